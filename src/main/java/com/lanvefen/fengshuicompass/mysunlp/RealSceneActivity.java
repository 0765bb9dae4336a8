/*
 * Runs the camera and the compass side by side. SurfaceHolder callbacks on this activity open the
 * back camera when the preview surface appears, apply focus settings when it changes and free the
 * camera when it goes. A SensorCompass built in onCreate and started in onResume feeds headings to
 * a listener. Each heading is handled on the UI thread, where it turns the dial with an animation
 * and refreshes two labels from the same value. The surface callbacks and the pause/resume hooks
 * share the camera field, and every path that frees the camera sets it to null so the others can
 * tell an open camera from a released one.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvefen.fengshuicompass.pay.SensorCompass;
import com.lanvefen.fengshuicompass.R;

import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Shows the back camera preview behind a compass that rotates with the heading. It labels the
 * heading with an eight-way direction name and a 24-band mountain/facing pair. The camera is held
 * from surfaceCreated until surfaceDestroyed or onPause, whichever comes first, and is opened again
 * on resume while the surface lasts.
 */
public class RealSceneActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private Camera camera;
    /**
     * Filled only inside the autofocus callback, from the camera's current settings, before the
     * changed copy is written back.
     */
    private Camera.Parameters cameraParameters;
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.frame_layout)
    RelativeLayout frameLayout;
    @BindView(R.id.iv_luopan)
    ImageView ivLuopan;
    @BindView(R.id.arrow_img)
    ImageView arrowImg;
    @BindView(R.id.compass_img)
    RelativeLayout compassImg;
    /**
     * Rotation the dial was last animated to, in degrees. It starts at 0 and is the negated
     * heading moved by whole turns, so it is not kept inside 0–360; the next animation starts from
     * it.
     */
    private float currentAngle = 0;
    /**
     * Taken from mSurfaceView in bindSurface; onResume passes it back to surfaceCreated to reopen
     * the camera.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * True from surfaceCreated to surfaceDestroyed.
     */
    private boolean surfaceReady;

    @BindView(R.id.tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.tv_orientation_icon)
    TextView tvOrientationIcon;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.iv_fw_icon)
    ImageView ivFwIcon;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Built in onCreate, started in onResume and stopped in onPause, so headings arrive only while
     * the screen is in front.
     */
    private SensorCompass compassSensor;
    /**
     * Characters of the last band picked in updateOrientationIcon, kept only to build the label
     * there.
     */
    private String mountainChar;
    private String facingChar;

    private String directionName;

    private void initView() {
        bindSurface();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_scene);
        ButterKnife.bind(this);
        // initView registers the surface callbacks before the compass exists; the sensor is only
        // set up here and begins in onResume, which follows onCreate.
        initView();
        startCompassSensor();
    }

    @Override
    protected void onPause() {
        // The sensor is stopped first, then the camera is stopped and released; setting camera to
        // null tells surfaceChanged to skip focus work and tells onResume to reopen.
        if (compassSensor != null) {
            compassSensor.stop();
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (compassSensor != null) {
            compassSensor.start();
        }
        // A pause that kept the surface released the camera, so it is opened on it again.
        if (surfaceReady && camera == null) {
            // Reuses the open-and-fallback path; it also sets surfaceReady, which is already true
            // here.
            surfaceCreated(surfaceHolder);
        }
    }

    @OnClick({R.id.tv_use, R.id.iv_back})
    public void onViewClicked(View view) {
        // Clicks from the two views named in the annotation are told apart by id; the tutorial
        // screen is started with the extra "type" set to 2.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_use:
                Intent intent = new Intent(this, FSUseTutorialActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // No camera could be opened, or the paused screen has released it.
        if (camera == null) {
            return;
        }
        // Focus runs once before the settings change. Only when it succeeds does the callback read
        // the parameters, ask for JPEG pictures and continuous-picture focus, write them back,
        // call startPreview and cancel the one-shot focus. If focus fails, the preview keeps the
        // settings it had from surfaceCreated.
        camera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (success) {
                    cameraParameters = RealSceneActivity.this.camera.getParameters();
                    cameraParameters.setPictureFormat(PixelFormat.JPEG);
                    cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    RealSceneActivity.this.camera.setParameters(cameraParameters);
                    RealSceneActivity.this.camera.startPreview();
                    RealSceneActivity.this.camera.cancelAutoFocus();
                }
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Set before opening, so a failed open still counts as a live surface and the next
        // onResume tries again.
        surfaceReady = true;
        try {
            try {
                // The constant CAMERA_FACING_BACK, whose value is 0, is passed as the camera id.
                // If setPreviewDisplay then throws IOException, the inner catch frees this camera
                // and opens the one with the highest id instead.
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
                // Turns the preview image 90 degrees clockwise on screen.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException ioe) {
                // 预览失败时改用最后一个摄像头，先释放第一个，再在同一画面上预览
                camera.release();
                camera = null;
                // With one camera this reopens id 0; with two it takes id 1.
                camera = Camera.open(Camera.getNumberOfCameras() - 1);
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            }
        } catch (IOException | RuntimeException e) {
            // The camera is in use or not permitted: the screen shows no preview.
            if (camera != null) {
                // Frees whichever camera was open when the failure hit, so no handle stays held
                // with no preview.
                camera.release();
                camera = null;
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceReady = false;
        // The surface is going, so the preview stops before release. After this only a new
        // surfaceCreated brings the camera back, because onResume checks surfaceReady first.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void bindSurface() {
        surfaceHolder = mSurfaceView.getHolder();
        // Registers this activity, so the holder's lifecycle calls surfaceCreated, surfaceChanged
        // and surfaceDestroyed above.
        surfaceHolder.addCallback(this);
        // 设置Surface不需要自己的维护缓冲区
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }


    private void startCompassSensor() {
        // The listener is attached here, but readings start only when onResume calls start.
        compassSensor = new SensorCompass(this);
        SensorCompass.OnAzimuthChangedListener listener = createOrientationListener();

        compassSensor.setListener(listener);

    }

    private SensorCompass.OnAzimuthChangedListener createOrientationListener() {
        return new SensorCompass.OnAzimuthChangedListener() {
            @Override
            public void onAzimuthChanged(float azimuthChangedFrom) {
                // The sensor's calling thread is not known here, so the animation and label
                // updates are posted to the UI thread; this also keeps currentAngle read and
                // written on one thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dial turns opposite to the heading so that its north mark keeps
                        // pointing north; a heading of 90 gives toDegree -90.
                        float toDegree = -azimuthChangedFrom;
                        // Across north the dial takes the short way: the target is moved by whole
                        // turns to within 180 degrees of where it stands.
                        float target = toDegree + Math.round((currentAngle - toDegree) / 360) * 360;
                        // Example: with the dial at -350 and a heading of 10, toDegree is -10 and
                        // (-350 - -10)/360 rounds to -1, so target is -370 and the dial turns 20
                        // degrees rather than 340. The pivot is the view's centre.
                        RotateAnimation ra = new RotateAnimation(currentAngle, target, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        // Keeps the view at the end angle after the animation; without it the dial
                        // would spring back to its laid-out position.
                        ra.setFillAfter(true);
                        compassImg.startAnimation(ra);
                        currentAngle = target;
                        // One decimal place: a heading of 123.456 is shown as 123.5.
                        DecimalFormat df = new DecimalFormat("0.0");
                        String degrees = df.format(-toDegree);

                        // Both helpers take the negated value and negate it again in their range
                        // tests.
                        showDirectionName(toDegree, degrees);
                        updateOrientationIcon(toDegree);
                    }
                });
            }
        };
    }

    /**
     * Maps the heading (-toDegree) to one of eight direction names and icons, using roughly
     * 45-degree ranges that hold their lower edge, tested in order. Any heading not inside a listed
     * range, such as 10 or 350, falls to the last branch. Example: a heading of 90 lands in
     * 66.5–112.5 and shows the name, ":" and "90.0".
     */
    public void showDirectionName(float toDegree, String degrees) {
        if (-toDegree >= 22.5 && -toDegree < 66.5) {
            ///东北
            directionName = getString(R.string.dongbei);
            ivFwIcon.setImageResource(R.drawable.ic_fw_dongbei);
        } else if (-toDegree >= 66.5 && -toDegree < 112.5) {
            ///东
            directionName = getString(R.string.dong);
            ivFwIcon.setImageResource(R.drawable.ic_fw_dong);
        } else if (-toDegree >= 112.5 && -toDegree < 156.5) {
            ///东南
            directionName = getString(R.string.dongnan);
            ivFwIcon.setImageResource(R.drawable.ic_fw_dongnan);
        } else if (-toDegree >= 156.5 && -toDegree < 201.5) {
            ///南
            directionName = getString(R.string.nan);
            ivFwIcon.setImageResource(R.drawable.ic_fw_nan);
        } else if (-toDegree >= 201.5 && -toDegree < 246.5) {
            ///西南
            directionName = getString(R.string.xinan);
            ivFwIcon.setImageResource(R.drawable.ic_fw_xinan);
        } else if (-toDegree >= 246.5 && -toDegree < 292.5) {
            ///西
            directionName = getString(R.string.xi);
            ivFwIcon.setImageResource(R.drawable.ic_fw_xi);
        } else if (-toDegree >= 292.5 && -toDegree < 336.5) {
            ///西北
            directionName = getString(R.string.xibei);
            ivFwIcon.setImageResource(R.drawable.ic_fw_xibei);
        } else {
            ///北
            directionName = getString(R.string.bei);
            ivFwIcon.setImageResource(R.drawable.ic_fw_bei);
        }
        tvOrientation.setText(directionName+":"+degrees);

    }

    /**
     * Splits the heading (-degrees) into 24 bands of 15 degrees centred on multiples of 15, each
     * holding its lower edge; headings from 352.5 up or below 7.5 take the last branch. facingChar
     * is the band's own character and mountainChar comes from the band 180 degrees away, so each
     * pair appears reversed in the opposite band. Example: a heading of 100 falls in 97.5–112.5
     * and shows "辛山乙向".
     */
    public void updateOrientationIcon(float degrees) {
        if (-degrees >= 7.5 && -degrees < 22.5) {
            ///北北东
            mountainChar = "丁";
            facingChar = "癸";
            ivIcon.setImageResource(R.drawable.ic_xiang_gui);
        } else if (-degrees >= 22.5 && -degrees < 37.5) {
            ///北东北
            mountainChar = "未";
            facingChar = "丑";
            ivIcon.setImageResource(R.drawable.ic_xiang_chou);
        } else if (-degrees >= 37.5 && -degrees < 52.5) {
            ///北东
            mountainChar = "坤";
            facingChar = "艮";
            ivIcon.setImageResource(R.drawable.ic_xiang_gen);
        } else if (-degrees >= 52.5 && -degrees < 67.5) {
            ///东北东
            mountainChar = "申";
            facingChar = "寅";
            ivIcon.setImageResource(R.drawable.ic_xiang_yin);
        } else if (-degrees >= 67.5 && -degrees < 82.5) {
            ///东东北
            mountainChar = "庚";
            facingChar = "甲";
            ivIcon.setImageResource(R.drawable.ic_xiang_jia);
        } else if (-degrees >= 82.5 && -degrees < 97.5) {
            ///东
            mountainChar = "酉";
            facingChar = "卯";
            ivIcon.setImageResource(R.drawable.ic_xiang_mao);
        } else if (-degrees >= 97.5 && -degrees < 112.5) {
            ///东东南
            mountainChar = "辛";
            facingChar = "乙";
            ivIcon.setImageResource(R.drawable.ic_xiang_yi);
        } else if (-degrees >= 112.5 && -degrees < 127.5) {
            ///东南东
            mountainChar = "戌";
            facingChar = "辰";
            ivIcon.setImageResource(R.drawable.ic_xiang_chen);
        } else if (-degrees >= 127.5 && -degrees < 142.5) {
            ///东南
            mountainChar = "乾";
            facingChar = "巽";
            ivIcon.setImageResource(R.drawable.ic_xiang_xun);
        } else if (-degrees >= 142.5 && -degrees < 157.5) {
            ///南东南
            mountainChar = "亥";
            facingChar = "巳";
            ivIcon.setImageResource(R.drawable.ic_xiang_si);
        } else if (-degrees >= 157.5 && -degrees < 172.5) {
            ///南南东
            mountainChar = "壬";
            facingChar = "丙";
            ivIcon.setImageResource(R.drawable.ic_xiang_bing);
        } else if (-degrees >= 172.5 && -degrees < 187.5) {
            ///南
            mountainChar = "子";
            facingChar = "午";
            ivIcon.setImageResource(R.drawable.ic_xiang_wu);
        } else if (-degrees >= 187.5 && -degrees < 202.5) {
            ///南南西
            mountainChar = "癸";
            facingChar = "丁";
            ivIcon.setImageResource(R.drawable.ic_xiang_ding);
        } else if (-degrees >= 202.5 && -degrees < 217.5) {
            ///南西南
            mountainChar = "丑";
            facingChar = "未";
            ivIcon.setImageResource(R.drawable.ic_xiang_wei);
        } else if (-degrees >= 217.5 && -degrees < 232.5) {
            ///南西
            mountainChar = "艮";
            facingChar = "坤";
            ivIcon.setImageResource(R.drawable.ic_xiang_kun);
        } else if (-degrees >= 232.5 && -degrees < 247.5) {
            ///西南西
            mountainChar = "寅";
            facingChar = "申";
            ivIcon.setImageResource(R.drawable.ic_xiang_shen);
        } else if (-degrees >= 247.5 && -degrees < 262.5) {
            ///西西南
            mountainChar = "甲";
            facingChar = "庚";
            ivIcon.setImageResource(R.drawable.ic_xiang_geng);
        } else if (-degrees >= 262.5 && -degrees < 277.5) {
            ///西
            mountainChar = "卯";
            facingChar = "酉";
            ivIcon.setImageResource(R.drawable.ic_xiang_you);
        } else if (-degrees >= 277.5 && -degrees < 292.5) {
            ///西西北
            mountainChar = "乙";
            facingChar = "辛";
            ivIcon.setImageResource(R.drawable.ic_xiang_xin);
        } else if (-degrees >= 292.5 && -degrees < 307.5) {
            ///西北西
            mountainChar = "辰";
            facingChar = "戌";
            ivIcon.setImageResource(R.drawable.ic_xiang_xu);
        } else if (-degrees >= 307.5 && -degrees < 322.5) {
            ///西北
            mountainChar = "巽";
            facingChar = "乾";
            ivIcon.setImageResource(R.drawable.ic_xiang_qian);
        } else if (-degrees >= 322.5 && -degrees < 337.5) {
            ///西北北
            mountainChar = "巳";
            facingChar = "亥";
            ivIcon.setImageResource(R.drawable.ic_xiang_hai);
        } else if (-degrees >= 337.5 && -degrees < 352.5) {
            ///北西北
            mountainChar = "丙";
            facingChar = "壬";
            ivIcon.setImageResource(R.drawable.ic_xiang_ren);
        } else {
            ///北
            mountainChar = "午";
            facingChar = "子";
            ivIcon.setImageResource(R.drawable.ic_xiang_zi);
        }
        // The label reads mountainChar, 山, facingChar, 向; a heading of 0 takes the last branch and
        // shows 午山子向.
        tvOrientationIcon.setText(mountainChar + "山" + facingChar + "向");
    }

}
