/*
 * WebViewClient that logs page starts and refuses any page whose SSL certificate check fails,
 * logging its URL and the error.
 */
package com.tencent.msepay.sdk.utils;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LoggingWebViewClient extends WebViewClient {
    private static final String TAG = "b";

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger2.info(TAG, "onPageStarted");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        // cancel stops the load instead of proceeding, so a page with a certificate error is not
        // loaded.
        handler.cancel();
        Logger2.error(TAG, "onReceivedSslError", ", url = " + view.getUrl(), ", error = " + error.toString());
    }
}
