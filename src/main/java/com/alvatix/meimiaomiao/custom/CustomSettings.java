package com.alvatix.meimiaomiao.custom;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.IAgentWebSettings;

/**
 * The web page settings of the app's AgentWeb screens: AgentWeb's usual ones, plus a cache that
 * follows the page's headers, text at 100% whatever the system font size, and no file access.
 */
public class CustomSettings extends AbsAgentWebSettings {

    private final Context context;

    public CustomSettings(Context context) {
        this.context = context;
    }

    @Override
    public IAgentWebSettings<WebSettings> toSetting(WebView webView) {
        // super applies AgentWeb's defaults first, and the lines below then override them.
        super.toSetting(webView);
        WebSettings settings = getWebSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 100 keeps page text at the same size whatever the system font scale.
        settings.setTextZoom(100);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        return this;
    }

    public Context getContext() {
        return context;
    }
}
