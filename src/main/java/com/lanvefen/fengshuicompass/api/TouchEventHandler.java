/*
 * Receives a screen's touch events, so a handler can react to touches anywhere on it.
 */
package com.lanvefen.fengshuicompass.api;

import android.view.MotionEvent;

/**
 * Sees every touch of a screen before its views do (from Activity.dispatchTouchEvent).
 */
public interface TouchEventHandler {
    void handleTouchEvent(MotionEvent event);
}
