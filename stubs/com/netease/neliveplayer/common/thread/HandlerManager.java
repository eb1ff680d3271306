// Stand-in for NetEase live player thread helper under its other name
// (com.netease.neliveplayer.common.thread.HandlerManager): the same helper as util.thread.HandlerManager.
package com.netease.neliveplayer.common.thread;

public class HandlerManager extends com.netease.neliveplayer.util.thread.HandlerManager {

    private HandlerManager() {
    }
}
