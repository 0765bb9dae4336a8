/*
 * Helpers for price strings: exact BigDecimal subtraction and dropping a trailing ".0".
 */
package com.wm.commonlib.utils;

import java.math.BigDecimal;

public class PriceUtils {
    public static String subtractPrice(String depreciatePrice, String fullPrice) {
        BigDecimal depreciateDecimal = new BigDecimal(depreciatePrice);
        BigDecimal fullDecimal = new BigDecimal(fullPrice);
        // Returns fullPrice minus depreciatePrice. For example, ("10", "30.0") gives "20.0".
        return fullDecimal.subtract(depreciateDecimal).toPlainString();
    }

    public static String trimTrailingZero(String price) {
        // Only a ".0" ending triggers trimming: "50.0" becomes "50", while "50.00" and "50.5" stay
        // as they are.
        return price.endsWith(".0") ? price.replace(".0", "") : price;
    }
}
