// Stand-in for vivo push's com.vivo.push.subscribedialog.SubscribeRequestPacket (vivo push SDK, not served): a
// subscribe request as sent to the push service, and how its response is read.
package com.vivo.push.subscribedialog;

import com.vivo.push.restructure.request.json.JsonParcel;
import com.vivo.push.restructure.request.json.JsonParcelable;

import org.json.JSONException;

public final class SubscribeRequestPacket {
    private final SubscribeRequest request;

    public SubscribeRequestPacket(SubscribeRequest request) {
        this.request = request;
    }

    public SubscribeRequest getRequest() {
        return request;
    }

    public String toJsonString() {
        JsonParcel parcel = new JsonParcel();
        request.writeToJsonParcel(parcel);
        return parcel.toJsonString();
    }

    /** Reads the service's answer to this request. */
    public JsonParcelable parseResponse(String json) throws JSONException {
        return SubscribeResponse.CREATER.create(new JsonParcel(json));
    }
}
