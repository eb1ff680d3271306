// Stand-in for NetEase live player log under its other name (com.netease.neliveplayer.internal.log.core.base.NELog):
// the same log as core.log.impl.print.NELog.
package com.netease.neliveplayer.internal.log.core.base;

public class NELog extends com.netease.neliveplayer.core.log.impl.print.NELog {

    private NELog() {
    }
}
