/*
 * Drives PhotoImageView with synthetic two-finger touch events under Robolectric and checks the
 * rotation its image matrix ends up with. The touch helper builds multi-pointer MotionEvents, and
 * dispatchTouchEvent feeds them in the order down, pointer-down, then moves. The turn helper reads
 * the resulting angle back from the matrix.
 */
package com.lanvefen.fengshuicompass.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoImageViewTest {

    /**
     * Pairs up the varargs as (x, y) per pointer, giving pointer ids 0, 1 and so on; an odd
     * trailing value is dropped by the integer division.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * For a rotation by θ with any uniform scale s, MSKEW_Y is s·sinθ and MSCALE_X is s·cosθ, so
     * atan2 yields θ whatever the zoom.
     */
    private static double turn(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    @Test
    public void twoFingersTurnThePlanAboutTheirMidpoint() {
        PhotoImageView view = new PhotoImageView(Robolectric.setupActivity(Activity.class), null);
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, 200, 200);

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 100, 150, 100));
        // The line between the fingers goes from horizontal to a 100-by-100 diagonal, 45 degrees,
        // while its midpoint stays at (100, 100); the bitmap's centre (50, 50) is expected to land
        // there.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 50, 150, 150));
        assertEquals(45, turn(view.getImageMatrix()), 0.01);
        float[] centre = {50, 50};
        view.getImageMatrix().mapPoints(centre);
        assertEquals(100, centre[0], 0.01);
        assertEquals(100, centre[1], 0.01);

        // Crossing the vertical reads as a step of more than 120 degrees and is dropped.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 99, 50, 101, 150));
        // The first step goes from 45 degrees to atan2(100, 2), about 88.85 degrees, a turn of
        // 43.85 that is kept; this second step is expected to leave that angle unchanged.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 101, 50, 99, 150));
        assertEquals(88.85, turn(view.getImageMatrix()), 0.01);
    }
}
