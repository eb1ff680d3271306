/*
 * Result of a subscribe-dialog request: a result code, a message and the per-channel display
 * states, stored in a JsonParcel as code, message, count and then two slots per channel.
 */
package com.vivo.push.subscribedialog;

import java.util.ArrayList;
import java.util.List;

import com.vivo.push.restructure.request.json.JsonParcel;
import com.vivo.push.restructure.request.json.JsonParcelable;

import org.json.JSONException;

public final class SubscribeResponse implements JsonParcelable {
    private int resultCode;

    public final int getResultCode() {
        return this.resultCode;
    }

    private String message;

    public final String getMessage() {
        return this.message;
    }

    private List<ChannelDisplay> channelDisplays;

    public final List<ChannelDisplay> getChannelDisplays() {
        return this.channelDisplays;
    }

    public static final JsonParcelable.Creator<SubscribeResponse> CREATER = new SubscribeResponseCreator();

    public SubscribeResponse() {
    }

    public SubscribeResponse(JsonParcel jsonParcel) throws JSONException {
        this.resultCode = jsonParcel.readInt();
        this.message = jsonParcel.readString();

        //解析ChannelDisplay
        int size = jsonParcel.readInt();
        // A count of 0 leaves channelDisplays null. Entries that fail to parse are added as null,
        // because the creator logs and returns null. Example: [0, ok, 1, ch1, 0] gives code 0,
        // message ok and one display.
        if (size > 0) {
            this.channelDisplays = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                channelDisplays.add(ChannelDisplay.CREATER.create(jsonParcel));
            }
        }
    }

    @Override
    public final void writeToJsonParcel(JsonParcel jsonParcel) {
        jsonParcel.writeInt(this.resultCode);
        // A null message is written as an empty string, so it reads back as an empty string rather
        // than null.
        jsonParcel.writeString(this.message != null ? this.message : "");

        int size = this.channelDisplays != null ? this.channelDisplays.size() : 0;
        jsonParcel.writeInt(size);
        if (size > 0) {
            for (ChannelDisplay channelDisplay : this.channelDisplays) {
                channelDisplay.writeToJsonParcel(jsonParcel);
            }
        }
    }
}
