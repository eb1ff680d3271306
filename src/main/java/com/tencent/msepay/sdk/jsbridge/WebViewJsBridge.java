package com.tencent.msepay.sdk.jsbridge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.msepay.sdk.activity.LiteWebViewActivity;
import com.tencent.msepay.sdk.activity.WebViewActivity;
import com.tencent.msepay.sdk.result.PayResult2;
import com.tencent.msepay.sdk.utils.IntentLauncher;
import com.tencent.msepay.sdk.utils.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;

import org.json.JSONObject;

/**
 * Dispatches MicroPay.* messages from the page. Each handler reports its outcome to the JS
 * function named by the message's "callback" field, using a code, message and data envelope.
 */
public class WebViewJsBridge {
    private static final String TAG = "a";

    private final WebViewActivity webViewActivity;
    private final IWXAPI wxApi;

    public WebViewJsBridge(WebViewActivity webViewActivity, IWXAPI iwxapi) {
        this.webViewActivity = webViewActivity;
        this.wxApi = iwxapi;
    }

    /**
     * Appends the current milliseconds to the prefix, giving "webpage" followed by the digits. Two
     * calls in the same millisecond produce the same id.
     */
    private String createTransactionId(String str) {
        if (str == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return str + System.currentTimeMillis();
    }

    // Maps the mini program version name to its type: develop = 1, trial = 2, otherwise release = 0
    private int parseMiniProgramType(String str) {
        if ("develop".equals(str)) {
            return 1;
        }
        return "trial".equals(str) ? 2 : 0;
    }

    /**
     * Unlike the other handlers, this one sends no callback to the page. It also passes the params
     * through even when they are null.
     */
    public void handlePayComplete(JSONObject jSONObject, String str) {
        Logger2.debug(TAG, "onPayComplete, data = " + jSONObject);
        this.webViewActivity.onPayComplete(jSONObject);
    }

    /**
     * Success is reported as soon as the request has been handed to sendReq; the value sendReq
     * returns is not checked. A missing "mp_username" ends up in the fail callback. The returned
     * name is not used by postMessage.
     */
    public String openWechatMiniProgram(JSONObject jSONObject, String str) {
        Logger2.debug(TAG, "openMiniProgram, params = " + jSONObject + ", callbackName = " + str);
        try {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = jSONObject.getString("mp_username");
            req.path = jSONObject.optString("mp_path", "");
            // An absent "mp_version" defaults to "release", which maps to 0.
            req.miniprogramType = parseMiniProgramType(jSONObject.optString("mp_version", "release"));
            this.wxApi.sendReq(req);
            sendCallback(str, new PayResult2(PayResult2.ResultStatus.success, "success", new JSONObject()));
        } catch (Exception e) {
            sendCallback(str, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"openMiniProgram"});
        }
        return "openMiniProgram";
    }

    public String openUrl(JSONObject jSONObject, String str) {
        Logger2.debug(TAG, "openUrl, params = " + jSONObject);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(jSONObject.getString("url")));
            // This is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            // The launcher's status and message are passed through, but the data is replaced with
            // an empty object so the callback always carries one.
            PayResult2 startActivity = IntentLauncher.startActivity(this.webViewActivity, intent);
            startActivity.setData(new JSONObject());
            sendCallback(str, startActivity);
        } catch (Exception e) {
            sendCallback(str, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"openUrl"});
        }
        return "openUrl";
    }

    public String openWebview(JSONObject jSONObject, String str) {
        try {
            String string = jSONObject.getString("url");
            // When absent, "isFinish" defaults to true. It is forwarded to LiteWebViewActivity
            // unchanged.
            boolean z = jSONObject.optBoolean("isFinish", true);
            Intent intent = new Intent(this.webViewActivity, LiteWebViewActivity.class);
            intent.putExtra("url", string);
            intent.putExtra("isFinish", z);
            PayResult2 startActivity = IntentLauncher.startActivity(this.webViewActivity, intent);
            startActivity.setData(new JSONObject());
            sendCallback(str, startActivity);
        } catch (Exception e) {
            sendCallback(str, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"openWebview"});
        }
        return "openWebview";
    }

    public String shareToWechat(JSONObject jSONObject, String str) {
        String str2 = TAG;
        Logger2.debug(str2, "shareToWechat, params = " + jSONObject + ", callbackName = " + str);
        try {
            WXWebpageObject wXWebpageObject = new WXWebpageObject();
            wXWebpageObject.webpageUrl = jSONObject.getString("shareUrl");
            WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
            wXMediaMessage.title = jSONObject.optString("title", "腾讯微企付");
            wXMediaMessage.description = jSONObject.optString("description", "");
            String optString = jSONObject.optString("imageUrl", "");
            // An empty or absent "imageUrl" skips the download. An IOException while loading gives
            // zero bytes, so the share still goes ahead without a thumbnail.
            if (!optString.isEmpty()) {
                byte[] loadImageBytes = loadImageBytes(optString);
                // Thumbnails above 32KB are not attached
                if (loadImageBytes.length > 32768) {
                    Logger2.error(str2, "shareToWechat", "缩略图大小不能超过32KB");
                } else if (loadImageBytes.length > 0) {
                    wXMediaMessage.thumbData = loadImageBytes;
                }
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is "webpage" plus the current milliseconds.
            req.transaction = createTransactionId("webpage");
            req.message = wXMediaMessage;
            // Scene 0 is the WeChat chat session scene (WXSceneSession).
            req.scene = 0;
            this.wxApi.sendReq(req);
            sendCallback(str, new PayResult2(PayResult2.ResultStatus.success, "success", new JSONObject()));
        } catch (Exception e) {
            sendCallback(str, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"shareToWechat"});
        }
        return "shareToWechat";
    }

    /**
     * Both "method" and "callback" must be present, or the whole message is dropped, even
     * closeWindow, which ignores the callback. "params" is optional and reaches the handler as
     * null. Unknown methods get no reply.
     */
    @JavascriptInterface
    public void postMessage(String str) {
        Logger2.info(TAG, "postMessage, message = " + str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("method");
            JSONObject params = jSONObject.has("params") ? jSONObject.getJSONObject("params") : null;
            String string2 = jSONObject.getString("callback");
            if (string.equals("MicroPay.openWechatMiniProgram")) {
                openWechatMiniProgram(params, string2);
            } else if (string.equals("MicroPay.shareToWechat")) {
                shareToWechat(params, string2);
            } else if (string.equals("MicroPay.openURL")) {
                openUrl(params, string2);
            } else if (string.equals("MicroPay.onPayComplete")) {
                handlePayComplete(params, string2);
            } else if (string.equals("MicroPay.canIUse")) {
                canIUse(params, string2);
            } else if (string.equals("MicroPay.getSystemInfo")) {
                getSystemInfo(params, string2);
            } else if (string.equals("MicroPay.closeWindow")) {
                closeWindow();
            } else if (string.equals("MicroPay.openWebview")) {
                openWebview(params, string2);
            }
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e, new Object[]{"postMessage"});
        }
    }

    /**
     * PNG ignores the quality argument and stays lossless, so the result can easily exceed the
     * 32KB limit the caller enforces. Returns an empty array on IOException.
     */
    private byte[] loadImageBytes(String str) {
        try {
            Bitmap decodeStream = BitmapFactory.decodeStream(new URL(str).openStream());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            decodeStream.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            Logger2.errorWithException(TAG, e, new Object[]{"imageUrlToBytes"});
            return new byte[0];
        }
    }

    public void closeWindow() {
        this.webViewActivity.finish();
    }

    /**
     * The screen sizes are raw pixels of the default display. SDKVersion is a fixed string.
     */
    public void getSystemInfo(JSONObject jSONObject, String str) {
        Logger2.debug(TAG, "getSystemInfo, data = " + jSONObject);
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.webViewActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("model", Build.MODEL);
            jSONObject2.put("screenWidth", displayMetrics.widthPixels);
            jSONObject2.put("screenHeight", displayMetrics.heightPixels);
            jSONObject2.put("system", "Android " + Build.VERSION.RELEASE);
            jSONObject2.put("platform", "android");
            jSONObject2.put("SDKVersion", "1.0.3");
            sendCallback(str, new PayResult2(PayResult2.ResultStatus.success, "success", jSONObject2));
        } catch (Exception e) {
            sendCallback(str, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"getSystemInfo"});
        }
    }

    /**
     * If building the envelope or invoking the JS method throws, the error is only logged and the
     * page receives nothing.
     */
    public void sendCallback(String str, PayResult2 payResult2) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("code", payResult2.getStatus().getCode());
            jSONObject.put("message", payResult2.getMessage());
            jSONObject.put("data", payResult2.getData());
            this.webViewActivity.callJSMethod(str, jSONObject.toString());
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e, new Object[]{"callback"});
        }
    }

    public void canIUse(JSONObject jSONObject, String str) {
        Logger2.debug(TAG, "canIUse, data = " + jSONObject);
        try {
            String string = jSONObject.getString("method");
            boolean z = false;
            // This list must match the branches in postMessage; a new method needs adding to both.
            // An unknown name yields result false, while a missing "method" goes to the fail
            // callback.
            for (String str2 : new String[]{"MicroPay.openWechatMiniProgram", "MicroPay.shareToWechat", "MicroPay.openURL", "MicroPay.onPayComplete", "MicroPay.canIUse", "MicroPay.getSystemInfo", "MicroPay.closeWindow", "MicroPay.openWebview"}) {
                if (str2.equals(string)) {
                    z = true;
                    break;
                }
            }
            sendCallback(str, new PayResult2(PayResult2.ResultStatus.success, "success", new JSONObject().put("result", z)));
        } catch (Exception e) {
            sendCallback(str, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"canIUse"});
        }
    }
}
