package com.wm.common.user;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Stand-in for the maker's user API: endpoints and the request helpers. There is no pay server:
 * its host is a reserved name that never resolves; the WeChat sign-in endpoints are WeChat's.
 * paySign has no server key here: it is the MD5 of the fields.
 */
public final class Api {

    private Api() {
    }

    public static final String WX_PAY = "https://pay.invalid/wxpay";
    public static final String GET_WX_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    public static final String GET_WX_USER_INFO = "https://api.weixin.qq.com/sns/userinfo";

    /** 32 random hex characters. */
    public static String genNonceStr() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Seconds since the epoch. */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String paySign(String nonceStr, String timeStamp, String userId, String packageName, String vipType,
                                 String totalFee, int payWay) {
        String text = "noncestr=" + nonceStr + "&timestamp=" + timeStamp + "&userId=" + userId
                + "&packageName=" + packageName + "&vipType=" + vipType + "&total_fee=" + totalFee + "&payWay=" + payWay;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
