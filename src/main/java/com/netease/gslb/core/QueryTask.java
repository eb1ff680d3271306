package com.netease.gslb.core;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class QueryTask implements Runnable {

    public final GslbService gslbService;
    public final String url;
    public final ResultCallback callback;
    public final GslbService.NetworkType networkType;

    public QueryTask(GslbService gslbService, String url, ResultCallback callback, GslbService.NetworkType networkType) {
        this.gslbService = gslbService;
        this.url = url;
        this.callback = callback;
        this.networkType = networkType;
    }

    @Override
    public void run() {
        // check url and trigger the generation first when absent,
        // and invoke the callback as soon as possible
        GslbService.GslbRecord record;
        // The same locking as in DetailQueryTask applies here. A URL or network that addPullUrl
        // rejects leaves no list, and the null notifier is posted instead.
        synchronized (GslbService.getPullUrlMap(gslbService)) {
            if (!GslbService.getPullUrlMap(gslbService).containsKey(url)) {
                // add as the pull url
                gslbService.addPullUrls(Collections.singletonList(url));
            }
            List<GslbService.GslbRecord> list = GslbService.getPullUrlMap(gslbService).get(url);
            if (list == null) {
                GslbService.getLogger().warn("null list");
                GslbService.getMainHandler(gslbService).post(new QueryNullNotifier(this));
                return;
            }
            record = list.get(GslbService.NetworkType.getValue(networkType));
        }
        if (GslbService.GslbRecord.getState(record) == 16) {
            GslbService.submitRequestOf(gslbService, record, networkType);
        }
        // wait if not ready
        GslbService.GslbRecord.getLock(record).lock();
        // The mask 28 waits for success, cancellation or failure for up to QUEUE_TIMEOUT ms. Only
        // state 4 with at least one entry returns the cached list.
        int state = GslbService.GslbRecord.awaitState(record, 28, GslbService.QUEUE_TIMEOUT);
        // returns the specified url if not ready or failed
        GslbService.getLogger().info(record.toString());
        final List<GslbResult> returnList = new LinkedList<GslbResult>();
        if (state == 4 && GslbService.GslbRecord.getEntries(record).size() > 0) {
            // return cached entries if exists
            for (GslbResult entry : GslbService.GslbRecord.getEntries(record).values()) {
                // Clones are returned so that callbacks on the main thread never share objects
                // that parseResponse mutates.
                try {
                    returnList.add(entry.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // add pull url only as the default backup
            returnList.add(new GslbResult(url));
        }
        GslbService.getLogger().info("queryResult:" + record);
        GslbService.GslbRecord.getLock(record).unlock();
        // invoke callback to notify that the result is got
        GslbService.getMainHandler(gslbService).post(new QueryResultNotifier(this, returnList));
    }
}
