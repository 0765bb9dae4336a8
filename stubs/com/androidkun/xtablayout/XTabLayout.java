/*
 * Stand-in for XTabLayout (com.androidkun:XTabLayout, not served here), with the members the app
 * calls under their obfuscated names: a() = new tab, a(g) = add tab, g = tab, d_2 = listener.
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
    private final List<g> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private g selected;
    private d_2 listener;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    /**
     * Makes a new tab for this strip; it shows once added with a(g).
     */
    public g a() {
        return new g(getContext());
    }

    /**
     * Adds a tab at the end.
     */
    public void a(final g tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab);
            }
        });
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) {
            select(tab);
        } else {
            tab.view.setTextColor(NORMAL_COLOR);
        }
    }

    public void setOnTabSelectedListener(d_2 listener) {
        this.listener = listener;
    }

    private void select(g tab) {
        g old = selected;
        if (old == tab) {
            if (listener != null) {
                listener.c(tab);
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
                listener.b(old);
            }
            listener.a(tab);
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
    public static class g {
        final TextView view;
        int position = -1;

        g(Context context) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }

        /**
         * Sets the tab's text.
         */
        public g a(CharSequence text) {
            view.setText(text);
            return this;
        }

        /**
         * The tab's index in the strip, or -1 before it is added.
         */
        public int d() {
            return position;
        }
    }

    /**
     * Told when a tab is selected (a), unselected (b) or tapped again while selected (c).
     */
    public interface d_2 {
        void a(g tab);

        void b(g tab);

        void c(g tab);
    }
}
