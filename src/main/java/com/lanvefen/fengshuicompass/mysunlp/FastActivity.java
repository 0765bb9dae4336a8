/*
 * Splash screen built on BaseSplashActivity. It supplies the settings the base class asks for and
 * chooses the next screen: HomeActivity once the "isShowWelcome" preference is true, otherwise
 * WelcomeActivity. Its privacy hook confirms the callback at once, and on devices whose language
 * is Chinese it also fetches the A/B test config.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.content.Intent;

import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.abtest.ABTest;
import com.wm.common.ad.splash.BaseSplashActivity;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.privacy.SdkInitListener;
import com.wm.common.util.SPUtil;

import java.util.Locale;

public class FastActivity extends BaseSplashActivity {

    @Override
    public SdkInitListener initThirdSdk() {
        return new SdkInitializer(this);
    }

    @Override
    public Class getTargetClass() {
        // This stored flag alone decides between the home screen and the welcome flow.
        boolean welcomeShown = SPUtil.getBoolean("isShowWelcome");
        if (welcomeShown) {
            return HomeActivity.class;
        }
        return WelcomeActivity.class;
    }

    @Override
    public Intent getTargetIntent() {
        return null;
    }

    @Override
    public String getSplashTag() {
        return "launch";
    }

    @Override
    public int getCountDownTime() {
        return 5000;
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.splash_bg;
    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getAppIntro() {
        return null;
    }

    @Override
    public int getAppIconResId() {
        return 0;
    }

    @Override
    public boolean showCustomOption(PrivacyManager.Callback callback){
        // The callback is confirmed at once with no custom dialog shown, and a null callback is
        // skipped.
        if (callback != null) {
            callback.onSure();
        }
        // Only the language code is compared, so every "zh" locale, whatever its region, triggers
        // the same A/B config fetch as HomeActivity.onCreate.
        String countryLanguage = Locale.getDefault().getLanguage();
        if (countryLanguage.equals("zh")){
            ABTest.getAbTestConfig();
        }
        return false;
    }
}
