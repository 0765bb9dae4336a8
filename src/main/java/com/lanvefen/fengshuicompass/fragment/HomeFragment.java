/*
 * Drives the compass home screen: it turns a dial against the device azimuth, names the facing
 * sector in two labels and passes tilt to a level view. A SensorCompass reports azimuth to the
 * listener from createOrientationListener, which animates compassImg and refreshes both labels. At
 * the same time an OrientationSensor stores pitch and roll in fields that refreshRunnable copies
 * to gvHv every 100 ms on the handler. startCompass and stopCompass start and stop both sources;
 * onResume, onPause, the lock button and the EmptyRecord event decide which one runs, and sensors
 * start only once the privacy policy is agreed. EventBus is registered in onCreateView and
 * unregistered in onDestroyView, so the subscribers fire only while views are bound.
 */
package com.lanvefen.fengshuicompass.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.data.FengShuiData;
import com.lanvefen.fengshuicompass.dialog.ActionItemDialog;
import com.lanvefen.fengshuicompass.model.EmptyRecord;
import com.lanvefen.fengshuicompass.model.IndexHolder;
import com.lanvefen.fengshuicompass.model.NameModel;
import com.lanvefen.fengshuicompass.mysunlp.FSDistributedActivity;
import com.lanvefen.fengshuicompass.mysunlp.SdkInitializer;
import com.lanvefen.fengshuicompass.mysunlp.SelectCompassActivity;
import com.lanvefen.fengshuicompass.sensor.OrientationSensor;
import com.lanvefen.fengshuicompass.pay.PrefsUtil;
import com.lanvefen.fengshuicompass.pay.SensorCompass;
import com.lanvefen.fengshuicompass.view.LevelView;
import com.lanvefen.fengshuicompass.widget.CircleSnapshotView;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.user.UserManager;

import java.text.DecimalFormat;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment {
    @BindView(R.id.tv_orientation)
    TextView tvOrientation;

    @BindView(R.id.tv_orientation_icon)
    TextView tvOrientationIcon;

    @BindView(R.id.line3)
    FancyButton fbDetermineDirection;

    @BindView(R.id.iv_luopan)
    ImageView ivLuopan;

    @BindView(R.id.arrow_img)
    ImageView arrowImg;

    @BindView(R.id.main_arrow_img)
    RelativeLayout compassImg;

    @BindView(R.id.gv_hv)
    LevelView gvHv;

    @BindView(R.id.rl_bottom_layer)
    RelativeLayout rlBottomLayer;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Azimuth source, replaced with a new instance on every startSensors call; stopCompass stops
     * whichever instance is stored here at that moment.
     */
    private SensorCompass orientationHelper;

    /**
     * Draws a circle at the touch point over rlBottomLayer; it is created in initBottomLayer and
     * driven by touchListener.
     */
    private CircleSnapshotView layerTouchHelper;

    /**
     * Tilt source; its listener writes azimuth, pitch and roll into the fields below, which
     * refreshRunnable later reads.
     */
    private OrientationSensor compassSensor;

    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructs the
     * fragment, and refreshRunnable runs there.
     */
    private final Handler handler = new Handler();

    /**
     * Set once the privacy notice in startCompass has been shown. The notice therefore appears at
     * most once per fragment instance, even though startCompass runs on every resume.
     */
    private boolean hintShown = false;
    /**
     * Latest values from sensorListener; pitch and roll go to gvHv on each refresh tick, while
     * azimuth is only stored.
     */
    private double azimuth;
    private double pitch;
    private double roll;
    protected Runnable refreshRunnable;
    /**
     * The target of the last rotation, the negated azimuth give or take whole turns. The next
     * animation starts from here so the dial turns on from where it stopped.
     */
    private float currentAngle;
    /**
     * Name of the sector last chosen by updateDirectionText. It is passed to FSDistributedActivity
     * as the "orientation" extra, with a default when no sector has been computed yet.
     */
    private String orientationName;
    Unbinder unbinder;
    @BindView(R.id.iv_select_compass)
    ImageView ivSelectCompass;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    private String branchName,stemName;
    /**
     * When true, the sensors are stopped and the dial stays at its last rotation. onResume resets
     * it to false, so a lock never survives leaving the screen.
     */
    private boolean locked;

    public HomeFragment() {
        // Built but never registered with a sensor manager.
        new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float angle = -event.values[0];
                RotateAnimation ra = new RotateAnimation(currentAngle, angle, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                ra.setFillAfter(true);
                compassImg.startAnimation(ra);
                currentAngle = angle;
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                String degreeText = decimalFormat.format(-angle);
                updateDirectionText(angle, degreeText);
                // 动态刷新方向图标
                updateOrientationIcon(angle);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };

        // Refresh loop for the level view: each run copies the stored tilt to gvHv and posts
        // itself again, so it repeats every 100 ms until stopCompass removes it.
        refreshRunnable = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {

                // Reads fields written by sensorListener; before any reading arrives they hold the
                // default 0.0, so the level shows flat.
                gvHv.setAngles(roll, pitch);

                handler.postDelayed(refreshRunnable, 100);
            }
        };

    }

    @Override

    @Nullable

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two calls must stay symmetric.
        EventBus.getDefault().register(this);

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before setupViews, which reads the bound fields; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // After this, every bound field is null, so nothing may touch the views once it has run.
        unbinder.unbind();
    }

    /**
     * Posted by this fragment after the user accepts the function dialog. It re-runs
     * refreshLockState so the compass starts if the policy is now agreed, and sets the hint
     * visibility to match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyRecord event) {
        refreshLockState();
        if (PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
            tv_hint.setVisibility(View.INVISIBLE);
        } else {
            tv_hint.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Swaps the dial image for whatever IndexHolder.getValue() returns, used as the Glide load
     * model. It is skipped when getActivity() is null, because Glide.with is given the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void Event(IndexHolder holder) {
        if (getActivity() != null) {
            Glide.with(getActivity()).load(holder.getValue()).into(ivLuopan);

        }
    }

    @Override
    public void onPause() {
        // Sensors and the refresh loop are stopped on every pause, whether or not they were
        // running; stopCompass tolerates never having started.
        stopCompass();
        super.onPause();
    }

    @Override
    public void onResume() {
        // 页面恢复时重置到未锁定状态
        locked = false;
        // With locked now false, this calls startCompass, which starts the sensors or, without
        // policy consent, shows the one-time notice.
        refreshLockState();
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Publishes the page title over EventBus each time the page becomes visible; this fragment
        // has no NameModel subscriber, so the title is for other listeners.
        if (isVisibleToUser) {
            EventBus.getDefault().post(new NameModel("罗盘指南"));
        }
    }

    @OnClick({R.id.line3, R.id.iv_select_compass, R.id.iv_lock, R.id.tv_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line3:
                // FSDistributedActivity opens only from the policy check dialog's onSure; onCancel
                // does nothing.
                PrivacyManager.getInstance().showPolicyCheckDialog(getActivity(), new PrivacyManager.Callback() {
                    @Override
                    public void onSure() {
                        Intent intent = new Intent(getActivity(), FSDistributedActivity.class);
                        // Before the first azimuth update orientationName is still null, so the
                        // extra falls back to the dongbei string.
                        if (orientationName == null || orientationName.equals("")) {
                            orientationName = getString(R.string.dongbei);
                        }
                        intent.putExtra("orientation", orientationName);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            
            case R.id.iv_select_compass:
                // Without policy consent, the click only shows the function dialog. Accepting it
                // initialises the SDKs and posts EmptyRecord, which reaches onEvent here and
                // starts the compass. The early return keeps the selection screen from opening on
                // this same click.
                if (!PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
                    PrivacyManager.getInstance().showFunctionDialog(getActivity(), new PrivacyManager.Callback() {
                        @Override
                        public void onSure() {
                            new SdkInitializer(getActivity()).initThirdSdk(1);
                            EventBus.getDefault().post(new EmptyRecord());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return;
                }
                startActivity(new Intent(getActivity(), SelectCompassActivity.class));
                break;
            case R.id.iv_lock:
                // Same consent gate as above; the return leaves locked unchanged, so the lock
                // toggles only on a later click after consent.
                if (!PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
                    PrivacyManager.getInstance().showFunctionDialog(getActivity(), new PrivacyManager.Callback() {
                        @Override
                        public void onSure() {
                            new SdkInitializer(getActivity()).initThirdSdk(1);
                            EventBus.getDefault().post(new EmptyRecord());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return;
                }
                // 切换锁定状态
                locked = !locked;
                refreshLockState();
                break;
            case R.id.tv_hint:
                // Tapping the hint without consent offers the same dialog. With consent,
                // setupViews and onEvent keep the hint INVISIBLE, and this click does nothing.
                if (!PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
                    PrivacyManager.getInstance().showFunctionDialog(getActivity(), new PrivacyManager.Callback() {
                        @Override
                        public void onSure() {
                            new SdkInitializer(getActivity()).initThirdSdk(1);
                            EventBus.getDefault().post(new EmptyRecord());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return;
                }
                //已隐私授权，不显示提示
                break;
        }
    }
    
    /**
     * Keeps the lock icon and the sensor state in step: locked shows icon_lock_on and stops the
     * compass, unlocked shows icon_lock_off and starts it.
     */
    private void refreshLockState() {
        if (locked) {
            ivLock.setImageResource(R.drawable.icon_lock_on);
            stopCompass();
        } else {
            ivLock.setImageResource(R.drawable.icon_lock_off);
            startCompass();
        }
    }
    

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Coordinates are relative to rlBottomLayer, truncated to whole pixels.
                    layerTouchHelper.showAt(rlBottomLayer, (int) event.getX(), (int) event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    layerTouchHelper.updateAt(rlBottomLayer, (int) event.getX(), (int) event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    layerTouchHelper.reset();
                    break;
            }
            // Returning true for every action, ACTION_DOWN included, is what makes the view
            // receive the MOVE and UP events of the same gesture.
            return true;
        }
    };

    private void initBottomLayer() {
        layerTouchHelper = new CircleSnapshotView(getActivity(), rlBottomLayer);
        rlBottomLayer.setOnTouchListener(touchListener);
    }


    /**
     * Builds fresh sensor sources on each call. If getSystemService returns null, the
     * OrientationSensor and the refresh loop are skipped, but the SensorCompass is still created
     * and later started by startCompass.
     */
    private void startSensors() {
        orientationHelper = new SensorCompass(getActivity());
        SensorCompass.OnAzimuthChangedListener listener = createOrientationListener();
        orientationHelper.setListener(listener);
        SensorManager sm = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) {
            compassSensor = new OrientationSensor(sm);
            compassSensor.registerSensors();
            compassSensor.listener = sensorListener;
            // The first level refresh comes after 200 ms; from then on refreshRunnable reposts
            // itself every 100 ms.
            handler.postDelayed(refreshRunnable, 200);
        }
    }


    private void setupViews() {
        // The stored count picks a dial image by index into roomIconIds, so a count of 3 loads
        // roomIconIds[3]. Non-VIP users, or a count of 0, get index 0.
        int compassCount = (int) PrefsUtil.getPref(getActivity(), "compass_count", 0);
        if (UserManager.getInstance().isVip() && compassCount > 0) {
            Drawable drawable = ContextCompat.getDrawable(requireContext(), FengShuiData.roomIconIds[compassCount]);
            Glide.with(getActivity())
                    .load(drawable)
                    .into(ivLuopan);
        } else {
            Drawable drawable = ContextCompat.getDrawable(requireContext(), FengShuiData.roomIconIds[0]);
            Glide.with(getActivity())
                    .load(drawable)
                    .into(ivLuopan);
        }
        initBottomLayer();
        // The determine-direction button is hidden here whatever the consent state.
        fbDetermineDirection.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the hint keeps its space and the layout does not shift
        // when consent changes.
        if (PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
            tv_hint.setVisibility(View.INVISIBLE);
        } else {
            tv_hint.setVisibility(View.VISIBLE);
        }
    }

    private SensorCompass.OnAzimuthChangedListener createOrientationListener() {
        return new SensorCompass.OnAzimuthChangedListener() {

            @Override
            public void onAzimuthChanged(float azimuth) {

                // The dial turns opposite to the heading: azimuth 90 gives toAngle -90.
                float toAngle = -azimuth;
                // Across north the dial takes the short way: the target is moved by whole turns to
                // within 180 degrees of where it stands.
                float target = toAngle + Math.round((currentAngle - toAngle) / 360) * 360;

                // Worked case for the target above: currentAngle -350 and a new azimuth of 10 give
                // toAngle -10. Then (-350 + 10) / 360 = -0.94 rounds to -1, so the target is -370,
                // a 20 degree turn instead of 340. The pivot is the view's centre.
                RotateAnimation ra = new RotateAnimation(currentAngle, target, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                // Keeps the end rotation after the animation finishes; without it the dial would
                // snap back to its unrotated pose between updates.
                ra.setFillAfter(true);

                compassImg.startAnimation(ra);

                // Storing the unwrapped target rather than toAngle lets the next animation start
                // from exactly the angle shown. currentAngle may drift by whole turns, but the
                // rounding keeps each step within about 180 degrees.
                currentAngle = target;
                // Prints the azimuth with one decimal, e.g. 10.0; DecimalFormat uses the default
                // locale, so the separator may be a comma.
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                String degreeText = decimalFormat.format(-toAngle);
                // 动态刷新方向文字
                updateDirectionText(toAngle, degreeText);
                // Both label methods receive toAngle, not target, so after negating they see the
                // raw azimuth rather than the unwrapped dial angle.
                updateOrientationIcon(toAngle);

            }

        };
    }

    /**
     * Only stores the three values and draws nothing; the 100 ms refresh loop picks up pitch and
     * roll later. It is attached to compassSensor in startSensors.
     */
    OrientationSensor.OrientationListener sensorListener = new OrientationSensor.OrientationListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onOrientationChanged(double azimuth, double pitch, double roll) {
            HomeFragment.this.pitch = pitch;
            HomeFragment.this.roll = roll;
            HomeFragment.this.azimuth = azimuth;
        }
    };

    /**
     * The null checks let this run before startCompass ever has, for example in onPause.
     */
    public void stopCompass() {

        if (refreshRunnable != null) {
            // Removes every pending post of the loop, so the level view freezes at its last tilt.
            handler.removeCallbacks(refreshRunnable);
        }
        if (compassSensor != null) {
            compassSensor.unregisterSensors();
        }
        if (orientationHelper != null) {
            orientationHelper.stop();
        }
    }

    public void startCompass() {

        // startSensors runs first because it creates the orientationHelper that start() needs;
        // without consent neither runs.
        if (PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
            startSensors();
            if (orientationHelper != null) {
                orientationHelper.start();
            }
        } else {
            // Without consent, a notice explains why the pointer is idle; hintShown limits it to
            // one showing per fragment instance, and its onSelected callback is empty.
            if (!hintShown) {
                new ActionItemDialog(getActivity(), "温馨提示", "需要您同意隐私政策后才能访问传感器信息并正常使用指针和方位功能", "知道了") {
                    @Override
                    public void onSelected() {

                    }
                }.show();
                hintShown = true;
            }
        }

    }

    /**
     * Eight sectors, each holding its lower bound. Anything below 22.5 or from 336.5 up falls
     * through to the last branch.
     */
    public void updateDirectionText(float angle, String degreeText) {
        // The angle arrives negated, so negating it back gives the azimuth: toAngle -100 gives
        // 100, which lies in 66.5 to 112.5 and selects the dong string.
        double currentDegree = -angle;
        if (currentDegree >= 22.5 && currentDegree < 66.5) {
            orientationName = getString(R.string.dongbei);
        } else if (currentDegree >= 66.5 && currentDegree < 112.5) {
            orientationName = getString(R.string.dong);
        } else if (currentDegree >= 112.5 && currentDegree < 156.5) {
            orientationName = getString(R.string.dongnan);
        } else if (currentDegree >= 156.5 && currentDegree < 201.5) {
            orientationName = getString(R.string.nan);
        } else if (currentDegree >= 201.5 && currentDegree < 246.5) {
            orientationName = getString(R.string.xinan);
        } else if (currentDegree >= 246.5 && currentDegree < 292.5) {
            orientationName = getString(R.string.xi);
        } else if (currentDegree >= 292.5 && currentDegree < 336.5) {
            orientationName = getString(R.string.xibei);
        } else {
            orientationName = getString(R.string.bei);
        }
        // The label is the sector name, a colon and the formatted degrees, e.g. the dong string
        // followed by ":100.0".
        tvOrientation.setText(orientationName + ":" + degreeText);
    }

    public void updateOrientationIcon(float angle) {
        // 24 sectors of 15 degrees starting at 7.5; values under 7.5 or from 352.5 up fall through
        // to the final pair. Each pair is the reverse of the pair 180 degrees away: 15 gives 丁 and
        // 癸, while 195 gives 癸 and 丁.
        double currentDegree = -angle;
        if (currentDegree >= 7.5 && currentDegree < 22.5) {
            branchName="丁";
            stemName="癸";
        } else if (currentDegree >= 22.5 && currentDegree < 37.5) {
            branchName="未";
            stemName="丑";
        } else if (currentDegree >= 37.5 && currentDegree < 52.5) {
            branchName="坤";
            stemName="艮";
        } else if (currentDegree >= 52.5 && currentDegree < 67.5) {
            branchName="申";
            stemName="寅";
        } else if (currentDegree >= 67.5 && currentDegree < 82.5) {
            branchName="庚";
            stemName="甲";
        } else if (currentDegree >= 82.5 && currentDegree < 97.5) {
            branchName="酉";
            stemName="卯";
        } else if (currentDegree >= 97.5 && currentDegree < 112.5) {
            branchName="辛";
            stemName="乙";
        } else if (currentDegree >= 112.5 && currentDegree < 127.5) {
            branchName="戌";
            stemName="辰";
        } else if (currentDegree >= 127.5 && currentDegree < 142.5) {
            branchName="乾";
            stemName="巽";
        } else if (currentDegree >= 142.5 && currentDegree < 157.5) {
            branchName="亥";
            stemName="巳";
        } else if (currentDegree >= 157.5 && currentDegree < 172.5) {
            branchName="壬";
            stemName="丙";
        } else if (currentDegree >= 172.5 && currentDegree < 187.5) {
            branchName="子";
            stemName="午";
        } else if (currentDegree >= 187.5 && currentDegree < 202.5) {
            branchName="癸";
            stemName="丁";
        } else if (currentDegree >= 202.5 && currentDegree < 217.5) {
            branchName="丑";
            stemName="未";
        } else if (currentDegree >= 217.5 && currentDegree < 232.5) {
            branchName="艮";
            stemName="坤";
        } else if (currentDegree >= 232.5 && currentDegree < 247.5) {
            branchName="寅";
            stemName="申";
        } else if (currentDegree >= 247.5 && currentDegree < 262.5) {
            branchName="甲";
            stemName="庚";
        } else if (currentDegree >= 262.5 && currentDegree < 277.5) {
            branchName="卯";
            stemName="酉";
        } else if (currentDegree >= 277.5 && currentDegree < 292.5) {
            branchName="乙";
            stemName="辛";
        } else if (currentDegree >= 292.5 && currentDegree < 307.5) {
            branchName="辰";
            stemName="戌";
        } else if (currentDegree >= 307.5 && currentDegree < 322.5) {
            branchName="巽";
            stemName="乾";
        } else if (currentDegree >= 322.5 && currentDegree < 337.5) {
            branchName="巳";
            stemName="亥";
        } else if (currentDegree >= 337.5 && currentDegree < 352.5) {
            branchName="丙";
            stemName="壬";
        } else {
            branchName="午";
            stemName="子";
        }
        // For azimuth 45, the check 37.5 <= 45 < 52.5 matches, so the label reads 坤山艮向.
        tvOrientationIcon.setText(branchName+"山"+stemName+"向");
    }
}
