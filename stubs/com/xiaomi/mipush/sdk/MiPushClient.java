// Stand-in for Xiaomi push's com.xiaomi.mipush.sdk.MiPushClient (MiPush SDK, not served): registration completes
// locally with a reg id made here; no vendor server, so no message comes in. A subscribe request answers "unavailable"
// (there is no MIUI dialog) unless a test set the answer with setSubscribeResult.
package com.xiaomi.mipush.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class MiPushClient {
    /** Answer code of a subscribe request when no vendor dialog can be shown. */
    public static final int SUBSCRIBE_UNAVAILABLE = -1;

    private static volatile String regId;
    private static volatile boolean enabled;
    private static int subscribeCode = SUBSCRIBE_UNAVAILABLE;
    private static Bundle subscribeExtra;
    private static final List<ArrayList<String>> SUBSCRIBE_REQUESTS = new ArrayList<>();

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        // The reg id exists at once here; with the MiPush SDK it comes later from Xiaomi's server,
        // and getRegId gives null until then.
        if (regId == null) {
            regId = "MI_" + UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static void unregisterPush(Context context) {
        regId = null;
        enabled = false;
    }

    public static String getRegId(Context context) {
        return regId;
    }

    public static void enablePush(Context context) {
        enabled = true;
    }

    public static void disablePush(Context context) {
        enabled = false;
    }

    public static boolean isPushEnabled() {
        return enabled;
    }

    /** MIUI push is used on Xiaomi devices only. */
    public static boolean shouldUseMIUIPush(Context context) {
        String m = Build.MANUFACTURER;
        return m != null && m.equalsIgnoreCase("xiaomi");
    }

    public static void clearNotification(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    public static void clearNotification(Context context, int notifyId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(notifyId);
        }
    }

    public static void requestSubscribeChannel(Context context, ArrayList<String> channelIds,
            SubscribeRemindManager.Callback callback) {
        int code;
        Bundle extra;
        synchronized (MiPushClient.class) {
            SUBSCRIBE_REQUESTS.add(channelIds == null ? new ArrayList<>() : new ArrayList<>(channelIds));
            code = subscribeCode;
            extra = subscribeExtra == null ? new Bundle() : new Bundle(subscribeExtra);
        }
        if (callback != null) {
            callback.onResult(code, extra);
        }
    }

    /** For a test: the answer the next subscribe requests get. */
    public static synchronized void setSubscribeResult(int code, Bundle extra) {
        subscribeCode = code;
        subscribeExtra = extra;
    }

    /** The channel lists asked for so far. */
    public static synchronized List<ArrayList<String>> getSubscribeRequests() {
        return new ArrayList<>(SUBSCRIBE_REQUESTS);
    }
}
