/*
 * Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb, not served here): the client that
 * AgentWeb puts on its WebView, and the OpenOtherPageWays the app names.
 */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Hands the events the app's client overrides on to it, then applies AgentWeb's rules: unknown links are
 * dropped, the progress line starts with a page, and a main-page error shows the error page until
 * a page loads without one.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {
    /**
     * Events not overridden here, such as SSL errors, never reach the app's client, unlike
     * AgentWeb, which passes them on.
     */
    private final AgentWeb agentWeb;
    private final android.webkit.WebViewClient client;
    private boolean mainFrameFailed;

    DefaultWebClient(AgentWeb agentWeb, android.webkit.WebViewClient client) {
        this.agentWeb = agentWeb;
        this.client = client;
    }

    /**
     * How links to other apps are handled. There is one way: they are not opened.
     */
    public enum OpenOtherPageWays {
        DISALLOW
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return client.shouldOverrideUrlLoading(view, url) || agentWeb.dropsUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return client.shouldOverrideUrlLoading(view, request) || agentWeb.dropsUrl(request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mainFrameFailed = false;
        agentWeb.onMainFrameStarted();
        client.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        agentWeb.showErrorPage(mainFrameFailed);
        client.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mainFrameFailed = true;
        agentWeb.showErrorPage(true);
        client.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mainFrameFailed = true;
            agentWeb.showErrorPage(true);
        }
        client.onReceivedError(view, request, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return client.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        client.onReceivedHttpError(view, request, errorResponse);
    }
}
