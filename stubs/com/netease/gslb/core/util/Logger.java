// Stand-in for NetEase GSLB logger (com.netease.gslb.core.util.Logger): a tagged android.util.Log writer.
package com.netease.gslb.core.util;

import android.util.Log;

public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger create(String tag) {
        return new Logger(tag);
    }

    public void debug(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void info(String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void warn(String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void error(String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
