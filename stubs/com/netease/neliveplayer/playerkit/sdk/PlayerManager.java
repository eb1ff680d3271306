// Stand-in for NetEase player kit entry (com.netease.neliveplayer.playerkit.sdk.PlayerManager): keeps the SDK
// options given at init and builds players that keep their state without media.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

public final class PlayerManager {

    private static volatile SDKOptions sdkOptions;
    private static volatile Context appContext;

    private PlayerManager() {
    }

    public static synchronized void init(Context context, SDKOptions options) {
        appContext = context == null ? null : context.getApplicationContext();
        sdkOptions = options == null ? new SDKOptions() : options;
    }

    public static boolean isInitialized() {
        return sdkOptions != null;
    }

    public static SDKOptions getSdkOptions() {
        return sdkOptions;
    }

    public static VodPlayer buildVodPlayer(Context context, String path, VideoOptions options) {
        return new VodPlayer(context, path, options);
    }
}
