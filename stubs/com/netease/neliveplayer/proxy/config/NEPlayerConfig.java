// Stand-in for NetEase live player private config (com.netease.neliveplayer.proxy.config.NEPlayerConfig): the
// app only creates it and passes it in SDKOptions; its settings have no effect without media.
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
    /** Extra private settings, sent nowhere. */
    public String privateParams;
}
