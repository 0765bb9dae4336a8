/*
 * Stand-in for AgentWeb's WebChromeClient (com.just.agentweb, not served here): the class an app
 * extends to hear progress, titles and dialogs, with android's WebChromeClient override set.
 */
package com.just.agentweb;

/**
 * AgentWeb puts its own client on the WebView and hands every event on to this one.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
