/*
 * Contract for types that write themselves to a JsonParcel and are rebuilt from one by a Creator.
 */
package com.vivo.push.restructure.request.json;

public interface JsonParcelable {
    public interface Creator<T> {
        public abstract T create(JsonParcel parcel);
    }

    /**
     * 序列化数据
     */
    void writeToJsonParcel(JsonParcel jsonParcel);
}
