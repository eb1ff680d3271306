// Stand-in for JPush core's cn.jpush.android.helper.Logger (JPush SDK, not served): writes to android.util.Log.
package cn.jpush.android.helper;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void dd(String tag, String msg) { Log.d(tag, msg); }
    public static void kd(String tag, String msg) { Log.d(tag, msg); }
    public static void ii(String tag, String msg) { Log.i(tag, msg); }
    public static void ki(String tag, String msg) { Log.i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void kw(String tag, String msg) { Log.w(tag, msg); }
    public static void ww(String tag, String msg) { Log.w(tag, msg); }
    public static void ww(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
    public static void ee(String tag, String msg) { Log.e(tag, msg); }
    public static void ke(String tag, String msg) { Log.e(tag, msg); }
    public static void ke(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
