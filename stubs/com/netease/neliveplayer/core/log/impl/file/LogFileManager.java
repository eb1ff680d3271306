// Stand-in for NetEase live player log file manager (com.netease.neliveplayer.core.log.impl.file.LogFileManager): the
// name of the log file being written now (the cleaners and uploaders leave it alone).
package com.netease.neliveplayer.core.log.impl.file;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogFileManager {

    private static String currentFileName;

    private LogFileManager() {
    }

    public static synchronized String getCurrentFileName() {
        if (currentFileName == null) {
            currentFileName = newName();
        }
        return currentFileName;
    }

    public static synchronized String startNewFile() {
        String name = newName();
        if (name.equals(currentFileName)) {
            name = name.replace(".log", "-" + System.nanoTime() + ".log");
        }
        currentFileName = name;
        return name;
    }

    private static String newName() {
        return "nelp-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA).format(new Date()) + ".log";
    }
}
