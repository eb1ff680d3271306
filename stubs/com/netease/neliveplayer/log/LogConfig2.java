// Stand-in for NetEase live player log settings (com.netease.neliveplayer.log.LogConfig2), read by PlayerLogManager,
// LogFileCleaner and LogWriter.
package com.netease.neliveplayer.log;

public class LogConfig2 {
    /** folder of the log files */
    public String logDir;
    /** lowest level (android.util.Log priority) passed to the log listener */
    public int logLevel = android.util.Log.INFO;
    /** lowest level written to the log file */
    public int fileLogLevel = android.util.Log.INFO;
    /** size in bytes after which a new log file is started */
    public long maxLogFileSize = 2L * 1024 * 1024;
    /** log files kept by LogFileCleaner */
    public int maxLogFileCount = 5;
    public boolean uploadDisabled = true;
    public String uploadUrl;
    /** seconds to wait before an upload */
    public int uploadDelay = 10;
    public String thirdUserId;
}
