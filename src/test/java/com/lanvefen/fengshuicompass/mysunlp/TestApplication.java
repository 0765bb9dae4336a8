/*
 * Configures the shared CommonConfig singleton in one setter chain that ends in init(), then
 * starts the privacy manager's check with an SdkInitializer for this application. Test classes in
 * this package get this configuration, including the permission descriptions and privacy-dialog
 * options, at each application start.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import androidx.multidex.MultiDexApplication;

import com.lanvefen.fengshuicompass.pay.AssetReader;
import com.qq.e.R;
import com.wm.common.CommonConfig;
import com.wm.common.privacy.PrivacyManager;

/**
 * The tests' application: sets up CommonConfig and PrivacyManager as MyApplication does, without
 * its piracy check (an unsigned build never passes it). The library's singletons outlive one
 * test under Robolectric, so what a new process starts without is cleared first.
 */
public class TestApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        CommonConfig.getInstance().setVersionBean(null);
        // Each setter returns the config, so all nine price fields are zeroed in one chain before
        // the defaults below are applied.
        CommonConfig.getInstance().setOneMonthPrice(0).setThreeMonthsPrice(0).setSixMonthsPrice(0)
                .setOneYearPrice(0).setTwoYearsPrice(0).setPermanentPrice(0)
                .setOneDayPrice(0).setThreeDaysPrice(0).setSevenDaysPrice(0);

        // init() is the last call in this chain, after every value has been set.
        CommonConfig.getInstance()
                .setContext(this)
                .setDebug(false)
                .setAppName(getString(R.string.app_name))
                .setFlavor("tencent")
                .setRemoteConfigAppFlag("fengshuicompass")
                // No config server in tests: a closed port on this machine.
                .setRemoteConfigUrl("http://127.0.0.1:1/remoteConfig")
                .setDirectDownload(false)
                .setDefaultOneMonthPrice(1.99)
                .setDefaultThreeMonthsPrice(4.99)
                .setDefaultOneYearPrice(16.99)
                .setDefaultPermanentPrice(16.99)
                .setApiKey("YOUR_API_KEY")
                .setWxAppId("YOUR_WX_APP_ID")
                .setWxSecret("YOUR_WX_SECRET")
                .setAliAppId("YOUR_ALI_APP_ID")
                .setAliPid("YOUR_ALI_PID")
                .setToutiaoConfigJson(AssetReader.readAsset("toutiaoConfig.json"))
                .setToutiaoSplashDefaultAdId("YOUR_TOUTIAO_SPLASH_AD_ID")
                .addPermission("设备信息", "用于根据不同的设备及系统版本来提供不同的功能和体验，获取产品的使用情况及Bug信息，帮助我们不断改进产品功能和体验。")
                .addPermission("存储", "用于数据缓存，页面缓存，优化页面中的展示效果，提升响应速度。")
                .addPermission("相机", "用于罗盘实景分析。需要启动相机权限。")
                .setBaiduAnalysisAppKey("YOUR_BAIDU_ANALYSIS_APP_KEY")
                .setTalkingDataAppId("YOUR_TALKINGDATA_APP_ID")
                .setDatarangersAppId("YOUR_DATARANGERS_APP_ID")
                .setUmengAnalysisAppKey("YOUR_UMENG_APP_KEY")
                .setPolicyDialogStyle(2)
                .setAgreePrivacyCountdown(0)
                .setHideAgreeCheckBox(true)
                .setSignMd5("31:80:D7:D5:54:D8:69:7F:72:18:D6:22:00:4C:3C:E8")
                .init();

        // Runs after init(), so the privacy manager works with the finished configuration.
        PrivacyManager.getInstance().privacyPolicyCheckAndInitThirdSdk(new SdkInitializer(this));
    }
}
