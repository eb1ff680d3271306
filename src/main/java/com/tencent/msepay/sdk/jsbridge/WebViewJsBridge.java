/*
 * Routes JSON messages posted by the page in a WebViewActivity to native actions. postMessage
 * reads method, params and callback, then calls the matching handler. Each handler reports back
 * through sendCallback, which turns a PayResult2 into a JSON reply for the activity's
 * callJSMethod. The handlers launch mini programs and share pages through the shared IWXAPI, open
 * URLs or a LiteWebViewActivity, report device details, answer capability queries and close the
 * window. Each handler catches its own failures and sends a fail reply carrying the exception
 * message; onPayComplete and closeWindow send no reply.
 */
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

public class WebViewJsBridge {
    private static final String TAG = "a";

    private final WebViewActivity webViewActivity;
    private final IWXAPI wxApi;

    public WebViewJsBridge(WebViewActivity webViewActivity, IWXAPI wxApi) {
        this.webViewActivity = webViewActivity;
        this.wxApi = wxApi;
    }

    /**
     * Appends the current epoch milliseconds to the type, so "webpage" at 1700000000000 gives
     * "webpage1700000000000"; a null type yields the bare milliseconds.
     */
    private String createTransactionId(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return type + System.currentTimeMillis();
    }

    // Maps the mini program version name to its type: develop = test, trial = preview, otherwise release
    private int parseMiniProgramType(String version) {
        if ("develop".equals(version)) {
            return WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
        }
        return "trial".equals(version) ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
    }

    /**
     * Hands params to the activity unchanged and sends no callback, so callbackName is unused.
     * params is null when the message had no params field.
     */
    public void handlePayComplete(JSONObject params, String callbackName) {
        Logger2.debug(TAG, "onPayComplete, data = " + params);
        this.webViewActivity.onPayComplete(params);
    }

    /**
     * Only mp_username is required, and a missing one throws from getString and produces the fail
     * callback. mp_path defaults to empty and mp_version to release, so {"mp_username":"x"} opens
     * the release build at its default path. Success is reported as soon as sendReq has been
     * called, whatever sendReq returns. The returned action name is discarded by postMessage.
     */
    public String openWechatMiniProgram(JSONObject params, String callbackName) {
        Logger2.debug(TAG, "openMiniProgram, params = " + params + ", callbackName = " + callbackName);
        try {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = params.getString("mp_username");
            req.path = params.optString("mp_path", "");
            req.miniprogramType = parseMiniProgramType(params.optString("mp_version", "release"));
            this.wxApi.sendReq(req);
            sendCallback(callbackName, new PayResult2(PayResult2.ResultStatus.success, "success", new JSONObject()));
        } catch (Exception e) {
            sendCallback(callbackName, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"openMiniProgram"});
        }
        return "openMiniProgram";
    }

    public String openUrl(JSONObject params, String callbackName) {
        Logger2.debug(TAG, "openUrl, params = " + params);
        try {
            // The url is required. ACTION_VIEW lets the system pick a handler, and
            // FLAG_ACTIVITY_NEW_TASK starts it in a new task.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(params.getString("url")));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // IntentLauncher supplies the status and message, and the data is replaced with an
            // empty object so the page always receives an object under data.
            PayResult2 result = IntentLauncher.startActivity(this.webViewActivity, intent);
            result.setData(new JSONObject());
            sendCallback(callbackName, result);
        } catch (Exception e) {
            sendCallback(callbackName, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"openUrl"});
        }
        return "openUrl";
    }

    public String openWebview(JSONObject params, String callbackName) {
        try {
            String url = params.getString("url");
            // isFinish defaults to true when absent; it and the url travel as intent extras for
            // LiteWebViewActivity to read.
            boolean isFinish = params.optBoolean("isFinish", true);
            Intent intent = new Intent(this.webViewActivity, LiteWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("isFinish", isFinish);
            PayResult2 result = IntentLauncher.startActivity(this.webViewActivity, intent);
            result.setData(new JSONObject());
            sendCallback(callbackName, result);
        } catch (Exception e) {
            sendCallback(callbackName, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"openWebview"});
        }
        return "openWebview";
    }

    public String shareToWechat(JSONObject params, String callbackName) {
        Logger2.debug(TAG, "shareToWechat, params = " + params + ", callbackName = " + callbackName);
        try {
            WXWebpageObject webpageObject = new WXWebpageObject();
            // shareUrl is required. The title falls back to a fixed default and the description to
            // an empty string.
            webpageObject.webpageUrl = params.getString("shareUrl");
            WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
            mediaMessage.title = params.optString("title", "腾讯微企付");
            mediaMessage.description = params.optString("description", "");
            String imageUrl = params.optString("imageUrl", "");
            if (!imageUrl.isEmpty()) {
                // The image is downloaded and re-encoded as PNG before the size check, so the
                // limit applies to the PNG bytes rather than the download. An empty array from a
                // failed download leaves thumbData unset, and the share still goes ahead.
                byte[] imageBytes = loadImageBytes(imageUrl);
                // Thumbnails above 32KB are not attached
                if (imageBytes.length > 32768) {
                    Logger2.error(TAG, "shareToWechat", "缩略图大小不能超过32KB");
                } else if (imageBytes.length > 0) {
                    mediaMessage.thumbData = imageBytes;
                }
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = createTransactionId("webpage");
            req.message = mediaMessage;
            // WXSceneSession targets a chat conversation as the share destination.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            this.wxApi.sendReq(req);
            sendCallback(callbackName, new PayResult2(PayResult2.ResultStatus.success, "success", new JSONObject()));
        } catch (Exception e) {
            sendCallback(callbackName, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"shareToWechat"});
        }
        return "shareToWechat";
    }

    @JavascriptInterface
    public void postMessage(String message) {
        Logger2.info(TAG, "postMessage, message = " + message);
        try {
            JSONObject json = new JSONObject(message);
            String method = json.getString("method");
            JSONObject params = json.has("params") ? json.getJSONObject("params") : null;
            // The callback field is read before dispatch, so a message without it throws and
            // nothing runs, not even closeWindow. A missing params field is passed on as null,
            // which makes handlers that read it fail inside their own catch.
            String callbackName = json.getString("callback");
            // An unknown method falls through silently with no callback. This chain must stay in
            // step with the list in canIUse, and the handlers' returned names are ignored.
            if (method.equals("MicroPay.openWechatMiniProgram")) {
                openWechatMiniProgram(params, callbackName);
            } else if (method.equals("MicroPay.shareToWechat")) {
                shareToWechat(params, callbackName);
            } else if (method.equals("MicroPay.openURL")) {
                openUrl(params, callbackName);
            } else if (method.equals("MicroPay.onPayComplete")) {
                handlePayComplete(params, callbackName);
            } else if (method.equals("MicroPay.canIUse")) {
                canIUse(params, callbackName);
            } else if (method.equals("MicroPay.getSystemInfo")) {
                getSystemInfo(params, callbackName);
            } else if (method.equals("MicroPay.closeWindow")) {
                closeWindow();
            } else if (method.equals("MicroPay.openWebview")) {
                openWebview(params, callbackName);
            }
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e, new Object[]{"postMessage"});
        }
    }

    private byte[] loadImageBytes(String imageUrl) {
        try {
            // Blocks the calling thread on the network read. Only IOException becomes an empty
            // array, which shareToWechat treats as no thumbnail. PNG is lossless, so the quality
            // value of 100 has no effect.
            Bitmap bitmap = BitmapFactory.decodeStream(new URL(imageUrl).openStream());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            Logger2.errorWithException(TAG, e, new Object[]{"imageUrlToBytes"});
            return new byte[0];
        }
    }

    /**
     * Reached from postMessage for MicroPay.closeWindow and sends nothing back to the page.
     */
    public void closeWindow() {
        this.webViewActivity.finish();
    }

    public void getSystemInfo(JSONObject params, String callbackName) {
        Logger2.debug(TAG, "getSystemInfo, data = " + params);
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // screenWidth and screenHeight are raw pixels from the default display's metrics, not
            // density-independent units. SDKVersion is a fixed string.
            this.webViewActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            JSONObject systemInfo = new JSONObject();
            systemInfo.put("model", Build.MODEL);
            systemInfo.put("screenWidth", displayMetrics.widthPixels);
            systemInfo.put("screenHeight", displayMetrics.heightPixels);
            systemInfo.put("system", "Android " + Build.VERSION.RELEASE);
            systemInfo.put("platform", "android");
            systemInfo.put("SDKVersion", "1.0.3");
            sendCallback(callbackName, new PayResult2(PayResult2.ResultStatus.success, "success", systemInfo));
        } catch (Exception e) {
            sendCallback(callbackName, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"getSystemInfo"});
        }
    }

    /**
     * Every handler reply passes through here. The code comes from the status's getCode, and the
     * message and data come from the PayResult2, giving for example
     * {"code":…,"message":"success","data":{}}. That JSON text goes to callJSMethod under the
     * page's callback name. A failure while building or delivering the reply is only logged, and
     * the page then receives nothing.
     */
    public void sendCallback(String callbackName, PayResult2 result) {
        try {
            JSONObject response = new JSONObject();
            response.put("code", result.getStatus().getCode());
            response.put("message", result.getMessage());
            response.put("data", result.getData());
            this.webViewActivity.callJSMethod(callbackName, response.toString());
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e, new Object[]{"callback"});
        }
    }

    public void canIUse(JSONObject params, String callbackName) {
        Logger2.debug(TAG, "canIUse, data = " + params);
        try {
            // params must exist and carry method; otherwise the null params or getString throws
            // and a fail callback is sent.
            String method = params.getString("method");
            boolean supported = false;
            // Exact, case-sensitive match against a fixed list that mirrors postMessage's
            // dispatch. For example, "MicroPay.openURL" yields {"result":true} while
            // "MicroPay.openUrl" yields false, and the status is success either way.
            for (String supportedMethod : new String[]{"MicroPay.openWechatMiniProgram", "MicroPay.shareToWechat", "MicroPay.openURL", "MicroPay.onPayComplete", "MicroPay.canIUse", "MicroPay.getSystemInfo", "MicroPay.closeWindow", "MicroPay.openWebview"}) {
                if (supportedMethod.equals(method)) {
                    supported = true;
                    break;
                }
            }
            sendCallback(callbackName, new PayResult2(PayResult2.ResultStatus.success, "success", new JSONObject().put("result", supported)));
        } catch (Exception e) {
            sendCallback(callbackName, new PayResult2(PayResult2.ResultStatus.fail, e.getMessage(), new JSONObject()));
            Logger2.errorWithException(TAG, e, new Object[]{"canIUse"});
        }
    }
}
