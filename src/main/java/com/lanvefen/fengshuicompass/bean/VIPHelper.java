/*
 * Static helpers for the membership paywall, backed by SharedPreferences through SPUtils. Coupon
 * eligibility comes from stored start timestamps: initCoupon and initCoupon3 record a start once,
 * the getCouponEndDate methods add day offsets, and the isCanUseCoupon checks compare the current
 * time with those ends so that at most one coupon applies at a time. Plan prices and the plan type
 * come from stored remote strings when the price experiment is on, and from fixed defaults
 * otherwise. Free uses for three features are counted in a preferences file named by today's date.
 * The one-argument toVIPPage opens the VIP page only after the privacy policy is agreed.
 */
package com.lanvefen.fengshuicompass.bean;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvefen.fengshuicompass.abtest.ABTest;
import com.lanvefen.fengshuicompass.mysunlp.SdkInitializer;
import com.lanvefen.fengshuicompass.mysunlp.VipNewActivity;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.privacy.WebActivity;
import com.wm.common.user.UserManager;
import com.wm.common.user.info.UserInfoManager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VIPHelper {
    private final static String HAS_TAKE_VIP_COUPON = "vip_coupon_has_take_6_38";
    private final static String COUPON_INIT_TIME = "coupon_init_time_6_38";

    //3号优惠券
    private final static String COUPON_INIT_TIME_3 = "coupon_init_time_6_38_3";
    public final static String KEY_FREE_LIBRARY_TIMES = "key_free_library_times";
    public final static String KEY_FREE_MAKE_TIMES = "key_free_make_times";
    public final static String KEY_FREE_GIF_TIMES = "key_free_gif_times";

    /**
     * One day and four days in milliseconds, 86,400,000 and 345,600,000; both products stay within
     * int range before widening to long.
     */
    public static long dayMills_1 = 1000 * 60 * 60 * 24;
    public static long dayMills_4 = 1000 * 60 * 60 * 24 * 4;

    /**
     * Coupon 1 needs both the first-day window and the taken flag set through setTakeCoupon.
     */
    public static boolean canUseCoupon1() {
        return isCanUseCoupon1() && hasTakeCoupon();
    }

    public static boolean canUseCoupon2() {
        return isCanUseCoupon2();
    }

    public static boolean canUseCoupon3() {
        return isCanUseCoupon3();
    }

    /**
     * Formats the device's local date as yyyyMMdd; the string names the per-day preferences file,
     * so a new calendar day starts with fresh counters.
     */
    public static String createToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String today = sdf.format(new Date(System.currentTimeMillis()));
        return today;
    }

    /**
     * Throws NumberFormatException for a non-numeric string and NullPointerException for null.
     */
    public static double formatPrice(String priceString) {
        return Double.parseDouble(priceString);
    }

    /**
     * Doubles the price and rounds it to the nearest int for use as the original price: "9.9"
     * gives 19.8 and then 20.
     */
    public static int formatPrice2(String priceString) {
        return (int) Math.round(Double.parseDouble(priceString) * 2);
    }

    /**
     * Before initCoupon runs, the stored start is 0, so the end falls one day after the epoch and
     * every window check is false.
     */
    public static long getCouponEndDate1() {
        return SPUtils.getInstance().getLong(COUPON_INIT_TIME, 0) + dayMills_1;
    }

    /**
     * Coupon 2 shares coupon 1's start but ends four days after it.
     */
    public static long getCouponEndDate2() {
        return SPUtils.getInstance().getLong(COUPON_INIT_TIME, 0) + dayMills_4;
    }

    /**
     * Coupon 3 has its own start, set by initCoupon3, and lasts one day.
     */
    public static long getCouponEndDate3() {
        return SPUtils.getInstance().getLong(COUPON_INIT_TIME_3, 0) + dayMills_1;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so the result is rounded half-up to two
     * places: 49.0 minus "20" gives "29.00". A non-numeric couponValue throws
     * NumberFormatException.
     */
    public static String getDisplaySubPrice(double normalPrice, String couponValue) {
        BigDecimal priceDecimal = new BigDecimal(normalPrice);
        BigDecimal couponDecimal = new BigDecimal(couponValue);
        return priceDecimal.subtract(couponDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static VIPPrice getPrice() {
        VIPPrice vipPrice = new VIPPrice();
        // With the experiment on, all four stored price strings must be non-empty; otherwise the
        // same defaults as the experiment-off branch are used.
        if (ABTest.getPriceExperiment_6_39() != 0) {
            String monthPriceString = SPUtils.getInstance().getString("test_1_MonthPrice");
            String yearPriceString = SPUtils.getInstance().getString("test_1_YearPrice");
            String twoYearPriceString = SPUtils.getInstance().getString("test_1_TwoYearPrice");
            String permanentPriceString = SPUtils.getInstance().getString("test_1_LifetimePrice");
            if (TextUtils.isEmpty(monthPriceString) || TextUtils.isEmpty(yearPriceString) || TextUtils.isEmpty(twoYearPriceString) | TextUtils.isEmpty(permanentPriceString)) {
                vipPrice.setCouponPrice1("20");
                vipPrice.setCouponContent1("会员满49立减20");
                vipPrice.setCouponPrice2("10");
                vipPrice.setCouponContent2("会员满49立减10");
                vipPrice.setPermanentPrice(new PriceBean("永久", "13", 49f, 98));
                vipPrice.setTwoYearPrice(new PriceBean("两年", "24", 49f, 98));
                vipPrice.setYearPrice(new PriceBean("一年", "12", 39f, 78));
                vipPrice.setMonthPrice(new PriceBean("一个月", "1", 9.9, 18));
            } else {
                vipPrice.setCouponPrice1("20");
                vipPrice.setCouponPrice2("10");
                // The coupon threshold is the floored two-year price: "49.9" gives 49, so the text
                // reads 满49减20优惠券.
                vipPrice.setCouponContent1("满" + (int) Math.floor(formatPrice(twoYearPriceString)) + "减" + vipPrice.getCouponPrice1() + "优惠券");
                vipPrice.setCouponContent2("满" + (int) Math.floor(formatPrice(twoYearPriceString)) + "减" + vipPrice.getCouponPrice2() + "优惠券");
                vipPrice.setPermanentPrice(new PriceBean("永久", "13", formatPrice(permanentPriceString), formatPrice2(permanentPriceString)));
                vipPrice.setTwoYearPrice(new PriceBean("两年", "24", formatPrice(twoYearPriceString), formatPrice2(twoYearPriceString)));
                vipPrice.setYearPrice(new PriceBean("一年", "12", formatPrice(yearPriceString), formatPrice2(yearPriceString)));
                vipPrice.setMonthPrice(new PriceBean("一个月", "1", formatPrice(monthPriceString), formatPrice2(monthPriceString)));
            }
        } else {
            vipPrice.setCouponPrice1("20");
            vipPrice.setCouponContent1("会员满49立减20");
            vipPrice.setCouponPrice2("10");
            vipPrice.setCouponContent2("会员满49立减10");
            vipPrice.setPermanentPrice(new PriceBean("永久", "13", 49f, 98));
            vipPrice.setTwoYearPrice(new PriceBean("两年", "24", 49f, 98));
            vipPrice.setYearPrice(new PriceBean("一年", "12", 39f, 78));
            vipPrice.setMonthPrice(new PriceBean("一个月", "1", 9.9, 18));
        }
        return vipPrice;
    }

    /**
     * Defaults to 6; a stored type string that is not an integer throws NumberFormatException.
     */
    public static int getType() {
        int type = 6;
        if (ABTest.getPriceExperiment_6_39() != 0) {
            String typeString = SPUtils.getInstance().getString("test_1_PriceType");
            if (!TextUtils.isEmpty(typeString)) {
                type = Integer.parseInt(typeString);
            }
        }
        return type;
    }

    /**
     * Non-VIP users get 2 uses per feature per day by default; any type other than 1, 2 or 3
     * yields 0 and so false.
     */
    public static boolean hasFreeTimes(int type) {
        if (UserManager.getInstance().isVip()) {
            return true;
        }
        String today = createToday();
        int frees = 0;
        if (type == 1) {
            frees = SPUtils.getInstance(today).getInt(KEY_FREE_LIBRARY_TIMES, 2);
        } else if (type == 2) {
            frees = SPUtils.getInstance(today).getInt(KEY_FREE_MAKE_TIMES, 2);
        } else if (type == 3) {
            frees = SPUtils.getInstance(today).getInt(KEY_FREE_GIF_TIMES, 2);
        }
        return frees > 0;
    }

    public static boolean hasTakeCoupon() {
        return SPUtils.getInstance().getBoolean(HAS_TAKE_VIP_COUPON, false);
    }

    /**
     * Records the start only when none is stored, so repeated calls keep the first timestamp and
     * the windows don't restart.
     */
    public static void initCoupon() {
        if (SPUtils.getInstance().getLong(COUPON_INIT_TIME, 0L) <= 0L) {
            SPUtils.getInstance().put(COUPON_INIT_TIME, System.currentTimeMillis());
        }
    }

    public static void initCoupon3() {
        if (SPUtils.getInstance().getLong(COUPON_INIT_TIME_3, 0L) <= 0L) {
            SPUtils.getInstance().put(COUPON_INIT_TIME_3, System.currentTimeMillis());
        }
    }

    /**
     * When the policy is not yet agreed, it asks for the dialog and then re-reads the flag,
     * returning whatever is stored at that point; agreeing in the dialog starts third-party SDK
     * setup with argument 1.
     */
    public static boolean isAgreePrivacyPolicy(Activity activity) {
        if (!PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
            PrivacyManager.getInstance().showFunctionDialog(activity, new PrivacyManager.Callback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSure() {
                    new SdkInitializer(activity).initThirdSdk(1);
                }
            });
        }
        return PrivacyManager.getInstance().hasAgreePrivacyPolicy();
    }

    /**
     * Uses the same one-day window as coupon 1 but ignores VIP status and the taken flag.
     */
    public static boolean isCanBuyPermanent() {
        return System.currentTimeMillis() < getCouponEndDate1();
    }

    public static boolean isCanUseCoupon1() {
        return !isPermanentVip() && System.currentTimeMillis() < getCouponEndDate1();
    }

    /**
     * Coupon 2 is valid strictly between the two end dates; at exactly the first end date neither
     * coupon applies.
     */
    public static boolean isCanUseCoupon2() {
        if (isCanUseCoupon1()) {
            return false;
        }
        return !isPermanentVip() && (System.currentTimeMillis() < getCouponEndDate2() && System.currentTimeMillis() > getCouponEndDate1());
    }

    /**
     * Coupon 3 is offered only once coupons 1 and 2 are both unavailable.
     */
    public static boolean isCanUseCoupon3() {
        if (!isCanUseCoupon1() && !isCanUseCoupon2() && !isPermanentVip()) {
            return System.currentTimeMillis() < getCouponEndDate3();
        }
        return false;
    }

    /**
     * Any exception from the user info lookup counts as not permanent VIP.
     */
    public static boolean isPermanentVip() {
        try {
            return UserInfoManager.getInstance().isPermanentVip();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isVip() {
        try {
            return UserInfoManager.getInstance().isVip();
        } catch (Exception e) {
            return false;
        }
    }

    public static void setTakeCoupon(boolean hasTakeVIPCoupon) {
        SPUtils.getInstance().put(HAS_TAKE_VIP_COUPON, hasTakeVIPCoupon);
    }

    public static void toProtocol(Activity activity) {
        WebActivity.toWeb(activity, "https://www.appmaker.example/moreapps/privacy_policy/compass/subscription_instructions.html", "会员服务条款", null);
    }


    /**
     * Stops when privacy is not agreed; otherwise opens the page with no toast.
     */
    public static void toVIPPage(Activity activity, String reason) {
        if (!isAgreePrivacyPolicy(activity)) {
            return;
        }
        toVIPPage(activity, reason, "");
    }

    /**
     * Decrements the day's counter for the type, starting from 2 when none is stored; unknown
     * types and VIP users change nothing. Without a prior hasFreeTimes check the counter keeps
     * falling below zero, which hasFreeTimes still reads as none left.
     */
    public static void useFreeTimes(int type) {
        if (UserManager.getInstance().isVip()) {
            return;
        }
        String today = createToday();
        if (type == 1) {
            int frees = SPUtils.getInstance(today).getInt(KEY_FREE_LIBRARY_TIMES, 2) - 1;
            SPUtils.getInstance(today).put(VIPHelper.KEY_FREE_LIBRARY_TIMES, frees);
        } else if (type == 2) {
            int frees = SPUtils.getInstance(today).getInt(KEY_FREE_MAKE_TIMES, 2) - 1;
            SPUtils.getInstance(today).put(VIPHelper.KEY_FREE_MAKE_TIMES, frees);
        } else if (type == 3) {
            int frees = SPUtils.getInstance(today).getInt(KEY_FREE_GIF_TIMES, 2) - 1;
            SPUtils.getInstance(today).put(VIPHelper.KEY_FREE_GIF_TIMES, frees);
        }
    }

    /**
     * Skips the privacy check; the toast is posted on the UI thread 500 ms after the activity is
     * started.
     */
    public static void toVIPPage(Activity activity, String reason, String toast) {
        Intent intent = new Intent(activity, VipNewActivity.class);
        intent.putExtra("pay_reason", reason);
        activity.startActivity(intent);
        if (!StringUtils.isEmpty(toast)) {
            ThreadUtils.runOnUiThreadDelayed(() -> ToastUtils.showShort(toast), 500);
        }
    }
}
