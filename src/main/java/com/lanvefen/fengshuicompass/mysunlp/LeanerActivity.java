/*
 * Shows a single web page in a WebView, but first checks for an active network when the screen is
 * created. With no network it hides the WebView, shows a no-network panel and opens a dialog that
 * leads to the system settings. Tapping the reload panel shows the WebView again and loads the
 * same page without re-checking the network. Links stay inside the same WebView, and the back key
 * walks its history before leaving the screen. A banner ad is requested on every resume, and the
 * WebView is torn down in onDestroy.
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

public class LeanerActivity extends AppCompatActivity {
    WebView webView;
    WebSettings webSettings;
    LinearLayout noNetworkLayout;
    RelativeLayout reloadLayout;
    private BannerLayout bannerLayout;
    /**
     * Builds the no-network dialog. The confirm button dismisses it and opens a settings screen,
     * and the cancel button only dismisses it.
     */
    private void showNetworkSettingsDialog(){
        final LayoutDialog dialog = new LayoutDialog(this, R.style.NoNetworkDialog, R.layout.dialog_no_network);
        dialog.show();
        TextView cancel = dialog.findViewById(R.id.btn_cancle);
        TextView confirm = dialog.findViewById(R.id.btn_go);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // 进入网络设置界面
                Intent intent = null;
                // Above API level 10 this opens the general settings screen by action. Older
                // releases are sent straight to the wireless settings component with a VIEW
                // action.
                if (Build.VERSION.SDK_INT > 10) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction("android.intent.action.VIEW");
                }
                startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaner);
        // getActiveNetworkInfo returns null when there is no default network, and that null is the
        // only offline test here. A network that is connected but has no internet access still
        // counts as available.
        ConnectivityManager conMan= (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMan.getActiveNetworkInfo();
        Log.i("woshi","woshi=="+activeNetwork);
        bannerLayout = findViewById(R.id.banner_container);
        noNetworkLayout=findViewById(R.id.lyt_no_network);
        reloadLayout=findViewById(R.id.lyt_connect_network);
        webView = findViewById(R.id.my_web);
        webSettings = webView.getSettings();
        // Scripts and DOM storage are enabled so the page's JavaScript and local storage work. On
        // Lollipop and later, mixed content is always allowed, so plain-http resources inside a
        // secure page still load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (activeNetwork == null){
            //网络不可用
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            showNetworkSettingsDialog();
        }else {
            // The page is loaded only on the online branch, so an offline start leaves the WebView
            // empty until reload is tapped.
            webView.loadUrl("http://kb.kkyuyin.com/item/0831ab2001e62e1d7eb529c51d022fa7.html?from=smsc&uc_param_str=dnntnwvepffrgibijbpr");
        }

        // The reload handler does not check connectivity again. If the device is still offline,
        // the WebView shows its own load error instead of the no-network panel.
        reloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.setVisibility(View.VISIBLE);
                noNetworkLayout.setVisibility(View.GONE);
                webView.loadUrl("http://kb.kkyuyin.com/item/0831ab2001e62e1d7eb529c51d022fa7.html?from=smsc&uc_param_str=dnntnwvepffrgibijbpr");

            }
        });

        // Loading each clicked URL into the same view and returning true keeps navigation in this
        // WebView instead of handing links to an external browser.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Teardown order: load blank content to stop the current page, clear its history, detach
        // the view from its parent, then destroy it. The field is nulled so nothing reuses a
        // destroyed view.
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
        // Back first moves one step back in WebView history. The activity handles the key normally
        // only when there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The banner is requested on every resume, for the "banner" slot in bannerLayout with the
        // "learner_activity" tag.
        AdManager.getInstance().showBanner(this, "banner", bannerLayout, null, "learner_activity");
    }
}
