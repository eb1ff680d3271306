// Stand-in for AgentWeb (com.just.agentweb.IAgentWebSettings), which no registry serves: sets up the
// WebSettings of the WebView an AgentWeb makes.
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings<T extends android.webkit.WebSettings> {

    IAgentWebSettings<T> toSetting(WebView webView);

    T getWebSettings();
}
