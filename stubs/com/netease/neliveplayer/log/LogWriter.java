// Stand-in for NetEase live player log writer (com.netease.neliveplayer.log.LogWriter): passes each line to the log
// listener and appends it to the current log file in the log folder, starting a new file past the size limit.
package com.netease.neliveplayer.log;

import android.util.Log;

import com.netease.neliveplayer.core.log.impl.file.LogFileManager;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogWriter {

    private static String logDir;
    private static int logLevel = Log.INFO;
    private static int fileLogLevel = Log.INFO;
    private static long maxLogFileSize = 2L * 1024 * 1024;
    private static boolean printToLogcat;
    private static NELivePlayer.OnLogListener logListener;

    private LogWriter() {
    }

    public static synchronized void init(String dir, int level, int fileLevel, long maxFileSize, boolean logcat) {
        logDir = dir;
        logLevel = level;
        fileLogLevel = fileLevel;
        maxLogFileSize = maxFileSize;
        printToLogcat = logcat;
        if (dir != null) {
            new File(dir).mkdirs();
        }
    }

    public static synchronized void setLogListener(NELivePlayer.OnLogListener listener) {
        logListener = listener;
    }

    public static void write(int level, String tag, String msg) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date())
                + " " + tag + ": " + msg;
        NELivePlayer.OnLogListener listener;
        String dir;
        synchronized (LogWriter.class) {
            listener = level >= logLevel ? logListener : null;
            dir = level >= fileLogLevel ? logDir : null;
            if (printToLogcat) {
                Log.println(level, tag, String.valueOf(msg));
            }
        }
        if (listener != null) {
            listener.onLog(level, line);
        }
        if (dir != null) {
            appendToFile(dir, line);
        }
    }

    private static synchronized void appendToFile(String dir, String line) {
        File file = new File(dir, LogFileManager.getCurrentFileName());
        if (file.exists() && file.length() >= maxLogFileSize) {
            file = new File(dir, LogFileManager.startNewFile());
        }
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("LogWriter", "write failed: " + e.getMessage());
        }
    }
}
