// Stand-in for Xiaomi push's com.xiaomi.mipush.sdk.SubscribeRemindManager (MiPush SDK, not served): the callback of a
// channel-subscribe request.
package com.xiaomi.mipush.sdk;

import android.os.Bundle;

public final class SubscribeRemindManager {
    public interface Callback {
        void onResult(int code, Bundle extraInfo);
    }

    private SubscribeRemindManager() {
    }
}
