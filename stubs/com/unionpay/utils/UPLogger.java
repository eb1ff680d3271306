// Stand-in for UnionPay's com.unionpay.utils.UPLogger (UnionPay payment SDK, not served): writes to android.util.Log.
package com.unionpay.utils;

import android.util.Log;

public final class UPLogger {
    private UPLogger() {
    }

    public static void debug(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void info(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void error(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
