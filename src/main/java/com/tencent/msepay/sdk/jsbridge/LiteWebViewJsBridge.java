/*
 * Exposes one JavaScript entry point to the page in a LiteWebViewActivity. It finishes that
 * activity only when a posted message's method is MicroPay.closeWindow, and ignores every other
 * message.
 */
package com.tencent.msepay.sdk.jsbridge;

import android.webkit.JavascriptInterface;

import com.tencent.msepay.sdk.activity.LiteWebViewActivity;
import com.tencent.msepay.sdk.utils.Logger2;

import org.json.JSONObject;

public class LiteWebViewJsBridge {
    private static final String TAG = "b";

    private final LiteWebViewActivity activity;

    public LiteWebViewJsBridge(LiteWebViewActivity activity) {
        this.activity = activity;
    }

    public void closeWindow() {
        this.activity.finish();
    }

    @JavascriptInterface
    public void postMessage(String message) {
        Logger2.info(TAG, "postMessage, message = " + message);
        try {
            // Malformed JSON or a missing method field throws inside the try, so the error is only
            // logged and the window stays open.
            if (new JSONObject(message).getString("method").equals("MicroPay.closeWindow")) {
                closeWindow();
            }
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e, new Object[]{"postMessage"});
        }
    }
}
