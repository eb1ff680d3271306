// Stand-in for the JPush Xiaomi plugin's VoipStatusCheck (JPush SDK, not served): the delayed second look at Xiaomi's
// VoIP support; reports the token again unless the cached status changed since the check was scheduled.
package cn.jpush.android.thirdpush.xiaomi.push;

import android.content.Context;

final class VoipStatusCheck implements Runnable {
    private final Context context;
    private final int cachedVoipStatus;
    private final String token;

    VoipStatusCheck(Context context, int cachedVoipStatus, String token) {
        this.context = context;
        this.cachedVoipStatus = cachedVoipStatus;
        this.token = token;
    }

    @Override
    public void run() {
        if (XMPushHelper.getVoipStatus(context) != cachedVoipStatus) {
            return;
        }
        XMPushHelper.reportToken(context, token, true);
    }
}
