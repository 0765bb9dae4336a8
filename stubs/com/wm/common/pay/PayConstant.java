package com.wm.common.pay;

/**
 * Stand-in for the maker's payment switches and endpoint. There is no pay server: the host is a
 * reserved name that never resolves.
 */
public final class PayConstant {

    private PayConstant() {
    }

    public static final boolean IS_USE_NEW_SIGN_API = true;

    /** After WeChat reports success, ask the server for the VIP state before answering. */
    public static final boolean IS_USE_PAY_UPDATE_SERVICE = true;

    public static final String WX_PAY_NEW = "https://pay.invalid/wxpay/v2";
}
