/*
 * Shows a coupon offer dialog with a wx and an ali payment row, a buy button and a live countdown
 * to deadline, and reports user actions through CancelPayListener. onCreate sizes the window, then
 * bindViews fills the price texts, wires the clicks, sets the initial payment choice and starts
 * the countdown. The wxSelected flag, set through onClick, is the value that onBuyClick reports.
 * The countdown writes to the four time fields on every tick and dismisses the dialog when it
 * ends, and onStop cancels it.
 */
package com.wm.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wm.commonlib.R;
import com.wm.commonlib.utils.PriceUtils;
import com.wm.commonlib.utils.ScreenUtils2;

public class CancelPayDialog extends Dialog implements View.OnClickListener {
    private       Context          context;
    private       ViewGroup        wxRoot;
    private       ViewGroup        aliRoot;
    private       CancelPayListener listener;
    private       long              deadline;
    /**
     * True means the wx row is chosen; bindViews overwrites this default before any buy click can
     * read it.
     */
    private       boolean           wxSelected = true;
    private       ImageView         wxSelectIcon;
    private       ImageView         aliSelectIcon;
    private       CountDownTimer    countDownTimer;
    private       TextView          hourText, minText, secondText, millisecondText;
    private boolean wxEnabled, aliEnabled;
    private String  threshold, couponPrice, buyTime;
    private boolean selectWxOnStart;

    public CancelPayDialog(@NonNull Context context, long deadline, String threshold, String couponPrice, String buyTime,
                           boolean wxEnable, boolean aliEnable, boolean selectWxOnStart, CancelPayListener listener) {
        super(context, R.style.CommonDialogTheme);
        this.context = context;
        this.listener = listener;
        this.deadline = deadline;
        this.threshold = threshold;
        this.couponPrice = couponPrice;
        this.buyTime = buyTime;

        this.wxEnabled = wxEnable;
        this.aliEnabled = aliEnable;
        this.selectWxOnStart=selectWxOnStart;
    }


    @Override
    public void onClick(View v) {
        // The close icon notifies the listener before calling dismiss, so onClose runs before the
        // dialog starts closing.
        if (v.getId() == R.id.iv_dialog_cancel_pay_close) {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        } else if (v.getId() == R.id.ll_wx_root) {
            // Each row click sets both icons and the flag together, so the icons always show the
            // choice that onBuyClick will report.
            wxSelectIcon.setImageResource(R.drawable.ic_pay_selected_dialog);
            aliSelectIcon.setImageResource(R.drawable.ic_pay_unselect_dialog);
            wxSelected = true;
        } else if (v.getId() == R.id.ll_ali_root) {
            wxSelectIcon.setImageResource(R.drawable.ic_pay_unselect_dialog);
            aliSelectIcon.setImageResource(R.drawable.ic_pay_selected_dialog);
            wxSelected = false;
        } else if (v.getId() == R.id.rl_dialog_pay_cancel_to_buy) {
            if (listener != null) {
                // A buy click does not dismiss the dialog; the listener receives the dialog and
                // decides whether to close it.
                listener.onBuyClick(this, wxSelected);
            }
        }else if (v.getId() == R.id.tv_dialog_pay_cancel_protocol) {
            if (listener != null) {
                listener.onProtocolClick();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, because Android rejects requestFeature once
        // content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_pay_cancel);

        // The width is 95% of the screen, e.g. a 1080 px screen gives 1026 px; the height wraps
        // the content.
        getWindow().setLayout((int) (ScreenUtils2.getScreenWidth(context) * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(false);

        bindViews();
        // bindViews has already started the countdown; a deadline that has already passed closes
        // the dialog right away. CountDownTimer also calls onFinish at once when its duration is
        // zero or negative.
        if (deadline - System.currentTimeMillis() <= 0) {
            dismiss();
        }
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // However the dialog closes, its countdown ends with it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void bindViews() {
        ((TextView) findViewById(R.id.tv_dialog_pay_cancel_buy_price)).setText(PriceUtils.trimTrailingZero(PriceUtils.subtractPrice(couponPrice, threshold)));
        ((TextView) findViewById(R.id.tv_dialog_pay_cancel_buy_time)).setText(buyTime);
        ((TextView) findViewById(R.id.tv_dialog_pay_cancel_coupon_price)).setText("¥" + couponPrice);

        ((TextView) findViewById(R.id.tv_dialog_pay_cancel_title)).setText("满" + PriceUtils.trimTrailingZero(threshold) + "元可用");
        ((TextView) findViewById(R.id.tv_dialog_pay_cancel_origin_price)).setText(PriceUtils.trimTrailingZero(threshold));
        ((TextView) findViewById(R.id.tv_dialog_pay_cancel_buy_price2)).setText(PriceUtils.trimTrailingZero(PriceUtils.subtractPrice(couponPrice, threshold)));

        // These fields must be bound before startCountDown, because its onTick writes to them.
        hourText = findViewById(R.id.tv_dialog_pay_cancel_hours);
        minText = findViewById(R.id.tv_dialog_pay_cancel_min);
        secondText = findViewById(R.id.tv_dialog_pay_cancel_sec);
        millisecondText = findViewById(R.id.tv_dialog_pay_cancel_ms);

        wxRoot = findViewById(R.id.ll_wx_root);
        aliRoot = findViewById(R.id.ll_ali_root);
        wxSelectIcon = findViewById(R.id.iv_wx_select);
        aliSelectIcon = findViewById(R.id.iv_ali_select);

        wxRoot.setOnClickListener(this);
        aliRoot.setOnClickListener(this);

        wxRoot.setVisibility(wxEnabled ? View.VISIBLE : View.GONE);
        aliRoot.setVisibility(aliEnabled ? View.VISIBLE : View.GONE);
        this.wxSelected = wxEnabled;

        // performClick goes through onClick, so the chosen row's icons and wxSelected are set the
        // same way a tap would set them; this is why the icons are looked up above.
        if (selectWxOnStart) {
            wxRoot.performClick();
        } else {
            aliRoot.performClick();
        }

        findViewById(R.id.iv_dialog_cancel_pay_close).setOnClickListener(this);
        findViewById(R.id.rl_dialog_pay_cancel_to_buy).setOnClickListener(this);
        findViewById(R.id.tv_dialog_pay_cancel_protocol).setOnClickListener(this);

        startCountDown();
    }

    private void startCountDown() {
        // Cancelling any earlier timer first keeps a single countdown writing to the fields.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The duration is measured from the current clock; the 1 ms interval asks for ticks as
        // often as the main thread can deliver them.
        countDownTimer = new CountDownTimer(deadline - System.currentTimeMillis(), 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For 3,723,045 ms left: hour = 1, min = 123,045 / 60,000 = 2, second = 3,045 /
                // 1000 = 3 and millisecond = 45, shown as 01 02 03 045.
                long hour = millisUntilFinished / (60 * 60 * 1000);
                long min = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                long second = (millisUntilFinished % (60 * 1000)) / 1000;
                long millisecond = millisUntilFinished % 1000;

                hourText.setText(getText(hour));
                minText.setText(getText(min));
                secondText.setText(getText(second));
                millisecondText.setText(getMillisecond(millisecond));
            }

            @Override
            public void onFinish() {
                // When the countdown runs out, the dialog closes without calling any listener
                // method.
                dismiss();
            }
        }.start();
    }

    private String getText(long time) {
        // Pads to two digits, e.g. 7 gives "07"; values of 100 or more can only come from hours
        // and are printed in full.
        if (time < 10) {
            if (time == 0) {
                return "00";
            } else {
                return "0" + time;
            }
        } else {
            return String.valueOf(time);
        }
    }

    private String getMillisecond(long time) {
        // Pads to three digits, e.g. 5 gives "005" and 45 gives "045".
        if (time < 100) {
            if (time < 10) {
                if (time == 0) {
                    return "000";
                } else {
                    return "00" + time;
                }
            } else {
                return "0" + time;
            }
        } else {
            return String.valueOf(time);
        }
    }

    /**
     * onBuyClick passes the dialog along with the current choice, so the caller can dismiss it
     * once payment starts.
     */
    public interface CancelPayListener {
        void onProtocolClick();

        void onClose();

        void onBuyClick(CancelPayDialog dialog, boolean wxSelected);

    }
}
