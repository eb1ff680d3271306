// Stand-in for Xiaomi push's com.xiaomi.mipush.sdk.PushMessageReceiver (MiPush SDK, not served): the receiver base an
// app declares; the stand-in never broadcasts to it, a test may.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
