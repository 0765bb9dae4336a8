/*
 * Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served here): the class an app
 * extends to hear a page's events, with android's WebViewClient override set.
 */
package com.just.agentweb;

/**
 * AgentWeb puts its own client on the WebView and hands every event on to this one.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
