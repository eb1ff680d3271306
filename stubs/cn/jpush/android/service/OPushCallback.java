// Stand-in for JPush's OPPO plugin callback cn.jpush.android.service.OPushCallback (JPush SDK, not served): passes
// HeytapPushManager's register/unregister answers on to the in-tree OppoPushHelper.
package cn.jpush.android.service;

import cn.jpush.android.thirdpush.oppo.helper.OppoPushHelper;

import com.heytap.msp.push.callback.ICallBackResultService;

public class OPushCallback implements ICallBackResultService {
    @Override
    public void onRegister(int code, String registerId) {
        if (code == 0 && OppoPushHelper.appContext != null) {
            OppoPushHelper.reportToken(OppoPushHelper.appContext, registerId);
        }
    }

    @Override
    public void onUnRegister(int code) {
        OppoPushHelper.onUnregisterResult(code);
    }

    @Override
    public void onGetPushStatus(int code, int status) {
    }

    @Override
    public void onGetNotificationStatus(int code, int status) {
    }

    @Override
    public void onError(int code, String message) {
    }
}
