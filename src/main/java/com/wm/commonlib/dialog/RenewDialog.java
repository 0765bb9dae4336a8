/*
 * Shows a membership renewal dialog with the days left, a coupon with its spending threshold, and
 * a countdown to expireTime in hours, minutes, seconds and milliseconds. The constructor only
 * stores values. onCreate builds the window and calls setupViews, which fills the texts, wires the
 * two buttons and starts the timer. The timer rewrites the four time views on each tick and
 * dismisses the dialog when it finishes, and button taps go to a RenewDialogListener that may be
 * null.
 */
package com.wm.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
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

//续费弹窗
public class RenewDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private int remainingDays;

    /**
     * Absolute end time in epoch milliseconds, compared with System.currentTimeMillis() both when
     * the timer is built and again at the end of onCreate.
     */
    private long expireTime;

    /**
     * Raw threshold string, shown through trimTrailingZero, so "50.0" is displayed as 50.
     */
    private String thresholdPrice;

    private String couponPrice;

    private CountDownTimer countDownTimer;

    /**
     * Bound in setupViews before startCountDown runs, because onTick writes to them from the first
     * tick.
     */
    private TextView hourView, minuteView, secondView, millisecondView;

    private RenewDialogListener listener;

    public RenewDialog(@NonNull Context context, int remainingDays, long expireTime, String thresholdPrice, String couponPrice,
        RenewDialogListener listener) {
        super(context, R.style.CommonDialogTheme);
        this.context = context;
        this.expireTime = expireTime;
        this.remainingDays = remainingDays;
        this.thresholdPrice = thresholdPrice;
        this.couponPrice = couponPrice;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Close notifies the listener and then dismisses. Receive only notifies and passes the
        // dialog along, so the listener decides whether to close it.
        if (view.getId() == R.id.iv_renew_dialog_close) {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        } else if (view.getId() == R.id.iv_renew_dialog_receive) {
            if (listener != null) {
                listener.onReceive(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, because Android rejects window
        // features once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE); //不显示标题
        setContentView(R.layout.layout_dialog_renew);
        // Width is 95% of the screen width, so 1080 px gives 1026. Height wraps the content.
        getWindow().setLayout((int)(ScreenUtils2.getScreenWidth(context) * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setupViews();

        // setupViews has already started the timer by this point, so a deadline that has passed
        // closes the dialog right after it is created.
        long leftTime = expireTime - System.currentTimeMillis();
        if (leftTime <= 0) {
            //倒计时结束
            dismiss();
        }
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Besides registering the listener, this cancels and clears any running countdown.
        super.setOnDismissListener(listener);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void setupViews() {
        TextView tvDes = findViewById(R.id.tv_renew_time);
        // Zero or a negative day count shows the expired text instead of a number of days.
        if (remainingDays > 0) {
            tvDes.setText("您的会员仅剩" + remainingDays + "天到期");
        } else {
            tvDes.setText("您的会员已到期");
        }

        TextView couponView = findViewById(R.id.tv_coupon_price);
        couponView.setText(couponPrice);

        TextView thresholdView = findViewById(R.id.tv_full_price);
        thresholdView.setText("满" + PriceUtils.trimTrailingZero(thresholdPrice) + "元可用");

        hourView = findViewById(R.id.tv_hour);
        minuteView = findViewById(R.id.tv_min);
        secondView = findViewById(R.id.tv_second);
        millisecondView = findViewById(R.id.tv_millisecond);

        findViewById(R.id.iv_renew_dialog_close).setOnClickListener(this);
        findViewById(R.id.iv_renew_dialog_receive).setOnClickListener(this);

        startCountDown();
    }

    private void startCountDown() {
        // Cancel any earlier timer so only one timer ever writes to the views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Duration is the time left at this moment. The 1 ms interval makes onTick fire as often
        // as the main thread delivers ticks, which is what keeps the millisecond field moving.
        countDownTimer = new CountDownTimer(expireTime - System.currentTimeMillis(), 1) {
            @Override
            public void onTick(long leftime) {
                // Example: 3,723,456 ms left gives 1 hour, 123,456 % … / 60,000 = 2 minutes, 3,456
                // / 1000 = 3 seconds and 456 ms, shown as 01:02:03:456.
                long hour = leftime / (60 * 60 * 1000);
                long minute = leftime % (60 * 60 * 1000) / (60 * 1000);
                long second = leftime % (60 * 1000) / 1000;
                long millisecond = leftime % 1000;
                // Pads to two digits: 0 becomes 00 and 7 becomes 07. A value of 100 or more prints
                // in full.
                hourView.setText(hour < 10 ? hour == 0 ? "00" : "0" + String.valueOf(hour) : String.valueOf(hour));
                minuteView.setText(
                    minute < 10 ? minute == 0 ? "00" : "0" + String.valueOf(minute) : String.valueOf(minute));
                secondView.setText(
                    second < 10 ? second == 0 ? "00" : "0" + String.valueOf(second) : String.valueOf(second));
                // Pads to three digits: 7 becomes 007 and 45 becomes 045.
                millisecondView.setText(millisecond < 100 ? millisecond < 10 ? millisecond == 0 ? "000"
                    : "00" + String.valueOf(millisecond) : "0" + String.valueOf(millisecond) : String.valueOf(millisecond));
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    /**
     * Callbacks for the close and receive buttons. onReceive gets the dialog so the caller can
     * dismiss it after handling the tap.
     */
    public interface RenewDialogListener {
        void onClose();

        void onReceive(RenewDialog dialog);
    }
}
