// Stand-in for NetEase NERtc (com.netease.lava.nertc.sdk.NERtcEx): the one shared engine instance.
package com.netease.lava.nertc.sdk;

public class NERtcEx extends NERtc {

    private static final NERtcEx INSTANCE = new NERtcEx();

    protected NERtcEx() {
    }

    public static NERtcEx getInstance() {
        return INSTANCE;
    }
}
