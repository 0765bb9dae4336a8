/*
 * Stacks three full-size views in the layout's FrameLayout: a translucent GLSurfaceView drawn by
 * TriangleRenderer, a TextView, and a SurfaceView whose holder callbacks drive a CameraHelper. The
 * camera is started with a frame callback when that surface is created, configured on each surface
 * change and released when the surface is destroyed. The GL view is paused and resumed along with
 * the activity.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvefen.fengshuicompass.camera.CameraHelper;
import com.lanvefen.fengshuicompass.camera.TriangleRenderer;
import com.lanvefen.fengshuicompass.R;

public class RealSceneModeActivity extends AppCompatActivity {

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_scene_mode);
        // Kept for the surface callback below, where this would name the callback object rather
        // than the activity.
        context = this;

        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //屏幕
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int WIDTH = display.getWidth();
        int HEIGTH = display.getHeight();

        //加载布局
        setContentView(R.layout.activity_real_scene_mode);

        container = findViewById(R.id.fl_real_scene);
        final TextView tv = new TextView(this);
        tv.setText("你好吗");
        tv.setTextSize(20);

        glView = new GLSurfaceView(this);
//选择透明背景
        glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0); // use a device specific pixel format//设置像素格式。
        glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        renderer = new TriangleRenderer();
        glView.setRenderer(renderer);
        container.addView(glView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));
        container.addView(tv, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));

        surfaceView = new SurfaceView(this);
        surfaceHolder = surfaceView.getHolder();

        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // The preview is started on this holder before the frame callback is set.
                cameraHelper.startPreview(surfaceHolder, context);
                cameraHelper.setPreviewFrameCallback();
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                // Runs again on every size or format change of the surface.
                cameraHelper.configurePreview();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                cameraHelper.releaseCamera();
            }
        });
        // 设置Surface不需要自己的维护缓冲区
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        container.addView(surfaceView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));

    }
    TriangleRenderer renderer;
    FrameLayout container;
    GLSurfaceView glView;
    /**
     * Created with the activity and used only by the three surface callbacks.
     */
    private CameraHelper cameraHelper = new CameraHelper();
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    @Override
    protected void onPause() {
        super.onPause();
        // GLSurfaceView has to be told of pause and resume so its render thread and GL context
        // follow the activity's lifecycle.
        glView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        glView.onResume();
    }
}
