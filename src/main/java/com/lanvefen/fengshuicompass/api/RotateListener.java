package com.lanvefen.fengshuicompass.api;

/**
 * Told by PinchGestureDetector how far two fingers have turned since its last report.
 */
public interface RotateListener {

    /**
     * @param degrees the turn since the last report, positive clockwise on screen
     * @param pivotX  x of the midpoint between the two fingers, in the touched view's coordinates
     * @param pivotY  y of that midpoint
     */
    void onRotate(float degrees, float pivotX, float pivotY);
}
