// Stand-in for vivo push's com.vivo.push.sdk.OpenClientPushMessageReceiver (vivo push SDK, not served): the receiver
// base an app declares; the stand-in never broadcasts to it, a test may.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    /**
     * Empty here, unlike the vivo SDK, which passes messages on to subclass callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
