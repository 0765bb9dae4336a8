/*
 * Shows one fixed web article in a WebView under a banner ad, with a no-network panel and dialog
 * used as a fallback. onCreate checks connectivity once, configures the WebView, and then either
 * loads the page or hides the WebView, shows the panel and opens the dialog. The retry panel
 * reloads the page without checking the network again. Link taps stay inside the WebView and back
 * presses walk its history. onResume requests the banner each time the screen returns, and
 * onDestroy tears the WebView down.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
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

public class JICHU_Activity extends AppCompatActivity {
    WebSettings webSettings;
    WebView webView;

    private BannerLayout bannerLayout;
    /**
     * Visible only after a start with no active network; the retry handler hides it again.
     */
    LinearLayout noNetworkLayout;
    RelativeLayout retryLayout;

    /**
     * The dialog is shown before its two buttons are looked up, and each button dismisses it
     * before doing anything else.
     */
    private void showNetworkDialog() {
        LayoutDialog pressKeyDialog = new LayoutDialog(this, R.style.NoNetworkDialog, R.layout.dialog_no_network);
        pressKeyDialog.show();
        TextView tvCancel = pressKeyDialog.findViewById(R.id.btn_cancle);
        TextView tvStart = pressKeyDialog.findViewById(R.id.btn_go);
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressKeyDialog.dismiss();
                Intent intent;
                // SDK_INT is the device API level, so a level such as 30 opens the general
                // settings screen; only levels 10 and below build the explicit wireless settings
                // component with a VIEW action.
                if (Build.VERSION.SDK_INT > 10) {
                    intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction("android.intent.action.VIEW");
                }
                startActivity(intent);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressKeyDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jichu);
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        // The offline branch below is taken only when this returns null; any non-null result,
        // whatever its state, goes to the load path.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        Log.i("woshi", "woshi==" + networkInfo);
        bannerLayout = findViewById(R.id.adBanner_layout);
        noNetworkLayout = findViewById(R.id.tt_item_select_img);
        retryLayout = findViewById(R.id.item_root_id);
        webView = findViewById(R.id.float_id);
        webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on for the page's scripts and storage, and network
        // images are left unblocked.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21; compatibility mode lets a secure page load
        // some insecure subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (networkInfo == null) {
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            showNetworkDialog();
        } else {
            // The same address is repeated in the retry handler, so both places must change
            // together.
            webView.loadUrl("https://baike.baidu.com/item/%E9%A3%8E%E6%B0%B4%E5%AD%A6/3399200");
        }
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.setVisibility(View.VISIBLE);
                noNetworkLayout.setVisibility(View.GONE);
                webView.loadUrl("https://baike.baidu.com/item/%E9%A3%8E%E6%B0%B4%E5%AD%A6/3399200");
            }
        });
        // Loading the URL in the same view and returning true keeps each followed link inside this
        // WebView.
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
        // The page is blanked and the history cleared, then the view is removed from its parent
        // before destroy is called, and the reference is dropped last.
        if (webView != null) {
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
        // Back is consumed only while the WebView has history to return to; at its first page the
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The banner request is repeated on every resume, not made once in onCreate; this screen
        // passes its own tag string.
        AdManager.getInstance().showBanner(this, "banner", bannerLayout, null, "JICHU_Activity");
    }
}
