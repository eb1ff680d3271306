/*
 * Answers a detailed query for one pull URL on the service's worker thread. It registers the URL
 * when it is not yet known, takes the record for the network type captured at query time, and
 * resubmits the request if that record has failed. It then waits a bounded time for a final state
 * and builds a DetailResult from cloned entries, falling back to the bare URL, plus the record's
 * timing and response data. The result is delivered through a notifier posted to the main handler.
 */
package com.netease.gslb.core;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DetailQueryTask implements Runnable {

    public final GslbService gslbService;
    public final String url;
    public final DetailResultCallback callback;
    public final GslbService.NetworkType networkType;

    public DetailQueryTask(GslbService gslbService, String url, DetailResultCallback listener, GslbService.NetworkType networkType) {
        this.gslbService = gslbService;
        this.url = url;
        this.callback = listener;
        this.networkType = networkType;
    }

    @Override
    public void run() {
        // check url and trigger the generation first when absent,
        // and invoke the callback as soon as possible
        GslbService.GslbRecord record;
        // Locks the same map that GslbService guards, so the check, add and lookup are one step;
        // addPullUrls can still add nothing for an invalid URL or network, which leaves the lookup
        // null.
        synchronized (GslbService.getPullUrlMap(gslbService)) {
            if (!GslbService.getPullUrlMap(gslbService).containsKey(url)) {
                // add as the pull url
                gslbService.addPullUrls(Collections.singletonList(url));
            }
            List<GslbService.GslbRecord> list = GslbService.getPullUrlMap(gslbService).get(url);
            if (list == null) {
                GslbService.getLogger().warn("null list");
                GslbService.getMainHandler(gslbService).post(new DetailNullNotifier(this));
                return;
            }
            // Lists hold the Wi-Fi record at index 0 and the cellular record at index 1, matching
            // the enum values.
            record = list.get(GslbService.NetworkType.getValue(networkType));
        }
        // Only a failed record is resubmitted here; a new record was already submitted when
        // addPullUrls created it.
        if (GslbService.GslbRecord.getState(record) == 16) {
            GslbService.submitRequestOf(gslbService, record, networkType);
        }
        DetailResult result = new DetailResult();
        // wait if not ready
        GslbService.GslbRecord.getLock(record).lock();
        // Mask 28 is 4|8|16, so the wait ends on success, cancel or failure, or after
        // QUEUE_TIMEOUT ms. The lock is reentrant and the condition wait releases it, so the
        // request thread can still change state.
        int state = GslbService.GslbRecord.awaitState(record, 28, GslbService.QUEUE_TIMEOUT);
        result.records = new LinkedList<GslbResult>();
        if (state == 4 && GslbService.GslbRecord.getEntries(record).size() > 0) {
            // return cached entries if exists
            for (GslbResult entry : GslbService.GslbRecord.getEntries(record).values()) {
                try {
                    // Clones detach the caller's list from the record's map, which a later parse
                    // clears and refills.
                    result.records.add(entry.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // add pull url only as the default backup
            result.records.add(new GslbResult(url));
        }
        result.url = url;
        // copy properties
        result.responseCode = record.responseCode;
        result.queueTime = record.queueTime;
        result.startTime = record.startTime;
        result.endTime = record.endTime;
        result.requestStartTime = record.requestStartTime;
        result.responseTime = record.responseTime;
        result.speedTested = record.speedTested;
        result.speedTestStart = record.speedTestStart;
        result.speedTestEnd = record.speedTestEnd;
        result.error = record.error;
        result.responseJson = record.responseJson;
        GslbService.getLogger().info("queryDetailResult:" + record);
        // Unlocks before posting, so the callback never runs while the record lock is held.
        GslbService.GslbRecord.getLock(record).unlock();
        // invoke callback to notify that the result is got
        GslbService.getMainHandler(gslbService).post(new DetailResultNotifier(this, result));
    }
}
