package com.alvatix.meimiaomiao.base;

import android.content.Context;

import com.alvatix.meimiaomiao.constants.Constants;
import com.amap.api.location.AMapLocationClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts the SDKs that may only run once the user has agreed to the privacy policy; called from
 * MyApp on later starts and from the launcher's privacy dialog on the first. It runs once per
 * process.
 */
public class InitSdkManager {

    private static final InitSdkManager INSTANCE = new InitSdkManager();

    private boolean initialized;
    private IWXAPI wxApi;

    private InitSdkManager() {
    }

    public static InitSdkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initSDK() {
        if (initialized) {
            return;
        }
        Context context = MyApp.getContext();
        if (context == null) {
            return;
        }
        initialized = true;
        // The location SDK must be told that the privacy policy was shown and agreed to.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        // WeChat: register the app id so that sharing, sign-in and payment can open WeChat.
        wxApi = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID, true);
        wxApi.registerApp(Constants.WX_APP_ID);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}
