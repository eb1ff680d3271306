/*
 * Manages the player's log lifecycle. init records device details as text and in a shared JSON
 * object, uploads logs left pending by an earlier recordPlayUrl, configures the cleaner and
 * writer, and then logs the device text. Uploading copies the JSON into form fields and sends
 * every non-current log file after a delay, either zipped through HttpPostUploader or through a
 * registered listener. The files are deleted when the upload succeeds. Preference access needs the
 * Context that init sets.
 */
package com.netease.neliveplayer.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.netease.neliveplayer.common.io.IoUtils;
import com.netease.neliveplayer.common.storage.StorageUtils;
import com.netease.neliveplayer.common.thread.HandlerManager;
import com.netease.neliveplayer.core.log.impl.file.LogFileManager;
import com.netease.neliveplayer.core.log.impl.print.NELog;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.util.storage.StorageType;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerLogManager {
    /**
     * fileNameFormat uses hyphens in place of colons because its output becomes part of a file
     * name.
     */
    public DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss:SSS", Locale.CHINA);
    public DateFormat fileNameFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA);
    public LogConfig2 config;
    public Context context;
    public boolean initialized;
    public boolean uploadDisabled;
    public NELivePlayer.OnDataUploadListener dataUploadListener;

    public JSONObject logJson = new JSONObject();

    public PlayerLogManager() {

    }

    public static class LogManagerHolder{
        public static final PlayerLogManager instance = new PlayerLogManager();
    }

    public static PlayerLogManager getInstance() {
        return  LogManagerHolder.instance;
    }

    /**
     * Does nothing when uploads are disabled or needUpload is false. Otherwise uploadPendingLogs
     * picks up the saved flag and URL on the next init. Call init first, because saving needs the
     * context.
     */
    public void recordPlayUrl(String playUrl, boolean needUpload) {
        if (uploadDisabled) return;

        if (needUpload) {
            // 1. 保存上传标记
            saveUploadFlag(true);
            // 2. 保存pulluri
            saveLastPlayUrl(playUrl);
        }
    }

    /**
     * Resets url to its placeholder before logging. In init this runs after collectInfo has
     * already copied the JSON for the pending upload, so the uploaded url is unaffected.
     */
    public final void logMessage(final String message) {
        try {
            logJson.put("url","no_pull_url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NELog.info("NELogManager",message);
    }

    public void init(Context context, LogConfig2 config) {
        // Only the first call has any effect, and config must be non-null.
        if (initialized) return;

        initialized = true;
        this.config = config;
        this.context = context;

        uploadDisabled = config.uploadDisabled;

        // Runs before uploadPendingLogs, so the device fields are already in logJson when
        // collectInfo copies them for the upload.
        final String message = buildDeviceInfo();

        // 1. 判断是否需要上传
        uploadPendingLogs();

        LogFileCleaner.getInstance().setConfig(context, config);
        LogWriter.init(config.logDir, config.logLevel, config.fileLogLevel, config.maxLogFileSize,false);
        logMessage(message);
    }

    /**
     * Falls back to "no_pull_url" when no URL was saved, and to "unknown" when there is no config
     * or no third-party user id.
     */
    public final void fillUploadInfo() {
        try {
            logJson.put("url",getLastPlayUrl()==null?"no_pull_url":getLastPlayUrl());
            logJson.put("third_user_id",this.config == null || this.config.thirdUserId==null?"unknown":this.config.thirdUserId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void uploadLogs() {
        if (config == null) return;
        // The form fields are captured now, before the delayed task is posted, so later edits to
        // logJson do not change this upload.
        final Map<String, String> info = collectInfo();
        final List<String> logFiles = new ArrayList<String>();

        File[] files = new File(config.logDir).listFiles();
        // Skips any path that contains the current log file name. When no other file exists,
        // nothing is posted.
        for (int i = 0; i < files.length; i++) {
            if (!files[i].getAbsolutePath().contains(LogFileManager.getCurrentFileName()))
                logFiles.add(files[i].getAbsolutePath());
        }
        if (logFiles.size() == 0){
            return;
        }

        // The delay is config.uploadDelay multiplied by 1000; for example, 3 gives 3000.
        HandlerManager.getInstance().getHandler("NELogManager").postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                if (dataUploadListener == null) {
                    // Without a listener, all files go into one zip that is sent as the field
                    // sdkLog. The zip is deleted afterwards whether or not the upload succeeded.
                    String zippedLog = zipFiles(logFiles);
                    Map<String, String> filePathes = new HashMap<String, String>();
                    filePathes.put("sdkLog", zippedLog);
                    HttpPostUploader httpPostUploader = new HttpPostUploader(config.uploadUrl, info, filePathes,null);
                    success = httpPostUploader.send();
                    Log.i("NELogManager", "delete zip log file: " + new File(zippedLog).delete() + "  " + zippedLog);
                } else {
                    // With a listener, the files are passed unzipped under the keys sdkLog0,
                    // sdkLog1 and so on, and the listener's return value decides success.
                    Map<String, String> filePathes = new HashMap<String, String>();
                    for (int i = 0; i < logFiles.size(); i++) {
                        filePathes.put("sdkLog" + i, logFiles.get(i));
                    }
                    success = dataUploadListener.onDocumentUpload(config.uploadUrl, info, filePathes);
                }

                // 上传成功，删除本地日志文件
                if (success) {
                    // On failure the original files stay on disk.
                    Iterator<String> iterator = logFiles.iterator();
                    while (iterator.hasNext()) {
                        String logFile = iterator.next();
                        File file = new File(logFile);
                        if (file.exists()) {
                            Log.i("NELogManager", "delete log file: " + file.delete() + "  " + logFile);
                        }
                    }
                }
            }
        }, config.uploadDelay * 1000);
    }

    public final void saveLastPlayUrl(String playUrl) {
        savePref("key_last_play_url", playUrl);
    }

    public final String getLastPlayUrl() {
        return getPref("key_last_play_url");
    }

    /**
     * Builds a multi-line device summary and mirrors most of its values into logJson. If an
     * exception occurs midway, the text gathered up to that point is returned.
     */
    public final String buildDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        // 设备信息
        try {
            logJson.put("url","no_pull_url");
            logJson.put("type",1);
            logJson.put("platform",0);
            sb.append("create_time = ").append(timeFormat.format(new Date())).append("\n");
            logJson.put("create_time",System.currentTimeMillis());
            sb.append("vendor = ").append(Build.MANUFACTURER).append("\n");
            logJson.put("manufacturer",Build.MODEL);
            sb.append("model = ").append(Build.MODEL).append("\n");
            sb.append("cpuABI = ").append(Build.CPU_ABI).append("\n");
            sb.append("osVersion = ").append(Build.VERSION.RELEASE).append("\n");
            final String deviceId = com.netease.neliveplayer.device.DeviceInfo.getInstance().getDeviceId();
            sb.append("device_id = ").append(deviceId).append("\n");
            logJson.put("device_id",deviceId);
            final String networkType = com.netease.neliveplayer.device.DeviceInfo.getInstance().getNetworkType();
            sb.append("network = ").append(networkType).append("\n");
            logJson.put("network",networkType);
            sb.append("sdk_version = v3.1.2-and\n");
            logJson.put("sdk_version","v3.1.2-and");
            logJson.put("third_user_id",config == null || config.thirdUserId==null?"unknown":config.thirdUserId);
            sb.append("\r\n");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Converts each logJson value to its string form, so the numeric type 1 becomes "1" and can be
     * sent as a text form field.
     */
    public final Map<String, String> collectInfo() {
        Map<String, String> result = new HashMap<String, String>();
        Iterator iter = logJson.keys();
        while(iter.hasNext()){
            String key = (String) iter.next();
            result.put(key,logJson.opt(key).toString());
        }
        return result;
    }

    public final String zipFiles(List<String> files) {
        // The path is returned even when zipping fails, so the caller still tries to send and
        // delete it.
        String zippedLog = StorageUtils.getWritePath("player-" + fileNameFormat.format(new Date()), StorageType.TYPE_LOG) + ".zip";
        try {
            IoUtils.zip(files, zippedLog);
        } catch (Exception e) {
            NELog.info("NELogManager", "zip or upload error");
        }

        return zippedLog;
    }

    public void setLogListener(NELivePlayer.OnLogListener listener) {
        LogWriter.setLogListener(listener);
    }

    public void setDataUploadListener(NELivePlayer.OnDataUploadListener listener) {
        dataUploadListener = listener;
    }

    public final void uploadPendingLogs() {
        // The flag is cleared before uploading, so one recordPlayUrl request leads to at most one
        // attempt even if that upload fails. Exceptions are caught so that init continues.
        if (!config.uploadDisabled && isUploadLogEnabled()) {
            try {
                // 1. 重置标记位置
                saveUploadFlag(false);
                // 2. 补充上传信息
                fillUploadInfo();
                // 3. 上传日志
                uploadLogs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void saveUploadFlag(boolean upload) {
        saveBooleanPref("key_upload_log", upload);
    }

    public final boolean isUploadLogEnabled() {
        return getBooleanPref("key_upload_log", false);
    }

    public final SharedPreferences getPrefs() {
        // Throws before init because context is still null.
        return context.getSharedPreferences("NEPlayer_Config", Context.MODE_PRIVATE);
    }

    public final void savePref(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        // apply writes to disk asynchronously, but later reads through getPrefs see the new value
        // at once.
        editor.apply();
    }

    public final String getPref(String key) {
        SharedPreferences sp = getPrefs();
        return sp.getString(key, null);
    }

    public final boolean getBooleanPref(String key, boolean defaultValue) {
        SharedPreferences sp = getPrefs();
        return sp.getBoolean(key, defaultValue);
    }

    public final void saveBooleanPref(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
