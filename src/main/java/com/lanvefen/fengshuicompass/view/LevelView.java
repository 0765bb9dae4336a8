/*
 * Draws a bubble level: a ring with a cross, and a bubble offset from the centre by the sine of
 * each tilt angle. setAngles stores the angles and invalidates; onDraw rebuilds the whole picture
 * from them on every draw.
 */
package com.lanvefen.fengshuicompass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round bubble level. setAngles takes the tilt about the device's y axis (roll) and about its x
 * axis (pitch), in radians; the bubble moves towards the raised side and stays inside the ring.
 */
public class LevelView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Tilt angles in radians, 0 until setAngles is first called, which leaves the bubble centred.
     */
    private double roll, pitch;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3);
        ringPaint.setColor(Color.parseColor("#8B5A2B"));
        bubblePaint.setColor(Color.parseColor("#4CAF50"));
    }

    public void setAngles(double roll, double pitch) {
        this.roll = roll;
        this.pitch = pitch;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        float bubble = radius / 4;
        // The bubble centre may move at most range from the middle, which keeps the whole bubble
        // inside the ring: a 200 by 300 view gives radius 97, bubble 24.25 and range 72.75.
        float range = radius - bubble;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, ringPaint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, ringPaint);
        // A raised right edge gives a negative roll, a raised top edge a negative pitch.
        double dx = -Math.sin(roll) * range;
        double dy = Math.sin(pitch) * range;
        double length = Math.hypot(dx, dy);
        // Each sine alone keeps its offset within range, but the two together can go past it: 90
        // degrees on both axes gives a length of 102.9, scaled back to 72.75 in the same
        // direction.
        if (length > range) {
            dx = dx * range / length;
            dy = dy * range / length;
        }
        canvas.drawCircle((float) (cx + dx), (float) (cy + dy), bubble, bubblePaint);
    }
}
