/*
 * Lets the user turn the shown image with two fingers: touches go to the pinch detector, which is
 * given this view as its RotateListener, and each onRotate adds that turn to the image matrix.
 */
package com.lanvefen.fengshuicompass.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvefen.fengshuicompass.api.RotateListener;
import com.lanvefen.fengshuicompass.sensor.PinchGestureDetector;

/**
 * The floor-plan image. It is shown as its scale type says until two fingers turn it; from then
 * on the image turns about the point between the fingers, keeping its scale and place.
 */
public class PhotoImageView extends AppCompatImageView implements RotateListener {
    private final PinchGestureDetector detector = new PinchGestureDetector(this);

    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true claims the whole gesture; a view that does not consume the down event
        // gets none of the later moves.
        return true;
    }

    /**
     * Starts from the matrix the image is drawn with now (the scale type's fit on the first turn)
     * and keeps the turned matrix from then on.
     */
    @Override
    public void onRotate(float degrees, float pivotX, float pivotY) {
        // A copy, so the turn is built on a new matrix and not on the one the view holds.
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postRotate(degrees, pivotX, pivotY);
        // MATRIX makes the view draw with the matrix set here instead of refitting the image.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }
}
