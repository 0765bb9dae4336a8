/*
 * Shows a membership offer anchored to the bottom of the screen, with a struck-through original
 * price, a computed offer price, wx and ali payment rows and a countdown to deadline, and reports
 * actions through VipPayListener. onCreate sets up the window and calls bindViews, which fills the
 * texts, wires the clicks, preselects a payment row and starts the countdown. The wxSelected flag
 * is what onBuyClick reports, and the countdown dismisses the dialog when it runs out. Neither the
 * back button nor an outside touch closes the dialog; it closes through the close icon, the end of
 * the countdown or the caller's own dismiss.
 */
package com.wm.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wm.commonlib.R;
import com.wm.commonlib.utils.PriceUtils;

public class VipPayDialog extends Dialog implements View.OnClickListener {
    private ViewGroup  wxRoot;
    private ViewGroup  aliRoot;
    private VipPayListener listener;
    private long    deadline;
    /**
     * Overwritten in bindViews before any click can read it.
     */
    private boolean wxSelected = true;
    private ImageView wxSelectIcon;
    private ImageView aliSelectIcon;
    private CountDownTimer countDownTimer;
    private TextView       hourText, minText, secondText, millisecondText;

    private boolean wxEnabled, aliEnabled;


    private String originalPrice;
    private String couponPrice;

    public VipPayDialog(@NonNull Context context, long deadline, String originalPrice, String couponPrice, String vipType,
                        boolean wxEnable, boolean aliEnable, VipPayListener listener) {
        super(context, R.style.LoadDialogStyle);
        this.listener = listener;
        this.deadline = deadline;

        this.originalPrice = originalPrice;
        this.couponPrice = couponPrice;

        this.wxEnabled = wxEnable;
        this.aliEnabled = aliEnable;
    }

    @Override
    public void onClick(View v) {
        // Close notifies the listener first and then dismisses the dialog.
        if (v.getId() == R.id.iv_close) {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        } else if (v.getId() == R.id.ll_wx_root) {
            wxSelectIcon.setImageResource(R.drawable.ic_pay_selected_dialog);
            aliSelectIcon.setImageResource(R.drawable.ic_pay_unselect_dialog);
            wxSelected = true;
        } else if (v.getId() == R.id.ll_ali_root) {
            wxSelectIcon.setImageResource(R.drawable.ic_pay_unselect_dialog);
            aliSelectIcon.setImageResource(R.drawable.ic_pay_selected_dialog);
            wxSelected = false;
        } else if (v.getId() == R.id.tv_dialog_vip_buy) {
            if (listener != null) {
                // The dialog stays open after a buy click; the listener decides whether to close
                // it.
                listener.onBuyClick(this, wxSelected);
            }
        } else if (v.getId() == R.id.tv_more_function) {
            if (listener != null) {
                listener.onMoreClick();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_main_life);
        Window window = getWindow();
        // The dialog sits at the bottom at full width over a transparent window background, so
        // only the layout's own shapes are visible.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Bottom);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.color_00000000);
        // setCancelable(false) blocks the back button, and the next line blocks outside touches.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindViews();
        // A deadline that has already passed closes the dialog at once; the countdown started in
        // bindViews would also finish immediately for a duration that is not positive.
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
        // The icons are bound first because the performClick below triggers onClick, which sets
        // them.
        wxSelectIcon = findViewById(R.id.iv_wx_select);
        aliSelectIcon = findViewById(R.id.iv_ali_select);

        ((TextView) findViewById(R.id.tv_dialog_vip_price)).setText(PriceUtils.trimTrailingZero(PriceUtils.subtractPrice(couponPrice, originalPrice)));

        TextView priceText = findViewById(R.id.tv_dialog_vip_old_price);
        priceText.setText("原价" + PriceUtils.trimTrailingZero(originalPrice));
        // The original price is drawn with a line through it, next to the offer price above.
        priceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        hourText = findViewById(R.id.tv_dialog_hour);
        minText = findViewById(R.id.tv_dialog_min);
        secondText = findViewById(R.id.tv_dialog_second);
        millisecondText = findViewById(R.id.tv_dialog_millisecond);

        wxRoot = findViewById(R.id.ll_wx_root);
        aliRoot = findViewById(R.id.ll_ali_root);
        wxRoot.setOnClickListener(this);
        aliRoot.setOnClickListener(this);

        wxRoot.setVisibility(wxEnabled ? View.VISIBLE : View.GONE);
        aliRoot.setVisibility(aliEnabled ? View.VISIBLE : View.GONE);
        this.wxSelected = wxEnabled;

        // Preselects wx whenever it is enabled and ali otherwise, through the same onClick path a
        // tap uses, so the flag and the icons agree.
        if (wxEnabled) {
            wxRoot.performClick();
        } else {
            aliRoot.performClick();
        }

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_dialog_vip_buy).setOnClickListener(this);
        findViewById(R.id.tv_more_function).setOnClickListener(this);

        startCountDown();
    }

    private void startCountDown() {
        // Cancelling any earlier timer first keeps a single countdown writing to the fields.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The remaining time is taken when the timer is created; the 1 ms interval makes ticks as
        // frequent as the main looper delivers them.
        countDownTimer = new CountDownTimer(deadline - System.currentTimeMillis(), 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For 59,999 ms left: hour = 0, min = 0, second = 59,999 / 1000 = 59 and
                // millisecond = 999, shown as 00 00 59 999.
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
                // When the countdown expires, the dialog closes without calling the listener.
                dismiss();
            }
        }.start();
    }

    private String getText(long time) {
        // Pads to two digits, e.g. 9 gives "09" and 0 gives "00"; hours of 100 or more print in
        // full.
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
        // Pads to three digits, e.g. 10 gives "010"; values from 100 to 999 print as they are.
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
     * onMoreClick reports a tap on tv_more_function; like onBuyClick, it leaves the dialog open.
     */
    public interface VipPayListener {
        void onClose();

        void onBuyClick(VipPayDialog dialog, boolean wxSelected);

        void onMoreClick();
    }
}
