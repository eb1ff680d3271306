// Stand-in for vivo push's com.vivo.push.subscribedialog.SubscribeRequestCreator (vivo push SDK, not served).
package com.vivo.push.subscribedialog;

import com.vivo.push.restructure.request.json.JsonParcel;
import com.vivo.push.restructure.request.json.JsonParcelable;
import com.vivo.push.util.Logger2;

final class SubscribeRequestCreator implements JsonParcelable.Creator<SubscribeRequest> {
    @Override
    public SubscribeRequest create(JsonParcel json) {
        try {
            return new SubscribeRequest(json);
        } catch (Exception e) {
            Logger2.logError(8101, e.getMessage());
        }
        return null;
    }
}
