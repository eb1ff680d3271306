// Stand-in for NetEase GSLB (com.netease.gslb.sdk.NELPGslbState): the state of one address query.
package com.netease.gslb.sdk;

public enum NELPGslbState {
    WAITING,
    RUNNING,
    COMPLETED
}
