// Stand-in for vivo push's com.vivo.push.restructure.request.RequestCallback (vivo push SDK, not served).
package com.vivo.push.restructure.request;

import com.vivo.push.restructure.request.json.JsonParcelable;

public interface RequestCallback {
    void onResponse(JsonParcelable response);

    void onError(int errorCode);
}
