/*
 * Shows one fixed web page in a plain WebView above a banner ad, after a single connectivity check
 * at creation. If there is no active network, the WebView is hidden, a no-network layout is shown
 * and a dialog offers to open system settings. Tapping the retry area shows the WebView again and
 * reloads the same URL. Links stay inside the WebView, the back key walks its history, and
 * onDestroy blanks, detaches and destroys it.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wm.common.ad.AdManager;
import com.wm.common.ad.banner.BannerLayout;
import com.lanvefen.fengshuicompass.R;

public class CX_Activity extends AppCompatActivity {
    WebView webView;
    WebSettings webSettings;
    LinearLayout noNetworkLayout;
    RelativeLayout retryLayout;
    private BannerLayout bannerLayout;

    //显示无网络提示
    private void showNetworkDialog() {
        // The dialog's two buttons are looked up after show(); both listeners dismiss it first.
        LayoutDialog mLayoutDialog = new LayoutDialog(this, R.style.dialog_center, R.layout.dialog_net);
        mLayoutDialog.show();
        TextView dialogCancel = mLayoutDialog.findViewById(R.id.tv_cancel);
        TextView dialogEnsure = mLayoutDialog.findViewById(R.id.tv_ensure);
        /*
         *  点击按钮联网的动作
         * */
        dialogEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutDialog.dismiss();
                Intent RuningIntent;
                // Every device on API 11 or later opens the general settings screen. Older builds
                // are sent directly to the wireless settings component.
                if (Build.VERSION.SDK_INT > 10) {
                    //3.0以上打开设置界面，也可以直接用ACTION_WIRELESS_SETTINGS打开到wifi界面
                    RuningIntent = new Intent(Settings.ACTION_SETTINGS);
                } else {
                    RuningIntent = new Intent();
                    RuningIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
                    RuningIntent.setAction("android.intent.action.VIEW");
                }
                startActivity(RuningIntent);
            }
        });
        /*
         *  点击按钮取消的动作
         * */
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cx);
        //无网络时需要显示的dialog
        Context context = getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, which is the only
        // offline test here. It is not repeated later.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        Log.i("woshi","woshi=="+activeNetwork );


        bannerLayout = findViewById(R.id.banner_layout_cx);
        noNetworkLayout = findViewById(R.id.ll_no_network_cx);
        retryLayout = findViewById(R.id.rl_retry_cx);
        webView = findViewById(R.id.web_view_cx);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage lets the page use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true); //支持本地缓存web的缓存策略
        webSettings.setBlockNetworkImage(false);  //解决图片不显示 加载网页先加载完后加载图片，阻塞后开线程加载图片
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, compatibility mode lets an https page load some http
            // subresources. The setter does not exist on older levels, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (activeNetwork == null ){
            webView.setVisibility(View.GONE);

            noNetworkLayout.setVisibility(View.VISIBLE);
            showNetworkDialog();
        }else {
            webView.loadUrl("http://www.sheup.com/jishichaxun.php");
        }

        //无网络时重新加载的点击事件；
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.setVisibility(View.VISIBLE);
                noNetworkLayout.setVisibility(View.GONE);
                webView.loadUrl("http://www.sheup.com/jishichaxun.php");
            }
        });
        // Loading every clicked URL in this same view and returning true keeps navigation inside
        // the app instead of handing links to a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading a blank page and clearing history stops current content first. The view is
            // then removed from its parent before destroy(), because a WebView should not be
            // destroyed while it is still attached.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history while there is any; otherwise the default handling
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the banner again on every resume, passing the placement key "banner" and this
        // class's name.
        AdManager.getInstance().showBanner(this, "banner", bannerLayout,null, "CX_Activity");
    }
}
