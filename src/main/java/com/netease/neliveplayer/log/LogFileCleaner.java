/*
 * Prunes the log directory named by the configuration that setConfig stores. trimLogs removes
 * every .zip file first. If more entries remain than the configured maximum, it then deletes the
 * oldest files by modification time and spares the file currently being written. cleanInBackground
 * runs this pruning on a named handler thread.
 */
package com.netease.neliveplayer.log;

import android.content.Context;

import com.netease.neliveplayer.common.thread.HandlerManager;
import com.netease.neliveplayer.core.log.impl.file.LogFileManager;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class LogFileCleaner {

    /**
     * The holder class is initialised only on the first getInstance call, which creates the single
     * shared instance lazily.
     */
    public static class LogCleanerHolder{
        public static final LogFileCleaner instance = new LogFileCleaner();
    }

    public static LogFileCleaner getInstance() {
        return LogCleanerHolder.instance;
    }

    public LogFileCleaner() {

    }

    public LogConfig2 config;
    public void setConfig(Context context,LogConfig2 config) {
        this.config = config;
    }

    public void cleanInBackground() {
        // Exceptions are caught inside the task, so they do not escape onto the handler's thread.
        HandlerManager.getInstance().getHandler("NELogFileUtil").post(new Runnable() {
            @Override
            public void run() {
                try {
                    trimLogs() ;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 删除 zip 文件，并在日志文件超过上限时按修改时间删除最旧的文件（当前写入的文件除外）
    public final void trimLogs() {
        if (config == null || config.logDir == null) return;
        final File[] logZipFiles = new File(config.logDir).listFiles();
        for (int i = 0; i < logZipFiles.length; i++) {
            if (logZipFiles[i].getAbsolutePath().endsWith(".zip")) {
                new File(logZipFiles[i].getAbsolutePath()).delete();
            }
        }
        // The directory is listed again after the zip deletions, so the removed archives do not
        // count toward the limit.
        final File[] logFiles = new File(config.logDir).listFiles();
        if (logFiles.length <= config.maxLogFileCount) {
            return;
        }
        TreeMap<Long, String> map = new TreeMap<Long, String>();
        for (int i = 0; i < logFiles.length; i++) {
            if (!logFiles[i].getAbsolutePath().contains(LogFileManager.getCurrentFileName()))
                map.put(logFiles[i].lastModified(), logFiles[i].getAbsolutePath());
        }

        // With a limit of 3 and a directory holding the current file plus five others, 6 exceeds 3
        // and the map holds 5, so the two oldest files are deleted. Files with equal timestamps
        // share one key, so only the last path put for that time can be deleted.
        long size = map.entrySet().size() - config.maxLogFileCount;
        for (int i = 0; i < size; i++) {
            Map.Entry<Long, String> entry = map.pollFirstEntry();
            new File(entry.getValue()).delete();
        }
    }
}
