/*
 * Shows one web page in its own activity. toWeb puts the URL and title into the intent, and
 * onCreate reads them back, sets the title bar and loads the URL into the WebView. Back first
 * walks the page history, and the WebView is destroyed together with the activity.
 */
package com.wm.common.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.wm.common.R;

/**
 * An in-app web page with a title bar: the user agreement, the privacy policy, service terms.
 */
public class WebActivity extends Activity {
    private static final String EXTRA_URL = "wm_web_url";
    private static final String EXTRA_TITLE = "wm_web_title";

    private WebView webView;

    /** extras, when given, travel with the page's intent. */
    public static void toWeb(Activity activity, String url, String title, Bundle extras) {
        Intent intent = new Intent(activity, WebActivity.class);
        if (extras != null) {
            // Extras go in before the URL and title, so keys of the same name in extras are
            // overwritten by them.
            intent.putExtras(extras);
        }
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wm_activity_web);
        ((TextView) findViewById(R.id.wm_web_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.wm_web_back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.wm_web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
