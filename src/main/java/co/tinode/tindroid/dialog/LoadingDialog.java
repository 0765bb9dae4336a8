/*
 * Shows a non-cancelable loading dialog that appears only after a short delay and, once visible,
 * stays up for a minimum time, so quick operations cause no flicker. showDialog resets the state,
 * posts the delayed show and optionally a timed reveal of a close button that cancels the dialog.
 * hideDialog drops a pending show and either dismisses at once or posts a delayed dismiss covering
 * the rest of the minimum time. All timing goes through one Handler, with flags that keep each
 * shared runnable posted at most once, and detaching from the window clears every pending
 * callback.
 */
package co.tinode.tindroid.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import co.tinode.tindroid.R;
import co.tinode.tindroid.TinUtils;

/**
 * loading对话框样式和处理
 * <pre>{@code
 * LoadingDialog loadingDialog = LoadingDialog.create(context);
 * loadingDialog.showDialog()
 * loadingDialog.hideDialog();
 * }</pre>
 */
public class LoadingDialog extends AlertDialog {

    public static final int MIN_SHOW_TIME = 500;//最小显示时长
    public static final int MIN_DELAY = 300;//延迟300毫秒显示

    public int mDelayShowClose = 2500;//多久显示关闭按钮，负数表示不显示

    /**
     * Stays -1 until the delayed show runs; hideDialog treats -1 as never shown and dismisses
     * without waiting.
     */
    public long mStartTime = -1;

    public TextView tvMessage;
    public ImageView ivClose;

    public boolean mPostedHide = false;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the dialog must
     * be created on a looper thread such as the main one.
     */
    public final Handler mHandler = new Handler();
    public final Runnable mDelayedHide = new Runnable() {
        @Override
        public void run() {
            mPostedHide = false;
            mStartTime = -1;
            LoadingDialog.this.dismiss();
        }
    };
    public boolean mPostedShow = false;
    public boolean mDismissed = false;
    public final Runnable mDelayedShow = new Runnable() {
        @Override
        public void run() {
            mPostedShow = false;
            // Guards the case where hideDialog ran before this runnable fired, so a hidden dialog
            // is not reopened.
            if (!mDismissed) {
                mStartTime = System.currentTimeMillis();
                // 检查 Activity 是否仍然存活；Activity 已结束或销毁时跳过，避免崩溃
                Activity activity = TinUtils.getActivityByContext(LoadingDialog.this.getContext());
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                show();
            }
        }
    };

    public static LoadingDialog create(@NonNull Context context) {
        return new LoadingDialog(context);
    }

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.TinAppDialog);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.tin_app_dialog_loading, null);
        setView(view);
        // Back presses and outside touches do nothing, so the close button's cancel() is the only
        // path shown here that fires the cancel listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tvMessage = view.findViewById(R.id.tv_loading_text);
        ivClose = view.findViewById(R.id.iv_loading_close);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 清除所有待处理的回调和消息，防止 Dialog 销毁后回调访问已释放资源
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getWindow();
        if (null != win) {
            // 设置弹窗宽度
            int dp150 = (int) (150 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
            win.setLayout(dp150, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 设置多久后显示关闭按钮，小于0表示永远不显示
     *
     * @param delay 延迟显示关闭按钮
     */
    public LoadingDialog setDelayShowClose(int delay) {
        this.mDelayShowClose = delay;
        return this;
    }

    /**
     * 更新对话框消息内容
     *
     * @param msg 消息内容
     */
    @MainThread
    public void updateMsg(CharSequence msg) {
        // 仅在 Dialog 正在显示时更新
        if (!isShowing()) {
            return;
        }
        if (tvMessage != null) {
            tvMessage.setText(msg);
        }
    }

    public LoadingDialog setOnLoadingCancelListener(@Nullable OnCancelListener onCancelListener) {
        this.setOnCancelListener(onCancelListener);
        return this;
    }

    public LoadingDialog setOnLoadingDismissListener(@Nullable OnDismissListener onDismissListener) {
        this.setOnDismissListener(onDismissListener);
        return this;
    }

    @MainThread
    public LoadingDialog showDialog() {
        return showDialog("正在加载…");
    }

    //显示loading框，并可以手动关闭
    @MainThread
    public LoadingDialog showDialog(String msg) {
        if (tvMessage != null) {
            tvMessage.setText(msg);
        }
        // Starts a fresh cycle even right after hideDialog, and removing a pending delayed hide
        // stops it from closing the new cycle.
        mStartTime = -1;
        mDismissed = false;
        mHandler.removeCallbacks(mDelayedHide);
        mPostedHide = false;
        // The close button is hidden again, and a reveal left pending from the last cycle dropped.
        mHandler.removeCallbacksAndMessages(this);
        if (ivClose != null) {
            ivClose.setVisibility(View.GONE);
        }
        // Calling showDialog twice within the show delay keeps the first pending show instead of
        // stacking another.
        if (!mPostedShow) {
            mHandler.postDelayed(mDelayedShow, MIN_DELAY);
            mPostedShow = true;
        }
        if (this.mDelayShowClose >= 0) {
            // Each call posts a new anonymous runnable, tagged with this dialog so that the next
            // showDialog removes it. hideDialog does not, so it checks isShowing before touching
            // the button.
            mHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    // 检查 Dialog 是否仍在显示，防止对已隐藏的 Dialog 操作
                    if (!isShowing()) {
                        return;
                    }
                    if (ivClose != null) {
                        ivClose.setVisibility(View.VISIBLE);
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoadingDialog.this.cancel();
                            }
                        });
                    }
                }
            }, this, SystemClock.uptimeMillis() + mDelayShowClose);
        }
        return this;
    }

    @MainThread
    public void hideDialog() {
        mDismissed = true;
        mHandler.removeCallbacks(mDelayedShow);
        mPostedShow = false;
        // Example: shown at 1000 ms and hidden at 1200 ms gives diff 200, below 500, so the
        // dismiss is posted 300 ms later.
        long diff = System.currentTimeMillis() - mStartTime;
        if (diff >= MIN_SHOW_TIME || mStartTime == -1) {
            // The dialog has been shown long enough
            // or was never shown yet
            this.dismiss();
        } else {
            // The dialog has not been shown long enough
            // wait a bit before hiding it
            if (!mPostedHide) {
                // The flag stops repeated hideDialog calls from posting extra delayed dismisses
                // while one is pending.
                mHandler.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
                mPostedHide = true;
            }
        }
    }
}
