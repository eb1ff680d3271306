// Stand-in for NetEase GSLB (com.netease.gslb.core.DetailResult): the addresses of a query and the timings of the
// request that produced them, copied from the record by DetailQueryTask.
package com.netease.gslb.core;

import org.json.JSONObject;

import java.util.List;

public class DetailResult {
    public String url;
    public List<GslbResult> records;
    public int responseCode;
    public long queueTime;
    public long startTime;
    public long endTime;
    public long requestStartTime;
    public long responseTime;
    public boolean speedTested;
    public long speedTestStart;
    public long speedTestEnd;
    public Exception error;
    public JSONObject responseJson;

    @Override
    public String toString() {
        return "DetailResult {url:" + url + ", records:" + records + ", responseCode:" + responseCode
                + ", speedTested:" + speedTested + ", error:" + error + "}";
    }
}
