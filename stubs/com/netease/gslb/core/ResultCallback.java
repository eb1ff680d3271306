// Stand-in for NetEase GSLB (com.netease.gslb.core.ResultCallback): receives the addresses found for a pull url
// (null when the query could not run).
package com.netease.gslb.core;

import java.util.List;

public interface ResultCallback {
    void onResult(String url, List<GslbResult> results);
}
