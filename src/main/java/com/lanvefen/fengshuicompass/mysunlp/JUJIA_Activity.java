/*
 * Loads one remote page into a WebView under a banner ad, and puts up a no-network panel plus a
 * dialog that offers the system settings when no network is active as the screen is created.
 * Connectivity is checked only in onCreate; after that, the retry panel reloads the page
 * unconditionally. The WebView keeps all link navigation to itself and consumes back presses while
 * it has history. In onDestroy it is emptied, detached and destroyed. The banner is requested
 * again on each onResume.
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

/**
 * This is the same flow as the other article screen, with a different page and a different banner
 * tag.
 */
public class JUJIA_Activity extends AppCompatActivity {
                /**
                 * Set in onCreate from the WebView found there and configured before any page
                 * loads.
                 */
                WebSettings webSettings;
                WebView webView;

          /**
           * Found in onCreate and handed to the ad manager on every resume; onCreate runs before
           * onResume, so it is set by then.
           */
          private BannerLayout bannerLayout;


            /**
             * Shown in place of the WebView when no network was active at creation.
             */
            LinearLayout noNetworkLayout;
            /**
             * Its click handler is the only code here that makes the WebView visible again after
             * an offline start.
             */
            RelativeLayout retryLayout;

            /**
             * Each button dismisses the dialog first, so when the settings screen opens, the
             * dialog is already gone.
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
                              // A device at API level 30, for example, gets ACTION_SETTINGS; only
                              // levels 10 and below take the explicit component path with the VIEW
                              // action.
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
                  setContentView(R.layout.activity_jujia);
                  ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                  // Read once here: null means no active network and leads to the offline branch,
                  // while any non-null value leads to loading the page.
                  NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                  Log.i("woshi", "woshi==" + networkInfo);
              bannerLayout = findViewById(R.id.banner_jujia);
                  noNetworkLayout = findViewById(R.id.ll_no_network_jujia);
                  retryLayout = findViewById(R.id.rl_retry_jujia);
                  webView = findViewById(R.id.web_view_jujia);
                  webSettings = webView.getSettings();
                  // Script execution and DOM storage are enabled, and image loading from the
                  // network stays allowed, before anything is loaded.
                  webSettings.setJavaScriptEnabled(true);
                  webSettings.setDomStorageEnabled(true);
                  webSettings.setBlockNetworkImage(false);
                  // The mixed-content setting is guarded because it is only available from API 21.
                  if (Build.VERSION.SDK_INT >= 21) {
                        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                  }
                  // When offline, the WebView is hidden rather than loaded, the panel takes its
                  // place, and the settings dialog opens on top.
                  if (networkInfo == null) {
                        webView.setVisibility(View.GONE);
                        noNetworkLayout.setVisibility(View.VISIBLE);
                        showNetworkDialog();
                  } else {
                        // This address also appears in the retry handler; both copies must be kept
                        // the same.
                        webView.loadUrl("http://kb.kkyuyin.com/item/c24eed2c6232645a36d94f805d6e0614.html?from=smsc&uc_param_str=dnntnwvepffrgibijbpr");
                  }
                  retryLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                              // Visibility is restored before loading, so the page renders into a
                              // visible view whether or not the network has come back.
                              webView.setVisibility(View.VISIBLE);
                              noNetworkLayout.setVisibility(View.GONE);
                              webView.loadUrl("http://kb.kkyuyin.com/item/c24eed2c6232645a36d94f805d6e0614.html?from=smsc&uc_param_str=dnntnwvepffrgibijbpr");
                        }
                  });
                  // Returning true after loading the URL in the same view keeps each followed link
                  // in this WebView.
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
                  // The content and history are cleared while the view is still attached; it is
                  // then removed from its parent, destroyed, and the field is set to null.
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
                  // While the WebView has history, back steps one page back and the key is
                  // consumed; otherwise it falls through to the default handling.
                  if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                  }
                  return super.onKeyDown(keyCode, event);
            }

          @Override
          protected void onResume() {
            super.onResume();
            // Asked for on every resume, with this screen's own tag and no listener passed.
            AdManager.getInstance().showBanner(this, "banner", bannerLayout, null, "jujia_activity");
          }
      }
