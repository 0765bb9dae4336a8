/*
 * Plain holder for one membership plan: a display name, a plan type code, the current price and an
 * original price, filled through the constructor or the setters.
 */
package com.lanvefen.fengshuicompass.bean;

public class PriceBean {
    /**
     * 会员名称
     */
    private String type_name;
    /**
     * 会员类型(月 年 永久)
     */
    private String vip_type;
    /**
     * 会员现价
     */
    private double price;
    /**
     * 会员原价
     */
    private int old_price;

    /**
     * VIPHelper passes the original price as an int; with remote prices it is the current price
     * doubled and rounded, so 39.9 gives 80.
     */
    public PriceBean(String type, String vip_type, double price, int oldPrice) {
        this.type_name = type;
        this.vip_type = vip_type;
        this.price = price;
        this.old_price = oldPrice;
    }

    public int getOld_price() {
        return old_price;
    }

    public double getPrice() {
        return price;
    }

    public String getType_name() {
        return type_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setOld_price(int old_price) {
        this.old_price = old_price;
    }

    /**
     * Takes an int, so a fractional price such as 9.9 can be stored only through the constructor.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }
}
