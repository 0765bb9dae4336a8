package com.lanvefen.fengshuicompass.sensor;

import android.view.MotionEvent;

import com.lanvefen.fengshuicompass.api.RotateListener;

public class PinchGestureDetector {

    private float slope, lastSlope;

    private float firstX, firstY, secondX, secondY;

    private RotateListener listener;

    public PinchGestureDetector(RotateListener l) {
        this.listener = l;
    }

    private float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        return (secondY - firstY) / (secondX - firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Putting down or lifting a finger resets the baseline, so a change of pointers is
                // not read as a turn. With more than two pointers the pair may change, so the next
                // step only sets the baseline (a NaN step fails the limit below).
                if (event.getPointerCount() == 2) {
                    lastSlope = computeSlope(event);
                } else {
                    lastSlope = Float.NaN;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    slope = computeSlope(event);
                    // The slope is turned into a line angle in (-90, 90] degrees, and a vertical
                    // pair gives an infinite slope that atan maps to plus or minus 90.
                    double tan1 = Math.atan(slope);
                    double tan0 = Math.atan(lastSlope);
                    // Going from slope 1 to slope -1 gives -45 - 45 = -90 degrees. When the line
                    // crosses vertical, for example from 89 to -89, the step is -178 and is
                    // dropped by the limit below.
                    double angle = Math.toDegrees(tan1) - Math.toDegrees(tan0);
                    // Rotation steps larger than 120 degrees are ignored
                    if (Math.abs(angle) <= 120 && listener != null) {
                        // The pivot is the midpoint of the two pointers that computeSlope just
                        // read.
                        listener.onRotate((float) angle, (secondX + firstX) / 2, (secondY + firstY) / 2);
                    }
                    // The baseline moves even when the step was dropped, so the next step is
                    // measured from the current position.
                    lastSlope = slope;
                }
                break;
        }
    }
}
