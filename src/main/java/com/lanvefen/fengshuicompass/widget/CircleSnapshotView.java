/*
 * Shows a circular magnifier. A snapshot of the container around a touch point is cropped, drawn
 * at twice its size inside a circular clip, and the view is moved so it sits above the finger. The
 * constructor sizes the view and adds it to a RelativeLayout container. showAt and updateAt both
 * go through captureAt, which takes the snapshot, sets pendingDraw and moves the view. onDraw
 * shows the snapshot once per capture and otherwise shows the default magnifier drawable, which is
 * also what reset brings back.
 */
package com.lanvefen.fengshuicompass.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.lanvefen.fengshuicompass.R;

public class CircleSnapshotView extends View
{
    private static final String TAG = CircleSnapshotView.class.getSimpleName();
    /**
     * This is static, so every instance shares it and each constructor call overwrites it.
     * captureAt, the circle path and the crop all read this shared value.
     */
    private static int size = 300;// 直径，单位px
    private final Path circlePath = new Path();
    private Bitmap snapshot;// 屏幕某块区域的当前显示截图
    private boolean pendingDraw = false;// 下次绘制时是否绘制截图
    /** 放大倍数矩阵 */
    private Matrix scaleMatrix;
    /** 测试需要 打印的 手指在屏幕的当前坐标 */
    int touchX, touchY;
    /** size 的一半 */
    int radius;
    /** 在RelativeLayout中的左、上边距 */
    int left, top;


    public CircleSnapshotView(Context context, ViewGroup container)
    {
        super(context);
        setBackgroundColor(Color.parseColor("#00000000"));
        // The diameter is a quarter of the smaller screen side in dp, converted to pixels. On a
        // 1080x1920 screen at density 3 this is 360dp / 4 = 90dp, which is 270 px.
        size = dpToPx(context, getMinScreenDp(context)/4) ;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.topMargin = 249;
        // The view must live in a RelativeLayout, because captureAt casts its layout params to
        // RelativeLayout.LayoutParams.
        container.addView(this, params);
    }

    /**
     * 新建触点区域 -- 触点按下要显示图片
     *
     * @param container
     * @param x
     * @param y
     */
    public void showAt(ViewGroup container, int x, int y)
    {
        captureAt(container, x, y);
    }

    /**
     * 更新触点区域 -- 触点移动要更新图片
     *
     * @param container
     * @param x
     * @param y
     */
    public void updateAt(ViewGroup container, int x, int y)
    {
        captureAt(container, x, y);
    }

    /**
     * 截取以(x, y)为中心的屏幕区域
     *
     * @param container 父窗口主布局
     * @param x         触点x坐标
     * @param y         触点y坐标
     */
    public void captureAt(ViewGroup container, int x, int y)
    {
        // 触点截图
        Bitmap bitmap = cropBitmap(container, x, y, CircleSnapshotView.size / 2);

        touchX = x;
        touchY = y;
        Log.i("wowoshish","woshoso=="+x);
        Log.i("wowoshishYY","woshiYY=="+y);

        // A failed capture returns here, so the previous snapshot and position stay in place and
        // only the touch coordinates change.
        if (bitmap == null) return;
        snapshot = bitmap;

        // 生成一个用于圆形裁剪的Path
        circlePath.addCircle(CircleSnapshotView.size / 2, CircleSnapshotView.size / 2, CircleSnapshotView.size / 2, Path.Direction.CW);
        // 生成一个放大镜倍数
        scaleMatrix = new Matrix();
        // The crop is size/2 square, so scaling by 2 fills the view. With size 300, a 150x150 area
        // centered on the touch becomes 300x300 and is then clipped to the circle of radius 150.
        scaleMatrix.setScale(2, 2);

        // This makes the next onDraw paint the snapshot instead of the default image, and
        // invalidate schedules that draw.
        pendingDraw = true;
        invalidate();// 请求重绘

        // 调整截图一半偏移距离，使截图出现在手指的上方
        radius = CircleSnapshotView.size / 2;
        // The view is centered horizontally on the touch, with its bottom edge half a diameter
        // above it. With size 300 and a touch at (500, 800), left = 350 and top = 800 - 300 - 150
        // = 350, so the view covers y 350 to 650.
        left = x - radius;
        // 手指上面
        top = y - CircleSnapshotView.size - radius;

        // Margins move the view because the params belong to a RelativeLayout; setLayoutParams
        // applies the new position.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.topMargin = top;
        params.leftMargin = left;
        setLayoutParams(params);
    }

    @Override
    public void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);
        // pendingDraw is cleared after one snapshot draw, so any later redraw without a new
        // capture falls back to the default image.
        if (pendingDraw)
        {
            // This shifts both the circle clip and the bitmap one pixel right and down.
            canvas.translate(1, 1);
            Log.i("wowoshish1", "woshoso1==" + touchX);
            Log.i("wowoshish1YY", "woshi1YY==" + touchY);

            // 裁剪为圆形
            canvas.clipPath(circlePath);

            canvas.translate(0, 0);
            Log.i("wowoshish2", "woshos2o==" + touchX);
            Log.i("wowoshish2YY", "woshiY2Y==" + touchY);
            // 按放大矩阵绘制截图
            canvas.drawBitmap(snapshot, scaleMatrix, null);
            pendingDraw = false;
        }
        else
        {
            //默认的背景
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.magnifier_default);
            // The default image is drawn at the top-left at its own pixel size, without scaling.
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    /**
     * 重置状态
     */
    private void resetState()
    {
        // Clearing the flag and redrawing shows the default magnifier image again.
        pendingDraw = false;
        invalidate();
    }


    public void reset()
    {
        resetState();
    }


    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, so 90dp at density 3 gives
        // 270.5, which becomes 270.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 屏幕宽高中较小者，单位dp
    private int  getMinScreenDp(Context context) {
        WindowManager windowManager= (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width=displayMetrics.widthPixels;
        int height=displayMetrics.heightPixels;
        float density = displayMetrics.density;

        // Both dp values are truncated to integers.
        int width2 = (int) (width / density);
        int heightdp = (int) (height / density);
        Log.d(TAG, "width:" + width2 + "heigth" + heightdp);
        if(heightdp<width2){
            return heightdp;
        }else{
            return width2;
        }
    }


    /**
     * 屏幕截图
     *
     * @param x 中心横向坐标
     * @param y 中心纵向坐标
     * @param size width/height
     * @return 屏幕截图
     */
    public Bitmap cropBitmap(View view, int x, int y, int size)
    {
        Bitmap bitmap = getViewBitmap2(view);
        if (bitmap == null)
        {
            return null;
        }

        // size here is the crop side, since captureAt passes half the view size. x and y become
        // the top-left corner of a square centered on the touch point, then get clamped into the
        // bitmap. For example, with size 150 a touch at x = 10 gives -65, which is clamped to 0.
        x -= (size / 2);
        y -= (size / 2);
        if (x < 0)
        {
            x = 0;
        }
        if (y < 0)
        {
            y = 0;
        }

        if (x + size > bitmap.getWidth())
        {
            x = bitmap.getWidth() - size;
        }
        if (y + size > bitmap.getHeight())
        {
            y = bitmap.getHeight() - size;
        }

        int width = size;
        int height = size;
        // Returns a size-by-size region taken from the full-view snapshot.
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, width, height);
        return cropped;
    }



    public Bitmap getViewBitmap2(View mView){
        Bitmap screenshot;
        /*
         * 产生一个缓存的bitmap
         */
        mView.clearFocus();
        mView.setPressed(false);
        // The cache flag and background color are saved so both can be restored, on the failure
        // path and after the copy.
        final boolean willNotCache = mView.willNotCacheDrawing();
        mView.setWillNotCacheDrawing(false);
        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        final int color = mView.getDrawingCacheBackgroundColor();
        mView.setDrawingCacheBackgroundColor(0);
        // An already built cache may carry the old background color, so it is dropped to force a
        // rebuild with transparency.
        if (color != 0) {
            mView.destroyDrawingCache();
        }
        mView.buildDrawingCache();
        Bitmap cacheBitmap = mView.getDrawingCache();
        if (cacheBitmap == null) {
            Log.e("Folder", "failed getViewBitmap(" + mView + ")", new RuntimeException());
            mView.setWillNotCacheDrawing(willNotCache);
            mView.setDrawingCacheBackgroundColor(color);
            return null;
        }

        // Copying before destroyDrawingCache keeps the returned bitmap valid after the cache is
        // released.
        screenshot = Bitmap.createBitmap(cacheBitmap);

        // Restore the view
        mView.destroyDrawingCache();
        mView.setWillNotCacheDrawing(willNotCache);
        mView.setDrawingCacheBackgroundColor(color);

        return screenshot;
    }

}
