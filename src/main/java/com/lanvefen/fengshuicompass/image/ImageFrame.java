/*
 * Snapshot of an image view's geometry: base, view, image and crop rectangles, plus scale and
 * scale type.
 */
package com.lanvefen.fengshuicompass.image;

import android.graphics.RectF;
import android.widget.ImageView;

public class ImageFrame {
    public float scale;
    public RectF baseRect;
    public RectF viewRect;
    public RectF imageRect;
    public RectF cropRect;
    public ImageView.ScaleType scaleType;

    public ImageFrame(RectF baseRect, RectF viewRect, RectF imageRect, RectF cropRect, float scale, float degrees, ImageView.ScaleType scaleType) {
        // New RectF objects are filled with set, so later changes to the caller's rectangles do
        // not alter this snapshot.
        this.baseRect = new RectF();
        this.viewRect = new RectF();
        this.imageRect = new RectF();
        this.cropRect = new RectF();

        this.baseRect.set(baseRect);
        this.viewRect.set(viewRect);
        this.imageRect.set(imageRect);
        this.cropRect.set(cropRect);
        this.scale = scale;
        this.scaleType = scaleType;
    }
}
