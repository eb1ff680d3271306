// Stand-in for vivo push's com.vivo.push.restructure.request.json.JsonItem (vivo push SDK, not served): an item that
// writes itself as one JSON string.
package com.vivo.push.restructure.request.json;

public interface JsonItem {
    interface Creator<T> {
        T create(String json);
    }

    String toJson();
}
