// Stand-in for OPPO/HeyTap push's com.heytap.msp.push.callback.ICallBackResultService (HeyTap MSP push SDK, not served).
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String message);
}
