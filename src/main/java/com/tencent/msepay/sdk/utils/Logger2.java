/*
 * Central logger for the SDK. Each level joins its message parts with no separator, may queue a
 * timestamped line for the daily log file, and sends the text to Aegis once init has set it up,
 * otherwise to Android's Log. File lines are built and written on one background thread, so they
 * keep submission order and callers never wait on disk. init installs a crash handler that records
 * crashes whose stack trace mentions the SDK or Aegis packages, then passes every crash on to the
 * handler that was installed before it.
 */
package com.tencent.msepay.sdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.tencent.aegis.core.Aegis;
import com.tencent.aegis.core.AegisUserConfig;
import com.tencent.aegis.core.NetType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Logger2 {
    /**
     * A single worker thread serializes every file append, so lines from different threads never
     * interleave within a file.
     */
    private static final ExecutorService logExecutor = Executors.newSingleThreadExecutor();
    /**
     * Both flags start false; in this class only init sets aegisEnabled, and only after Aegis.init
     * returns without throwing.
     */
    private static boolean fileLogEnabled = false;
    private static String logDirectory;
    private static boolean aegisEnabled = false;

    /**
     * Renders the full printed stack trace, causes included, as one string; a null throwable gives
     * an empty string.
     */
    public static String stackTraceToString(Throwable ex) {
        if (ex == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        ex.printStackTrace(pw);
        pw.close();
        return writer.toString();
    }

    /**
     * Appends one line to a file named by today's date (yyyy-MM-dd) inside logDirectory, creating
     * the directory and the file as needed, so each day gets its own file. I/O failures are
     * printed and swallowed so that logging never breaks the caller.
     */
    private static void writeLine(String logMsg) {
        FileWriter fileWriter = null;
        try {
            File directory = new File(logDirectory);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            String fileName = DateUtil.formatDate(System.currentTimeMillis());
            File file = new File(directory, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            fileWriter = new FileWriter(file, true);
            fileWriter.write(logMsg);
            fileWriter.write("\n");
            fileWriter.flush();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException ioException) {
                }
            }
        }
    }

    public static class CrashHandler implements Thread.UncaughtExceptionHandler {

        private static final String TAG = "b";
        /**
         * Captured at construction, before this instance replaces it, so crashes are still passed
         * on to whatever handled them before.
         */
        private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        private CrashHandler() {
            Thread.setDefaultUncaughtExceptionHandler(this);
        }

        /**
         * Each call puts a new handler in front of the current one, so calling init twice records
         * a matching crash twice.
         */
        public static void install() {
            new CrashHandler();
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {

            try {
                // 我们只关注本sdk的非预期崩溃
                if (!isAppException(e)) {
                    Logger2.errorWithException(TAG, (Exception) e, e.toString());
                }
            } catch (Throwable throwable) {
                // Any failure while logging is contained, so the crash still reaches the earlier
                // handler below.
                throwable.printStackTrace();
            }

            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            }
        }

        /**
         * Returns false, which means the crash is recorded, when the printed trace mentions
         * com.tencent.msepay or com.tencent.aegis anywhere, causes included; an empty trace counts
         * as not the SDK's.
         */
        private boolean isAppException(Throwable ex) {
            String strException = Logger2.stackTraceToString(ex);
            if (TextUtils.isEmpty(strException)) {
                return true;
            } else if (strException.contains("com.tencent.msepay") || strException.contains("com.tencent.aegis")) {
                return false;
            }
            return true;
        }
    }

    /**
     * Parts are appended with no separator, so info(tag, "a=", 1) logs "a=1" under the tag
     * MsePay.SDK. followed by tag.
     */
    public static void info(String tag, final Object... object) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Object o : object) {
            stringBuilder.append(o);
        }
        Log.i("MsePay.SDK." + tag, stringBuilder.toString());
        if (fileLogEnabled) {
            recordInfo("MsePay.SDK." + tag, object);
        }
        if (aegisEnabled) {
            String value = "MsePay.SDK." + tag + ": " + stringBuilder.toString();
            Aegis.info("MsePay.SDK." + tag, value);
        } else {
            Log.i("MsePay.SDK." + tag, stringBuilder.toString());
        }
    }

    public static void debug(String tag, final Object... object) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Object o : object) {
            stringBuilder.append(o);
        }
        if (fileLogEnabled) {
            recordDebug("MsePay.SDK." + tag, object);
        }
        if (aegisEnabled) {
            String value = "MsePay.SDK." + tag + ": " + stringBuilder.toString();
            Aegis.debug("MsePay.SDK." + tag, value);
        } else {
            Log.d("MsePay.SDK." + tag, stringBuilder.toString());
        }
    }

    public static void error(String tag, final Object... object) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Object o : object) {
            stringBuilder.append(o);
        }
        if (fileLogEnabled) {
            recordError("MsePay.SDK." + tag, object);
        }
        if (aegisEnabled) {
            String value = "MsePay.SDK." + tag + ": " + stringBuilder.toString();
            Aegis.error("MsePay.SDK." + tag, value);
        } else {
            Log.e("MsePay.SDK." + tag, stringBuilder.toString());
        }
    }

    /**
     * Works like error but also passes the exception along: the file line gets its toString and
     * one line per stack frame, Aegis gets the full printed trace after the message, and Log
     * receives the exception object.
     */
    public static void errorWithException(String tag, Exception ex, final Object... object) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Object o : object) {
            stringBuilder.append(o);
        }
        if (fileLogEnabled) {
            // The message parts, the exception and its stack frames are passed as one flat array,
            // so submitLog appends each element in turn.
            StackTraceElement[] frames = ex.getStackTrace();
            Object[] args = new Object[object.length + 1 + frames.length];
            System.arraycopy(object, 0, args, 0, object.length);
            args[object.length] = ex.toString();
            System.arraycopy(frames, 0, args, object.length + 1, frames.length);
            submitLog(tag, "E:", args);
        }
        if (aegisEnabled) {
            String value = "MsePay.SDK." + tag + ":  " + stringBuilder.toString() + ", " + stackTraceToString(ex);
            Aegis.error("MsePay.SDK." + tag, value);
        } else {
            Log.e("MsePay.SDK." + tag, stringBuilder.toString(), ex);
        }
    }

    /**
     * Writes one line synchronously on the calling thread; submitLog calls it from the worker
     * thread.
     */
    public static void persistLine(String line) {
        writeLine(line);
    }

    /**
     * Builds the line on the worker as the date, a space, the level marker, the tag, a space, then
     * each argument; level "E:" and tag "MsePay.SDK.x" give the date followed by "E:MsePay.SDK.x
     * msg". Stack frames get a tab-and-"at" prefix before their text.
     */
    private static void submitLog(final String tag, final String level, final Object... args) {
        logExecutor.execute(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                // The timestamp is taken when the task runs, not when the message was logged.
                sb.append(DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date())).append(" ")
                        .append(level).append(tag).append(" ");

                for (Object arg : args) {
                    if (arg instanceof StackTraceElement) {
                        sb.append("\t at ");
                    }
                    sb.append(arg);
                }
                String msg = sb.toString();
                Logger2.persistLine(msg);
            }
        });
    }

    private static void recordDebug(String tag, Object... msg) {
        submitLog(tag, "D:", msg);
    }

    public static void recordError(String tag, Object... msg) {
        submitLog(tag, "E:", msg);
    }

    public static void recordInfo(String tag, Object... msg) {
        submitLog(tag, "I:", msg);
    }

    /**
     * Installs the crash handler on every call, then, if asked, starts Aegis with the stored
     * install identifier and the current network type. Any failure is printed and leaves
     * aegisEnabled unchanged, so messages keep going to Android's Log.
     */
    public static void init(Context context, boolean enableAegis) {
        try {
            CrashHandler.install();
            if (enableAegis) {
                String uuid = DeviceInfo.getOrCreateUuid(context);

                String networkType = DeviceInfo.getNetworkType(context);
                // Labels from getNetworkType that match no case, including "unknown_" with a code,
                // map to NetType.other.
                NetType netType = NetType.other;
                switch (networkType) {
                    case "wifi":
                        netType = NetType.wifi;
                        break;
                    case "2G":
                        netType = NetType.net2g;
                        break;
                    case "3G":
                        netType = NetType.net3g;
                        break;
                    case "4G":
                        netType = NetType.net4g;
                        break;
                    case "5G":
                        netType = NetType.net5g;
                        break;
                    case "6G":
                        netType = NetType.net6g;
                        break;

                    case "unknown":
                    default:
                        break;
                }
                Aegis.init(new AegisUserConfig("AEGIS_APP_ID_PLACEHOLDER", uuid, "", "1.0.3", false, netType));
                aegisEnabled = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
