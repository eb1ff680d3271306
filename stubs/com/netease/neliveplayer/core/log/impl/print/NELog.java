// Stand-in for NetEase live player log (com.netease.neliveplayer.core.log.impl.print.NELog): writes through LogWriter.
package com.netease.neliveplayer.core.log.impl.print;

import android.util.Log;

import com.netease.neliveplayer.log.LogWriter;

public class NELog {

    protected NELog() {
    }

    public static void debug(String tag, String msg) {
        LogWriter.write(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        LogWriter.write(Log.INFO, tag, msg);
    }

    public static void log(String tag, String msg) {
        LogWriter.write(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        LogWriter.write(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        LogWriter.write(Log.ERROR, tag, msg);
    }
}
