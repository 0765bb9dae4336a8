/*
 * Runs the membership purchase screen: three plan cards, a coupon countdown, a choice of two pay
 * methods, and a pay button whose amount follows the selected plan. onCreate finds the views, then
 * reads prices from CommonConfig and coupon state from Coupon and VipPayHelper. Every price shown
 * or charged comes from buildPayItem, and refreshPrices calls it again after each plan click or
 * coupon use. A coupon counts as offered when isAvailable() returns false, and the default coupon
 * is checked before the overdue one. Back and a cancelled payment both lead to a yearly order with
 * the offered coupon deducted.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lanvefen.fengshuicompass.pay.VipPayHelper;
import com.lanvefen.fengshuicompass.pay.VipPayHelper.Coupon;
import com.lanvefen.fengshuicompass.widget.VipItemView;
import com.wm.common.CommonConfig;
import com.wm.common.pay.PayInfoBean;
import com.lanvefen.fengshuicompass.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class VIPActivity extends AppCompatActivity {
    private TextView tvHour, tvMinute, tvSecond, tvMillis;
    private ImageView ivVipStatus;
    private VipItemView vipOneYear, vipSixMonths, vipOneMonth;
    private TextView tvInstructions, tvPrice, tvDesc, tvPay, tvCoupon, tvCouponAmount, tvExpired, tvPayButton;
    private RelativeLayout rlPay;
    private LinearLayout llWxPay, llAliPay;
    private ImageView ivWxChecked, ivAliChecked;
    private View btnBack, countdownContainer;

    /**
     * Source tag for normal orders. It comes from the key_source extra and is set to normal when
     * that extra is missing or empty; the retain orders pass VipRetain instead.
     */
    private String sourceType;

    /**
     * Must run right after setContentView and before any other step in onCreate, because every
     * later method reads these fields without null checks.
     */
    private void initView(){
        btnBack = findViewById(R.id.btn_back);
        countdownContainer = findViewById(R.id.countdownContainer);
        tvHour = findViewById(R.id.tv_hour);
        tvMinute = findViewById(R.id.tv_minute);
        tvSecond = findViewById(R.id.tv_second);
        tvMillis = findViewById(R.id.tv_millis);

        ivVipStatus = findViewById(R.id.iv_vip_status);

        vipOneYear = findViewById(R.id.vip_one_year);
        vipSixMonths = findViewById(R.id.vip_six_months);
        vipOneMonth = findViewById(R.id.vip_one_month);

        tvInstructions = findViewById(R.id.tv_instructions);
        rlPay = findViewById(R.id.rl_pay);
        tvPrice = findViewById(R.id.tv_price);
        tvDesc = findViewById(R.id.tv_desc);
        tvPay = findViewById(R.id.tv_pay);
        tvCoupon = findViewById(R.id.tv_coupon);
        tvCouponAmount = findViewById(R.id.tv_coupon_amount);

        tvExpired = findViewById(R.id.tv_expired);

        llWxPay = findViewById(R.id.ll_wx_pay);
        ivWxChecked = findViewById(R.id.ivWxChecked);
        llAliPay = findViewById(R.id.ll_ali_pay);
        ivAliChecked = findViewById(R.id.ivAliChecked);

        tvPayButton = findViewById(R.id.tv_pay_button);

    }

    /**
     * Members (isVip2) leave at once. Otherwise the first offered coupon, default before overdue,
     * opens a yearly purchase dialog, and the screen closes only when that dialog closes. With no
     * offered coupon the screen just finishes. Example: a yearly price of 36.0 and a couponPrice
     * of 10 give a PayInfoBean amount of 26.0, while the PriceOrder keeps the full 36.0.
     */
    @Override
    public void onBackPressed() {
        if (VipPayHelper.isVip2()) {
            finish();
            return;
        }
        Coupon coupon = Coupon.createDefault();
        if (!coupon.isAvailable()) {
            double originPrice = CommonConfig.getInstance().getOneYearPrice();
            BigDecimal priceBigDecimal = new BigDecimal(originPrice);
            BigDecimal couponDecimal = new BigDecimal(coupon.couponPrice);
            // The same yearly-price-minus-couponPrice formula also appears in the overdue branch,
            // in showRetainDialog and in buildPayItem. Changing the discounted price means
            // changing every copy.
            double totalPrice = priceBigDecimal.subtract(couponDecimal).doubleValue();
            PayInfoBean payInfo = new PayInfoBean("12", "12", totalPrice, 1.0f, "VipRetain");
            VipPayHelper.showPurchaseDialog(this, new VipPayHelper.PriceOrder(originPrice, "一年", payInfo, coupon), new VipPayHelper.DialogListener() {
                @Override
                public void onClose() {
                    VIPActivity.this.finish();
                }

                @Override
                public void onDialogCreated(Dialog dialog) {
                }
            });
            return;
        }
        // Reached only when the default coupon is not offered; this branch repeats the one above
        // with the overdue coupon.
        Coupon overdueCoupon = Coupon.createOverdue();
        if (!overdueCoupon.isAvailable()) {
            double originPrice2 = CommonConfig.getInstance().getOneYearPrice();
            BigDecimal priceBigDecimal2 = new BigDecimal(originPrice2);
            BigDecimal couponDecimal2 = new BigDecimal(overdueCoupon.couponPrice);
            double totalPrice2 = priceBigDecimal2.subtract(couponDecimal2).doubleValue();
            PayInfoBean payInfo2 = new PayInfoBean("12", "12", totalPrice2, 1.0f, "VipRetain");
            VipPayHelper.showPurchaseDialog(this, new VipPayHelper.PriceOrder(originPrice2, "一年", payInfo2, overdueCoupon), new VipPayHelper.DialogListener() {
                @Override
                public void onClose() {
                    VIPActivity.this.finish();
                }

                @Override
                public void onDialogCreated(Dialog dialog) {
                }
            });
            return;
        }
        finish();
    }

    /**
     * Order matters. Views are found first, and sourceType is set before any order is built.
     * configurePrices runs before the first price read, and the countdown and pay toggle are set
     * up before clicks are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        initView();
        this.sourceType = getIntent().getStringExtra("key_source");
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = "normal";
        }
        VipPayHelper.configurePrices();
        refreshVipStatus();
        refreshPrices();
        startCountdown();
        initPayTypeToggle();
        bindClicks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here because the timer ticks every millisecond and would otherwise keep
        // writing to this activity's views after destroy.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    /**
     * The icon shows the using image whenever VipPayHelper holds a saved coupon, checked only for
     * null and not for whether it is still offered.
     */
    private void refreshVipStatus() {
        if (VipPayHelper.getSavedCoupon() != null) {
            this.ivVipStatus.setImageResource(R.drawable.ic_vip_using);
        } else {
            this.ivVipStatus.setImageResource(R.drawable.ic_vip_no_using);
        }
        Coupon defaultCoupon = Coupon.createDefault();
        Coupon overdueCoupon = Coupon.createOverdue();
        // The countdown is hidden when neither coupon qualifies.
        if (defaultCoupon.isAvailable() && overdueCoupon.isAvailable()) {
            this.countdownContainer.setVisibility(View.GONE);
        }
    }

    private void bindClicks() {
        this.tvInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VIPActivity.this.openInstructions();
            }
        });
        // Routed through onBackPressed, so the on-screen back button gets the same retain dialog
        // as the system back key.
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VIPActivity.this.onBackPressed();
            }
        });
        // Tapping the status icon applies the offered coupon through useCoupon.
        this.ivVipStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VIPActivity.this.useCoupon();
            }
        });
        this.vipSixMonths.setOnClickListener(this.itemClickListener);
        this.vipOneYear.setOnClickListener(this.itemClickListener);
        this.vipOneMonth.setOnClickListener(this.itemClickListener);
        // The pay row and the pay label both start the same payment.
        this.rlPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VIPActivity.this.onPayClicked();
            }
        });
        this.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VIPActivity.this.onPayClicked();
            }
        });
    }

    private void initPayTypeToggle() {
        // When disabled, the Wx row is hidden and Ali is preselected.
        this.llWxPay.setVisibility(VipPayHelper.isEnabled() ? View.VISIBLE : View.GONE);
        // Wx starts selected only when the helper is enabled. The pay paths test isEnabled again,
        // so a leftover Wx check mark never selects Wx while disabled.
        if (VipPayHelper.isEnabled()) {
            this.ivWxChecked.setSelected(true);
            this.ivAliChecked.setSelected(false);
        } else {
            this.ivWxChecked.setSelected(false);
            this.ivAliChecked.setSelected(true);
        }
        this.llWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VIPActivity.this.selectWxPay(view);
            }
        });
        this.llAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VIPActivity.this.selectAliPay(view);
            }
        });
    }

    /**
     * selectWxPay and selectAliPay keep exactly one check mark set. The pay code reads only
     * ivWxChecked, so Ali is used whenever Wx is not both enabled and checked.
     */
    public void selectWxPay(View v) {
        this.ivWxChecked.setSelected(true);
        this.ivAliChecked.setSelected(false);
    }

    public void selectAliPay(View v) {
        this.ivWxChecked.setSelected(false);
        this.ivAliChecked.setSelected(true);
    }

    /**
     * Rebuilds all price text, card widths, the coupon labels and the pay button from current
     * config and coupon state. It runs after every plan click and coupon use, so each call must
     * overwrite everything it sets.
     */
    private void refreshPrices() {
        double oneYearPrice = CommonConfig.getInstance().getOneYearPrice();
        this.vipOneYear.setTitle("一年");
        // The yearly and six-month subtitles drop the fraction through an int cast (36.9 shows
        // 36), while the monthly one rounds half up to one decimal (6.66 shows 6.7). The
        // strike-through text and per-day notes are fixed strings and do not follow the configured
        // prices.
        this.vipOneYear.setSubtitle("" + ((int) oneYearPrice));
        this.vipOneYear.setStrikeText("原价59元");
        this.vipOneYear.setNote(true, "0.1/天");
        double sixMonthsPrice = CommonConfig.getInstance().getSixMonthsPrice();
        this.vipSixMonths.setTitle("六个月");
        this.vipSixMonths.setSubtitle("" + ((int) sixMonthsPrice));
        this.vipSixMonths.setStrikeText("原价39元");
        this.vipSixMonths.setNote(true, "0.16/天");
        double oneMonthPrice = CommonConfig.getInstance().getOneMonthPrice();
        String oneMonthPriceText = BigDecimal.valueOf(oneMonthPrice).setScale(1, RoundingMode.HALF_UP).toPlainString();
        this.vipOneMonth.setTitle("一个月");
        this.vipOneMonth.setSubtitle(oneMonthPriceText);
        this.vipOneMonth.setStrikeText("原价19元");
        this.vipOneMonth.setNote(true, "0.23/天");
        Coupon defaultCoupon = Coupon.createDefault();
        Coupon overdueCoupon = Coupon.createOverdue();
        // The badge shows when at least one coupon qualifies.
        boolean shouldAnnualShowCoupon = !(defaultCoupon.isAvailable() && overdueCoupon.isAvailable());
        this.vipOneYear.setBadgeVisible(shouldAnnualShowCoupon);
        // The three cards split the row. The outer 10dp margins and inner 5dp margins add up to
        // the 40dp subtracted, and each card loses 1dp more. Example: a 1080px screen at density 3
        // gives (1080 - 120) / 3 - 3 = 317px per card.
        int width = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40.0f)) / 3) - SizeUtils.dp2px(1.0f);
        ((ViewGroup.MarginLayoutParams) this.vipOneYear.getLayoutParams()).leftMargin = SizeUtils.dp2px(10.0f);
        ((ViewGroup.MarginLayoutParams) this.vipOneYear.getLayoutParams()).rightMargin = SizeUtils.dp2px(5.0f);
        ((ViewGroup.MarginLayoutParams) this.vipSixMonths.getLayoutParams()).leftMargin = SizeUtils.dp2px(5.0f);
        ((ViewGroup.MarginLayoutParams) this.vipSixMonths.getLayoutParams()).rightMargin = SizeUtils.dp2px(5.0f);
        ((ViewGroup.MarginLayoutParams) this.vipOneMonth.getLayoutParams()).leftMargin = SizeUtils.dp2px(5.0f);
        ((ViewGroup.MarginLayoutParams) this.vipOneMonth.getLayoutParams()).rightMargin = SizeUtils.dp2px(10.0f);
        // The default coupon's text wins over the overdue one's. When neither is offered, both
        // text views keep whatever they already showed.
        if (!defaultCoupon.isAvailable()) {
            this.tvCoupon.setText(String.format(Locale.getDefault(), "满%d减%d优惠券", defaultCoupon.discountPrice, defaultCoupon.couponPrice));
            this.tvCouponAmount.setText(String.valueOf(defaultCoupon.couponPrice));
        } else if (!overdueCoupon.isAvailable()) {
            this.tvCoupon.setText(String.format(Locale.getDefault(), "满%d减%d优惠券", overdueCoupon.discountPrice, overdueCoupon.couponPrice));
            this.tvCouponAmount.setText(String.valueOf(overdueCoupon.couponPrice));
        }
        this.vipOneYear.getLayoutParams().width = width;
        this.vipSixMonths.getLayoutParams().width = width;
        this.vipOneMonth.getLayoutParams().width = width;
        // The shown amounts come from the same buildPayItem logic that onPayClicked uses, so
        // display and charge follow the same state. Amounts round half up to one decimal (26.04
        // shows 26.0).
        VipPayHelper.PriceOrder payItem = buildPayItem();
        this.tvPrice.setText(payItem.price.setScale(1, RoundingMode.HALF_UP).toPlainString());
        this.tvDesc.setText(payItem.name);
        this.tvPayButton.setText("立即支付  ￥" + payItem.price.setScale(1, RoundingMode.HALF_UP).toPlainString());
    }

    /**
     * At most one timer is held: startCountdown cancels any previous one, and onDestroy cancels
     * the last.
     */
    private CountDownTimer countDownTimer;

    /**
     * Counts down to the end date of the first offered coupon, default before overdue. An end date
     * of 0 counts as none: a 0 from the default coupon lets the overdue coupon's date be used, and
     * a final 0 hides the countdown.
     */
    private void startCountdown() {
        Coupon defaultCoupon = Coupon.createDefault();
        Coupon overdueCoupon = Coupon.createOverdue();
        long defaultTimeMillis = 0;
        this.tvExpired.setVisibility(View.GONE);
        if (!defaultCoupon.isAvailable()) {
            defaultTimeMillis = defaultCoupon.getEndDate();
        }
        if (!overdueCoupon.isAvailable() && defaultTimeMillis == 0) {
            defaultTimeMillis = overdueCoupon.getEndDate();
        }
        long triggerAtMillis = defaultTimeMillis;
        if (triggerAtMillis == 0) {
            this.countdownContainer.setVisibility(View.GONE);
            return;
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        // The duration is the end date minus now. A date already past gives zero or less, and
        // CountDownTimer then calls onFinish as soon as it starts. The 1ms interval makes ticks as
        // frequent as the main thread allows.
        this.countDownTimer = new CountDownTimer(triggerAtMillis - System.currentTimeMillis(), 1L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into hours, minutes, seconds and milliseconds, each
                // zero-padded; hours are not capped at 24. Example: 3,725,042ms gives 1h, 2min, 5s
                // and 42ms, shown as 01, 02, 05 and 042.
                long hours = millisUntilFinished / 3600000;
                long minutes = (millisUntilFinished % 3600000) / 60000;
                long totalSeconds = (millisUntilFinished % 60000) / 1000;
                long millis = millisUntilFinished % 1000;
                VIPActivity.this.tvHour.setText(hours < 10 ? hours == 0 ? "00" : "0" + hours : String.valueOf(hours));
                VIPActivity.this.tvMinute.setText(minutes < 10 ? minutes == 0 ? "00" : "0" + minutes : String.valueOf(minutes));
                VIPActivity.this.tvSecond.setText(totalSeconds < 10 ? totalSeconds == 0 ? "00" : "0" + totalSeconds : String.valueOf(totalSeconds));
                VIPActivity.this.tvMillis.setText(millis < 100 ? millis < 10 ? millis == 0 ? "000" : "00" + millis : "0" + millis : String.valueOf(millis));
            }

            @Override
            public void onFinish() {
                // On expiry both the expired label and the countdown are hidden.
                VIPActivity.this.tvExpired.setVisibility(View.GONE);
                VIPActivity.this.countdownContainer.setVisibility(View.GONE);
            }
        };
        this.countDownTimer.start();
    }

    /**
     * Used only by showRetainDialog. It picks Wx by the same rule as onPayClicked and passes no
     * callback, so nothing in this class runs when the payment ends.
     */
    private void pay(VipPayHelper.PriceOrder payItem) {
        VipPayHelper.checkAndPay(this, VipPayHelper.isEnabled() && this.ivWxChecked.isSelected(), payItem.payInfo, null);
    }

    /**
     * Saves the first offered coupon and runs refreshPrices again, so buildPayItem can deduct it
     * from the yearly price. The icon switches to the using image even when no coupon is offered
     * and nothing is saved.
     */
    private void useCoupon() {
        this.ivVipStatus.setImageResource(R.drawable.ic_vip_using);
        Coupon defaultCoupon = Coupon.createDefault();
        Coupon overdueCoupon = Coupon.createOverdue();
        if (!defaultCoupon.isAvailable()) {
            VipPayHelper.saveCoupon(defaultCoupon);
            refreshPrices();
        } else if (!overdueCoupon.isAvailable()) {
            VipPayHelper.saveCoupon(overdueCoupon);
            refreshPrices();
        }
    }

    private void onPayClicked() {
        boolean isWx = VipPayHelper.isEnabled() && this.ivWxChecked.isSelected();
        VipPayHelper.PriceOrder payItem = buildPayItem();
        // The coupon is null unless the yearly plan is chosen and its threshold is met. It is
        // marked used only on accept(true), so a cancelled or failed payment leaves it usable.
        Coupon coupon = payItem.coupon;
        LogUtils.dTag("vip", "isWx = " + isWx + ",payItem = " + payItem);
        // A successful result marks the coupon used. cancel() leads to showRetainDialog, so
        // backing out of this payment starts a discounted yearly payment at once for non-members
        // when a coupon is offered.
        VipPayHelper.checkAndPay(this, isWx, payItem.payInfo, new VipPayHelper.PayCallback<Boolean>() {
            @Override
            public void accept(Boolean t) {
                if (Boolean.TRUE.equals(t) && coupon != null) {
                    LogUtils.dTag("vip", "pay success useCoupon");
                    coupon.markUsed();
                }
            }

            @Override
            public void cancel() {
                VIPActivity.this.showRetainDialog();
            }
        });
    }

    /**
     * Opens no dialog of its own. For non-members it starts a yearly payment right away with the
     * first offered coupon deducted, using the VipRetain tag. With no offered coupon it does
     * nothing. Because pay passes no callback, this path never calls markUsed.
     */
    private void showRetainDialog() {
        if (VipPayHelper.isVip2()) {
            return;
        }
        Coupon defaultCoupon = Coupon.createDefault();
        if (!defaultCoupon.isAvailable()) {
            double originPrice = CommonConfig.getInstance().getOneYearPrice();
            double totalPrice = new BigDecimal(originPrice).subtract(new BigDecimal(defaultCoupon.couponPrice)).doubleValue();
            PayInfoBean payInfo = new PayInfoBean("12", "12", totalPrice, 1.0f, "VipRetain");
            pay(new VipPayHelper.PriceOrder(originPrice, "一年", payInfo, defaultCoupon));
            return;
        }
        Coupon overdueCoupon = Coupon.createOverdue();
        if (!overdueCoupon.isAvailable()) {
            double originPrice2 = CommonConfig.getInstance().getOneYearPrice();
            double totalPrice2 = new BigDecimal(originPrice2).subtract(new BigDecimal(overdueCoupon.couponPrice)).doubleValue();
            PayInfoBean payInfo2 = new PayInfoBean("12", "12", totalPrice2, 1.0f, "VipRetain");
            pay(new VipPayHelper.PriceOrder(originPrice2, "一年", payInfo2, overdueCoupon));
        }
    }

    /**
     * Opens the subscription instructions page in BaseWebViewActivity, passing the page address, a
     * title and a type as the webUrl, title and type extras.
     */
    private void openInstructions() {
        String url = "https://www.vendor.example/moreapps/privacy_policy/compass/subscription_instructions.html";
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("title", "会员服务说明");
        intent.putExtra("type", "0");
        startActivity(intent);
    }

    /**
     * Shared by the three plan cards. It clears every selection, selects the clicked card, then
     * refreshes so the price and pay button follow the choice.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VIPActivity.this.vipSixMonths.setItemSelected(false);
            VIPActivity.this.vipOneYear.setItemSelected(false);
            VIPActivity.this.vipOneMonth.setItemSelected(false);
            if (v instanceof VipItemView) {
                ((VipItemView) v).setItemSelected(true);
            }
            VIPActivity.this.refreshPrices();
        }
    };

    // Falls back to the yearly plan, applying the saved coupon when its threshold is reached.
    private VipPayHelper.PriceOrder buildPayItem() {
        String name;
        double price;
        // The saved coupon is applied only on the yearly plan, only while it is offered, and only
        // when the yearly price reaches its discountPrice. Example: with discountPrice 30 and
        // couponPrice 10, a yearly price of 36.0 becomes 26.0 and usedCoupon is set. A yearly
        // price of 25.0 stays 25.0 with no coupon.
        Coupon coupon = VipPayHelper.getSavedCoupon();
        Coupon usedCoupon = null;
        PayInfoBean payInfoBean = null;
        if (this.vipSixMonths.isSelected()) {
            price = CommonConfig.getInstance().getSixMonthsPrice();
            payInfoBean = new PayInfoBean("6", "6", price, 1.0f, this.sourceType);
            name = "已选六个月 | 原价39元";
        } else if (this.vipOneMonth.isSelected()) {
            price = CommonConfig.getInstance().getOneMonthPrice();
            payInfoBean = new PayInfoBean("1", "1", price, 1.0f, this.sourceType);
            name = "已选一个月 | 原价19元";
        } else {
            // Side effect: marks the yearly card selected whenever neither other card reports
            // itself selected. This is how the yearly plan is selected when the screen opens.
            this.vipOneYear.setItemSelected(true);
            price = CommonConfig.getInstance().getOneYearPrice();
            if (coupon != null && !coupon.isAvailable() && price >= coupon.discountPrice) {
                BigDecimal originPriceBigDecimal = new BigDecimal(price);
                BigDecimal couponPriceBigDecimal = new BigDecimal(coupon.couponPrice);
                double totalPrice = originPriceBigDecimal.subtract(couponPriceBigDecimal).doubleValue();
                usedCoupon = coupon;
                price = totalPrice;
            }
            payInfoBean = new PayInfoBean("12", "12", price, 1.0f, this.sourceType);
            name = "已选一年 | 原价59元";
        }
        return new VipPayHelper.PriceOrder(price, name, payInfoBean, usedCoupon);
    }
}
