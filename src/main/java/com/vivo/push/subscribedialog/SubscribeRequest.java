/*
 * Carries one subscribe-dialog request and flattens it into a JsonParcel as timestamp, client
 * code, display mode, channel count, each channel id, then task id; the parcel constructor reads
 * the same order.
 */
package com.vivo.push.subscribedialog;

import java.util.ArrayList;
import java.util.List;

import com.vivo.push.restructure.request.json.JsonParcel;
import com.vivo.push.restructure.request.json.JsonParcelable;

import org.json.JSONException;

public final class SubscribeRequest implements JsonParcelable {

    public static final JsonParcelable.Creator<SubscribeRequest> CREATER = new SubscribeRequestCreator();
    private List<String> channelIds;
    private long timestamp;
    private int displayMode;
    private int clientCode;
    private int taskId;

    public SubscribeRequest(long timestamp, int clientCode, int displayMode, List<String> channelIds, int taskId) {
        this.timestamp = timestamp;
        this.clientCode = clientCode;
        this.displayMode = displayMode;
        this.channelIds = channelIds;
        this.taskId = taskId;
    }

    /**
     * Parse failures are rethrown unchecked. A count of 0 leaves channelIds null rather than an
     * empty list.
     */
    public SubscribeRequest(JsonParcel jsonParcel) {
        try {
            this.timestamp = jsonParcel.readLong();
            this.clientCode = jsonParcel.readInt();
            this.displayMode = jsonParcel.readInt();

            // The count says how many of the following slots are channel ids; the task id comes
            // only after them.
            int size = jsonParcel.readInt();
            if (size > 0) {
                this.channelIds = new ArrayList<>(size);
                for (int i = 0; i < size; ++i) {
                    this.channelIds.add(jsonParcel.readString());
                }
            }
            this.taskId = jsonParcel.readInt();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void writeToJsonParcel(JsonParcel jsonParcel) {
        jsonParcel.writeLong(timestamp);
        jsonParcel.writeInt(clientCode);
        jsonParcel.writeInt(displayMode);

        // A null list is written as count 0, so it reads back as null. Example: channels [a, b],
        // mode 2, task 7 give [timestamp, clientCode, 2, 2, a, b, 7].
        int size = (this.channelIds != null ? this.channelIds.size() : 0);
        jsonParcel.writeInt(size);
        if (size > 0) {
            for (String channelId : this.channelIds) {
                jsonParcel.writeString(channelId);
            }
        }
        jsonParcel.writeInt(taskId);
    }
}
