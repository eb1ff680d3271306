// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.event;

/**
 * EventBus event: the user tapped a product or order link in a chat. type "orderNo" means
 * commodity holds an order number; otherwise it holds a product id or link.
 */
public class CommodityEvent {
    public final String type;
    public final String commodity;

    public CommodityEvent(String type, String commodity) {
        this.type = type;
        this.commodity = commodity;
    }
}
