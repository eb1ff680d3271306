// Stand-in for vivo push's com.vivo.push.util.NotificationItemSerializer (vivo push SDK, not served): an
// InsideNotificationItem to and from JSON.
package com.vivo.push.util;

import com.vivo.push.model.InsideNotificationItem;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationItemSerializer {
    private NotificationItemSerializer() {
    }

    public static String toJson(InsideNotificationItem item) {
        if (item == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject();
            o.put("title", item.getTitle());
            o.put("content", item.getContent());
            o.put("skipType", item.getSkipType());
            o.put("skipContent", item.getSkipContent());
            o.put("noShowOnForeground", item.isNoShowOnForeground());
            return o.toString();
        } catch (JSONException e) {
            LogUtil.error("NotificationItemSerializer", "toJson error", e);
            return null;
        }
    }

    public static InsideNotificationItem fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            InsideNotificationItem item = new InsideNotificationItem();
            item.setTitle(o.optString("title", null));
            item.setContent(o.optString("content", null));
            item.setSkipType(o.optInt("skipType"));
            item.setSkipContent(o.optString("skipContent", null));
            item.setNoShowOnForeground(o.optBoolean("noShowOnForeground"));
            return item;
        } catch (JSONException e) {
            LogUtil.error("NotificationItemSerializer", "fromJson error", e);
            return null;
        }
    }
}
