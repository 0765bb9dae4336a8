/*
 * Shows one web page in an AgentWeb container under a title bar, with a loading overlay that
 * appears while a page loads. onCreate reads the "webUrl", "title" and "type" extras from the
 * launching intent. It then runs initViews, which binds the views and picks which of two optional
 * layouts to show, and then initAgentWeb, which builds the web view inside infoLayout and loads
 * webUrl. The WebViewClient shows the overlay in onPageStarted and hides it in onPageFinished,
 * keyed per URL in a start-time map. Pause, resume and destroy are forwarded to AgentWeb, so
 * agentWeb must already be set by onCreate.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.wang.avi.AVLoadingIndicatorView;
import com.lanvefen.fengshuicompass.R;

import java.util.HashMap;

public class BaseWebViewActivity extends Activity {

	ImageView ivBack;
	TextView tvTitle;
	RelativeLayout infoLayout;
	AVLoadingIndicatorView loadingIndicator;
	TextView progressText;
	RelativeLayout progressLayout;
	private String webUrl;
	private String title;
	private String type;
	private AgentWeb agentWeb;
	private RelativeLayout typeOneLayout,typeTwoLayout;

	/**
	 * Must run after initViews: the container is infoLayout, and the client callbacks touch the
	 * overlay views. If webUrl is null because the extra was missing, it is passed to go() as is.
	 */
	private void initAgentWeb() {
		agentWeb = AgentWeb.with(this)
				.setAgentWebParent(infoLayout, -1, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
				.useDefaultIndicator(-1,3)
				.setWebViewClient(webViewClient)
				.setWebChromeClient(webChromeClient)
				.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
				.setMainFrameErrorView(R.layout.agentweb_error_page, -1)
				.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
				.interceptUnkownUrl() //拦截找不到相关页面的Scheme
				.createAgentWeb()
				.ready()
				.go(webUrl);

		// A back press (its key-down) steps through web history while there is any. Returning false
		// otherwise leaves the key to the activity, which then closes.
		agentWeb.getWebCreator().getWebView().setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && agentWeb.getWebCreator().getWebView().canGoBack()){
					agentWeb.back();
					return true;
				}
				return false;
			}
		});
		// Turns off the edge glow and bounce when the page is scrolled past its ends.
		agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	/**
	 * Only logs progress; the visible bar is AgentWeb's default indicator, which is set up in
	 * initAgentWeb.
	 */
	private WebChromeClient webChromeClient = new WebChromeClient() {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			Log.i("url","onProgressChanged:" + newProgress);
		}
	};
	protected WebViewClient webViewClient=new WebViewClient() {
		// Maps each URL to the time its load started. onPageStarted writes it, and a later start
		// of the same URL overwrites the entry.
		private HashMap<String, Long> pageStartTimes = new HashMap<String, Long>();
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url.startsWith("intent://") && url.contains("com.youku.phone")){
				return true;
			}
			Log.i("url","shouldOverrideUrlLoading"+ url);

			return false;
		}
		@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			Log.i("url","shouldOverrideUrlLoading");
			// The request-based callback turns the request's Uri into a string and reuses the
			// string overload, so both callback forms apply the same rule.
			return shouldOverrideUrlLoading(view,request.getUrl()+"");
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

			Log.i("url","shouldInterceptRequest");
			return super.shouldInterceptRequest(view, request);
		}

		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			super.onReceivedHttpError(view, request, errorResponse);
			Log.i("url","onReceivedHttpError");
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			Log.i("url","onReceivedError");
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Forces the indicator to full so the bar completes even if the last reported progress
			// was lower.
			agentWeb.getIndicatorController().setProgress(100);
			progressLayout.setVisibility(View.GONE);
			progressText.setVisibility(View.GONE);
			loadingIndicator.hide();
			Log.i("url","onPageFinished"+ url);
			if (pageStartTimes.get(url) != null) {
				System.currentTimeMillis();
				Long startTime = pageStartTimes.get(url);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			Log.i("url","onPageStarted"+ url);
			// Shows the overlay on every page start, including redirects and in-page navigations
			// that fire this callback.
			pageStartTimes.put(url, System.currentTimeMillis());
			progressLayout.setVisibility(View.VISIBLE);
			progressText.setVisibility(View.VISIBLE);
			loadingIndicator.show();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_base_webview2);
		if (getIntent() != null){
			webUrl = getIntent().getStringExtra("webUrl");
			title = getIntent().getStringExtra("title");
			type = getIntent().getStringExtra("type");
		}
		initViews();
		initAgentWeb();
	}

	@Override
	protected void onDestroy() {
		// agentWeb is only assigned in initAgentWeb, so these lifecycle forwards rely on onCreate
		// having finished.
		agentWeb.getWebLifeCycle().onDestroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		agentWeb.getWebLifeCycle().onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		agentWeb.getWebLifeCycle().onResume();
		super.onResume();
	}
	private void initViews() {
		ivBack = findViewById(R.id.iv_back);
		tvTitle = findViewById(R.id.tv_title);
		infoLayout = findViewById(R.id.rl_info);
		loadingIndicator = findViewById(R.id.loading_indicator);
		progressText = findViewById(R.id.txt_tips);
		progressLayout = findViewById(R.id.rl_loading);
		typeOneLayout = findViewById(R.id.rl_type1);
		typeTwoLayout = findViewById(R.id.rl_type2);
		tvTitle.setText(title);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// "0" hides both optional layouts, "1" shows only the first and "2" shows only the second.
		// Any other value, including a missing extra (null), leaves them as the layout file
		// defines; TextUtils.equals accepts null.
		if (TextUtils.equals(type,"0")){
			typeOneLayout.setVisibility(View.GONE);
			typeTwoLayout.setVisibility(View.GONE);
		}else if (TextUtils.equals(type,"1")){
			typeOneLayout.setVisibility(View.VISIBLE);
			typeTwoLayout.setVisibility(View.GONE);
		}else if (TextUtils.equals(type,"2")){
			typeOneLayout.setVisibility(View.GONE);
			typeTwoLayout.setVisibility(View.VISIBLE);
		}
	}
}
