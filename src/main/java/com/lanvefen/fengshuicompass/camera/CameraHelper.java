/*
 * The camera field is shared by all methods. It is null until startPreview succeeds and again
 * after releaseCamera, and in those states the other methods return without effect. A failed open
 * is cleaned up inside startPreview, leaving the field null. setPreviewFrameCallback takes effect
 * only after a successful startPreview, since it installs its callback on the open camera.
 */
package com.lanvefen.fengshuicompass.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * Runs the back camera's preview into a SurfaceHolder. startPreview opens the camera and turns the
 * preview upright for the screen's rotation; configurePreview re-applies the parameters after the
 * surface changes; releaseCamera stops and frees the camera. Each does nothing without a camera.
 */
public class CameraHelper {
    private Camera camera;
    /** The newest preview frame (NV21), kept by the frame callback. */
    private byte[] lastFrame;

    public void startPreview(SurfaceHolder holder, Context context) {
        try {
            // Camera.open throws a RuntimeException when the camera cannot be had. The catch then
            // runs releaseCamera, which also covers a camera that opened but failed at a later
            // step.
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            camera.setDisplayOrientation(displayOrientation(context));
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // No camera, or it is in use elsewhere: the screen stays without a preview.
            releaseCamera();
        }
    }

    public void setPreviewFrameCallback() {
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                // Each frame replaces the stored reference; releaseCamera drops it.
                lastFrame = data;
            }
        });
    }

    /** Restarts the preview with continuous autofocus where the camera has it. */
    public void configurePreview() {
        if (camera == null) {
            return;
        }
        // The preview is stopped while the parameters change, then restarted.
        camera.stopPreview();
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        camera.startPreview();
    }

    public void releaseCamera() {
        if (camera == null) {
            return;
        }
        // The callback is removed first, so no frame is delivered to a camera that is being freed.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        lastFrame = null;
    }

    /** The back camera's mounting angle less the screen's rotation, as the Camera docs give it. */
    private static int displayOrientation(Context context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // Adding 360 keeps the result non-negative. A camera mounted at 90 on a screen at
        // ROTATION_270 gives (90 - 270 + 360) % 360 = 180, and at ROTATION_0 it gives 90.
        return (info.orientation - degrees + 360) % 360;
    }
}
