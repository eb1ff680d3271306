// Stand-in for NetEase yunxin ALog (com.netease.yunxin.kit.alog.ALog): a log that writes to android.util.Log
// at or above the level given to init, and keeps the basic info written first.
package com.netease.yunxin.kit.alog;

import android.content.Context;
import android.util.Log;

public final class ALog {

    private static volatile int level = Log.VERBOSE;
    private static volatile boolean initialized;
    private static volatile BasicInfo firstInfo;

    private ALog() {
    }

    /** level: the lowest android.util.Log priority written (values below VERBOSE mean all). */
    public static void init(Context context, int logLevel) {
        level = logLevel;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void logFirst(BasicInfo info) {
        firstInfo = info;
        if (info != null) {
            Log.i("ALog", info.toString());
        }
    }

    public static BasicInfo getFirstInfo() {
        return firstInfo;
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    private static void write(int priority, String tag, String msg) {
        if (priority >= level) {
            Log.println(priority, tag == null ? "ALog" : tag, msg == null ? "null" : msg);
        }
    }
}
