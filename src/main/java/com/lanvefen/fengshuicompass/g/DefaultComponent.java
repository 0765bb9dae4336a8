/*
 * A private constructor forces creation through create(), and reset() nulls the single Activity
 * field, which nothing else in this class reads or changes.
 */
package com.lanvefen.fengshuicompass.g;

import android.app.Activity;

/**
 * Held by a screen from onCreate until reset() in onDestroy, which lets the screen go.
 */
public class DefaultComponent {

    private Activity activity;

    private DefaultComponent(Activity activity) {
        this.activity = activity;
    }

    public static DefaultComponent create(Activity activity) {
        return new DefaultComponent(activity);
    }

    public void reset() {
        activity = null;
    }
}
