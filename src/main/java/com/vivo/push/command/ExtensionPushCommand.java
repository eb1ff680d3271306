/*
 * Carries an extension push shaped like a notification through a BundleWrapper. On send it
 * flattens notificationContent into a JSON array string under "extension_msg_v1", adds the image
 * when there is one, and adds two timestamps. On receive it reads that string and parses it by
 * position into a RemoteNotificationInfo. It then gives that object the notify id the parent class
 * has already read, and records the local arrival time and the timeout. The array written by
 * onSend and the one parsed by onReceive use different element orders.
 */
package com.vivo.push.command;

import com.vivo.push.BundleWrapper;
import com.vivo.push.model.RemoteNotificationContent;
import com.vivo.push.model.RemoteNotificationInfo;
import com.vivo.push.util.LogUtil;

import org.json.JSONArray;

public final class ExtensionPushCommand extends NotifyCommand {
    protected RemoteNotificationContent notificationContent;
    protected RemoteNotificationInfo notificationInfo;
    /**
     * Set only by onReceive, from "timeout_time", which falls back to 10 when the key is absent.
     */
    private int timeout;
    private String extensionMsg;
    private long arriveClientTime;
    private long sendTime;

    public ExtensionPushCommand() {
        super(2024);
    }

    public final String getExtensionMsg() {
        return this.extensionMsg;
    }

    public final RemoteNotificationInfo getNotificationInfo() {
        return this.notificationInfo;
    }

    public final long getArriveClientTime() {
        return this.arriveClientTime;
    }

    /**
     * Reads the array by position: 0 type, 1 token, 2 title, 3 body, 4 image, 5 notify id and 6
     * click type are required; if any of them is missing or has the wrong type an exception is
     * thrown, which is logged, and the method returns null.
     */
    private static RemoteNotificationInfo parseNotificationInfo(String json) {
        RemoteNotificationInfo remoteNotificationInfo = new RemoteNotificationInfo();
        try {
            JSONArray array = new JSONArray(json);
            remoteNotificationInfo.setType(array.getInt(0));
            remoteNotificationInfo.setToken(array.getString(1));
            remoteNotificationInfo.setTitle(array.getString(2));
            remoteNotificationInfo.setBody(array.getString(3));
            remoteNotificationInfo.setImage(array.getString(4));
            remoteNotificationInfo.setNotifyId(array.getLong(5));
            remoteNotificationInfo.setClickType(array.getInt(6));
            // The tail is optional: a 7-element array sets neither the click URL nor the extra
            // data, an 8-element array sets only the click URL, and 9 or more elements set both.
            if (array.length() > 7) {
                remoteNotificationInfo.setClickUrl(array.getString(7));
            }
            if (array.length() <= 8) {
                return remoteNotificationInfo;
            }
            remoteNotificationInfo.setExtraData(array.getString(8));
            return remoteNotificationInfo;
        } catch (Exception e) {
            LogUtil.error("OnExtensionPushCommand", "jsonToNotificationInfo error", e);
            return null;
        }
    }

    @Override
    public final void onSend(BundleWrapper bundle) {
        super.onSend(bundle);
        // Stamps the current time here, so any value passed to setSendTime earlier is replaced
        // before it is written to the bundle.
        this.sendTime = System.currentTimeMillis();
        String message;
        // Without content the message key is still written, as an empty string.
        if (this.notificationContent == null) {
            message = "";
        } else {
            // This element order is the layout on the wire: show flag, title, body, badge
            // operation type, badge number, click type, click URL.
            JSONArray array = new JSONArray();
            array.put(this.notificationContent.getIsShowNotification());
            array.put(this.notificationContent.getTitle());
            array.put(this.notificationContent.getBody());
            array.put(this.notificationContent.getBadgeOperateType());
            array.put(this.notificationContent.getBadgeNum());
            array.put(this.notificationContent.getClickType());
            array.put(this.notificationContent.getClickUrl());
            message = array.toString();
        }
        bundle.put("extension_msg_v1", message);
        // The image travels under its own key and is left out when either the content or its image
        // is null.
        if (!(this.notificationContent == null || this.notificationContent.getImage() == null)) {
            bundle.put("extension_image",this.notificationContent.getImage());
        }
        bundle.put("extension_arrive_client_time",this.arriveClientTime);
        bundle.put("extension_send_time",this.sendTime);
    }

    @Override
    public final void onReceive(BundleWrapper bundle) {
        super.onReceive(bundle);
        // A message that fails to parse leaves notificationInfo null, and the msgId step below is
        // skipped.
        this.extensionMsg = bundle.getString("extension_msg_v1");
        this.notificationInfo = parseNotificationInfo(this.extensionMsg);
        // super.onReceive has already read "notify_id", so the msgId copied here matches the
        // bundle's value, or -1 when that key was absent.
        if (this.notificationInfo != null) {
            this.notificationInfo.setMsgId(getNotifyId());
        }
        // The arrival time is the local clock at the moment of parsing, not a value taken from the
        // bundle.
        this.arriveClientTime = System.currentTimeMillis();
        this.timeout = bundle.getInt("timeout_time", 10);
        LogUtil.info("OnExtensionPushCommand", "onReceive msgId:" + getNotifyId());
    }

    public final void setNotificationContent(RemoteNotificationContent remoteNotificationContent) {
        this.notificationContent = remoteNotificationContent;
    }

    public final void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public final int getTimeout() {
        return this.timeout;
    }

    public final void setArriveClientTime(long arriveClientTime) {
        this.arriveClientTime = arriveClientTime;
    }
}
