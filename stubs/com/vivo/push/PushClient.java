// Stand-in for vivo push's com.vivo.push.PushClient (vivo push SDK, not served): initialize and turning push on
// complete locally and make a reg id here; no vendor server, so no message comes in. The subscribe dialog goes
// through the in-tree SubscribeDialogManager.
package com.vivo.push;

import android.app.Activity;
import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.listener.IPushSubscribeDialogCallback;
import com.vivo.push.subscribedialog.SubscribeDialogManager;
import com.vivo.push.util.VivoPushException;

import java.util.List;
import java.util.UUID;

public final class PushClient {
    /** Answer of getRegId before push was turned on. */
    public static final int ERROR_NOT_REGISTERED = 10001;

    private static volatile PushClient instance;
    private final Context context;
    private PushConfig config;
    private volatile String regId;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static PushClient getInstance(Context context) {
        if (instance == null) {
            synchronized (PushClient.class) {
                if (instance == null) {
                    instance = new PushClient(context);
                }
            }
        }
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null) {
            throw new VivoPushException("PushConfig is null");
        }
        this.config = config;
    }

    /**
     * Always true in this stub, whatever the device, unlike the vivo push SDK, which reports
     * whether the device supports vivo push.
     */
    public boolean isSupport() {
        return true;
    }

    public boolean isPushSupport(int feature) {
        return false;
    }

    /**
     * Fixed text in this stub; the vivo push SDK gives its own SDK version here.
     */
    public String getVersion() {
        return "stand-in";
    }

    public void turnOnPush(IPushActionListener listener) {
        int state;
        if (config == null || !config.isAgreePrivacyStatement()) {
            state = 1;
        } else {
            if (regId == null) {
                regId = "VIVO_" + UUID.randomUUID().toString().replace("-", "");
            }
            state = 0;
        }
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    public void turnOffPush(IPushActionListener listener) {
        regId = null;
        if (listener != null) {
            listener.onStateChanged(0);
        }
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (listener == null) {
            return;
        }
        String id = regId;
        if (id != null) {
            listener.onSuccess(id);
        } else {
            listener.onFail(ERROR_NOT_REGISTERED);
        }
    }

    public void showSubscribeDialog(Context context, List<String> channelIds, int taskId,
            IPushSubscribeDialogCallback callback) {
        SubscribeDialogManager manager = SubscribeDialogManager.getInstance();
        if (taskId > 0) {
            manager.subscribeWithTaskId(context, channelIds, taskId, callback);
        } else if (context instanceof Activity) {
            manager.subscribeWithActivity((Activity) context, channelIds, callback);
        } else {
            manager.subscribeWithContext(context, channelIds, callback);
        }
    }
}
