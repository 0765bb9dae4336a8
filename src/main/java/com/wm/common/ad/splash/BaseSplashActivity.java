/*
 * Runs the launch sequence: privacy check, optional custom step, timed wait, then the target
 * screen. onCreate chooses the first step, customOption hands control to the subclass or goes
 * straight on, startSplash schedules toTarget once on the main thread, and onDestroy drops that
 * pending task. Subclasses supply the target, the wait length, the background and the SDK
 * start-up.
 */
package com.wm.common.ad.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wm.common.privacy.PrivacyManager;
import com.wm.common.privacy.SdkInitListener;

/**
 * The launch screen. Without consent it shows the privacy policy first; agreeing starts the
 * third-party SDKs, declining goes on without them. Then the app's custom option runs once, the
 * background shows for the countdown (the splash ad slot: no ad here), and the target screen
 * opens.
 */
public abstract class BaseSplashActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards startSplash so a custom step that calls its callback more than once still schedules
     * only one move on.
     */
    private boolean splashStarted;

    public abstract SdkInitListener initThirdSdk();

    public abstract Class getTargetClass();

    /** Wins over getTargetClass() when not null. */
    public abstract Intent getTargetIntent();

    public abstract String getSplashTag();

    /** Milliseconds the splash stays. */
    public abstract int getCountDownTime();

    public abstract int getBackgroundResId();

    public abstract String getAppName();

    public abstract String getAppIntro();

    public abstract int getAppIconResId();

    /**
     * A step of the app's own before the splash. Return true to take over: the splash then goes
     * on when the callback is called. With false it goes on at once.
     */
    public boolean showCustomOption(PrivacyManager.Callback callback) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View background = new View(this);
        // A resource id of 0 means none, leaving the plain view.
        if (getBackgroundResId() != 0) {
            background.setBackgroundResource(getBackgroundResId());
        }
        setContentView(background);

        // Agreement given on an earlier launch skips the dialog and, with it, the SDK start in
        // onSure below.
        if (PrivacyManager.getInstance().hasAgreePrivacyPolicy()) {
            customOption();
            return;
        }
        PrivacyManager.getInstance().showPolicyCheckDialog(this, new PrivacyManager.Callback() {
            @Override
            public void onSure() {
                // A null listener means there is nothing to start; the flow goes on either way.
                SdkInitListener listener = initThirdSdk();
                if (listener != null) {
                    listener.initThirdSdk(0);
                }
                customOption();
            }

            @Override
            public void onCancel() {
                customOption();
            }
        });
    }

    private void customOption() {
        boolean takenOver = showCustomOption(new PrivacyManager.Callback() {
            @Override
            public void onSure() {
                startSplash();
            }

            @Override
            public void onCancel() {
                startSplash();
            }
        });
        if (!takenOver) {
            startSplash();
        }
    }

    private void startSplash() {
        if (splashStarted) {
            return;
        }
        splashStarted = true;
        // A negative wait counts as 0, so -500 ms runs toTarget as soon as the main thread is
        // free.
        handler.postDelayed(this::toTarget, Math.max(0, getCountDownTime()));
    }

    private void toTarget() {
        // Skips the jump when the screen is already closing, e.g. after the user pressed back
        // during the wait.
        if (isFinishing()) {
            return;
        }
        Intent intent = getTargetIntent();
        if (intent == null && getTargetClass() != null) {
            intent = new Intent(this, getTargetClass());
        }
        if (intent != null) {
            startActivity(intent);
        }
        // Closes the splash even when no target was found, so it never stays on screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending toTarget so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
