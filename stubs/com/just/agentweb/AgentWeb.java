/*
 * Stand-in for AgentWeb (com.just.agentweb, not served here): the builder chain, controller and
 * life cycle that BaseWebViewActivity calls, over a plain android.webkit.WebView.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView placed in a given parent, with a thin progress line along its top and an error page
 * that covers it when the main page fails to load (a tap on the page, or on its given view,
 * reloads). JavaScript and DOM storage are on. Links to schemes a WebView cannot show (intent:,
 * weixin:, tel: ...) never open other apps; with interceptUnkownUrl() they are dropped.
 */
public class AgentWeb {
    private static final int DEFAULT_INDICATOR_COLOR = Color.rgb(0xE5, 0x3E, 0x30);
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayout;
    private final int errorClickId;
    private final boolean interceptUnknownUrl;
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder b) {
        Activity activity = b.activity;
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        interceptUnknownUrl = b.interceptUnknownUrl;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor == -1 ? DEFAULT_INDICATOR_COLOR : b.indicatorColor));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, b.indicatorHeightDp,
                activity.getResources().getDisplayMetrics());
        indicator.setVisibility(View.GONE);
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        webView.setWebViewClient(new DefaultWebClient(this,
                b.webViewClient != null ? b.webViewClient : new android.webkit.WebViewClient()));
        webView.setWebChromeClient(new DefaultChromeClient(this,
                b.webChromeClient != null ? b.webChromeClient : new android.webkit.WebChromeClient()));
        if (b.parent != null) {
            b.parent.addView(frame, b.index, b.layoutParams);
        }
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    /**
     * Steps back in the page history; false when there is nothing to go back to.
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public IndicatorController getIndicatorController() {
        return new IndicatorController();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /**
     * Whether a link is dropped: it is not one a WebView shows itself, and unknown links are
     * intercepted. Other apps are never opened (OpenOtherPageWays.DISALLOW).
     */
    boolean dropsUrl(String url) {
        String scheme = url == null ? null : android.net.Uri.parse(url).getScheme();
        boolean webScheme = scheme == null || scheme.equals("http") || scheme.equals("https")
                || scheme.equals("file") || scheme.equals("about") || scheme.equals("data")
                || scheme.equals("javascript") || scheme.equals("blob");
        return !webScheme && interceptUnknownUrl;
    }

    void onMainFrameStarted() {
        indicator.setVisibility(View.VISIBLE);
        indicator.setProgress(0);
    }

    /**
     * Shows the error page over the WebView, or hides it when failed is false.
     */
    void showErrorPage(boolean failed) {
        // With no error layout set, no error page is shown at all, unlike AgentWeb, which falls
        // back to its own built-in error page.
        if (errorLayout == -1 || (errorView == null && !failed)) {
            return;
        }
        if (errorView == null) {
            errorView = View.inflate(frame.getContext(), errorLayout, null);
            errorView.setClickable(true);
            View reload = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            if (reload != null) {
                reload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        webView.reload();
                    }
                });
            }
            frame.addView(errorView, 1, new FrameLayout.LayoutParams(-1, -1));
        }
        errorView.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    public enum SecurityType {
        /** Guards addJavascriptInterface, which only needs guarding below API 17; nothing to do here. */
        STRICT_CHECK
    }

    /**
     * Collects the options of the chain and builds the AgentWeb.
     */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor = -1;
        private int indicatorHeightDp = 2;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private int errorLayout = -1;
        private int errorClickId = -1;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The WebView goes into parent at index (-1 = last) with these layout params.
         */
        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = lp;
            return this;
        }

        /**
         * A progress line of this colour (-1 = the default) and height in dp.
         */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * The layout shown when the main page fails, and the id in it that reloads (-1 = all of it).
         */
        public AgentBuilder setMainFrameErrorView(int layout, int clickViewId) {
            errorLayout = layout;
            errorClickId = clickViewId;
            return this;
        }

        /**
         * DISALLOW, the only way there is: links never open other apps.
         */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * Drops links whose scheme a WebView cannot show, instead of showing an error for them.
         */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /**
         * Returns the AgentWeb itself, unlike AgentWeb, where this gives a PreAgentWeb whose go()
         * gives the AgentWeb; here ready() just returns this.
         */
        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public class IndicatorController {
        /**
         * Moves the progress line; at 100 it is hidden.
         */
        public void setProgress(int progress) {
            indicator.setProgress(progress);
            indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    public class WebLifeCycle {
        /**
         * Only pauses this WebView, unlike AgentWeb, which also pauses the process-wide JavaScript
         * timers with pauseTimers().
         */
        public void onPause() {
            webView.onPause();
        }

        /**
         * Only resumes this WebView, unlike AgentWeb, which also calls resumeTimers().
         */
        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) {
                parent.removeView(frame);
            }
            webView.destroy();
        }
    }
}
