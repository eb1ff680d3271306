// Stand-in for vivo push's com.vivo.push.util.LogUtil (vivo push SDK, not served): writes to android.util.Log.
package com.vivo.push.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void info(String tag, String msg) { Log.i(tag, msg); }
    public static void error(String tag, String msg) { Log.e(tag, msg); }
    public static void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
