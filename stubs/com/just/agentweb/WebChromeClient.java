// Stand-in for AgentWeb (com.just.agentweb.WebChromeClient), which no registry serves: the progress / title
// callbacks of an AgentWeb's WebView (the platform WebChromeClient).
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
