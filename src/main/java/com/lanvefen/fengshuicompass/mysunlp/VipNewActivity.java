/*
 * Runs the membership purchase screen, where the user picks a plan, sees coupon-adjusted prices
 * and pays through WeChat or Alipay. onCreate binds the views, loads the coupon state and price
 * config from VIPHelper, and selects the permanent plan and WeChat by default; onResume then
 * redraws everything through refreshAll. The chosen plan code in planType and the current coupon
 * tier decide payAmount, which only feeds the button and summary labels, while the amount actually
 * sent to the payment manager is recomputed by getPayAmount. Pay taps go through a login check,
 * the login dialog if needed, and then startPayment or startPay, whose shared payCallback either
 * refreshes the screen or offers a discount dialog. The back key and the back button show a
 * retention dialog instead of closing while a coupon tier is usable and the user is not a VIP.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import co.tinode.tindroid.Tindroid;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.bean.VIPHelper;
import com.lanvefen.fengshuicompass.bean.VIPPrice;
import com.lanvefen.fengshuicompass.pay.StatusBarUtil;
import com.lanvefen.fengshuicompass.widget.UserInfoView;
import com.wm.alipay.AliManager;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.user.UserManager;
import com.wm.common.util.IdUtil;
import com.wm.common.util.NetUtil;
import com.wm.common.util.ToastUtil;
import com.wm.commonlib.dialog.CancelPayDialog;
import com.wm.commonlib.dialog.VipBackDialog;
import com.wm.commonlib.utils.PriceUtils;
import com.wm.commonlib.utils.PurchaseNoticeGenerator;
import com.wm.netpoweranalysis.NetpowerAnalysisCore;
import com.wm.weixin.WxManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VipNewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read from the "pay_reason" intent extra in onCreate and passed to the payment manager as the
     * purchase reason; when it is null or empty, startPayment sends "direct_purchase" instead.
     */
    private String payReason;
    /**
     * At most one coupon countdown is active: refreshPlanPrice and startCountdown cancel and clear
     * the previous timer before a new one is created, so ticks toward an old end date cannot
     * overwrite the clock.
     */
    CountDownTimer countDownTimer;
    /**
     * Set to true by every payment entry point, and read by the login-dialog callbacks to decide
     * whether a successful sign-in should continue straight into payment.
     */
    boolean pendingPayment = false;
    // "13" permanent, "24" two years, "12" one year, "1" one month
    private String planType;
    /**
     * Only drives the pay-button and summary labels; startPayment does not read it and asks
     * getPayAmount for the amount it charges.
     */
    private double payAmount;
    /**
     * Loaded once in onCreate; refreshAll does not reload it, so prices changed elsewhere appear
     * only after the activity is recreated.
     */
    private VIPPrice priceConfig;

    //Coupon
    private ViewGroup couponArea;
    private TextView couponPriceText;
    private TextView couponContentText;
    private ImageView couponIcon;
    /**
     * These four clock fields are written on every countdown tick, and the notice text is built
     * from what they hold.
     */
    private TextView hoursText;
    private TextView minutesText;
    private TextView secondsText;
    private TextView millisText;

    private TextView serviceLink;
    private NestedScrollView scrollView;
    private ViewGroup submitArea;
    private ViewGroup bottomArea;

    //UserInfo
    private UserInfoView userInfoView;

    //Plan选择
    private ViewGroup permanentOption;
    /**
     * Shown in place of the permanent card when VIPHelper says the permanent plan can no longer be
     * bought; layoutPlanOptions switches the two.
     */
    private TextView permanentHint;
    private TextView permanentPriceText;
    private TextView permanentOldPrice;
    private ViewGroup twoYearOption;
    private TextView twoYearPrice;
    private TextView twoYearOldPrice;
    private TextView twoYearDailyPrice;
    private ViewGroup yearOption;
    private TextView yearPrice;
    private TextView yearOldPrice;
    private TextView yearDailyPrice;
    private ViewGroup monthOption;
    private TextView monthPrice;
    private TextView monthOldPrice;
    private TextView monthDailyPrice;

    /**
     * Bound to R.id.tv_pay, the same id onClick treats as a pay tap, so the label updatePayButton
     * writes sits on the control that starts payment.
     */
    private TextView payButton;

    //Pay
    private TextView selectedPlanText;
    private TextView selectedPlanDetail;
    /**
     * Visible only while the permanent plan is selected; startCountdown rewrites its text on each
     * tick with the time left.
     */
    private TextView countdownNotice;
    private ViewGroup wechatOption;
    private ViewGroup alipayOption;
    /**
     * The selected state of these two images is the only record of the chosen payment channel;
     * onCreate and the channel clicks keep exactly one of them selected.
     */
    private ImageView wechatCheck;
    private ImageView alipayCheck;

    /**
     * Must run after bindViews, because it uses serviceLink, userInfoView, scrollView and the two
     * bottom areas; the views only its own listeners need are looked up locally.
     */
    private void initView() {
        LinearLayout layoutNotice = findViewById(R.id.layout_notice);
        TextView textNotice = findViewById(R.id.text_notice);
        XTabLayout layoutTabTop = findViewById(R.id.layout_tabtop);
        FrameLayout layoutShowPing = findViewById(R.id.layout_show_ping);
        LinearLayout layoutShowRight = findViewById(R.id.layout_show_right);


        TextView textChat = findViewById(R.id.text_chat);

        LinearLayout listEvaluate = findViewById(R.id.listevaluate);
        TextView textEvaluate = findViewById(R.id.text_evaluate_downup);

        LinearLayout lineFaqList = findViewById(R.id.linear_layout_faq_list);
        TextView textFaqWeb = findViewById(R.id.text_kefu);

        showSaleTip(layoutNotice, textNotice);

        XTabLayout.Tab tabAt = layoutTabTop.newTab();
        tabAt.setText("会员权益");
        layoutTabTop.addTab(tabAt);
        XTabLayout.Tab tabAtTwo = layoutTabTop.newTab();
        tabAtTwo.setText("用户评价");
        layoutTabTop.addTab(tabAtTwo);

        // Position 1, the second tab, shows the review pane and hides the benefits pane; any other
        // position does the reverse. Unselect and reselect events change nothing.
        layoutTabTop.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    layoutShowPing.setVisibility(View.VISIBLE);
                    layoutShowRight.setVisibility(View.GONE);
                } else {
                    layoutShowPing.setVisibility(View.GONE);
                    layoutShowRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        textChat.setOnClickListener(view -> {
            // Until the privacy policy has been accepted, a tap on the chat entry is ignored
            // without feedback.
            if (!PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
                return;
            }
            Tindroid.getDefault().setImID("YOUR_SUPPORT_USER_ID", IdUtil.getAnzhuoID()).start(VipNewActivity.this);
        });


        textEvaluate.setOnClickListener(v -> {
            // Both collapse flags start false, so the first tap hides the list and sets the label
            // and arrow to the "show more" state; the next tap restores them.
            evaluateCollapsed = !evaluateCollapsed;
            textEvaluate.setText(evaluateCollapsed ? "更多用户评价" : "收起用户评价");
            textEvaluate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, evaluateCollapsed ? R.mipmap.faq_down : R.mipmap.faq_up, 0);
            listEvaluate.setVisibility(evaluateCollapsed ? View.GONE : View.VISIBLE);
        });

        textFaqWeb.setOnClickListener(v -> {
            faqCollapsed = !faqCollapsed;
            textFaqWeb.setText(faqCollapsed ? "更多问大家" : "收起问大家");
            textFaqWeb.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, faqCollapsed ? R.mipmap.faq_down : R.mipmap.faq_up, 0);
            lineFaqList.setVisibility(faqCollapsed ? View.GONE : View.VISIBLE);
        });

        serviceLink.setText(Html.fromHtml("<u>会员服务说明</u>"));
        userInfoView.setVipPromptEnabled(false);
        // A tap on the profile part goes to the login flow, and a tap on the VIP badge scrolls to
        // the bottom, where the plan cards and pay controls sit.
        userInfoView.setListener(new UserInfoView.UserInfoListener() {
            @Override
            public void onProfileClick() {
                onUserInfoClick();
            }

            @Override
            public void onVipClick(boolean isVip) {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });

        // Permanent VIPs cannot buy anything further, so both purchase areas are hidden;
        // refreshAll repeats this so the areas disappear after a permanent purchase.
        submitArea.setVisibility(UserManager.getInstance().isPermanentVip() ? View.GONE : View.VISIBLE);
        bottomArea.setVisibility(UserManager.getInstance().isPermanentVip() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows a rotating purchase notice at the top of the page. The running interval is disposed
     * first, so calling this again never leaves two streams feeding the same views. Permanent VIPs
     * get no notice at all.
     */
    private void showSaleTip(LinearLayout layoutNotice, TextView textNotice) {
        cancelDisposable();
        if (UserManager.getInstance().isPermanentVip()) {
            return;
        }
        // The first emission comes after 8 s, and each one shows the notice for 5 s, so it appears
        // at 8 s, hides at 13 s, appears at 16 s, hides at 21 s, and so on.
        disposable = Observable
                .interval(8000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long ignored) throws Exception {
                        layoutNotice.setVisibility(View.VISIBLE);
                        textNotice.setText(PurchaseNoticeGenerator.generateNotice());
                        // The callback runs on the main thread because of observeOn, so this
                        // Handler is tied to the main looper and the hide also runs on the UI
                        // thread.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                layoutNotice.setVisibility(View.GONE);
                            }
                        }, 5000);
                    }
                });
    }

    private Disposable disposable;

    /**
     * Disposing stops further interval ticks; clearing the field lets showSaleTip tell that
     * nothing is running.
     */
    private void cancelDisposable() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private boolean evaluateCollapsed = false;
    private boolean faqCollapsed = false;


    /**
     * Builds the retention offer shown on back while a coupon tier is usable. A dialog that is
     * already showing is left alone, so repeated back presses do not stack dialogs.
     */
    private void showBackDialog() {
        if (vipBackDialog != null && vipBackDialog.isShowing()) {
            return;
        }
        try {
            boolean isCanUseCoupon1 = VIPHelper.isCanUseCoupon1();
            long endDate = 0;
            String couponPrice = "0";
            String price = "0";
            String typeName = "";
            String typeId = "13";
            double discountPrice = 0;
            // Tier 1 offers the permanent plan with coupon 1; tiers 2 and 3 both offer the
            // two-year plan with coupon 2's amount. If no tier applies, the defaults stay: type
            // "13", prices "0" and a charge of 0.
            if (isCanUseCoupon1) {
                endDate = VIPHelper.getCouponEndDate1();
                price = String.valueOf(priceConfig.getPermanentPrice().getPrice());
                couponPrice = priceConfig.getCouponPrice1();
                // getDisplaySubPrice returns a string, which is parsed back into the charge passed
                // to payment; a string that is not a number throws here and lands in the catch
                // below.
                discountPrice = Double.parseDouble(VIPHelper.getDisplaySubPrice(priceConfig.getPermanentPrice().getPrice(), couponPrice));
                typeName = "永久";
                typeId = "13";
            } else if (VIPHelper.canUseCoupon2()) {
                endDate = VIPHelper.getCouponEndDate2();
                price = String.valueOf(priceConfig.getTwoYearPrice().getPrice());
                couponPrice = priceConfig.getCouponPrice2();
                discountPrice = Double.parseDouble(VIPHelper.getDisplaySubPrice(priceConfig.getTwoYearPrice().getPrice(), couponPrice));
                typeName = "两年";
                typeId = "24";
            } else if (VIPHelper.canUseCoupon3()) {
                endDate = VIPHelper.getCouponEndDate3();
                price = String.valueOf(priceConfig.getTwoYearPrice().getPrice());
                couponPrice = priceConfig.getCouponPrice2();
                discountPrice = Double.parseDouble(VIPHelper.getDisplaySubPrice(priceConfig.getTwoYearPrice().getPrice(), couponPrice));
                typeName = "两年";
                typeId = "24";
            }
            // Copied into finals because the anonymous listener below may capture only effectively
            // final locals.
            final double pPrice = discountPrice;
            final String pTypeId = typeId;
            // Closing the dialog finishes the activity, which completes the back navigation it
            // interrupted. Buying dismisses it and pays the offered plan and price, with
            // "vip_back_dialog" as the reason.
            vipBackDialog = new VipBackDialog(this, endDate, price, couponPrice, typeName, true, true, new VipBackDialog.VipBackDialogListener() {
                @Override
                public void onClose() {
                    finish();
                }

                @Override
                public void onProtocol() {
                    VIPHelper.toProtocol(VipNewActivity.this);
                }

                @Override
                public void onBuy(VipBackDialog dialog, boolean isWeixin) {
                    dialog.dismiss();
                    payIfLoggedIn(pTypeId, pPrice, isWeixin, "vip_back_dialog");
                }
            });
            if (!vipBackDialog.isShowing()) vipBackDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private VipBackDialog vipBackDialog;

    /**
     * Called from payCallback when a payment is cancelled or fails, to offer the coupon deal
     * again. Nothing is shown if the dialog is already up or no coupon tier is usable.
     */
    private void showPayCancelDialog() {
        if (payCancelDialog != null && payCancelDialog.isShowing()) {
            return;
        }
        if (!VIPHelper.isCanUseCoupon1() && !VIPHelper.canUseCoupon2() && !VIPHelper.canUseCoupon3()) {
            return;
        }
        long endDate = 0;
        String couponPrice = "0";
        String price = "0";
        String typeName = "";
        String typeId = "13";
        double discountPrice = 0;
        // This uses the same tier choice as showBackDialog: permanent with coupon 1 first,
        // otherwise two-year with coupon 2's amount. There is no try here, so a parse failure
        // propagates to the payment callback.
        if (VIPHelper.isCanUseCoupon1()) {
            endDate = VIPHelper.getCouponEndDate1();
            price = String.valueOf(priceConfig.getPermanentPrice().getPrice());
            couponPrice = priceConfig.getCouponPrice1();
            discountPrice = Double.parseDouble(VIPHelper.getDisplaySubPrice(priceConfig.getPermanentPrice().getPrice(), couponPrice));
            typeName = "永久";
            typeId = "13";
        } else if (VIPHelper.canUseCoupon2()) {
            endDate = VIPHelper.getCouponEndDate2();
            price = String.valueOf(priceConfig.getTwoYearPrice().getPrice());
            couponPrice = priceConfig.getCouponPrice2();
            discountPrice = Double.parseDouble(VIPHelper.getDisplaySubPrice(priceConfig.getTwoYearPrice().getPrice(), couponPrice));
            typeName = "两年";
            typeId = "24";
        } else if (VIPHelper.canUseCoupon3()) {
            endDate = VIPHelper.getCouponEndDate3();
            price = String.valueOf(priceConfig.getTwoYearPrice().getPrice());
            couponPrice = priceConfig.getCouponPrice2();
            discountPrice = Double.parseDouble(VIPHelper.getDisplaySubPrice(priceConfig.getTwoYearPrice().getPrice(), couponPrice));
            typeName = "两年";
            typeId = "24";
        }
        final double pPrice = discountPrice;
        final String pTypeId = typeId;
        // The current channel selection is passed on so the dialog starts on the channel the user
        // just tried. Its onClose does nothing, so dismissing it leaves the purchase page as it
        // was.
        payCancelDialog = new CancelPayDialog(this, endDate, price, couponPrice, typeName, true, true, wechatCheck.isSelected(), new CancelPayDialog.CancelPayListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onProtocolClick() {
                VIPHelper.toProtocol(VipNewActivity.this);
            }

            @Override
            public void onBuyClick(CancelPayDialog dialog, boolean isWeixin) {
                dialog.dismiss();
                payIfLoggedIn(pTypeId, pPrice, isWeixin, "pay_cancel_dialog");
            }
        });
        payCancelDialog.show();
    }

    private CancelPayDialog payCancelDialog;

    /**
     * The order matters: views must be bound before anything touches them, the coupon state must
     * exist before the price config and coupon checks are read, and initDefaultPlan needs both
     * priceConfig and the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_new_layout);
        StatusBarUtil.setStatusBarLightMode(this, true);
        bindViews();
        bindClickListeners();
        // Sets up VIPHelper's coupon state, which every later isCanUseCoupon and canUseCoupon call
        // reads.
        VIPHelper.initCoupon();
        priceConfig = VIPHelper.getPrice();
        payReason = getIntent().getStringExtra("pay_reason");
        // WeChat is the default channel; the pay-button label and the cancel dialog both read this
        // selection.
        wechatCheck.setSelected(true);
        alipayCheck.setSelected(false);
        initDefaultPlan();
        showPrices();
        initView();
    }

    /**
     * The back key follows the same rule as the top-left back button: while the user is not a VIP
     * and a coupon tier is usable, it shows the retention dialog and consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!UserManager.getInstance().isVip() && (VIPHelper.isCanUseCoupon1() || VIPHelper.isCanUseCoupon2() || VIPHelper.isCanUseCoupon3())) {
                showBackDialog();
                return true;
            }
            // Without a usable coupon the activity finishes here and the event still goes on to
            // super.onKeyDown.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshAll();
    }

    /**
     * Starts on the permanent plan; refreshPlanPrice moves it to "24" when permanent cannot be
     * bought. Any exception, such as missing price data, is printed, and onCreate goes on.
     */
    private void initDefaultPlan() {
        try {
            planType = "13";
            refreshPlanPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dispatches every tap registered in bindClickListeners by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_1) {
            if (!UserManager.getInstance().isVip() && (VIPHelper.isCanUseCoupon1() || VIPHelper.isCanUseCoupon2() || VIPHelper.isCanUseCoupon3())) {
                showBackDialog();
                return;
            }
            finish();
        } else if (v.getId() == R.id.tv_user_protocol) {
            VIPHelper.toProtocol(this);
        } else if (v.getId() == R.id.tv_pay) {
            onPayClick();
        } else if (v.getId() == R.id.tv_lingqu) {
            // A coupon can be claimed once. Claiming sets the icon to its "on" image, stores the
            // claim in VIPHelper, and recomputes the amount and label, so a coupon that now
            // applies shows in the price.
            if (VIPHelper.hasTakeCoupon()) {
                ToastUtil.show("已领取优惠券");
                return;
            }
            couponIcon.setImageDrawable(getResources().getDrawable(R.mipmap.vip_coupon_on));
            VIPHelper.setTakeCoupon(true);
            ToastUtil.show("领取成功，请尽快使用");
            updatePayAmount();
            updatePayButton();
        } else if (v.getId() == R.id.btn_pay) {
            onPayClick();
        } else if (v.getId() == R.id.layout_plan_2nd) {
            // A tap on a card that is already selected does nothing; otherwise planType changes,
            // and updatePayAmount reselects the cards and recomputes the amount before the label
            // is rewritten.
            if (!twoYearOption.isSelected()) {
                planType = "24";
                updatePayAmount();
                updatePayButton();
            }
        } else if (v.getId() == R.id.layout_plan_1st) {
            if (!permanentOption.isSelected()) {
                planType = "13";
                updatePayAmount();
                updatePayButton();
            }
        } else if (v.getId() == R.id.layout_plan_3rd) {
            if (!yearOption.isSelected()) {
                planType = "12";
                updatePayAmount();
                updatePayButton();
            }
        } else if (v.getId() == R.id.layout_plan_weixin) {
            // The amount does not depend on the channel; this pair of calls mainly relabels the
            // button with the chosen channel's wording.
            wechatCheck.setSelected(true);
            alipayCheck.setSelected(false);
            updatePayAmount();
            updatePayButton();
        } else if (v.getId() == R.id.layout_plan_ali) {
            wechatCheck.setSelected(false);
            alipayCheck.setSelected(true);
            updatePayAmount();
            updatePayButton();
        } else if (v.getId() == R.id.layout_plan_month) {
            if (!monthOption.isSelected()) {
                planType = "1";
                updatePayAmount();
                updatePayButton();
            }
        }
    }

    /**
     * Shared by both payment paths. Success refreshes the whole page so VIP status and hidden
     * areas update; a cancel or failure shows the discount dialog, which appears only if a coupon
     * tier is usable.
     */
    private final UserManager.Callback payCallback = new UserManager.Callback() {
        @Override
        public void onSuccess() {
            refreshAll();
            ToastUtil.show("购买成功");
        }

        @Override
        public void onCancel() {
            showPayCancelDialog();
        }

        @Override
        public void onError() {
            showPayCancelDialog();
        }
    };

    /**
     * Redraws user type, prices, countdown, card layout and purchase-area visibility. Called from
     * onResume, after a successful purchase and after a login from the profile.
     */
    private void refreshAll() {
        userInfoView.refreshUserType();
        refreshPlanPrice();
        layoutPlanOptions();
        submitArea.setVisibility(UserManager.getInstance().isPermanentVip() ? View.GONE : View.VISIBLE);
        bottomArea.setVisibility(UserManager.getInstance().isPermanentVip() ? View.GONE : View.VISIBLE);
    }

    /**
     * Recomputes the coupon banner, countdown and payAmount from the current coupon tier and plan,
     * then rewrites the button. The earlier timer is cancelled first, because each coupon branch
     * starts a new one.
     */
    private void refreshPlanPrice() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The permanent plan may stop being offered while the page is open, for example once the
        // countdown ends; the selection then falls back to the two-year plan so a plan the user
        // cannot buy is never charged.
        if (TextUtils.equals(planType, "13") && !VIPHelper.isCanBuyPermanent()) {
            planType = "24";
        }

        // In tier 1 the coupon must be claimed before it applies, and then only to the permanent
        // and two-year plans. Example: a permanent price of 198 with a coupon of "30" gives
        // payAmount 168.0 once claimed and 198.0 before.
        if (VIPHelper.isCanUseCoupon1()) {
            couponArea.setVisibility(View.VISIBLE);
            couponPriceText.setText(priceConfig.getCouponPrice1());
            couponContentText.setText(priceConfig.getCouponContent1());
            startCountdown(VIPHelper.getCouponEndDate1());
            if (VIPHelper.hasTakeCoupon()) {
                couponIcon.setImageDrawable(getResources().getDrawable(R.mipmap.vip_coupon_on));
                if (TextUtils.equals(planType, "13")) {
                    payAmount = subtractCoupon(priceConfig.getPermanentPrice().getPrice(), priceConfig.getCouponPrice1());
                } else if (TextUtils.equals(planType, "24")) {
                    payAmount = subtractCoupon(priceConfig.getTwoYearPrice().getPrice(), priceConfig.getCouponPrice1());
                } else if (TextUtils.equals(planType, "12")) {
                    payAmount = priceConfig.getYearPrice().getPrice();
                } else if (TextUtils.equals(planType, "1")) {
                    payAmount = priceConfig.getMonthPrice().getPrice();
                }
            } else {
                couponIcon.setImageDrawable(getResources().getDrawable(R.mipmap.vip_coupon_off));
                if (TextUtils.equals(planType, "13")) {
                    payAmount = priceConfig.getPermanentPrice().getPrice();
                } else if (TextUtils.equals(planType, "24")) {
                    payAmount = priceConfig.getTwoYearPrice().getPrice();
                } else if (TextUtils.equals(planType, "12")) {
                    payAmount = priceConfig.getYearPrice().getPrice();
                } else if (TextUtils.equals(planType, "1")) {
                    payAmount = priceConfig.getMonthPrice().getPrice();
                }
            }
        } else if (VIPHelper.isCanUseCoupon2() || VIPHelper.isCanUseCoupon3()) {
            couponArea.setVisibility(View.VISIBLE);
            couponPriceText.setText(priceConfig.getCouponPrice2());
            couponContentText.setText(priceConfig.getCouponContent2());
            startCountdown(VIPHelper.isCanUseCoupon2() ? VIPHelper.getCouponEndDate2() : VIPHelper.getCouponEndDate3());
            couponIcon.setImageDrawable(getResources().getDrawable(R.mipmap.vip_coupon_on));
            if (TextUtils.equals(planType, "13")) {
                payAmount = subtractCoupon(priceConfig.getPermanentPrice().getPrice(), priceConfig.getCouponPrice2());
            } else if (TextUtils.equals(planType, "24")) {
                payAmount = subtractCoupon(priceConfig.getTwoYearPrice().getPrice(), priceConfig.getCouponPrice2());
            } else if (TextUtils.equals(planType, "12")) {
                payAmount = priceConfig.getYearPrice().getPrice();
            } else if (TextUtils.equals(planType, "1")) {
                payAmount = priceConfig.getMonthPrice().getPrice();
            }
        } else {
            couponArea.setVisibility(View.GONE);
            if (TextUtils.equals(planType, "13")) {
                payAmount = priceConfig.getPermanentPrice().getPrice();
            } else if (TextUtils.equals(planType, "24")) {
                payAmount = priceConfig.getTwoYearPrice().getPrice();
            } else if (TextUtils.equals(planType, "12")) {
                payAmount = priceConfig.getYearPrice().getPrice();
            } else if (TextUtils.equals(planType, "1")) {
                payAmount = priceConfig.getMonthPrice().getPrice();
            }
        }
        // Runs at the end so the button and summary match the payAmount just computed.
        updatePayButton();
    }

    /**
     * Sizes the plan cards to the screen and applies the selection. The permanent card and its
     * hint swap places depending on whether permanent can still be bought.
     */
    private void layoutPlanOptions() {
        int screenWidth = ScreenUtils.getScreenWidth();
        int containerMargin = ConvertUtils.dp2px(15);
        int rightMargin = ConvertUtils.dp2px(15);
        int secondMargin = ConvertUtils.dp2px(8);

        // The same fallback as in refreshPlanPrice, repeated because showPrices and the
        // countdown's onFinish call this method on its own.
        if (TextUtils.equals(planType, "13") && !VIPHelper.isCanBuyPermanent()) {
            planType = "24";
        }

        if (TextUtils.equals(planType, "13")) {
            countdownNotice.setVisibility(View.VISIBLE);
        } else {
            countdownNotice.setVisibility(View.GONE);
        }

        permanentOption.setSelected(TextUtils.equals(planType, "13"));
        twoYearOption.setSelected(TextUtils.equals(planType, "24"));
        yearOption.setSelected(TextUtils.equals(planType, "12"));
        monthOption.setSelected(TextUtils.equals(planType, "1"));

        if (VIPHelper.isCanBuyPermanent()) {
            permanentOption.setVisibility(View.VISIBLE);
            permanentHint.setVisibility(View.GONE);
            LinearLayout.LayoutParams permanentParams = (LinearLayout.LayoutParams) permanentOption.getLayoutParams();
            permanentParams.leftMargin = containerMargin;
            // Example with four cards on a 1080 px screen at density 3: dp2px(15)=45 and
            // dp2px(8)=24, so x = 1080 - 45 - 72 = 963, and each card is (963 - 90) / 3 = 291 px
            // wide.
            int x = (screenWidth - (containerMargin) - (secondMargin) * 3);
            permanentParams.width = (x - ConvertUtils.dp2px(30)) / 3;
            permanentOption.setLayoutParams(permanentParams);

            LinearLayout.LayoutParams twoYearParams = (LinearLayout.LayoutParams) twoYearOption.getLayoutParams();
            twoYearParams.leftMargin = secondMargin;
            twoYearParams.width = (x - ConvertUtils.dp2px(30)) / 3;
            twoYearOption.setLayoutParams(twoYearParams);

            LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearOption.getLayoutParams();
            yearParams.leftMargin = secondMargin;
            yearParams.width = (x - ConvertUtils.dp2px(30)) / 3;
            yearOption.setLayoutParams(yearParams);

            LinearLayout.LayoutParams monthParams = (LinearLayout.LayoutParams) monthOption.getLayoutParams();
            monthParams.leftMargin = secondMargin;
            monthParams.rightMargin = rightMargin;
            monthParams.width = (x - ConvertUtils.dp2px(30)) / 3;
            monthOption.setLayoutParams(monthParams);
        } else {
            permanentOption.setVisibility(View.GONE);
            permanentHint.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams twoYearParams = (LinearLayout.LayoutParams) twoYearOption.getLayoutParams();
            twoYearParams.leftMargin = containerMargin;
            // Example with three cards on a 1080 px screen at density 3: (1080 - 45 - 45 - 48) / 3
            // = 314 px each, and 3 × 314 plus margins of 45 + 24 + 24 + 45 fills the 1080 px
            // exactly.
            twoYearParams.width = (screenWidth - containerMargin - rightMargin - (secondMargin * 2)) / 3;
            twoYearOption.setLayoutParams(twoYearParams);

            LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearOption.getLayoutParams();
            yearParams.leftMargin = secondMargin;
            yearParams.width = (screenWidth - containerMargin - rightMargin - (secondMargin * 2)) / 3;
            yearOption.setLayoutParams(yearParams);

            LinearLayout.LayoutParams monthParams = (LinearLayout.LayoutParams) monthOption.getLayoutParams();
            monthParams.leftMargin = secondMargin;
            monthParams.rightMargin = rightMargin;
            monthParams.width = (screenWidth - containerMargin - rightMargin - (secondMargin * 2)) / 3;
            monthOption.setLayoutParams(monthParams);
        }
    }

    /**
     * Marks the selected card and recomputes payAmount with the same rules as getPayAmount, so the
     * displayed price matches what startPayment charges. Year and month plans never get a coupon,
     * and an unknown code leaves payAmount unchanged.
     */
    private void updatePayAmount() {
        permanentOption.setSelected(TextUtils.equals(planType, "13"));
        twoYearOption.setSelected(TextUtils.equals(planType, "24"));
        yearOption.setSelected(TextUtils.equals(planType, "12"));
        monthOption.setSelected(TextUtils.equals(planType, "1"));
        if (TextUtils.equals(planType, "13")) {
            if (VIPHelper.canUseCoupon1()) {
                payAmount = subtractCoupon(priceConfig.getPermanentPrice().getPrice(), priceConfig.getCouponPrice1());
            } else if (VIPHelper.canUseCoupon2() || VIPHelper.canUseCoupon3()) {
                payAmount = subtractCoupon(priceConfig.getPermanentPrice().getPrice(), priceConfig.getCouponPrice2());
            } else {
                payAmount = priceConfig.getPermanentPrice().getPrice();
            }
        } else if (TextUtils.equals(planType, "24")) {
            if (VIPHelper.canUseCoupon1()) {
                payAmount = subtractCoupon(priceConfig.getTwoYearPrice().getPrice(), priceConfig.getCouponPrice1());
            } else if (VIPHelper.canUseCoupon2() || VIPHelper.canUseCoupon3()) {
                payAmount = subtractCoupon(priceConfig.getTwoYearPrice().getPrice(), priceConfig.getCouponPrice2());
            } else {
                payAmount = priceConfig.getTwoYearPrice().getPrice();
            }
        } else if (TextUtils.equals(planType, "12")) {
            payAmount = priceConfig.getYearPrice().getPrice();
        } else if (TextUtils.equals(planType, "1")) {
            payAmount = priceConfig.getMonthPrice().getPrice();
        }
    }

    /**
     * Rewrites the countdown-notice visibility, the pay-button text and the summary line from
     * planType, payAmount and the chosen channel. It reads payAmount, so it must run after the
     * amount has been recomputed.
     */
    private void updatePayButton() {
        if (TextUtils.equals(planType, "13")) {
            countdownNotice.setVisibility(View.VISIBLE);
        } else {
            countdownNotice.setVisibility(View.GONE);
        }
        String amount = PriceUtils.trimTrailingZero(String.valueOf(payAmount));
        // The "after coupon" wording is used only for the permanent and two-year plans, the only
        // ones the coupon is subtracted from.
        if ((VIPHelper.canUseCoupon1() || VIPHelper.canUseCoupon2() || VIPHelper.canUseCoupon3()) && (TextUtils.equals(planType, "13") || TextUtils.equals(planType, "24"))) {
            if (wechatCheck.isSelected()) {
                payButton.setText("微信券后支付 ¥" + amount);
            } else {
                payButton.setText("支付宝券后支付 ¥" + amount);
            }
        } else {
            if (wechatCheck.isSelected()) {
                payButton.setText("微信支付 ¥" + amount);
            } else {
                payButton.setText("支付宝支付 ¥" + amount);
            }
        }

        // The summary shows the charged amount next to the plan's type name and its old price with
        // the currency suffix appended.
        if (TextUtils.equals(planType, "13")) {
            showSelectedPlan(amount, priceConfig.getPermanentPrice().getType_name(), priceConfig.getPermanentPrice().getOld_price() + "元");
        } else if (TextUtils.equals(planType, "24")) {
            showSelectedPlan(amount, priceConfig.getTwoYearPrice().getType_name(), priceConfig.getTwoYearPrice().getOld_price() + "元");
        } else if (TextUtils.equals(planType, "12")) {
            showSelectedPlan(amount, priceConfig.getYearPrice().getType_name(), priceConfig.getYearPrice().getOld_price() + "元");
        } else if (TextUtils.equals(planType, "1")) {
            showSelectedPlan(amount, priceConfig.getMonthPrice().getType_name(), priceConfig.getMonthPrice().getOld_price() + "元");
        }
    }


    /**
     * Fills every card with its list price, struck-through old price and, except the permanent
     * card, a daily price; layoutPlanOptions then sizes the cards. Called once from onCreate,
     * after planType has its default.
     */
    public void showPrices() {
        permanentOldPrice.setSelected(true);
        // setFlags replaces the paint's whole flag set, so anti-aliasing has to be switched back
        // on in the next line or the text would render jagged.
        permanentOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        permanentOldPrice.getPaint().setAntiAlias(true);
        permanentOldPrice.setText("原价：" + priceConfig.getPermanentPrice().getOld_price() + "元");
        permanentPriceText.setText(PriceUtils.trimTrailingZero(String.valueOf(priceConfig.getPermanentPrice().getPrice())));
        permanentOption.setSelected(TextUtils.equals(planType, "13"));

        twoYearOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        twoYearOldPrice.getPaint().setAntiAlias(true);
        twoYearOldPrice.setText("原价：" + priceConfig.getTwoYearPrice().getOld_price() + "元");
        twoYearPrice.setText(PriceUtils.trimTrailingZero(String.valueOf(priceConfig.getTwoYearPrice().getPrice())));
        // The per-day divisors are 730 days for two years, 365 for a year and 30 for a month; see
        // formatDailyPrice for the rounding.
        twoYearDailyPrice.setText(formatDailyPrice(priceConfig.getTwoYearPrice().getPrice(), 730));
        twoYearOption.setSelected(TextUtils.equals(planType, "24"));

        yearOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        yearOldPrice.getPaint().setAntiAlias(true);
        yearOldPrice.setText("原价：" + priceConfig.getYearPrice().getOld_price() + "元");
        yearPrice.setText(PriceUtils.trimTrailingZero(String.valueOf(priceConfig.getYearPrice().getPrice())));
        yearDailyPrice.setText(formatDailyPrice(priceConfig.getYearPrice().getPrice(), 365));
        yearOption.setSelected(TextUtils.equals(planType, "12"));

        monthOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        monthOldPrice.getPaint().setAntiAlias(true);
        monthOldPrice.setText("原价：" + priceConfig.getMonthPrice().getOld_price() + "元");
        monthPrice.setText(PriceUtils.trimTrailingZero(String.valueOf(priceConfig.getMonthPrice().getPrice())));
        monthDailyPrice.setText(formatDailyPrice(priceConfig.getMonthPrice().getPrice(), 30));
        monthOption.setSelected(TextUtils.equals(planType, "1"));

        layoutPlanOptions();
    }

    /**
     * Used by the two discount dialogs, so it charges the type, price and channel the dialog
     * offered, not the page's current selection. The network check comes first, and a permanent
     * VIP is stopped before any charge.
     */
    private void startPay(String pPayType, double pPayPrice, boolean weixin, String reason) {
        pendingPayment = true;
        if (NetUtil.isNetworkConnected()) {
            if (UserManager.getInstance().isPermanentVip()) {
                Toast.makeText(this, "您已经是永久VIP用户,无需重复购买", Toast.LENGTH_SHORT).show();
                return;
            }
            // The analytics map is sent along with the order, whichever channel is used.
            Map<String, String> payAnalysisHashMap = NetpowerAnalysisCore.getInstance().payAnalysisHashMap();
            if (weixin) {
                WxManager.getInstance().pay(this, pPayType, pPayPrice, payCallback, reason, payAnalysisHashMap);
            } else {
                AliManager.getInstance().pay(this, pPayType, pPayPrice, payCallback, reason, payAnalysisHashMap);
            }
        } else {
            Toast.makeText(this, "检测到不可用的网络,请连接网络重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the "maybeVip" flag in the "user_info" preferences on each profile tap, then opens
     * the login dialog only for a user who is not logged in yet.
     */
    private void onUserInfoClick() {
        SPUtils.getInstance("user_info").put("maybeVip", false);
        if (UserManager.getInstance().isLogin()) {
            ToastUtil.show("您已登陆");
        } else {
            showLoginDialog();
        }
    }

    /**
     * A successful login refreshes the whole page and, when a pay tap started the login, goes back
     * into onPayClick, which now finds the user logged in and pays for the current plan.
     */
    private void showLoginDialog() {
        if (UserManager.getInstance().isLogin()) {
            ToastUtils.showShort("您已登录！");
            return;
        }
        UserManager.getInstance()
                .getLoginDialogV2(this, new UserManager.Callback() {
                    @Override
                    public void onSuccess() {
                        refreshAll();
                        if (pendingPayment) {
                            onPayClick();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError() {

                    }
                })
                .setOneKeyLoginVisible(false)
                .setAlwaysNeedAgreePrivacyPolicy(true)
                .setOneKeyLoginVisible(true)
                .show();
    }

    /**
     * Entry point for both pay buttons. A user who is not logged in is sent to login first, with
     * pendingPayment set so the login callback resumes the purchase.
     */
    private void onPayClick() {
        if (!UserManager.getInstance().isLogin()) {
            pendingPayment = true;
            showLoginDialog();
            return;
        }
        startPayment();
    }

    /**
     * Pays for the plan currently selected on the page through the selected channel. The amount is
     * recomputed with getPayAmount instead of read from payAmount, and the reason falls back to
     * "direct_purchase" when none was passed in.
     */
    private void startPayment() {
        pendingPayment = true;
        if (NetUtil.isNetworkConnected()) {
            if (UserManager.getInstance().isPermanentVip()) {
                Toast.makeText(this, "您已经是永久VIP用户,无需重复购买", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> payAnalysisHashMap = NetpowerAnalysisCore.getInstance().payAnalysisHashMap();
            if (wechatCheck.isSelected()) {
                WxManager.getInstance().pay(this, planType, getPayAmount(planType), payCallback, !TextUtils.isEmpty(payReason) ? payReason : "direct_purchase", payAnalysisHashMap);
            } else {
                AliManager.getInstance().pay(this, planType, getPayAmount(planType), payCallback, !TextUtils.isEmpty(payReason) ? payReason : "direct_purchase", payAnalysisHashMap);
            }
        } else {
            Toast.makeText(this, "检测到不可用的网络,请连接网络重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Login gate for the dialog purchases. When the user is not logged in, the dialog's plan,
     * price and channel are carried through loginThenPay so the same offer is paid after sign-in.
     */
    private void payIfLoggedIn(String pPayType, double pPayPrice, boolean weixin, String reason) {
        if (!UserManager.getInstance().isLogin()) {
            pendingPayment = true;
            loginThenPay(pPayType, pPayPrice, weixin, reason);
            return;
        }
        startPay(pPayType, pPayPrice, weixin, reason);
    }

    /**
     * Example: amount "168" with a plan name and old price "298元" fills the big price text and a
     * detail line in the form "已选<plan name> ｜ 原价298元".
     */
    private void showSelectedPlan(String amount, String planName, String oldPrice) {
        selectedPlanText.setText(amount);
        selectedPlanDetail.setText("已选" + planName + " ｜ 原价" + oldPrice);
    }

    /**
     * On login success only the user header is refreshed; the call then re-enters payIfLoggedIn,
     * which now passes the login check and calls startPay with the captured values.
     */
    private void loginThenPay(String pPayType, double pPayPrice, boolean weixin, String reason) {
        if (UserManager.getInstance().isLogin()) {
            ToastUtils.showShort("您已登录！");
            return;
        }
        UserManager.getInstance()
                .getLoginDialogV2(this, new UserManager.Callback() {
                    @Override
                    public void onSuccess() {
                        userInfoView.refreshUserType();
                        if (pendingPayment) {
                            payIfLoggedIn(pPayType, pPayPrice, weixin, reason);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError() {

                    }
                })
                .setOneKeyLoginVisible(false)
                .setAlwaysNeedAgreePrivacyPolicy(true)
                .setOneKeyLoginVisible(true)
                .show();
    }

    /**
     * Must run before anything else reads these fields. findViewById returns null for an id
     * missing from the layout, and that would fail later, at first use.
     */
    private void bindViews() {
        serviceLink = findViewById(R.id.tv_user_protocol);
        scrollView = findViewById(R.id.scroll_layout);
        submitArea = findViewById(R.id.submit_area);
        bottomArea = findViewById(R.id.bottom_area);
        couponArea = findViewById(R.id.layout_coupon);
        couponPriceText = findViewById(R.id.tv_coupon_price);
        couponContentText = findViewById(R.id.tv_coupon_des);
        // The coupon icon is also the claim control: its id, tv_lingqu, is the one onClick handles
        // for claiming.
        couponIcon = findViewById(R.id.tv_lingqu);
        hoursText = findViewById(R.id.tv_hour);
        minutesText = findViewById(R.id.tv_min);
        secondsText = findViewById(R.id.tv_second);
        millisText = findViewById(R.id.tv_msec);
        payButton = findViewById(R.id.tv_pay);
        countdownNotice = findViewById(R.id.sale_tip_des);
        userInfoView = findViewById(R.id.user_info_view);
        permanentOption = findViewById(R.id.layout_plan_1st);
        permanentPriceText = findViewById(R.id.tv_member_des);
        permanentOldPrice = findViewById(R.id.tv_1st_original_price);
        twoYearOption = findViewById(R.id.layout_plan_2nd);
        twoYearPrice = findViewById(R.id.tv_2nd_new_price);
        twoYearOldPrice = findViewById(R.id.tv_2nd_original_price);
        twoYearDailyPrice = findViewById(R.id.tv_2nd_day_discount);
        permanentHint = findViewById(R.id.tv_1st_old_price);
        yearOption = findViewById(R.id.layout_plan_3rd);
        yearPrice = findViewById(R.id.tv_3rd_new_price);
        yearOldPrice = findViewById(R.id.tv_3rd_original_price);
        yearDailyPrice = findViewById(R.id.tv_3rd_day_discount);
        monthOption = findViewById(R.id.layout_plan_month);
        monthPrice = findViewById(R.id.tv_month_new_price);
        monthOldPrice = findViewById(R.id.tv_month_original_price);
        monthDailyPrice = findViewById(R.id.tv_month_day_discount);
        selectedPlanText = findViewById(R.id.tv_pay_hint);
        selectedPlanDetail = findViewById(R.id.tv_pay_hint2);
        wechatOption = findViewById(R.id.layout_plan_weixin);
        wechatCheck = findViewById(R.id.iv_select_weixin);
        alipayOption = findViewById(R.id.layout_plan_ali);
        alipayCheck = findViewById(R.id.iv_select_ali);
    }

    /**
     * Every control routes to this activity's onClick, which tells them apart by view id.
     */
    private void bindClickListeners() {
        findViewById(R.id.left_1).setOnClickListener(this);
        serviceLink.setOnClickListener(this);
        couponIcon.setOnClickListener(this);
        payButton.setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        permanentOption.setOnClickListener(this);
        twoYearOption.setOnClickListener(this);
        yearOption.setOnClickListener(this);
        monthOption.setOnClickListener(this);
        wechatOption.setOnClickListener(this);
        alipayOption.setOnClickListener(this);
    }

    /**
     * Starts the coupon clock toward endTime, an absolute time in milliseconds like
     * System.currentTimeMillis. The 10 ms tick keeps the milliseconds field moving.
     */
    private void startCountdown(long endTime) {
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
        CountDownTimer newTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 10) {
            public void onTick(long millisUntilFinished) {
                // Example: 3,723,045 ms left gives 1 h, 2 min, 3 s and 45 ms, which are shown as
                // "01", "02", "03" and "045".
                long hours = millisUntilFinished / (60 * 60 * 1000);
                long minutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                long seconds = (millisUntilFinished % (60 * 1000)) / 1000;
                long millis = millisUntilFinished % 1000;

                hoursText.setText(hours < 10 ? (hours == 0 ? "00" : "0" + hours) : String.valueOf(hours));
                minutesText.setText(minutes < 10 ? (minutes == 0 ? "00" : "0" + minutes) : String.valueOf(minutes));
                secondsText.setText(seconds < 10 ? (seconds == 0 ? "00" : "0" + seconds) : String.valueOf(seconds));
                // The milliseconds field is padded to three digits, so 5 shows as "005" and 45 as
                // "045"; the other fields are padded to two.
                millisText.setText(millis < 100 ? (millis < 10 ? (millis == 0 ? "000" : "00" + millis) : "0" + millis) : String.valueOf(millis));

                // The notice shows hours, minutes and seconds only, without the milliseconds,
                // followed by the text saying the permanent package will then close.
                String text = hoursText.getText().toString() + ":" + minutesText.getText().toString() + ":" + secondsText.getText().toString() + "后将关闭永久会员套餐";
                countdownNotice.setText(text);
            }

            // When time runs out, the coupon tier and the plan availability are evaluated again,
            // so an expired offer can switch the banner, the prices and the visible cards.
            public void onFinish() {
                refreshPlanPrice();
                layoutPlanOptions();
            }
        };
        countDownTimer = newTimer;
        newTimer.start();
    }

    /**
     * Divides with two decimals and rounds down, so a price of 198 over 365 days gives 0.5424… and
     * displays "0.54元/天".
     */
    private String formatDailyPrice(double price, int days) {
        return new BigDecimal(price).divide(new BigDecimal(days), 2, BigDecimal.ROUND_DOWN).toPlainString() + "元/天";
    }

    /**
     * Converting the amount through Double.toString keeps its decimal form, so 198.0 minus "30"
     * gives exactly 168.0; a coupon string that is not a number throws NumberFormatException from
     * BigDecimal.
     */
    private double subtractCoupon(double amount, String couponAmount) {
        return new BigDecimal(Double.toString(amount)).subtract(new BigDecimal(couponAmount)).doubleValue();
    }

    /**
     * Returns the amount startPayment charges for a plan code. The coupon rules match
     * updatePayAmount: tier 1 uses coupon 1, tiers 2 and 3 use coupon 2, and only the permanent
     * and two-year plans are discounted.
     */
    public double getPayAmount(String pPayType) {
        if (TextUtils.equals(pPayType, "13")) {
            if (VIPHelper.canUseCoupon1()) {
                return subtractCoupon(priceConfig.getPermanentPrice().getPrice(), priceConfig.getCouponPrice1());
            }
            if (VIPHelper.canUseCoupon2() || VIPHelper.canUseCoupon3()) {
                return subtractCoupon(priceConfig.getPermanentPrice().getPrice(), priceConfig.getCouponPrice2());
            }
            return priceConfig.getPermanentPrice().getPrice();
        }
        if (TextUtils.equals(pPayType, "24")) {
            if (VIPHelper.canUseCoupon1()) {
                return subtractCoupon(priceConfig.getTwoYearPrice().getPrice(), priceConfig.getCouponPrice1());
            }
            if (VIPHelper.canUseCoupon2() || VIPHelper.canUseCoupon3()) {
                return subtractCoupon(priceConfig.getTwoYearPrice().getPrice(), priceConfig.getCouponPrice2());
            }
            return priceConfig.getTwoYearPrice().getPrice();
        }
        if (TextUtils.equals(pPayType, "12")) {
            return priceConfig.getYearPrice().getPrice();
        }
        if (TextUtils.equals(pPayType, "1")) {
            return priceConfig.getMonthPrice().getPrice();
        }
        // Any code other than the four known plans yields 0.0.
        return 0.0;
    }
}
