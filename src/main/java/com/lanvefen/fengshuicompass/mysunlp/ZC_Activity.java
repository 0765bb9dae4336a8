/*
 * Shows a fixed web page in a WebView with a banner ad, checking connectivity once at creation.
 * With no active network it hides the WebView, shows a no-network panel and opens a dialog that
 * offers the system settings. Tapping the reload panel shows the WebView again and retries the
 * same URL. Links open inside the same WebView, back walks its history, and onDestroy tears the
 * WebView down before the activity finishes.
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

import com.lanvefen.fengshuicompass.R;
import com.wm.common.ad.AdManager;
import com.wm.common.ad.banner.BannerLayout;

public class ZC_Activity extends AppCompatActivity {
    private BannerLayout bannerLayout;
    LinearLayout noNetworkLayout;
    RelativeLayout reloadLayout;
    WebSettings webSettings;
    WebView webView;

    /**
     * Both buttons are looked up after show(), because LayoutDialog sets its content in onCreate,
     * which runs on the first show; before that, findViewById would return null.
     */
    private void showNoNetworkDialog() {
        final LayoutDialog layoutDialog = new LayoutDialog(this, R.style.icon_dialog, R.layout.layout_dialog_no_network);
        layoutDialog.show();
        TextView cancelButton = layoutDialog.findViewById(R.id.left_btn);
        layoutDialog.findViewById(R.id.right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutDialog.dismiss();
                Intent intent;
                // For SDK_INT above 10 the general settings screen is opened. For 10 and below,
                // the wireless settings activity is targeted by an explicit component.
                if (Build.VERSION.SDK_INT > 10) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName componentName = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(componentName);
                    intent.setAction("android.intent.action.VIEW");
                }
                ZC_Activity.this.startActivity(intent);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ztbl);
        this.bannerLayout = findViewById(R.id.rl_banner_container);
        // getActiveNetworkInfo returns null when no network is active, and that is the only case
        // treated as offline. A connected network that cannot reach the page still attempts the
        // load.
        NetworkInfo networkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        Log.i("woshi", "woshi==" + networkInfo);
        this.noNetworkLayout = findViewById(R.id.ll_no_network);
        this.reloadLayout = findViewById(R.id.rl_reload);
        this.webView = findViewById(R.id.webView);
        this.webSettings = this.webView.getSettings();
        this.webSettings.setJavaScriptEnabled(true);
        this.webSettings.setDomStorageEnabled(true);
        this.webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content is allowed, so http resources load inside the https page. The setting
            // only exists from API 21.
            this.webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (networkInfo == null) {
            this.webView.setVisibility(View.GONE);
            this.noNetworkLayout.setVisibility(View.VISIBLE);
            showNoNetworkDialog();
        } else {
            this.webView.loadUrl("https://baike.baidu.com/item/%E9%A3%8E%E6%B0%B4%E8%BD%AC%E8%BF%90%E7%9F%A5%E8%AF%86/4223893?fr=aladdin");
        }
        // Reload does not check connectivity again; it shows the WebView and loads the page, so if
        // the device is still offline the WebView shows its own error page.
        this.reloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZC_Activity.this.webView.setVisibility(View.VISIBLE);
                ZC_Activity.this.noNetworkLayout.setVisibility(View.GONE);
                ZC_Activity.this.webView.loadUrl("https://baike.baidu.com/item/%E9%A3%8E%E6%B0%B4%E8%BD%AC%E8%BF%90%E7%9F%A5%E8%AF%86/4223893?fr=aladdin");
            }
        });
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (this.webView != null) {
            // Loading empty content and clearing history stop the current page first. The view is
            // then detached from its parent, because destroy() expects a WebView that is no longer
            // in the view hierarchy.
            this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.webView.clearHistory();
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back steps back through web history first and only closes the activity when there is
        // none.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A banner is requested on every resume, under the name zc_activity, into the container
        // found in onCreate.
        AdManager.getInstance().showBanner(this, "banner", this.bannerLayout, null, "zc_activity");
    }
}
