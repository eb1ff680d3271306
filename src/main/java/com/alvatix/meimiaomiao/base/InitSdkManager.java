package com.alvatix.meimiaomiao.base;

import android.content.Context;

import com.alvatix.meimiaomiao.constants.Constants;
import com.amap.api.location.AMapLocationClient;
import com.netease.nim.uikit.CustomAttachParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.sobot.chat.ZCSobotApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the SDKs that may only run once the user has agreed to the privacy policy; called from
 * MyApp on later starts and from the launcher's privacy dialog on the first. It runs once per
 * process.
 */
public class InitSdkManager {

    /** Sobot's app key for this app (customer service). */
    public static final String SOBOT_APP_KEY = "YOUR_SOBOT_APP_KEY";

    private static final InitSdkManager INSTANCE = new InitSdkManager();

    private boolean initialized;
    private IWXAPI wxApi;

    private InitSdkManager() {
    }

    public static InitSdkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initSDK() {
        // Both callers can run in one process (MyApp at start, then the privacy dialog). The flag
        // under the lock turns the second call into a no-op.
        if (initialized) {
            return;
        }
        Context context = MyApp.getContext();
        // Before MyApp.onCreate there is no context. Returning before the flag is set lets a later
        // call start the SDKs.
        if (context == null) {
            return;
        }
        // Set before the SDK calls, so a second caller waiting on the lock returns at the check
        // above.
        initialized = true;
        // The location SDK must be told that the privacy policy was shown and agreed to.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        // WeChat: register the app id so that sharing, sign-in and payment can open WeChat.
        wxApi = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID, true);
        wxApi.registerApp(Constants.WX_APP_ID);
        // Push: JPush (with the vendor channels behind it); its registration id is what MyApp
        // hands to the server.
        JPushInterface.init(context);
        // This can still be empty right after init; the push receiver sets registrationId once the
        // push service has one.
        MyApp.registrationId = JPushInterface.getRegistrationID(context);
        // IM: the UIKit, and the parser of the app's own message cards (product, case, live).
        NimUIKit.init(context);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // Customer service.
        ZCSobotApi.initSobotSDK(context, SOBOT_APP_KEY, "");
    }

    public boolean isInitialized() {
        return initialized;
    }

    public IWXAPI getWxApi() {
        // Null until initSDK has run.
        return wxApi;
    }
}
