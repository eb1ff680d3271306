// Stand-in for NetEase GSLB (com.netease.gslb.core.DetailResultCallback): receives the detailed result of a query
// (null when the query could not run).
package com.netease.gslb.core;

public interface DetailResultCallback {
    void onResult(String url, DetailResult result);
}
