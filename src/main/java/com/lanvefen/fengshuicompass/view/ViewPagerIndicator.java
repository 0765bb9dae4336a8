/*
 * Draws one dot per pager page, the current one in the selected paint. setViewPager reads the page
 * count and current page once and registers for page changes; after that only onPageSelected
 * updates the state, and onMeasure and onDraw derive every size from count and indicatorSize.
 */
package com.lanvefen.fengshuicompass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of page dots under a ViewPager: one per page, the current page's dot filled dark. It
 * follows the pager's page changes once setViewPager has joined them.
 */
public class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Dot diameter in px. */
    private int indicatorSize;
    /**
     * Read once in setViewPager; 0 before that, which measures to padding only and draws nothing.
     */
    private int count;
    private int selected;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalPaint.setColor(Color.parseColor("#CCCCCC"));
        selectedPaint.setColor(Color.parseColor("#8B5A2B"));
        setIndicatorSize(10);
    }

    /** The dot diameter in dp. */
    public void setIndicatorSize(int sizeDp) {
        // dp to px rounded to nearest: 10 dp at density 3 gives 30 px.
        indicatorSize = (int) (sizeDp * getResources().getDisplayMetrics().density + 0.5f);
        // The size sets the measured width and height, so a new layout is needed.
        requestLayout();
    }

    public void setViewPager(ViewPager viewPager) {
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        selected = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes two diameters, the dot and a gap: 4 pages at 30 px need 240 px plus
        // padding.
        int width = count * indicatorSize * 2 + getPaddingLeft() + getPaddingRight();
        int height = indicatorSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = indicatorSize / 2f;
        // The dots are spaced one diameter apart and centred as a group.
        float start = (getWidth() - (count * 2 - 1) * indicatorSize) / 2f + radius;
        float cy = getHeight() / 2f;
        // With 4 dots of 30 px in 240 px, start is (240 - 210) / 2 + 15 = 30, so the centres fall
        // at 30, 90, 150 and 210.
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * 2 * indicatorSize, cy, radius, i == selected ? selectedPaint : normalPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected dot changes, so a redraw is enough and no new layout is requested.
        selected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
