/*
 * Runs a compass calibration screen that reacts to how far the phone is turned. Once the start
 * button is pressed, it listens to the orientation sensor and takes the first reading as a
 * baseline. Each later reading schedules a check one second on; if that reading is more than 40
 * away from the baseline on all three axes, the on-screen percentage rises by a random step. At
 * 100 the screen shows completion, vibrates and stops listening. The title bar is shown only when
 * the stored preference "isNotCalibration" is true.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.pay.PrefsUtil;

import mehdi.sakout.fancybuttons.FancyButton;

public class CalibrationActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.list_item)
    mehdi.sakout.fancybuttons.FancyButton fbStart;
    @BindView(R.id.tv_calibration)
    TextView tvCalibration;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Percentage shown to the user, from 0 to 100. It only rises and is capped at exactly 100.
     */
    private int progress = 0;
    /**
     * The first reading after registration, kept with the same sign flip as the live values.
     */
    private float initialX;
    private float initialY;
    private float initialZ;
    /**
     * Set by the first sensor event and never cleared, so the baseline stays fixed for the life of
     * the activity.
     */
    private boolean initialized; // 初始化位置标识


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterSensor checks sensorManager for null, because the sensor is only registered
        // once the start button has been pressed.
        unregisterSensor();
    }

    @OnClick({R.id.iv_back, R.id.list_item})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Hiding the start button right after registering means a second registration cannot
        // happen from this button.
        if (id == R.id.list_item) {
            registerSensor();
            fbStart.setVisibility(View.GONE);
            tvCalibration.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    private void initView() {
        // The default false is boxed, so the cast succeeds when the preference is unset. The title
        // is hidden unless the stored value is true.
        Boolean isNotCalibration = (Boolean) PrefsUtil.getPref(this, "isNotCalibration", false);
        if (!isNotCalibration) {
            rlTitle.setVisibility(View.GONE);
        }
        boolean isFast = getIntent().getBooleanExtra("isFast", false);
        Glide.with(this).load(R.drawable.down_bg).into(ivGif);
    }

    public void registerSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The orientation sensor reports azimuth, pitch and roll in degrees at indices DATA_X,
        // DATA_Y and DATA_Z (0, 1, 2).
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION); // 获取方向传感器的对象
        // Registered without a Handler, so events arrive on the main thread. That is where the
        // views are updated and the no-argument Handler below binds.
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // The signs are flipped, but the check below compares only absolute values, so the
            // flip does not affect progress.
            float a = -event.values[SensorManager.DATA_X]; //方向a参数

            float b = -event.values[SensorManager.DATA_Y]; // 方向b参数

            float c = -event.values[SensorManager.DATA_Z];
            Log.d("huhuhu", "a :" + a + "------b :" + b + "-------c :" + c);

            // The label is refreshed on every event with the value reached so far. Checks that are
            // still pending may raise it shortly afterwards.
            tvCalibration.setText("正在校准：" + progress + "%");
            if (!initialized) {
                //第一次监听到传感器的值，作为初始值
                initialX = a;
                initialY = b;
                initialZ = c;
                initialized = true;
            }
            Log.d("huhuhu", "a1 :" + initialX + "------b1 = :" + initialY + "-------c1 :" + initialZ);
            // 一秒后检查相对于初始位置变化的绝对值，三个方向都超过40才推进进度
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!(Math.abs(Math.abs(initialX) - Math.abs(a)) > 40)) {
                        return;
                    }
                    if (!(Math.abs(Math.abs(initialY) - Math.abs(b)) > 40)) {
                        return;
                    }
                    if (!(Math.abs(Math.abs(initialZ) - Math.abs(c)) > 40)) {
                        return;
                    }

                    // Checks posted before the sensor was unregistered still run; once done they
                    // change nothing.
                    if (progress >= 100) {
                        return;
                    }
                    // Each step is floor(random * 10 + 5), an integer from 5 to 14, drawn once.
                    // Example: at 90, a step of 10 gives 100 and finishes.
                    int step = (int) Math.floor(Math.random() * 10 + 5);
                    // Any step that would reach or pass 100 clamps progress to 100 and ends
                    // calibration.
                    if (progress + step >= 100){
                        progress = 100;
                        tvCalibration.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvCalibration.setText("校准已完成！");
                         vibrate2();
                        unregisterSensor();
                    } else {
                        progress += step;
                        tvCalibration.setText("正在校准：" + progress + "%");
                    }


                }
            }, 1000);
        }

    };

    /**
     * 实现震动方法2
     */
    public void vibrate2() {
        // Vibrates for 500 ms using the single-duration overload; this needs the VIBRATE
        // permission.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
    }
}
