/*
 * Part of the AgentWeb stand-in (com.just.agentweb, not served here): the chrome client that
 * AgentWeb puts on its WebView.
 */
package com.just.agentweb;

import android.webkit.WebView;

/**
 * Moves the progress line with the page's progress and hands the progress on to the app's client.
 */
class DefaultChromeClient extends android.webkit.WebChromeClient {
    private final AgentWeb agentWeb;
    private final android.webkit.WebChromeClient client;

    DefaultChromeClient(AgentWeb agentWeb, android.webkit.WebChromeClient client) {
        this.agentWeb = agentWeb;
        this.client = client;
    }

    /**
     * Only progress is passed on; AgentWeb also passes titles and dialogs.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        agentWeb.getIndicatorController().setProgress(newProgress);
        client.onProgressChanged(view, newProgress);
    }
}
