package com.wm.weixin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the maker's WeChat pay-order parser. Reads {"code":0,"msg":..,"outTradeId":..,
 * "appid":..,"partnerid":..,"prepayid":..,"package":..,"noncestr":..,"timestamp":..,"sign":..};
 * code 0 is success. Text that is not such JSON gives an unsuccessful order.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static WXPayOrderBean parsePayOrderResult(String result) {
        WXPayOrderBean bean = new WXPayOrderBean();
        try {
            JSONObject json = new JSONObject(result);
            bean.succ = json.optInt("code", -1) == 0;
            bean.msg = json.optString("msg");
            bean.outTradeId = json.optString("outTradeId");
            bean.appid = json.optString("appid");
            bean.partnerid = json.optString("partnerid");
            bean.prepayid = json.optString("prepayid");
            bean.packageName = json.optString("package");
            bean.noncestr = json.optString("noncestr");
            bean.timestamp = json.optString("timestamp");
            bean.sign = json.optString("sign");
        } catch (JSONException | NullPointerException e) {
            bean.msg = "pay order unreadable";
        }
        return bean;
    }
}
