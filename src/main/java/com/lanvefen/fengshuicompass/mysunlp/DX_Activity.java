/*
 * Shows one fixed web page in a plain WebView with a banner ad, checking once at creation whether
 * any network is active. When offline, the WebView is hidden in favour of a no-network layout, and
 * a dialog offers to jump to system settings. The retry area reloads the same address without
 * checking again. Clicked links load in the same WebView, the back key moves back through its
 * history, and onDestroy blanks and releases the WebView.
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

public class DX_Activity extends AppCompatActivity {
    WebView webView;
    WebSettings webSettings;
    LinearLayout noNetworkLayout;
    RelativeLayout retryLayout;
    private BannerLayout bannerLayout;

    //显示无网络提示
    private void showNetworkDialog() {
        // Both button listeners close the dialog; only the confirm button then opens settings.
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
                // On API 11 and later the general settings screen opens. Older builds target the
                // wireless settings component by name.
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
        setContentView(R.layout.activity_dx);
        //无网络时需要显示的dialog
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null result means no default network. This is the only offline check, made once here.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        Log.i("woshi","woshi=="+activeNetwork );

        bannerLayout = findViewById(R.id.banner_layout);
        noNetworkLayout = findViewById(R.id.ll_no_network);
        retryLayout = findViewById(R.id.rl_retry);
        webView = findViewById(R.id.web_view);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Enables DOM storage so the page can use web storage.
        webSettings.setDomStorageEnabled(true); //支持本地缓存web的缓存策略
        webSettings.setBlockNetworkImage(false);  //解决图片不显示 加载网页先加载完后加载图片，阻塞后开线程加载图片
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // API 21 and later allow some http resources on an https page; the setter is missing
            // below that level.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The offline branch never loads the page; only the retry listener loads it later.
        if (activeNetwork == null ){
            webView.setVisibility(View.GONE);

            noNetworkLayout.setVisibility(View.VISIBLE);
            showNetworkDialog();
        }else {
            webView.loadUrl("https://baike.baidu.com/item/%E4%BA%8C%E5%8D%81%E5%9B%9B%E5%B1%B1%E6%B3%95/616846?fr=aladdin");
        }

        //无网络时重新加载的点击事件；
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.setVisibility(View.VISIBLE);
                noNetworkLayout.setVisibility(View.GONE);
                webView.loadUrl("https://baike.baidu.com/item/%E4%BA%8C%E5%8D%81%E5%9B%9B%E5%B1%B1%E6%B3%95/616846?fr=aladdin");
            }
        });
        // Loading each URL in this view and returning true keeps every link inside the WebView
        // rather than opening another app.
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
            // Clears the page and history, then detaches the view from its parent before
            // destroy(), since a destroyed WebView should no longer be in a layout.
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
        // While the page has history, back goes to the previous page; otherwise the activity's
        // default back handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the banner on every resume, with placement key "banner" and this class's name
        // as the tag.
        AdManager.getInstance().showBanner(this, "banner", bannerLayout,null, "DX_Activity");
    }
}
