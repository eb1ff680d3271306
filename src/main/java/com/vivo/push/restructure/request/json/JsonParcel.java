/*
 * Serializes values into a flat JSON array by appending, and reads them back in order through a
 * cursor that moves one slot per value. No names or types are stored, so a type's write calls and
 * its read calls must follow the same sequence. Reads past the end return null, 0 or false rather
 * than throwing, so fields missing at the end of the data get default values.
 */
package com.vivo.push.restructure.request.json;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonParcel {
    private JSONArray array;
    private int position = 0;
    /**
     * Slot count set by the parsing constructor; reads stop at this bound.
     */
    private int length;

    public JsonParcel() {
        this.array = new JSONArray();
    }

    public JsonParcel(String json) throws JSONException {
        this.array = new JSONArray(json);
        this.position = 0;
        this.length = this.array.length();
    }

    public final String toJsonString() {
        return (this.array != null) ? this.array.toString() : "";
    }

    /**
     * 写入字符串
     *
     * @param value 字符串数值
     */
    public final void writeString(String value) {
        this.array.put(value);
    }

    /**
     * 读取字符串
     *
     * @return 字符串数值
     * @throws JSONException 错误异常
     */
    public final String readString() throws JSONException {
        // A JSON null slot is consumed and returned as null, the same result as reading past the
        // end.
        if (this.position < this.length) {
            if (this.array.isNull(this.position)) {
                this.position++;
                return null;
            }
            return this.array.getString(this.position++);
        }
        return null;
    }

    /**
     * 写入整型
     *
     * @param value 值
     */
    public final void writeInt(int value) {
        this.array.put(value);
    }

    /**
     * 读取整型
     *
     * @return 整型值
     * @throws JSONException JSON异常
     */
    public final int readInt() throws JSONException {
        if (this.position < this.length) {
            // The cursor moves before getInt runs, so a slot that can't be converted is still
            // skipped even though JSONException is thrown.
            return this.array.getInt(this.position++);
        }
        return 0;
    }

    /**
     * 写入Long
     *
     * @param value 值
     */
    public final void writeLong(long value) {
        this.array.put(value);
    }

    /**
     * 读取Long
     *
     * @return Long
     * @throws JSONException JSON异常
     */
    public final long readLong() throws JSONException {
        if (this.position < this.length) {
            return this.array.getLong(this.position++);
        }
        return 0;
    }

    /**
     * 写入boolean
     *
     * @param value 值
     */
    public final void writeBoolean(boolean value) {
        this.array.put(value);
    }

    /**
     * 读取boolean
     *
     * @return boolean
     * @throws JSONException JSON异常
     */
    public final boolean readBoolean() throws JSONException {
        if (this.position < this.length) {
            return this.array.getBoolean(this.position++);
        }
        return false;
    }

    /**
     * 写入列表
     */
    public final <T extends JsonItem> void writeList(List<T> list) {
        // Writes the count, then one slot per item; a null list becomes a single JSON null slot.
        // Example: two items give [2, first, second].
        if (list != null) {
            this.array.put(list.size());
            for (JsonItem jsonItem : list) {
                this.array.put(jsonItem.toJson());
            }
            return;
        }
        this.array.put((Object) null);
    }

    /**
     * 读取List
     *
     * @param creator 元素构造器
     * @param list 目标列表
     * @throws JSONException JSON异常
     */
    public final <T extends JsonItem> void readList(JsonItem.Creator<T> creator, List<T> list) throws JSONException {
        // A null marker or the end of data consumes one slot and leaves the target list unchanged.
        if (this.position >= this.length || this.array.isNull(this.position)) {
            this.position++;
            return;
        }
        int count = this.array.getInt(this.position++);
        for (int i = 0; i < count; i++) {
            // Entries beyond the end of the array are added as null instead of failing.
            list.add(this.position < this.length ? creator.create(this.array.getString(this.position++)) : null);
        }
    }
}
