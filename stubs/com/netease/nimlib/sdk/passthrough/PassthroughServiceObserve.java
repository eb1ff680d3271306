// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.passthrough;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData;
import com.netease.nimlib.stub.ObserverList;

/** Observers of pass-through notifications; they hear only what a test or run pushes with push. */
public class PassthroughServiceObserve {
    private final ObserverList<PassthroughNotifyData> notify = new ObserverList<>();

    public void observePassthroughNotify(Observer<PassthroughNotifyData> observer, boolean register) {
        notify.register(observer, register);
    }

    /** Delivers a pass-through notification with the given body. */
    public static void push(String fromAccid, String body) {
        NIMClient.getService(PassthroughServiceObserve.class).notify
                .deliver(new PassthroughNotifyData(fromAccid, body, System.currentTimeMillis()));
    }
}
