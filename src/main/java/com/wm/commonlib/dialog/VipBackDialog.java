/*
 * Shows a retention offer for a VIP type: a coupon of couponAmount usable above price, the price
 * after the coupon, the crossed-out original price, a choice between two payment options and a
 * countdown to expireTime. onCreate builds the window and calls setupViews. setupViews fills the
 * texts, shows only the enabled payment options, wires every clickable view and starts the timer.
 * onClick records the chosen option in wechatSelected and hands buy, close and protocol taps to
 * the listener. The countdown rewrites four time views and dismisses the dialog when it ends.
 */
package com.wm.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wm.commonlib.R;
import com.wm.commonlib.utils.PriceUtils;
import com.wm.commonlib.utils.ScreenUtils2;

//会员挽回弹窗
public class VipBackDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private VipBackDialogListener listener;

    private long expireTime;

    /**
     * Also shown as the struck-through original price. It must parse as a BigDecimal because it
     * feeds subtractPrice.
     */
    private String price;   //满x

    /**
     * Must parse as a BigDecimal too, since the buy price is price minus this value.
     */
    private String couponAmount;    //减y

    private String vipType;

    private TextView hourView, minuteView, secondView, millisecondView;

    private CountDownTimer countDownTimer;

    private TextView wechatOption, alipayOption;

    /**
     * Choice reported to onBuy: true means wechatOption and false means alipayOption. setupViews
     * overwrites it with wechatEnabled.
     */
    private boolean wechatSelected = true;

    /**
     * Decide which payment options are visible.
     */
    private boolean wechatEnabled, alipayEnabled;

    public VipBackDialog(@NonNull Context context, long expireTime, String price, String couponAmount,
        String vipType, boolean wechatEnable, boolean alipayEnable, VipBackDialogListener listener) {
        super(context, R.style.CommonDialogTheme);
        this.context = context;
        this.listener = listener;

        this.expireTime = expireTime;
        this.price = price;
        this.couponAmount = couponAmount;
        this.vipType = vipType;
        this.wechatEnabled = wechatEnable;
        this.alipayEnabled = alipayEnable;
    }

    @Override
    public void onClick(View view) {
        // Close notifies the listener, then dismisses.
        if (view.getId() == R.id.iv_dialog_vip_back_close) {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_dialog_vip_back_wx) {
            wechatOption.setCompoundDrawablesWithIntrinsicBounds(null, null,
                context.getResources().getDrawable(R.drawable.ic_vip_save_dialog_selected_retain), null);
            alipayOption.setCompoundDrawablesWithIntrinsicBounds(null, null,
                context.getResources().getDrawable(R.drawable.ic_vip_save_dialog_unselect_retain), null);
            wechatSelected = true;
        } else if (view.getId() == R.id.tv_dialog_vip_back_ali) {
            wechatOption.setCompoundDrawablesWithIntrinsicBounds(null, null,
                context.getResources().getDrawable(R.drawable.ic_vip_save_dialog_unselect_retain), null);
            alipayOption.setCompoundDrawablesWithIntrinsicBounds(null, null,
                context.getResources().getDrawable(R.drawable.ic_vip_save_dialog_selected_retain), null);
            wechatSelected = false;
        } else if (view.getId() == R.id.iv_dialog_vip_back_buy) {
            if (listener != null) {
                listener.onBuy(this, wechatSelected);
            }
            dismiss();
        } else if (view.getId() == R.id.tv_dialog_vip_back_protocol) {
            // The protocol tap leaves the dialog open so the user can come back to the offer.
            if (listener != null) {
                listener.onProtocol();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because features cannot be requested once content
        // exists.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE); //不显示标题
        setContentView(R.layout.layout_dialog_vip_back);
        // 95% of screen width, with height wrapping the content.
        getWindow().setLayout((int)(ScreenUtils2.getScreenWidth(context) * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setupViews();

        // The timer is already running from setupViews, so an expired deadline closes the dialog
        // as soon as it is created.
        long leftTime = expireTime - System.currentTimeMillis();
        if (leftTime <= 0) {
            //倒计时结束
            dismiss();
        }
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Registering a dismiss listener also stops and clears the countdown.
        super.setOnDismissListener(listener);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The buy price comes from subtractPrice(couponAmount, price). For example, price "30.0" and
     * couponAmount "10" give "20.0", which is trimmed to "20".
     */
    private void setupViews() {

        ((TextView)findViewById(R.id.tv_dialog_vip_back_coupon)).setText(couponAmount);

        ((TextView)findViewById(R.id.tv_dialog_vip_back_coupon_title)).setText(
            "满" + PriceUtils.trimTrailingZero(price) + "元可用");

        ((TextView)findViewById(R.id.tv_dialog_vip_back_desc)).setText(vipType + "VIP仅");

        ((TextView)findViewById(R.id.tv_dialog_vip_back_buy_price)).setText(
            PriceUtils.trimTrailingZero(PriceUtils.subtractPrice(couponAmount, price)));

        TextView tvOldPrice = findViewById(R.id.tv_dialog_vip_back_old_price);
        tvOldPrice.setText("原价" + PriceUtils.trimTrailingZero(price) + "元");
        // setFlags replaces all the paint's flags, so anti-aliasing is listed again next to
        // strike-through.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        wechatOption = findViewById(R.id.tv_dialog_vip_back_wx);
        wechatOption.setOnClickListener(this);

        alipayOption = findViewById(R.id.tv_dialog_vip_back_ali);
        alipayOption.setOnClickListener(this);

        // Disabled options are GONE, so they take no space and cannot be tapped.
        wechatOption.setVisibility(wechatEnabled ? View.VISIBLE : View.GONE);
        alipayOption.setVisibility(alipayEnabled ? View.VISIBLE : View.GONE);

        // When wechatOption is hidden, the default choice becomes alipayOption, and onBuy reports
        // false even without a tap.
        wechatSelected = wechatEnabled;

        findViewById(R.id.iv_dialog_vip_back_buy).setOnClickListener(this);

        findViewById(R.id.tv_dialog_vip_back_protocol).setOnClickListener(this);

        findViewById(R.id.iv_dialog_vip_back_close).setOnClickListener(this);

        hourView = findViewById(R.id.tv_dialog_vip_back_hour);
        minuteView = findViewById(R.id.tv_dialog_vip_back_min);
        secondView = findViewById(R.id.tv_dialog_vip_back_second);
        millisecondView = findViewById(R.id.tv_dialog_vip_back_ms);

        startCountDown();
    }

    private void startCountDown() {
        // Drop any previous timer so two timers never update the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Runs for the time left now, ticking every 1 ms so the millisecond view keeps changing.
        countDownTimer = new CountDownTimer(expireTime - System.currentTimeMillis(), 1) {
            @Override
            public void onTick(long leftime) {
                // Splits the remaining milliseconds into units. For example, 59,999 ms gives 0 h,
                // 0 min, 59 s and 999 ms.
                long hour = leftime / (60 * 60 * 1000);
                long minute = leftime % (60 * 60 * 1000) / (60 * 1000);
                long second = leftime % (60 * 1000) / 1000;
                long millisecond = leftime % 1000;
                // Two-digit padding for hours, minutes and seconds, and three-digit padding for
                // milliseconds. For example, 5 ms shows as 005.
                hourView.setText(hour < 10 ? hour == 0 ? "00" : "0" + String.valueOf(hour) : String.valueOf(hour));
                minuteView.setText(
                    minute < 10 ? minute == 0 ? "00" : "0" + String.valueOf(minute) : String.valueOf(minute));
                secondView.setText(
                    second < 10 ? second == 0 ? "00" : "0" + String.valueOf(second) : String.valueOf(second));
                millisecondView.setText(millisecond < 100 ? millisecond < 10 ? millisecond == 0 ? "000"
                    : "00" + String.valueOf(millisecond) : "0" + String.valueOf(millisecond) : String.valueOf(
                    millisecond));
            }

            @Override
            public void onFinish() {
                // Closing when the countdown ends removes the offer once time runs out.
                dismiss();
            }
        }.start();
    }

    /**
     * Callbacks for the close, buy and protocol taps. onBuy gets the dialog and the payment
     * choice.
     */
    public interface VipBackDialogListener {
        void onClose();

        void onBuy(VipBackDialog dialog, boolean wechatSelected);

        void onProtocol();
    }
}
