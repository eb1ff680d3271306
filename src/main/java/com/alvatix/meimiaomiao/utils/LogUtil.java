package com.alvatix.meimiaomiao.utils;

/**
 * Static logging for the Java screens; every call goes to {@link LogUtils}, which decides whether
 * and where it is written.
 */
public class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        LogUtils.INSTANCE.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogUtils.INSTANCE.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogUtils.INSTANCE.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        LogUtils.INSTANCE.d(tag, msg);
    }
}
