/*
 * An event carrying the single boolean isBuy, set at construction.
 */
package com.alvatix.meimiaomiao.event;

public class StudyBuyEvent {
    public boolean isBuy;

    public StudyBuyEvent(boolean isBuy) {
        this.isBuy = isBuy;
    }
}
