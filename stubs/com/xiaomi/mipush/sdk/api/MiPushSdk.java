// Stand-in for Xiaomi push's com.xiaomi.mipush.sdk.api.MiPushSdk (MiPush SDK, not served): capability queries. Without
// the vendor's system service no extra capability (such as VoIP) is there.
package com.xiaomi.mipush.sdk.api;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

public final class MiPushSdk {
    private static final MiPushSdk INSTANCE = new MiPushSdk();

    private MiPushSdk() {
    }

    public static MiPushSdk getInstance() {
        return INSTANCE;
    }

    public boolean isSupport(Context context) {
        return MiPushClient.shouldUseMIUIPush(context);
    }

    public boolean isPushSupport(int capability) {
        return false;
    }
}
