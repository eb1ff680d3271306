// Stand-in for NetEase player kit SDK options (com.netease.neliveplayer.playerkit.sdk.model.SDKOptions).
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

public class SDKOptions {
    public NEPlayerConfig privateConfig;
}
