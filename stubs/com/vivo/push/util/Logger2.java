// Stand-in for vivo push's com.vivo.push.util.Logger2 (vivo push SDK, not served): writes to android.util.Log.
package com.vivo.push.util;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "VivoPush";

    private Logger2() {
    }

    public static void logInfo(String tag, String msg) { Log.i(tag, msg); }
    public static void logWarn(String tag, String msg) { Log.w(tag, msg); }
    public static void logException(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }
    public static void logError(int code, String msg) { Log.e(TAG, "error " + code + ": " + msg); }
}
