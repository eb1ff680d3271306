// Stand-in for AgentWeb (com.just.agentweb.WebViewClient), which no registry serves: the page callbacks of
// an AgentWeb's WebView (the platform WebViewClient).
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
