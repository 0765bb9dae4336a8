/*
 * Immutable value holding one payment request; every field is set once by the constructor, and
 * only the plan code, price and source can be read back.
 */
package com.wm.common.pay;

/**
 * One payment request: the plan code (funcId, e.g. "12" for a year), the amount to charge and the
 * source that the analytics report the purchase under.
 */
public class PayInfoBean {
    private final String funcId;
    private final String vipType;
    /**
     * The amount is kept exactly as passed in; nothing here rounds or checks it.
     */
    private final double price;
    private final float discount;
    private final String source;

    public PayInfoBean(String funcId, String vipType, double price, float discount, String source) {
        this.funcId = funcId;
        this.vipType = vipType;
        this.price = price;
        this.discount = discount;
        this.source = source;
    }

    public String getFuncId() {
        return funcId;
    }

    public double getPrice() {
        return price;
    }

    public String getSource() {
        return source;
    }
}
