/*
 * Drives the VIP sales flow: it decides when to show renewal and lifetime-coupon dialogs, builds
 * purchase dialogs from a PriceOrder, and runs each purchase through a fixed chain. checkAndPay
 * calls checkLogin first (network check, then login or session refresh), then doPay (Weixin or
 * Alipay payment, then a user-info refresh). Results come back through PayCallback, where cancel
 * means the user backed out and accept carries success or failure. Coupon state lives in
 * SharedPreferences through SPUtils under keys built from the coupon tag, and a chosen coupon can
 * be saved as JSON. Async steps drop their result once the activity is finishing or destroyed.
 */
package com.lanvefen.fengshuicompass.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanvefen.fengshuicompass.bean.VIPHelper;
import com.lanvefen.fengshuicompass.bean.VIPPrice;
import com.lanvefen.fengshuicompass.mysunlp.BaseWebViewActivity;
import com.lanvefen.fengshuicompass.mysunlp.VIPActivity;
import com.wm.alipay.AliManager;
import com.wm.common.CommonConfig;
import com.wm.common.pay.PayInfoBean;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.user.UserManager;
import com.wm.common.user.info.UserInfoManager;
import com.wm.commonlib.dialog.CancelPayDialog;
import com.wm.commonlib.dialog.RenewDialog;
import com.wm.commonlib.dialog.VipBackDialog;
import com.wm.commonlib.dialog.VipPayDialog;
import com.wm.commonlib.utils.PriceUtils;
import com.wm.netpoweranalysis.NetpowerAnalysisCore;
import com.wm.weixin.WxManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * Has no fields; state lives in SharedPreferences and in the shared UserManager, VIPHelper and
 * CommonConfig singletons.
 */
public class VipPayHelper {
    /**
     * 显示续费弹窗, 永久VIP|优惠券还在有效期 >>> 直接返回; 仅在VIP今日到期或已过期时显示一次
     *
     * @param activity activity
     */
    public static void showRenewDialog(final Activity activity) {
        // The price is read before any gate. The gates then return, in order, when privacy consent
        // is missing, the user is a permanent VIP, or coupon 1 or coupon 2 can still be used.
        final VIPPrice vipPrice = VIPHelper.getPrice();
        if (!PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
            return;
        }

        if (UserManager.getInstance().isPermanentVip()) {
            return;
        }

        if (VIPHelper.isCanUseCoupon1()) {
            return;
        }
        if (VIPHelper.isCanUseCoupon2()) {
            return;
        }
        // && binds tighter than ||, so this reads (VIP and expiring today) or (VIP overdue). For
        // example, a VIP expiring tomorrow who is not overdue gets no dialog.
        if (UserManager.getInstance().isVip() && TimeUtils.isToday(UserManager.getInstance().getVipTimeExpire()) || UserManager.getInstance().isVipOverdue()) {
            final String key = "isShowRenewDialog";
            // The flag defaults to true and is cleared before the dialog shows. The renewal dialog
            // therefore appears at most once while the stored preference lasts, even if the user
            // only closes it.
            boolean isShowRenewDialog = SPUtils.getInstance().getBoolean(key, true);
            if (isShowRenewDialog) {
                SPUtils.getInstance().put(key, false);

                // Coupon 3 is initialised before its end date is read for the dialog below.
                VIPHelper.initCoupon3();
                RenewDialog.RenewDialogListener listener = new RenewDialog.RenewDialogListener() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onReceive(RenewDialog dialog) {
                        VIPHelper.toVIPPage(activity, "RenewDialog");
                    }
                };
                // The second argument picks the dialog mode: 0 when the VIP has lapsed, 1 when it
                // expires today. The offer shows the two-year price against coupon price 2.
                new RenewDialog(activity,
                        UserManager.getInstance().isVipOverdue() ? 0 : 1,
                        VIPHelper.getCouponEndDate3(),
                        String.valueOf(vipPrice.getTwoYearPrice().getPrice()),
                        vipPrice.getCouponPrice2(),
                        listener
                ).show();
            }
        }
    }

    /**
     * 优惠券1弹窗
     *
     * @param activity activity
     */
    public static void showLifetimeCouponDialog(final Activity activity) {
        final VIPPrice vipPrice = VIPHelper.getPrice();

        // initCoupon runs on every call, before the consent check, even when no dialog follows.
        VIPHelper.initCoupon();
        if (!PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
            return;
        }

        if (UserManager.getInstance().isPermanentVip()) {
            return;
        }

        // Without a usable coupon 1 this dialog never shows.
        if (!VIPHelper.isCanUseCoupon1()) {
            return;
        }

        if (VIPHelper.isCanUseCoupon1() || VIPHelper.isCanUseCoupon2()) {

            final VipPayDialog.VipPayListener listener = new VipPayDialog.VipPayListener() {

                @Override
                public void onBuyClick(VipPayDialog dialog, boolean isWeixin) {
                    // The charge is computed at click time from PriceUtils.subtractPrice with
                    // coupon price 1 and the permanent price. Double.parseDouble throws
                    // NumberFormatException if that result is not numeric.
                    String tempProcedurePrice = String.valueOf(vipPrice.getPermanentPrice().getPrice());
                    double price = Double.parseDouble(PriceUtils.subtractPrice(vipPrice.getCouponPrice1(), tempProcedurePrice));
                    PayInfoBean payInfoBean = new PayInfoBean("13", "13", price, 1f, "life_time_dialog");
                    // A cancelled payment leaves the dialog open. Any accept, success or not,
                    // dismisses it if it is still showing.
                    checkAndPay(activity, isWeixin, payInfoBean, new PayCallback<Boolean>() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void accept(Boolean aVoid) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void onClose() {

                }

                @Override
                public void onMoreClick() {
                    // "More" leads to the full VIP page, tagged with the same source string as the
                    // payment.
                    VIPHelper.toVIPPage(activity, "life_time_dialog");
                }
            };
            // Shows coupon 1's end date and the permanent price against coupon price 1, with the
            // permanent-plan label.
            VipPayDialog payDialog = new VipPayDialog(activity, VIPHelper.getCouponEndDate1(), String.valueOf(vipPrice.getPermanentPrice().getPrice()), vipPrice.getCouponPrice1(), "永久", true, true, listener);
            payDialog.show();
        }
    }

    /**
     * Always returns true. It is passed as a flag to CancelPayDialog and VipBackDialog.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * showPurchaseDialog calls onDialogCreated right after show(), giving the caller the dialog
     * handle. onClose is forwarded when the user closes that dialog.
     */
    public interface DialogListener {
        void onClose();

        void onDialogCreated(Dialog dialog);
    }

    /**
     * Price, label, payment info and coupon for one offer. The purchase dialog, its event handler
     * and the fallback dialog all read the same instance.
     */
    public static class PriceOrder {
        public BigDecimal price;
        public String name;
        public PayInfoBean payInfo;
        public Coupon coupon;

        public PriceOrder(double price, String name, PayInfoBean payInfoBean, Coupon coupon) {
            // new BigDecimal(double) keeps the exact binary value, so 6.9 becomes a long decimal
            // close to 6.9. Display code rounds it with setScale or intValue.
            this.price = new BigDecimal(price);
            this.name = name;
            this.payInfo = payInfoBean;
            this.coupon = coupon;
        }

        @Override
        public String toString() {
            // Produces JSON-like text: names are double-quoted, but string values use single
            // quotes.
            return "{" +
                    "\"price\":" + price +
                    ", \"name\":'" + name + '\'' +
                    ", \"payInfoBean\":" + payInfo +
                    ", \"couponInUse\":" + coupon +
                    '}';
        }
    }

    /**
     * A time-limited discount identified by its tag. Its settings round-trip as JSON under short
     * names, while its active flag, used flag and start time live in SharedPreferences keys built
     * from the tag.
     */
    public static class Coupon {
        // 保存的JSON中字段名为 a~e
        @SerializedName("a")
        public String tag = "vip";
        @SerializedName("b")
        public int couponPrice = 20;
        @SerializedName("c")
        public int discountPrice = 39;
        /**
         * 24 h = 86,400,000 ms. This is the validity window counted from the first getEndDate
         * call.
         */
        @SerializedName("d")
        public long durationMillis = 24 * 60 * 60 * 1000L;
        @SerializedName("e")
        public boolean isActive = true;

        /**
         * Gson uses this no-argument constructor when parsing. The field defaults and the stored
         * vip_is_active flag therefore apply first, and JSON values then overwrite them.
         */
        private Coupon() {
            isActive = SPUtils.getInstance().getBoolean(tag + "_is_active", true);
        }

        /**
         * Any Gson failure, such as malformed JSON, returns null, so callers must check the
         * result.
         */
        public static Coupon parse(String couponJson) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(couponJson, Coupon.class);
            } catch (Exception e) {
                return null;
            }
        }

        public static Coupon createDefault() {
            return new Coupon();
        }

        /**
         * Starts from the default, then re-reads the active flag under the new tag. Unlike the
         * default coupon, an overdue coupon stays inactive until overdue_is_active is stored as
         * true. Its window is 3 days = 259,200,000 ms.
         */
        public static Coupon createOverdue() {
            Coupon coupon = createDefault();
            coupon.tag = "overdue";
            coupon.couponPrice = 10;
            coupon.discountPrice = 39;
            coupon.durationMillis = 3 * 24 * 60 * 60 * 1000L;

            coupon.isActive = SPUtils.getInstance().getBoolean(coupon.tag + "_is_active", false);
            return coupon;
        }

        /**
         * An inactive coupon is never available. Otherwise the result depends on the used flag and
         * on getEndDate, which may record a start time as a side effect.
         */
        public boolean isAvailable() {
            if (!isActive) {
                return false;
            }
            boolean isUsed = SPUtils.getInstance().getBoolean(tag + "_is_used", false);
            long endDate = getEndDate();
            return isUsed || endDate < System.currentTimeMillis();
        }

        /**
         * Serialises with the short names a to e; saveCoupon stores this string.
         */
        public String toJson2() {
            Gson gson = new Gson();
            return gson.toJson(this);
        }

        /**
         * Sets tag_is_used, which every Coupon with the same tag shares.
         */
        public void markUsed() {
            SPUtils.getInstance().put(tag + "_is_used", true);
        }

        /**
         * Coupons with the same tag are equal whatever their prices or duration, in line with the
         * tag-keyed preferences. hashCode uses the tag alone to match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Coupon couponInUse = (Coupon) o;
            return tag.equals(couponInUse.tag);
        }

        @Override
        public int hashCode() {
            return Objects.hash(tag);
        }

        @Override
        public String toString() {
            return "{" +
                    "\"tag\":'" + tag + '\'' +
                    ", \"couponPrice\":" + couponPrice +
                    ", \"discountPrice\":" + discountPrice +
                    ", \"couponDuration\":" + durationMillis +
                    ", \"isActive\":" + isActive +
                    '}';
        }

        /**
         * The first call stores the current time under tag_end_date, so the window starts then and
         * stays fixed. For example, a default coupon first queried at T ends at T + 86,400,000 ms
         * on every later call, even across restarts.
         */
        public long getEndDate() {
            long time = SPUtils.getInstance().getLong(tag + "_end_date", -1L);
            if (time == -1) {
                time = System.currentTimeMillis();
                SPUtils.getInstance().put(tag + "_end_date", time);
            }
            return time + durationMillis;
        }
    }

    /**
     * cancel means the user backed out; accept carries success (true) or failure (false). Neither
     * is called when an async step finds the activity finishing or destroyed.
     */
    public interface PayCallback<T> {
        void cancel();

        void accept(T t);
    }


    /**
     * Reads the JSON written by saveCoupon and returns null when it does not parse.
     */
    public static Coupon getSavedCoupon() {
        String jsonInfo = SPUtils.getInstance().getString("key_coupon_json");
        return Coupon.parse(jsonInfo);
    }

    /**
     * couponInUse must not be null, because toJson2 is called on it directly.
     */
    public static void saveCoupon(Coupon couponInUse) {
        SPUtils.getInstance().put("key_coupon_json", couponInUse.toJson2());
    }


    /**
     * Fallback offer shown after a payment from the back dialog is cancelled; it keeps the chosen
     * payment method. intValue drops any fraction, so a price of 39.0 shows as 39.
     */
    public static void showVipPurchaseDialog(Activity activity, PriceOrder priceOrder, boolean isWeixin) {
        Coupon coupon = priceOrder.coupon;
        CancelPayDialog cancelPayDialog = new CancelPayDialog(activity, coupon.getEndDate(), priceOrder.price.intValue() + "", coupon.couponPrice + "", priceOrder.name, isEnabled(), true, isWeixin, new CancelPayDialog.CancelPayListener() {
            @Override
            public void onBuyClick(CancelPayDialog dialog, boolean isWeixin) {
                // Cancelling here does nothing, so a second cancel does not open another dialog.
                checkAndPay(activity, isWeixin, priceOrder.payInfo, new PayCallback<Boolean>() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void accept(Boolean aVoid) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Recreating VIPActivity redraws it with the new VIP state. Other
                        // activities are left as they are.
                        if (activity instanceof VIPActivity) {
                            if (isVip2()) {
                                activity.recreate();
                            }
                        }
                    }
                });
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onProtocolClick() {
                Intent intent = new Intent(activity, BaseWebViewActivity.class);
                intent.putExtra("webUrl", "https://www.vendor.example/moreapps/" + "privacy_policy/compass/subscription_instructions.html");
                intent.putExtra("title", "会员服务说明");
                intent.putExtra("type", "0");
                activity.startActivity(intent);
            }
        });
        cancelPayDialog.show();
    }

    /**
     * Shows the back dialog with the price rounded half-up to one decimal (89.0 shows as 89.0, 6.9
     * as 6.9) and the coupon price as a whole number. DialogEventHandler routes the dialog's
     * clicks back into checkAndPay.
     */
    public static void showPurchaseDialog(Activity activity, PriceOrder priceOrder, DialogListener listener) {
        Coupon coupon = priceOrder.coupon;
        DialogEventHandler listener1 = new DialogEventHandler(listener, activity, priceOrder);
        final VipBackDialog boss = new VipBackDialog(activity, coupon.getEndDate(), priceOrder.price.setScale(1, RoundingMode.HALF_UP).toPlainString(), new BigDecimal(coupon.couponPrice).toPlainString(), priceOrder.name, isEnabled(), true, listener1);
        boss.show();
        // Called after show(), so the listener receives a dialog that is already visible.
        if (listener != null) {
            listener.onDialogCreated(boss);
        }
    }

    /**
     * Runs checkLogin, then a permanent-VIP check, then doPay. A cancelled login is passed on as
     * cancel. No network, a failed login or an existing permanent membership produce accept(false)
     * without any payment.
     */
    public static void checkAndPay(Activity activity, boolean isWeixin, PayInfoBean payInfoBean, PayCallback<Boolean> callback) {
        checkLogin(activity, new PayCallback<Boolean>() {
            @Override
            public void cancel() {
                if (callback != null) {
                    callback.cancel();
                }
            }

            @Override
            public void accept(Boolean isLogin) {
                if (isLogin) {
                    // Checked after checkLogin has refreshed user info, so a membership bought
                    // elsewhere is seen here.
                    if (UserManager.getInstance().isPermanentVip()) {
                        ToastUtils.showShort("您已是永久会员，无需重复购买！");
                        if (callback != null) {
                            callback.accept(false);
                        }
                    } else {
                        doPay(activity, isWeixin, payInfoBean, new PayCallback<Boolean>() {
                            @Override
                            public void cancel() {
                                if (callback != null) {
                                    callback.cancel();
                                }
                            }

                            @Override
                            public void accept(Boolean aVoid) {
                                // Drops the payment result if the activity has gone; the caller's
                                // callback is then never called.
                                if (activity.isFinishing() || activity.isDestroyed()) {
                                    return;
                                }
                                if (callback != null) {
                                    callback.accept(aVoid);
                                }
                            }
                        });
                    }
                } else {
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
            }
        });
    }

    /**
     * Resolves to accept(true) only after a login or session check finishes with fresh user info.
     * Each async step returns silently if the activity is finishing or destroyed.
     */
    public static void checkLogin(Activity activity, PayCallback<Boolean> callback) {
        // Without a network connection it fails fast, before any dialog or request.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络不可用，请连接网络。");
            if (callback != null) {
                callback.accept(false);
            }
            return;
        }
        boolean isLogin = UserInfoManager.getInstance().isLogin();
        if (!isLogin) {
            // Not logged in: show the login dialog, then refresh user info before reporting
            // success. The Weixin login option is hidden when the build flavor equals "tencent",
            // ignoring case.
            UserManager.getInstance().getLoginDialogV2(activity, new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }

                    UserManager.getInstance().updateUserInfoWithCallback(new UserManager.Callback() {
                        @Override
                        public void onSuccess() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.accept(true);
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.cancel();
                            }
                        }

                        @Override
                        public void onError() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.accept(false);
                            }
                        }
                    });
                }

                @Override
                public void onCancel() {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (callback != null) {
                        callback.cancel();
                    }
                }

                @Override
                public void onError() {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
            }).setOneKeyLoginVisible(true).setWeixinVisible(!CommonConfig.getInstance().getFlavor().equalsIgnoreCase("tencent")).show();
        } else {
            // Already logged in: refreshing user info confirms the session, and a refresh error is
            // treated as an expired login.
            UserManager.getInstance().updateUserInfoWithCallback(new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (callback != null) {
                        callback.accept(true);
                    }
                }

                @Override
                public void onCancel() {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (callback != null) {
                        callback.cancel();
                    }
                }

                @Override
                public void onError() {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    // Logs out, then shows the login dialog and refreshes user info again. Errors
                    // in this second round give accept(false) and are not retried.
                    UserManager.getInstance().logout();
                    ToastUtils.showLong("登录已过期，请重新登录！");
                    UserManager.getInstance().getLoginDialogV2(activity, new UserManager.Callback() {
                        @Override
                        public void onSuccess() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }

                            UserManager.getInstance().updateUserInfoWithCallback(new UserManager.Callback() {
                                @Override
                                public void onSuccess() {
                                    if (activity.isFinishing() || activity.isDestroyed()) {
                                        return;
                                    }
                                    if (callback != null) {
                                        callback.accept(true);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    if (activity.isFinishing() || activity.isDestroyed()) {
                                        return;
                                    }
                                    if (callback != null) {
                                        callback.cancel();
                                    }
                                }

                                @Override
                                public void onError() {
                                    if (activity.isFinishing() || activity.isDestroyed()) {
                                        return;
                                    }
                                    if (callback != null) {
                                        callback.accept(false);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.cancel();
                            }
                        }

                        @Override
                        public void onError() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.accept(false);
                            }
                        }
                    }).setOneKeyLoginVisible(true).setWeixinVisible(!CommonConfig.getInstance().getFlavor().equalsIgnoreCase("tencent")).show();
                }
            });
        }
    }

    /**
     * isWeixin selects WxManager or AliManager. Both receive the func id, price, source and the
     * analytics map from NetpowerAnalysisCore.
     */
    public static void doPay(Activity activity, boolean isWeixin, PayInfoBean payInfoBean, PayCallback<Boolean> callback) {
        if (isWeixin) {
            WxManager.getInstance().pay(activity, payInfoBean.getFuncId(), payInfoBean.getPrice(), new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    // Once the payment succeeds, the callback gets true whether the profile
                    // refresh succeeds, is cancelled or fails.
                    UserManager.getInstance().updateUserInfoWithCallback(new UserManager.Callback() {
                        @Override
                        public void onSuccess() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.accept(true);
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.accept(true);
                            }
                        }

                        @Override
                        public void onError() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.accept(true);
                            }
                        }
                    });
                }

                // A user cancel maps to cancel and a payment error to accept(false), the same as
                // in the AliManager branch.
                @Override
                public void onCancel() {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (callback != null) {
                        callback.cancel();
                    }
                }

                @Override
                public void onError() {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
            }, payInfoBean.getSource(), NetpowerAnalysisCore.getInstance().payAnalysisHashMap());
        } else {
            AliManager.getInstance().pay(activity, payInfoBean.getFuncId(), payInfoBean.getPrice(), new UserManager.Callback() {
                @Override
                public void onSuccess() {
                    // As in the Weixin branch, a successful payment reports true whatever the
                    // refresh outcome.
                    UserManager.getInstance().updateUserInfoWithCallback(new UserManager.Callback() {
                        @Override
                        public void onSuccess() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.accept(true);
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.accept(true);
                            }
                        }

                        @Override
                        public void onError() {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (callback != null) {
                                callback.accept(true);
                            }
                        }
                    });
                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.cancel();
                    }
                }

                @Override
                public void onError() {
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
            }, payInfoBean.getSource(), NetpowerAnalysisCore.getInstance().payAnalysisHashMap());
        }
    }

    /**
     * Used after a payment to decide whether VIPActivity should be recreated.
     */
    public static boolean isVip2() {
        return UserManager.getInstance().isVip();
    }

    /**
     * The permanent and two-year plans are both configured at 89.0.
     */
    public static void configurePrices() {
        CommonConfig.getInstance()
                .setPermanentPrice(89.0D).setTwoYearsPrice(89.0D)
                .setOneYearPrice(39.0D)
                .setSixMonthsPrice(29.0D).setOneMonthPrice(6.9D);
    }
}
