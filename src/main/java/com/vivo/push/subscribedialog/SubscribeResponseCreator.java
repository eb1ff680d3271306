/*
 * Builds a SubscribeResponse for the CREATER field, reading from the parcel's current position.
 */
package com.vivo.push.subscribedialog;

import com.vivo.push.restructure.request.json.JsonParcel;
import com.vivo.push.restructure.request.json.JsonParcelable;
import com.vivo.push.util.Logger2;

final class SubscribeResponseCreator implements JsonParcelable.Creator {
    @Override
    public final JsonParcelable create(JsonParcel json) {
        return parseSubscribeResponse(json);
    }

    /**
     * Any exception while parsing is logged under code 8101 and null is returned instead.
     */
    private static SubscribeResponse parseSubscribeResponse(JsonParcel json) {
        try {
            return new SubscribeResponse(json);
        } catch (Exception e) {
            Logger2.logError(8101, e.getMessage());
        }
        return null;
    }

    public SubscribeResponseCreator() {
    }
}
