package com.alvatix.meimiaomiao.wxapi;

/**
 * Posted on EventBus when a share to WeChat went through (WXEntryActivity); the live room counts
 * it toward the viewer's intimacy.
 */
public class WxShareEvent {

    /** The transaction of the share request, as the app set it ("" when unknown). */
    private final String transaction;

    public WxShareEvent(String transaction) {
        // Null becomes "", so readers never see null.
        this.transaction = transaction == null ? "" : transaction;
    }

    public String getTransaction() {
        return transaction;
    }
}
