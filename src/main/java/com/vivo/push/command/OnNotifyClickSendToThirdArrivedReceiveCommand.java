/*
 * Uses the same bundle round trip as the arrived-notification command, under its own command type.
 * An InsideNotificationItem is serialized to "notification_v1" on send and rebuilt on receive, and
 * the JSON string is kept for reuse.
 */
package com.vivo.push.command;

import android.text.TextUtils;

import com.vivo.push.BundleWrapper;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.util.NotificationItemSerializer;

public final class OnNotifyClickSendToThirdArrivedReceiveCommand extends NotifyCommand {
    protected InsideNotificationItem item;
    private String notificationJson;

    public OnNotifyClickSendToThirdArrivedReceiveCommand() {
        super(2025);
    }

    public final InsideNotificationItem getNotificationItem() {
        return this.item;
    }

    public final String getNotificationJson() {
        // Returns the stored JSON when it is not empty; otherwise it serializes item afresh, or
        // returns null if there is no item.
        if (TextUtils.isEmpty(this.notificationJson)) {
            if (this.item == null) {
                return null;
            }
            return NotificationItemSerializer.toJson(this.item);
        }
        return this.notificationJson;
    }

    @Override
    public final void onSend(BundleWrapper bundle) {
        super.onSend(bundle);
        // Each send overwrites the stored JSON with a new serialization of item.
        this.notificationJson = NotificationItemSerializer.toJson(this.item);
        bundle.put("notification_v1", this.notificationJson);
    }

    @Override
    public final void onReceive(BundleWrapper bundle) {
        super.onReceive(bundle);
        this.notificationJson = bundle.getString("notification_v1");
        // Parsing runs only for non-empty text. Because super.onReceive has already run, the
        // notify id is known and is copied into the item as its msgId.
        if (!TextUtils.isEmpty(this.notificationJson)) {
            this.item = NotificationItemSerializer.fromJson(this.notificationJson);
            if (this.item != null) {
                this.item.setMsgId(getNotifyId());
            }
        }
    }

    @Override
    public final String toString() {
        return "OnNotifyClickSendToThirdArrivedReceiveCommand";
    }
}
