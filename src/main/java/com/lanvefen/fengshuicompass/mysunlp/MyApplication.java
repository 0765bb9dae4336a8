/*
 * Application start-up. It sets the WebView data directory before anything else, keeps a static
 * instance, and registers AntiHijackCallbacks. On Android P and later it disables WebView in every
 * process except the main one. It then configures the shared CommonConfig with the app name,
 * subscription prices, keys, permission explanations, privacy-dialog settings and signing digest,
 * and passes privacy-gated SDK start-up to PrivacyManager. Finally it ends its own process when
 * the genuineness check fails.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.lanvefen.fengshuicompass.jni.AntiHijackCallbacks;
import com.lanvefen.fengshuicompass.pay.AssetReader;
import com.lanvefen.fengshuicompass.widget.ToastUtil2;
import com.qq.e.R;
import com.wm.common.CommonConfig;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.util.AppInfoUtil;
import com.wm.netpoweranalysis.utils.Utils;

public class MyApplication extends MultiDexApplication {
    /**
     * Set at the start of onCreate, so getInstance returns null before that.
     */
    private static MyApplication instance;

    private String readToutiaoConfig() {
        return AssetReader.readAsset("toutiaoConfig.json");
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext so the directory is chosen before any code in the process
        // creates a WebView.
        AppInfoUtil.setWebViewDataDirectory(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        {
            instance = this;
            AntiHijackCallbacks.register(this);

            // 非主进程禁用WebView
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !"com.lanvefen.fengshuicompass".equals(Application.getProcessName())) {
                WebView.disableWebView();
            }


            // setContext comes first in the chain and init() last, so every setting is in place
            // before initialization. The permanent price equals the one-year price, 16.99.
            CommonConfig.getInstance()
                    .setContext(getInstance())               //设置全局Context
                    .setDebug(false)                      //设置是否Debug模式
                    .setAppName(getString(R.string.app_name))   //设置应用App的名称
                    .setFlavor("tencent")
                    .setRemoteConfigAppFlag("fengshuicompass")   //设置远程APP标记
                    .setDirectDownload(false)
                    .setDefaultOneMonthPrice(1.99)
                    .setDefaultThreeMonthsPrice(4.99)
                    .setDefaultOneYearPrice(16.99)
                    .setDefaultPermanentPrice(16.99)

                    .setApiKey("YOUR_API_KEY")
                    .setWxAppId("YOUR_WX_APP_ID")                           //微信AppId
                    .setWxSecret("YOUR_WX_SECRET")                        //微信Secret
                    .setAliAppId("YOUR_ALI_APP_ID")                               //设置aliAppId
                    .setAliPid("YOUR_ALI_PID")                                 //设置aliPid
                    .setToutiaoConfigJson(readToutiaoConfig())
                    .setToutiaoSplashDefaultAdId("YOUR_TOUTIAO_SPLASH_AD_ID")                   //启动页广告id
                    .addPermission("设备信息", "用于根据不同的设备及系统版本来提供不同的功能和体验，获取产品的使用情况及Bug信息，帮助我们不断改进产品功能和体验。")
                    .addPermission("存储", "用于数据缓存，页面缓存，优化页面中的展示效果，提升响应速度。")
                    .addPermission("相机", "用于罗盘实景分析。需要启动相机权限。")

                    .setBaiduAnalysisAppKey("YOUR_BAIDU_ANALYSIS_APP_KEY")    //百度统计key
                    .setTalkingDataAppId("YOUR_TALKINGDATA_APP_ID")  //TD数据统计id
                    .setDatarangersAppId("YOUR_DATARANGERS_APP_ID")                                 //Datarangers数据统计id
                    .setUmengAnalysisAppKey("YOUR_UMENG_APP_KEY")             //友盟数据统计key

                    //隐私协议弹窗相关
                    .setPolicyDialogStyle(2)       //设置弹窗样式
                    .setAgreePrivacyCountdown(0)   //设置同意按钮倒计时
                    .setHideAgreeCheckBox(true)    //设置是否要隐藏隐私政策同意选择框

                    .setSignMd5("31:80:D7:D5:54:D8:69:7F:72:18:D6:22:00:4C:3C:E8")      //设置签名MD5值

                    .init();        //完成初始化

            //初始化隐私策略等相关
            PrivacyManager.getInstance().privacyPolicyCheckAndInitThirdSdk(new SdkInitializer(this));

            //盗版检测
            boolean booleanPirate = Utils.trackParamsBean.isGenuine();
            // A failed check kills the app's own process immediately and then calls
            // System.exit(0).
            if (!booleanPirate) {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                ToastUtil2.show(this, "当前盗版界面,请前往应用商店下载");
            }
        }

    }
}
