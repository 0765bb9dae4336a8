/*
 * Stand-in for XTabLayout (com.androidkun:XTabLayout, not served here), with the members the app
 * calls: newTab(), addTab(Tab), Tab and OnTabSelectedListener.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of equal-width text tabs. The first tab added is selected; a tap selects its tab, and the
 * selected one is drawn in the accent colour with a line under it.
 */
public class XTabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = Color.rgb(0xE5, 0x3E, 0x30);
    private static final int NORMAL_COLOR = Color.rgb(0x66, 0x66, 0x66);
    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private Tab selected;
    private OnTabSelectedListener listener;

    /**
     * The library's own layout attributes for colours, the indicator and the tab mode are not read
     * here; the colours and the 2 dp line are fixed.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    /**
     * Makes a new tab for this strip; it shows once added with addTab(Tab).
     */
    public Tab newTab() {
        return new Tab(getContext());
    }

    /**
     * Adds a tab at the end.
     */
    public void addTab(final Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab);
            }
        });
        // Every tab gets equal weight and the strip never scrolls, whereas the library's
        // scrollable mode lets tabs overflow.
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) {
            select(tab);
        } else {
            tab.view.setTextColor(NORMAL_COLOR);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void select(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        if (old != null) {
            old.view.setTextColor(NORMAL_COLOR);
        }
        tab.view.setTextColor(SELECTED_COLOR);
        invalidate();
        if (listener != null) {
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tab);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null) {
            View v = selected.view;
            canvas.drawRect(v.getLeft(), getHeight() - indicatorHeight, v.getRight(), getHeight(),
                    indicatorPaint);
        }
    }

    /**
     * One tab: its text, and its index in the strip.
     */
    public static class Tab {
        final TextView view;
        int position = -1;

        Tab(Context context) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }

        /**
         * Sets the tab's text.
         */
        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        /**
         * The tab's index in the strip, or -1 before it is added.
         */
        public int getPosition() {
            return position;
        }
    }

    /**
     * Told when a tab is selected, unselected or tapped again while selected.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
