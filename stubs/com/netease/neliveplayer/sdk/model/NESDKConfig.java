// Stand-in for NetEase live player SDK config (com.netease.neliveplayer.sdk.model.NESDKConfig).
package com.netease.neliveplayer.sdk.model;

import com.netease.neliveplayer.sdk.NELivePlayer;

public class NESDKConfig {
    /** Receives statistics and log uploads. */
    public NELivePlayer.OnDataUploadListener dataUploadListener;
    /** Native libraries to download and load at init; null loads nothing. */
    public NEDynamicLoadingConfig dynamicLoadingConfig;
}
