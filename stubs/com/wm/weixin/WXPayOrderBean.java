package com.wm.weixin;

/**
 * Stand-in for the maker's WeChat pay order (the pay server's answer), filled by JsonUtil.
 */
public class WXPayOrderBean {

    boolean succ;
    String msg;
    String outTradeId;
    String appid;
    String partnerid;
    String prepayid;
    String packageName;
    String noncestr;
    String timestamp;
    String sign;

    public boolean isSucc() {
        return succ;
    }

    public String getMsg() {
        return msg;
    }

    public String getOutTradeId() {
        return outTradeId;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
