// Stand-in for NetEase live player hardware decode settings (com.netease.neliveplayer.hwdecode.DecodeConfig), read by
// HwDecodeSupport.
package com.netease.neliveplayer.hwdecode;

public class DecodeConfig {
    /** how long (ms) a cached support answer stays valid */
    public long maxAge = 24L * 60 * 60 * 1000;
    /** never ask the server, use only the cached answer */
    public boolean onlyUseCache = true;
    /** address of the support query */
    public String targetUrl;
}
