// Stand-in for NetEase live player SDK entry (com.netease.neliveplayer.sdk.NELivePlayer): init keeps the SDK config
// and hands its listeners to the in-tree log and library helpers; nothing is loaded or sent.
package com.netease.neliveplayer.sdk;

import android.content.Context;

import com.netease.neliveplayer.dynamicloader.DynamicLoader;
import com.netease.neliveplayer.log.PlayerLogManager;
import com.netease.neliveplayer.sdk.model.NEDynamicLoadingConfig;
import com.netease.neliveplayer.sdk.model.NESDKConfig;

import java.util.Map;

public final class NELivePlayer {

    /** Uploads of statistics and log files go to this listener instead of the SDK's own servers. */
    public interface OnDataUploadListener {
        boolean onDataUpload(String url, String data);

        boolean onDocumentUpload(String url, Map<String, String> params, Map<String, String> filepaths);
    }

    /** Receives every log line the player writes. */
    public interface OnLogListener {
        void onLog(int level, String log);
    }

    /** Told whether hardware decoding of H.265 is supported on this device. */
    public interface OnSupportDecodeListener {
        void onSupportDecode(boolean isSupport);
    }

    /** Told whether the native libraries of an architecture are ready after a dynamic load. */
    public interface OnDynamicLoadingListener {
        void onDynamicLoading(NEDynamicLoadingConfig.ArchitectureType type, boolean isCompleted);
    }

    private static volatile NESDKConfig sdkConfig;
    private static volatile boolean initialized;

    private NELivePlayer() {
    }

    public static synchronized void init(Context context, NESDKConfig config) {
        sdkConfig = config;
        initialized = true;
        if (config != null) {
            PlayerLogManager.getInstance().setDataUploadListener(config.dataUploadListener);
            if (config.dynamicLoadingConfig != null && context != null) {
                DynamicLoader.getInstance().init(context, config.dynamicLoadingConfig);
            }
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static NESDKConfig getSdkConfig() {
        return sdkConfig;
    }
}
