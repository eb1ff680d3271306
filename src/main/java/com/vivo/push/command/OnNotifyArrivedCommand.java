/*
 * Moves one InsideNotificationItem through a bundle as JSON under "notification_v1".
 * NotificationItemSerializer converts it in both directions, and the JSON string is kept alongside
 * the parsed item so it can be reused.
 */
package com.vivo.push.command;

import android.text.TextUtils;

import com.vivo.push.BundleWrapper;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.util.NotificationItemSerializer;

public final class OnNotifyArrivedCommand extends NotifyCommand {
    protected InsideNotificationItem item;
    private String notificationJson;

    public OnNotifyArrivedCommand() {
        super(4);
    }

    public final InsideNotificationItem getNotificationItem() {
        return this.item;
    }

    public final String getNotificationJson() {
        // Prefers the stored string. When that string is empty, it serializes item on each call
        // without storing the result, and returns null when there is no item either.
        if (TextUtils.isEmpty(this.notificationJson)) {
            if (this.item == null) {
                return null;
            }
            return NotificationItemSerializer.toJson(this.item);
        }
        return this.notificationJson;
    }

    /**
     * False whenever no item has been set or received.
     */
    public final boolean isNoShowOnForeground() {
        return this.item != null && this.item.isNoShowOnForeground();
    }

    @Override
    public final void onSend(BundleWrapper bundle) {
        super.onSend(bundle);
        // Serializing here also stores the string for later getNotificationJson calls.
        this.notificationJson = NotificationItemSerializer.toJson(this.item);
        bundle.put("notification_v1", this.notificationJson);
    }

    @Override
    public final void onReceive(BundleWrapper bundle) {
        super.onReceive(bundle);
        this.notificationJson = bundle.getString("notification_v1");
        // An empty or missing string leaves item as it was. A parsed item gets the notify id that
        // super.onReceive has already read.
        if (!TextUtils.isEmpty(this.notificationJson)) {
            this.item = NotificationItemSerializer.fromJson(this.notificationJson);
            if (this.item != null) {
                this.item.setMsgId(getNotifyId());
            }
        }
    }

    @Override
    public final String toString() {
        return "OnNotifyArrivedCommand";
    }
}
