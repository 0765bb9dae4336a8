/*
 * Bundle of four plan prices (permanent, two-year, one-year and one-month) plus two coupons, each
 * an amount and its display text. VIPHelper.getPrice assembles it and callers read it back through
 * the getters; nothing validates or links the fields.
 */
package com.lanvefen.fengshuicompass.bean;

public class VIPPrice {
    /**
     * 永久价格
     */
    private PriceBean permanentPrice;
    /**
     * 两年价格
     */
    private PriceBean twoYearPrice;
    /**
     * 一年价格
     */
    private PriceBean yearPrice;
    /**
     * 一个月价格
     */
    private PriceBean monthPrice;

    /**
     * Coupon amounts are strings; getPrice always sets them to "20" and "10" and embeds each in
     * the matching content text.
     */
    private String couponPrice1;
    /**
     * Display text for coupon 1; with remote prices it names the floored two-year price as the
     * threshold, and otherwise it is a fixed text.
     */
    private String couponContent1;

    private String couponPrice2;
    private String couponContent2;

    public String getCouponContent1() {
        return couponContent1;
    }

    public String getCouponContent2() {
        return couponContent2;
    }

    public String getCouponPrice1() {
        return couponPrice1;
    }

    public String getCouponPrice2() {
        return couponPrice2;
    }

    public PriceBean getMonthPrice() {
        return monthPrice;
    }

    public PriceBean getPermanentPrice() {
        return permanentPrice;
    }

    public PriceBean getTwoYearPrice() {
        return twoYearPrice;
    }

    public PriceBean getYearPrice() {
        return yearPrice;
    }

    public void setCouponContent1(String couponContent1) {
        this.couponContent1 = couponContent1;
    }

    public void setCouponContent2(String couponContent2) {
        this.couponContent2 = couponContent2;
    }

    public void setCouponPrice1(String couponPrice1) {
        this.couponPrice1 = couponPrice1;
    }

    public void setCouponPrice2(String couponPrice2) {
        this.couponPrice2 = couponPrice2;
    }

    public void setMonthPrice(PriceBean monthPrice) {
        this.monthPrice = monthPrice;
    }

    public void setPermanentPrice(PriceBean permanentPrice) {
        this.permanentPrice = permanentPrice;
    }

    public void setTwoYearPrice(PriceBean twoYearPrice) {
        this.twoYearPrice = twoYearPrice;
    }

    public void setYearPrice(PriceBean yearPrice) {
        this.yearPrice = yearPrice;
    }
}
