/*
 * Connects the app's account, share and payment flows to the WeChat Open SDK. Login sends an auth
 * request and keeps the calling activity and callback in static fields; getWxTaken then turns the
 * authorization code into a token and openid, and getWxUserInfo fetches nickname and unionid so
 * AuthManager.login can finish the sign-in. Payment works out a price from vipType, posts an order
 * to the server, then sends the returned prepay fields to WeChat. The SDK's result reaches
 * payCallback(BaseResp), which refreshes user info, retrying up to twice, before reporting to the
 * stored callback. Because all of this state is static, a new pay call overwrites any payment
 * still in progress.
 */
package com.wm.weixin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wm.common.CommonConfig;
import com.wm.common.analysis.BriefAnalysisManager;
import com.wm.common.pay.PayConstant;
import com.wm.common.user.AccountAdapter;
import com.wm.common.user.Api;
import com.wm.common.user.AuthManager;
import com.wm.common.user.ShareAdapter;
import com.wm.common.user.UserInfoManager;
import com.wm.common.user.UserManager;
import com.wm.common.user.auth.AuthAdapter;
import com.wm.common.user.auth.TokenAuthManager;
import com.wm.common.user.track.TrackUserUtil;
import com.wm.common.user.util.UserCommonUtil;
import com.wm.common.user.view.PayDialog;
import com.wm.common.util.HttpUtil;
import com.wm.common.util.LoadingUtil;
import com.wm.common.util.LogUtil;
import com.wm.common.util.SPUtil;
import com.wm.common.util.TimeUtils;
import com.wm.common.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton reached through getInstance. Its per-flow state sits in static fields that are written
 * by the entry methods (login, pay, payWithConfirmCommon) and read later by the asynchronous HTTP
 * and SDK callbacks. Callers must therefore run one login or payment at a time, or a later call
 * will overwrite the earlier one's callback and order data.
 */
@Deprecated
public final class WxManager implements AccountAdapter, ShareAdapter {

    public final String TAG = WxManager.class.getSimpleName();

    /**
     * Held weakly so a finished activity can be collected. The token and user-info callbacks check
     * both the reference and its referent before showing loading or toasts. It stays null until
     * login has actually sent a request.
     */
    public static WeakReference<Activity> loginCallActivity;
    /**
     * Replaced on every pay call that reaches the install check. The background thread that sends
     * the PayReq reads this field rather than a local variable, and detachWxapi releases whichever
     * instance was created last.
     */
    public IWXAPI iwxapi;
    /**
     * Set at the start of every pay entry. payCallback(BaseResp) returns early while it is null,
     * and the success, cancel and error branches of requestVipInfoAndDelay reset it to null, which
     * keeps a stray SDK response from being handled twice.
     */
    public static String vipType;
    /**
     * Weak reference to the paying activity. requestVipInfoAndDelay needs a live referent to show
     * its confirm dialog; without one it only logs an analytics event.
     */
    public static WeakReference<Activity> payCallActivity;
    /**
     * 用户支付结果的回调
     */
    public static UserManager.Callback payCallback;
    /**
     * Given to AuthManager.login once the WeChat profile has been fetched, then cleared so one
     * authorization completes it at most once.
     */
    public static UserManager.Callback loginCallback;
    /**
     * The final charged amount. It is assigned only after WeChat is found to support payment, and
     * is used only for tracking events.
     */
    public static double price;
    /**
     * Taken from the order response even when the order failed, so tracking uses the most recent
     * server reply.
     */
    public static String outTradeId;
    public static String source;


    /**
     * Holder idiom: the JVM creates INSTANCE the first time getInstance touches this class, and
     * class initialization guarantees exactly one creation even when several threads call at once.
     */
    public static class WxManagerHolder {
        public static final WxManager INSTANCE = new WxManager();
    }

    private WxManager(){}

    public static WxManager getInstance() {
        return WxManagerHolder.INSTANCE;
    }

    /**
     * Appends the current millisecond clock to the type prefix so that each request gets a
     * distinct transaction string. For example, "webpage" at clock 12345 gives "webpage12345"; a
     * null type gives only "12345".
     */
    private String buildTransaction(String type) {
        String time = String.valueOf(System.currentTimeMillis());
        return type == null ? time : type + time;
    }

    /**
     * 分享链接
     * shareScene 分享场景 1:分享给好友 2:分享到朋友圈
     */
    @Override
    public void shareUrl(Activity activity, String url, String title, String desc, int shareScene) {
        // A fresh API object is created and registered for every share, so this path never relies
        // on the iwxapi field that pay sets.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, CommonConfig.getInstance().getWxAppId(), false);
        wxapi.registerApp(CommonConfig.getInstance().getWxAppId());
        // Shares only when WeChat is installed and its reported API level is at least this
        // threshold; otherwise the user sees the not-supported toast and nothing is sent.
        if (wxapi.isWXAppInstalled() && wxapi.getWXAppSupportAPI() >= 570425345) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = desc;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // shareScene 1 targets a chat session and 2 targets the timeline. Any other value
            // leaves scene at the Req default.
            if (shareScene == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (shareScene == 2) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxapi.sendReq(req);
        } else {
            ToastUtil.show(activity.getString(R.string.wm_wx_auth_not_support));
        }
    }

    /**
     * 微信登录
     */
    @Override
    public void login(@NonNull Activity activity, UserManager.Callback loginCallback) {
        // Like shareUrl, this builds and registers its own API object. The static state below is
        // written only once the install and version check passes.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, CommonConfig.getInstance().getWxAppId(), false);
        wxapi.registerApp(CommonConfig.getInstance().getWxAppId());
        if (wxapi.isWXAppInstalled() && wxapi.getWXAppSupportAPI() >= 570425345) {

            // Stored only after the check passes, so a failed check leaves any earlier login's
            // activity in place.
            loginCallActivity = new WeakReference<>(activity);

            // The parameter shadows the static field, so the class-qualified name is needed to
            // store it.
            WxManager.loginCallback = loginCallback;

            SendAuth.Req req = new SendAuth.Req();
            // The userinfo scope is requested because getWxUserInfo later reads nickname and
            // unionid with the resulting token.
            req.scope = "snsapi_userinfo";
            req.state = "snsapi_login_lnint";
            wxapi.sendReq(req);
        } else {
            ToastUtil.show(activity.getString(R.string.wm_wx_auth_not_support));
        }
    }

    /**
     * 微信支付
     */
    @Override
    public void pay(@NonNull Activity activity, String vipType, UserManager.Callback callback, @NonNull String source, Map<String, String>extraParams) {
        // A price of 0 means "use the configured price for vipType", because the main pay method
        // overrides only when price is above 0.
        pay(activity, vipType, 0, callback, source, extraParams);
    }

    @Override
    public void pay(@NonNull Activity activity, String vipType, double price, UserManager.Callback callback, @NonNull String source, Map<String, String>extraParams) {
        // Falls back to the project-wide sign mode from PayConstant and an empty product name.
        pay(activity, vipType, price, callback, source, extraParams, PayConstant.IS_USE_NEW_SIGN_API, "");
    }

    @Override
    public void pay(@NonNull Activity activity, String vipType, double price, UserManager.Callback callback, @NonNull String source, Map<String, String>extraParams, @NonNull String productName) {
        // Same as above, but keeps the caller's product name.
        pay(activity, vipType, price, callback, source, extraParams, PayConstant.IS_USE_NEW_SIGN_API, productName);
    }

    /**
     * 微信支付
     *
     * @param productName 用于自定义商品名称
     */
    @Override
    public void pay(@NonNull Activity activity, String vipType, double price, UserManager.Callback callback, @NonNull String source, Map<String, String>extraParams, @NonNull String productName, boolean doubleEnded) {
        // The fullest interface overload. It adds only the default sign mode before entering the
        // main implementation.
        pay(activity, vipType, price, callback, source, extraParams, PayConstant.IS_USE_NEW_SIGN_API, productName, doubleEnded);
    }

    /**
     * 微信支付
     *
     * @param productName 用于自定义商品名称
     */
    public void pay(@NonNull Activity activity, String vipType, double price, UserManager.Callback callback, @NonNull String source, Map<String, String>extraParams, boolean isNewSign, @NonNull String productName, boolean doubleEnded) {
        // Main payment flow. It records the flow state, makes sure the user is logged in and not
        // already permanent VIP, works out the price, builds the order parameters, and posts them.
        // On a successful order the returned prepay fields go to WeChat, and the final outcome
        // arrives later through payCallback(BaseResp).
        WxManager.source = source;

        // Written before the login check, so the login-then-retry path below still has the
        // activity, callback and vipType recorded.
        payCallActivity = new WeakReference<>(activity);

        payCallback = callback;
        WxManager.vipType = vipType;
        if (UserInfoManager.isLogin()) {
            // A permanent VIP is stopped here, before any network request or SDK object is
            // created.
            if (UserManager.getInstance().isPermanentVip()) {
                ToastUtil.show(activity.getString(R.string.wm_pay_dialog_permanent_vip_tip));
                return;
            }

            double realPrice = 0;

            // Maps vipType to a configured price. "1", "3", "6", "12" and "24" use the month and
            // year getters, "13" uses the permanent price, and "-1", "-3" and "-7" use the day
            // prices. An unknown key leaves realPrice at 0.
            switch (vipType) {

                case "1":
                    realPrice = CommonConfig.getInstance().getOneMonthPrice();
                    break;

                case "3":
                    realPrice = CommonConfig.getInstance().getThreeMonthsPrice();
                    break;

                case "6":
                    realPrice = CommonConfig.getInstance().getSixMonthsPrice();
                    break;

                case "12":
                    realPrice = CommonConfig.getInstance().getOneYearPrice();
                    break;

                case "24":
                    realPrice = CommonConfig.getInstance().getTwoYearsPrice();
                    break;

                case "13":
                    realPrice = CommonConfig.getInstance().getPermanentPrice();
                    break;

                case "-1":
                    realPrice = CommonConfig.getInstance().getOneDayPrice();
                    break;

                case "-3":
                    realPrice = CommonConfig.getInstance().getThreeDaysPrice();
                    break;

                case "-7":
                    realPrice = CommonConfig.getInstance().getSevenDaysPrice();
                    break;

                default:
                    break;
            }

            // An explicit positive price overrides the configured one. For example, vipType "12"
            // with price 98.0 charges 98.0 whatever getOneYearPrice returns, while price 0 keeps
            // the configured value.
            if (price > 0) {
                realPrice = price;
            }

            // Used as spbill_create_ip. It becomes an empty string when no non-loopback IPv4
            // address is found.
            String ip = getLocalHostIP();
            // Created without an app id and registered right after. It is stored in the field
            // because the pay thread started in onSuccess reads iwxapi, not a local variable.
            iwxapi = WXAPIFactory.createWXAPI(activity, null);
            iwxapi.registerApp(CommonConfig.getInstance().getWxAppId());
            if (iwxapi.isWXAppInstalled() && iwxapi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {

                // Recorded only after WeChat is confirmed to support payment, so tracking never
                // uses the price of a request that was never sent.
                WxManager.price = realPrice;

                Map<String, String> map = new HashMap<>();
                // When package info is available, install and first-launch times go into the order
                // as extra fields. A 0 value means "not known", and its field is left out.
                PackageInfo pi = UserCommonUtil.getPackageInfo();
                if (pi != null) {
                    // The default of 0 covers a launch time that was never saved, in which case
                    // activeDate is omitted.
                    long firstLaunchTime = SPUtil.getLong("wm_first_launch_time", 0);
                    long installTime = pi.firstInstallTime;
                    String sInstallTime = "";
                    String firstLaunchTimeStr = "";
                    if (installTime != 0) {
                        sInstallTime = TimeUtils.millis2String(installTime);
                    }
                    if (firstLaunchTime != 0){
                        firstLaunchTimeStr = TimeUtils.millis2String(firstLaunchTime);
                    }

                    if (!TextUtils.isEmpty(sInstallTime)) {
                        map.put("install_time", sInstallTime);
                    }

                    if (!TextUtils.isEmpty(firstLaunchTimeStr)) {
                        map.put("activeDate", firstLaunchTimeStr);
                    }

                    String attach = "";
                    // attach joins both times with a hyphen. With both present it is
                    // "install-first"; with one missing it becomes "install-" or "-first"; with
                    // both missing it is omitted altogether.
                    if (TextUtils.isEmpty(sInstallTime) && TextUtils.isEmpty(firstLaunchTimeStr)) {
                        attach = "";
                    } else {
                        attach = sInstallTime + "-" + firstLaunchTimeStr;
                    }

                    if (!TextUtils.isEmpty(attach)) {
                        map.put("attach", attach);
                    }

                }
                map.put("appid", CommonConfig.getInstance().getWxAppId());
                map.put("body", UserCommonUtil.getPayDesc(vipType, productName));
                map.put("spbill_create_ip", ip);
                // The format forces two decimals and a '.' separator, so locales that use a comma
                // still send, for example, 12.5 as "12.50" and 0 as "0.00".
                DecimalFormat format = new DecimalFormat("0.00");
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                format.setDecimalFormatSymbols(symbols);
                map.put("total_fee", format.format(realPrice));
                map.put("vipType", vipType);
                String openId = UserInfoManager.getOpenId();
                map.put("userId", openId);
                String packageName = activity.getPackageName();
                map.put("packageName", packageName);
                // Sent as the string "true" or "false".
                map.put("doubleEnded", "" + doubleEnded);

                // In new-sign mode a nonce, a timestamp and a signature are added. The signature
                // is computed over the same formatted fee string as total_fee, so the two always
                // agree.
                if (isNewSign) {
                    String nonceStr = Api.genNonceStr();
                    String timeStamp = Api.getTimeStamp();
                    map.put("noncestr", nonceStr);
                    map.put("timestamp", timeStamp);
                    map.put("sign", Api.paySign(nonceStr, timeStamp, openId, packageName, vipType, format.format(realPrice), 0));
                }

                // Extra parameters are applied last, so any key they share with the built map,
                // including sign, noncestr or total_fee, replaces the computed value.
                if (extraParams != null && extraParams.size() > 0) {
                    for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }

                // The sign mode chooses between the new and the legacy order endpoint. Both
                // receive the same map.
                HttpUtil.post(isNewSign ? PayConstant.WX_PAY_NEW : Api.WX_PAY, null, map, new HttpUtil.Callback() {
                    @Override
                    public void onStart() {
                        LoadingUtil.showLoading(activity, activity.getString(R.string.wm_progress_dialog_pay_loading));
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e(TAG, "wxPay:" + result);

                        LoadingUtil.dismissLoading();

                        // The parsed order bean supplies both the out-trade id and the success
                        // flag. The prepay fields are copied into the PayReq only when the order
                        // succeeded.
                        WXPayOrderBean bean = JsonUtil.parsePayOrderResult(result);

                        WxManager.outTradeId = bean.getOutTradeId();

                        if (bean.isSucc()) {
                            // The PayReq is sent from a new thread, not from the HTTP callback's
                            // thread. It uses the iwxapi field as it stands when the thread runs.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayReq req = new PayReq();
                                    req.appId = bean.getAppid();
                                    req.partnerId = bean.getPartnerid();
                                    req.prepayId = bean.getPrepayid();
                                    req.packageValue = bean.getPackageName();
                                    req.nonceStr = bean.getNoncestr();
                                    req.timeStamp = bean.getTimestamp();
                                    req.sign = bean.getSign();
                                    iwxapi.sendReq(req);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            // A failed order shows the server's message and does not touch
                            // payCallback, so the caller hears nothing until a later payment
                            // completes.
                            ToastUtil.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        LoadingUtil.dismissLoading();
                        ToastUtil.show(activity.getString(R.string.wm_network_error));
                    }
                });

            } else {
                ToastUtil.show(activity.getString(R.string.wm_wx_auth_not_support));
            }

        } else {
            // When the user is not logged in, WeChat login runs first and a successful login
            // re-enters this same method with the original arguments. Cancel or error at login
            // does nothing, so the pay callback is not called in that case.
            login(activity, new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    pay(activity, vipType, price, callback, source, extraParams, isNewSign, productName, doubleEnded);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Same flow as the overload above, except that no doubleEnded field is sent and a login retry
     * re-enters this overload. Changes to the price table, parameters or order handling have to be
     * made in both copies.
     */
    public void pay(@NonNull Activity activity, String vipType, double price, UserManager.Callback callback, @NonNull String source, Map<String, String>extraParams, boolean isNewSign, @NonNull String productName) {
        WxManager.source = source;

        payCallActivity = new WeakReference<>(activity);

        payCallback = callback;
        WxManager.vipType = vipType;
        if (UserInfoManager.isLogin()) {
            if (UserManager.getInstance().isPermanentVip()) {
                ToastUtil.show(activity.getString(R.string.wm_pay_dialog_permanent_vip_tip));
                return;
            }

            double realPrice = 0;

            // Same vipType price table as the other pay overload; an unknown key gives 0 unless
            // price overrides it.
            switch (vipType) {

                case "1":
                    realPrice = CommonConfig.getInstance().getOneMonthPrice();
                    break;

                case "3":
                    realPrice = CommonConfig.getInstance().getThreeMonthsPrice();
                    break;

                case "6":
                    realPrice = CommonConfig.getInstance().getSixMonthsPrice();
                    break;

                case "12":
                    realPrice = CommonConfig.getInstance().getOneYearPrice();
                    break;

                case "24":
                    realPrice = CommonConfig.getInstance().getTwoYearsPrice();
                    break;

                case "13":
                    realPrice = CommonConfig.getInstance().getPermanentPrice();
                    break;

                case "-1":
                    realPrice = CommonConfig.getInstance().getOneDayPrice();
                    break;

                case "-3":
                    realPrice = CommonConfig.getInstance().getThreeDaysPrice();
                    break;

                case "-7":
                    realPrice = CommonConfig.getInstance().getSevenDaysPrice();
                    break;

                default:
                    break;
            }

            if (price > 0) {
                realPrice = price;
            }

            String ip = getLocalHostIP();
            iwxapi = WXAPIFactory.createWXAPI(activity, null);
            iwxapi.registerApp(CommonConfig.getInstance().getWxAppId());
            if (iwxapi.isWXAppInstalled() && iwxapi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {

                WxManager.price = realPrice;

                Map<String, String> map = new HashMap<>();
                PackageInfo pi = UserCommonUtil.getPackageInfo();
                if (pi != null) {
                    long firstLaunchTime = SPUtil.getLong("wm_first_launch_time", 0);
                    long installTime = pi.firstInstallTime;
                    String sInstallTime = "";
                    String firstLaunchTimeStr = "";
                    if (installTime != 0) {
                        sInstallTime = TimeUtils.millis2String(installTime);
                    }
                    if (firstLaunchTime != 0){
                        firstLaunchTimeStr = TimeUtils.millis2String(firstLaunchTime);
                    }

                    if (!TextUtils.isEmpty(sInstallTime)) {
                        map.put("install_time", sInstallTime);
                    }

                    if (!TextUtils.isEmpty(firstLaunchTimeStr)) {
                        map.put("activeDate", firstLaunchTimeStr);
                    }

                    String attach = "";
                    if (TextUtils.isEmpty(sInstallTime) && TextUtils.isEmpty(firstLaunchTimeStr)) {
                        attach = "";
                    } else {
                        attach = sInstallTime + "-" + firstLaunchTimeStr;
                    }

                    if (!TextUtils.isEmpty(attach)) {
                        map.put("attach", attach);
                    }

                }
                map.put("appid", CommonConfig.getInstance().getWxAppId());
                map.put("body", UserCommonUtil.getPayDesc(vipType, productName));
                map.put("spbill_create_ip", ip);
                // Two decimals with a forced '.' separator, identical to the other overload, so
                // fee and signature formatting match.
                DecimalFormat format = new DecimalFormat("0.00");
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                format.setDecimalFormatSymbols(symbols);
                map.put("total_fee", format.format(realPrice));
                map.put("vipType", vipType);
                String openId = UserInfoManager.getOpenId();
                map.put("userId", openId);
                String packageName = activity.getPackageName();
                map.put("packageName", packageName);

                if (isNewSign) {
                    String nonceStr = Api.genNonceStr();
                    String timeStamp = Api.getTimeStamp();
                    map.put("noncestr", nonceStr);
                    map.put("timestamp", timeStamp);
                    map.put("sign", Api.paySign(nonceStr, timeStamp, openId, packageName, vipType, format.format(realPrice), 0));
                }

                // Caller extras are applied last and override any computed key.
                if (extraParams != null && extraParams.size() > 0) {
                    for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }

                HttpUtil.post(isNewSign ? PayConstant.WX_PAY_NEW : Api.WX_PAY, null, map, new HttpUtil.Callback() {
                    @Override
                    public void onStart() {
                        LoadingUtil.showLoading(activity, activity.getString(R.string.wm_progress_dialog_pay_loading));
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e(TAG, "wxPay:" + result);

                        LoadingUtil.dismissLoading();

                        WXPayOrderBean bean = JsonUtil.parsePayOrderResult(result);

                        WxManager.outTradeId = bean.getOutTradeId();

                        if (bean.isSucc()) {
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayReq req = new PayReq();
                                    req.appId = bean.getAppid();
                                    req.partnerId = bean.getPartnerid();
                                    req.prepayId = bean.getPrepayid();
                                    req.packageValue = bean.getPackageName();
                                    req.nonceStr = bean.getNoncestr();
                                    req.timeStamp = bean.getTimestamp();
                                    req.sign = bean.getSign();
                                    iwxapi.sendReq(req);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            ToastUtil.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        LoadingUtil.dismissLoading();
                        ToastUtil.show(activity.getString(R.string.wm_network_error));
                    }
                });

            } else {
                ToastUtil.show(activity.getString(R.string.wm_wx_auth_not_support));
            }

        } else {
            // Re-entry after login targets this eight-argument overload, so doubleEnded stays
            // absent on the retry as well.
            login(activity, new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    pay(activity, vipType, price, callback, source, extraParams, isNewSign, productName);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Confirm-dialog entry with an empty product name that keeps the caller's doubleEnded value.
     */
    public void payWithConfirm(@NonNull Activity activity, String vipType, double price, UserManager.Callback callback, @NonNull String source, Map<String, String> extraParams, boolean doubleEnded) {
        payWithConfirmCommon(activity, vipType, price, callback, source, extraParams, "", doubleEnded);
    }

    /**
     * Confirm-dialog entry with an empty product name and doubleEnded false.
     */
    public void payWithConfirm(@NonNull Activity activity, String vipType, double price, UserManager.Callback callback, @NonNull String source, Map<String, String> extraParams) {
        payWithConfirmCommon(activity, vipType, price, callback, source, extraParams, "", false);
    }

    /**
     * Confirm-dialog entry with a custom product name and doubleEnded false.
     */
    public void payWithConfirm(@NonNull Activity activity, String vipType, double price, UserManager.Callback callback, @NonNull String source, Map<String, String> extraParams, @NonNull String productName) {
        payWithConfirmCommon(activity, vipType, price, callback, source, extraParams, productName, false);
    }

    /**
     * Records the same static flow state as pay and works out the same price, then leaves ordering
     * to the dialog returned by UserManager.getPayDialog instead of posting an order itself.
     * Unlike pay, there is no permanent-VIP check and no WeChat install check here.
     */
    public void payWithConfirmCommon(@NonNull Activity activity, String vipType, double price, UserManager.Callback callback, @NonNull String source, Map<String, String> extraParams, @NonNull String productName, boolean doubleEnded) {
        WxManager.source = source;

        payCallActivity  = new WeakReference<>(activity);

        payCallback = callback;
        WxManager.vipType = vipType;

        double realPrice = 0;

        switch (vipType) {
            case "1":
                realPrice = CommonConfig.getInstance().getOneMonthPrice();
                break;

            case "3":
                realPrice = CommonConfig.getInstance().getThreeMonthsPrice();
                break;

            case "6":
                realPrice = CommonConfig.getInstance().getSixMonthsPrice();
                break;

            case "12":
                realPrice = CommonConfig.getInstance().getOneYearPrice();
                break;

            case "24":
                realPrice = CommonConfig.getInstance().getTwoYearsPrice();
                break;

            case "13":
                realPrice = CommonConfig.getInstance().getPermanentPrice();
                break;

            case "-1":
                realPrice = CommonConfig.getInstance().getOneDayPrice();
                break;

            case "-3":
                realPrice = CommonConfig.getInstance().getThreeDaysPrice();
                break;

            case "-7":
                realPrice = CommonConfig.getInstance().getSevenDaysPrice();
                break;

            default:
                break;
        }

        // A positive explicit price replaces the configured one, as in pay.
        if (price > 0) {
            realPrice = price;
        }

        if (UserInfoManager.isLogin()) {
            // The static PayDialog.payWay is set to 2 just before each dialog is shown, on both
            // the logged-in path and the post-login path.
            PayDialog.payWay = 2;
            UserManager.getInstance().getPayDialog(activity, vipType, realPrice, callback, source, extraParams, productName, doubleEnded).show();
        } else {
            // Copied into an effectively final local so the anonymous login callback can capture
            // the price worked out above.
            final double finalPrice = realPrice;
            UserManager.getInstance().getLoginDialogV2(activity, new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    PayDialog.payWay = 2;
                    UserManager.getInstance().getPayDialog(activity, vipType, finalPrice, callback, source, extraParams, productName, doubleEnded).show();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError() {

                }
            }).show();
        }

    }

    /**
     * Exchanges the authorization code from a WeChat login for an access token and openid by
     * building a GET URL from the configured app id, secret and code. It is the entry point of the
     * second half of the login flow.
     */
    public void getWxTaken(String code) {
        HttpUtil.get(Api.GET_WX_TOKEN + "?appid=" + CommonConfig.getInstance().getWxAppId() + "&secret=" + CommonConfig.getInstance().getWxSecret() + "&code=" + code + "&grant_type=authorization_code", null, new HttpUtil.Callback() {
            @Override
            public void onStart() {
                // The loading dialog is shown only while the login activity is still alive. It is
                // dismissed on the failure paths in this file.
                if (loginCallActivity != null && loginCallActivity.get() != null) {
                    LoadingUtil.showLoading(loginCallActivity.get(), loginCallActivity.get().getString(R.string.wm_progress_dialog_login_loading));
                }
            }

            @Override
            public void onSuccess(String result) {
                // 响应中含有 access_token，不输出原文
                LogUtil.e(TAG, "wxToken received");

                // getString throws JSONException when a key is missing. An error body without
                // access_token or openid therefore takes the catch path and shows the
                // login-failure toast.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String accessToken = jsonObject.getString("access_token");
                    String openId = jsonObject.getString("openid");
                    // On success the loading dialog is left showing and control moves on to the
                    // user-info request.
                    getWxUserInfo(accessToken, openId);
                } catch (JSONException e) {
                    LoadingUtil.dismissLoading();
                    if (loginCallActivity != null && loginCallActivity.get() != null) {
                        ToastUtil.show(loginCallActivity.get().getString(R.string.wm_wx_login_fail));
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                LoadingUtil.dismissLoading();
                if (loginCallActivity != null && loginCallActivity.get() != null) {
                    ToastUtil.show(loginCallActivity.get().getString(R.string.wm_wx_login_fail));
                }
            }
        });
    }

    /**
     * Second request of the login chain: it fetches the WeChat profile with the token and openid
     * from getWxTaken.
     */
    private void getWxUserInfo(String accessToken, String openId) {
        HttpUtil.get(Api.GET_WX_USER_INFO + "?access_token=" + accessToken + "&openid=" + openId, null, new HttpUtil.Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                LogUtil.e(TAG, "wxUserInfo:" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String userName = jsonObject.getString("nickname");
                    // Both nickname and unionid are required. If either is missing, the same
                    // failure handling as a network error applies.
                    String unionId = jsonObject.getString("unionid");
                    if (loginCallActivity != null && loginCallActivity.get() != null) {
                        // Login completes only while the activity is alive. If it is gone, nothing
                        // is called, no toast appears, and loginCallback stays set.
                        AuthManager.login(loginCallActivity.get(), unionId, 2, userName, loginCallback);
                        // Cleared right after being passed on, so the callback is used at most
                        // once per authorization.
                        loginCallback = null;
                    }
                } catch (JSONException e) {
                    LoadingUtil.dismissLoading();
                    if (loginCallActivity != null && loginCallActivity.get() != null) {
                        ToastUtil.show(loginCallActivity.get().getString(R.string.wm_wx_login_fail));
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                LoadingUtil.dismissLoading();
                if (loginCallActivity != null && loginCallActivity.get() != null) {
                    ToastUtil.show(loginCallActivity.get().getString(R.string.wm_wx_login_fail));
                }
            }
        });
    }

    /**
     * Entry point for the SDK's payment response. It always forwards to WxPayManager first, then
     * acts only when a pay entry in this class has set vipType.
     */
    public void payCallback(BaseResp resp) {

        WxPayManager.getInstance().payCallback(resp);

        if (vipType == null) {
            return;
        }

        switch (resp.errCode) {

            case BaseResp.ErrCode.ERR_OK://支付成功
            {
                // VIP info is saved locally for the purchased vipType before any server
                // confirmation, on both branches below.
                UserInfoManager.saveVipInfo(vipType);

                // With the update service enabled, success is reported only after
                // requestVipInfoAndDelay refreshes user info, starting at retryCount 0. Otherwise
                // tracking and the caller's onSuccess happen at once, and the static state is not
                // cleared.
                if (PayConstant.IS_USE_PAY_UPDATE_SERVICE) {
                    requestVipInfoAndDelay(resp.errCode, 0);
                } else {
                    TrackUserUtil.trackWechat("success", vipType, price, outTradeId, source);
                    if (payCallback != null) {
                        payCallback.onSuccess();
                    }
                }
            }
            break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://支付取消
            case BaseResp.ErrCode.ERR_SENT_FAILED://发送失败
                // Cancel and sent-failure use retryCount -1, which gives the 1000 ms delay and
                // keeps them out of the ERR_OK retry ladder, which is keyed on 0, 1 and 2.
                requestVipInfoAndDelay(resp.errCode, -1);
                break;
            // Any other error code does nothing and leaves vipType, payCallback and source set.
            default:
                break;
        }
    }

    /**
     * 支付回调后请求vip信息
     * @param respondCode 微信支付回调后返回的结果
     * @param retryCount 重试次数
     */
    private void requestVipInfoAndDelay(int respondCode, int retryCount) {
        LogUtil.e(TAG, "支付完成，更新用户信息");
        LogUtil.e("testPay", "retryCount=" + retryCount);
        LogUtil.e("testPay", "startTime=" + System.currentTimeMillis());
        // Needs a live payment activity to show the confirm dialog. Without one, an analytics
        // event is sent instead, and payCallback is neither called nor cleared.
        if (payCallActivity != null && payCallActivity.get() != null) {
            // Each attempt creates its own dialog, and it is shown on the UI thread whatever
            // thread called this method.
            final AlertDialog alertDialog = LoadingUtil.createLoading(payCallActivity.get(),
                    payCallActivity.get().getString(R.string.wm_progress_dialog_pay_loading_confirm));
            payCallActivity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (alertDialog != null && isActivityIsAlive()) {
                        alertDialog.show();
                    }
                }
            });
            // new Handler() binds to the calling thread's Looper, so that thread must have one.
            // The delay is 1000 ms for retryCount 0 or -1 and 2000 ms otherwise, so an ERR_OK that
            // never shows VIP waits 1000, 2000 and 2000 ms across its three attempts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 首次延迟1秒获取vip状态，重试时延迟2秒
                    TokenAuthManager.getInstance().updateUserInfo(new AuthAdapter.Callback() {
                        @Override
                        public void onSuccess() {
                            // For ERR_OK, a user who is still not VIP triggers a retry with the
                            // next count. On the third attempt (count 2) the purchase is reported
                            // as a success anyway, together with a toast saying the update failed.
                            switch (respondCode) {
                                case BaseResp.ErrCode.ERR_OK :
                                    if (!UserInfoManager.isVip()) {
                                        if (retryCount == 0) {
                                            if (alertDialog != null && isActivityIsAlive()) {
                                                alertDialog.dismiss();
                                            }
                                            // The current attempt's dialog is dismissed before the
                                            // next attempt creates its own, so only one is on
                                            // screen at a time.
                                            requestVipInfoAndDelay(respondCode, 1);
                                            // Returning here skips the cleanup below, so vipType,
                                            // payCallback and source stay set for the next
                                            // attempt.
                                            return;
                                        } else if (retryCount == 1) {
                                            if (alertDialog != null && isActivityIsAlive()) {
                                                alertDialog.dismiss();
                                            }
                                            requestVipInfoAndDelay(respondCode, 2);
                                            return;
                                        } else if (retryCount == 2) {
                                            TrackUserUtil.trackWechat("success", vipType, price, outTradeId, source);

                                            if (payCallActivity != null && payCallActivity.get() != null) {
                                                ToastUtil.show(payCallActivity.get().getString(R.string.wm_pay_success_update_failure));
                                            }

                                            if (payCallback != null) {
                                                payCallback.onSuccess();
                                            }
                                        }
                                    } else {
                                        TrackUserUtil.trackWechat("success", vipType, price, outTradeId, source);

                                        if (payCallback != null) {
                                            payCallback.onSuccess();
                                        }
                                    }
                                    break;
                                // Reached for a cancelled payment once the user-info refresh
                                // succeeds. It tracks "cancel", toasts, and calls onCancel.
                                case BaseResp.ErrCode.ERR_USER_CANCEL :
                                    TrackUserUtil.trackWechat("cancel", vipType, price, outTradeId, source);
                                    if (payCallActivity != null && payCallActivity.get() != null) {
                                        ToastUtil.show(payCallActivity.get().getString(R.string.wm_pay_dialog_pay_cancel));
                                    }
                                    if (payCallback != null) {
                                        payCallback.onCancel();
                                    }
                                    break;
                                case BaseResp.ErrCode.ERR_SENT_FAILED :
                                    TrackUserUtil.trackWechat("fail", vipType, price, outTradeId, source);
                                    if (payCallActivity != null && payCallActivity.get() != null) {
                                        ToastUtil.show(payCallActivity.get().getString(R.string.wm_pay_dialog_pay_fail));
                                    }
                                    if (payCallback != null) {
                                        payCallback.onError();
                                    }
                                    break;
                            }

                            // Shared cleanup: the static flow state is cleared so that a later
                            // duplicate response returns early at the vipType check. price,
                            // outTradeId and payCallActivity are not reset here.
                            if (alertDialog != null && isActivityIsAlive()) {
                                alertDialog.dismiss();
                            }
                            LogUtil.e("testPay", "endTime=" + System.currentTimeMillis());
                            vipType = null;
                            payCallback = null;
                            source = null;
                        }

                        @Override
                        public void onCancel() {
                            // The same ERR_OK retry ladder as onSuccess. Once retries are used up,
                            // and for every other response code, the caller receives onCancel with
                            // no tracking event and no toast from this branch.
                            switch (respondCode) {
                                case BaseResp.ErrCode.ERR_OK :
                                    if (!UserInfoManager.isVip()) {
                                        if (retryCount == 0) {
                                            if (alertDialog != null && isActivityIsAlive()) {
                                                alertDialog.dismiss();
                                            }
                                            requestVipInfoAndDelay(respondCode, 1);
                                            return;
                                        } else if (retryCount == 1) {
                                            if (alertDialog != null && isActivityIsAlive()) {
                                                alertDialog.dismiss();
                                            }
                                            requestVipInfoAndDelay(respondCode, 2);
                                            return;
                                        }
                                    }
                                    break;
                            }

                            if (payCallback != null) {
                                payCallback.onCancel();
                            }

                            if (alertDialog != null && isActivityIsAlive()) {
                                alertDialog.dismiss();
                            }

                            vipType = null;
                            payCallback = null;
                            source = null;
                        }

                        @Override
                        public void onError(String error) {
                            // Mirrors onCancel, except that the caller receives onError and the
                            // error text from the refresh is shown as a toast.
                            switch (respondCode) {
                                case BaseResp.ErrCode.ERR_OK :
                                    if (!UserInfoManager.isVip()) {
                                        if (retryCount == 0) {
                                            if (alertDialog != null && isActivityIsAlive()) {
                                                alertDialog.dismiss();
                                            }
                                            requestVipInfoAndDelay(respondCode, 1);
                                            return;
                                        } else if (retryCount == 1) {
                                            if (alertDialog != null && isActivityIsAlive()) {
                                                alertDialog.dismiss();
                                            }
                                            requestVipInfoAndDelay(respondCode, 2);
                                            return;
                                        }
                                    }
                                    break;
                            }
                            if (payCallback != null) {
                                payCallback.onError();
                            }

                            if (alertDialog != null && isActivityIsAlive()) {
                                alertDialog.dismiss();
                            }

                            ToastUtil.show(error);
                            vipType = null;
                            payCallback = null;
                            source = null;
                        }
                    }, true);
                }
            }, retryCount <= 0 ? 1000 : 2000);
        } else {
            // The reason string records which check failed, for example "WxManager
            // payCallActivity=hasValuepayCallActivity.get()null" when the reference exists but its
            // activity has been collected.
            JSONObject properties = new JSONObject();
            try {
                Activity activity = null;
                if (payCallActivity != null) {
                    activity = payCallActivity.get();
                }
                properties.put("reason", "WxManager payCallActivity=" +
                        (payCallActivity == null ? "null" : "hasValue")
                        + "payCallActivity.get()" +
                        (activity != null ? "hasValue" : "null"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BriefAnalysisManager.getInstance().onNetpowerAnalysisEvent("pay_success_update_failure", properties);
        }

    }

    /**
     * Releases the API object from the most recent pay call. It does nothing when pay has never
     * reached SDK creation.
     */
    public void detachWxapi() {
        if (iwxapi != null) {
            iwxapi.detach();
        }
    }

    /**
     * Destroyed activities count as not alive, while paused or stopped ones still count as alive,
     * so dialogs are shown or dismissed only when that is still allowed.
     */
    private boolean isActivityIsAlive() {
        //非destroy的状态，已经resume,pause均认为是alive
        return payCallActivity != null && payCallActivity.get() != null && !payCallActivity.get().isDestroyed();
    }

    /**
     * Returns the first non-loopback IPv4 address, in the order interfaces and their addresses are
     * enumerated. It returns an empty string when none is found or when enumeration throws
     * SocketException.
     */
    private String getLocalHostIP(){
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    if ( !ip.isLoopbackAddress()  && ip instanceof Inet4Address) {
                        return ip.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace( );
        }
        return "";
    }

}
