// Stand-in for OPPO/HeyTap push's com.heytap.msp.push.HeytapPushManager (HeyTap MSP push SDK, not served): registration
// completes locally with a register id made here; no vendor server, so no message comes in.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public final class HeytapPushManager {
    private static volatile Context appContext;
    private static volatile ICallBackResultService callback;
    private static volatile String registerId;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
        appContext = context.getApplicationContext();
    }

    public static boolean isSupportPush(Context context) {
        // Always true in this stub; HeyTap's SDK answers true only on devices whose system carries
        // its push service.
        return true;
    }

    /** VoIP call-kit pushes need the vendor's system service, which is not here. */
    public static boolean isSupportCallkit(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService cb) {
        init(context, false);
        callback = cb;
        if (registerId == null) {
            registerId = "OPPO_" + UUID.randomUUID().toString().replace("-", "");
        }
        if (cb != null) {
            cb.onRegister(0, registerId);
        }
    }

    public static void unRegister() {
        registerId = null;
        ICallBackResultService cb = callback;
        if (cb != null) {
            cb.onUnRegister(0);
        }
    }

    public static String getRegisterID() {
        return registerId;
    }

    /** Answers through the callback: 0 = pushes on once registered. */
    public static void getPushStatus() {
        ICallBackResultService cb = callback;
        if (cb != null) {
            cb.onGetPushStatus(0, registerId == null ? 1 : 0);
        }
    }

    public static void clearNotifications() {
        Context c = appContext;
        if (c != null) {
            android.app.NotificationManager nm =
                    (android.app.NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancelAll();
            }
        }
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
