// Stand-in for Sobot's com.sobot.chat.utils.LogUtils (Sobot customer-service SDK, not served): writes to android.util.Log.
package com.sobot.chat.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "sobot";

    private LogUtils() {
    }

    public static void i(String msg) { Log.i(TAG, String.valueOf(msg)); }
    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }
    public static void e(String msg) { Log.e(TAG, String.valueOf(msg)); }
    public static void e(String msg, Throwable t) { Log.e(TAG, String.valueOf(msg), t); }
}
