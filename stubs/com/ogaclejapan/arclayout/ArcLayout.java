/*
 * Stand-in for ArcLayout (com.ogaclejapan.arclayout, not served here). The app only places it in
 * layouts and binds it.
 */
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out, centred, at even steps round a full circle: the first at the top, the
 * rest clockwise, so eight children sit at N, NE, E, SE, S, SW, W, NW. The circle fills the view
 * less half the largest child. A GONE child keeps its place empty.
 */
public class ArcLayout extends ViewGroup {

    public ArcLayout(Context context, AttributeSet attrs) {
        // Reads no arc attributes from attrs, unlike ArcLayout, which takes the arc's origin and
        // radius from them.
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int largest = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = Math.max(0, (Math.min(width, height) - largest) / 2f);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            double angle = Math.toRadians(-90 + 360.0 * i / count);
            int x = Math.round(cx + radius * (float) Math.cos(angle)) - child.getMeasuredWidth() / 2;
            int y = Math.round(cy + radius * (float) Math.sin(angle)) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
