/*
 * Pairs a channel id with its display status and moves both through a JsonParcel as two
 * consecutive slots, string then int.
 */
package com.vivo.push.subscribedialog;

import com.vivo.push.restructure.request.json.JsonParcel;
import com.vivo.push.restructure.request.json.JsonParcelable;

import org.json.JSONException;

/**
 * 渠道展示信息
 */
public class ChannelDisplay implements JsonParcelable {
    /**
     * 已弹窗
     */
    public static final int DISPLAYED = 0;
    /**
     * 未弹窗，通知渠道已创建
     */
    public static final int NOT_DISPLAYED_CHANNEL_CREATED = 1;
    /**
     * 渠道id
     */
    private String mChannelId;
    /**
     * 展示状态
     */
    private int mDisplayStatus;

    /**
     * Factory used by SubscribeResponse to read each entry; it yields null instead of throwing
     * when parsing fails.
     */
    public static final JsonParcelable.Creator<ChannelDisplay> CREATER = new ChannelDisplayCreator();

    public ChannelDisplay() {
    }

    public ChannelDisplay(String channelId, int displayStatus) {
        this.mChannelId = channelId;
        this.mDisplayStatus = displayStatus;
    }

    /**
     * Reads in the order writeToJsonParcel writes: id, then status. A missing or null id slot
     * becomes null, and a missing status defaults to 0, which equals DISPLAYED.
     */
    public ChannelDisplay(JsonParcel jsonParcel) throws JSONException {
        this.mChannelId = jsonParcel.readString();
        this.mDisplayStatus = jsonParcel.readInt();
    }

    /**
     * 获取渠道id
     */
    public String getChannelId() {
        return mChannelId;
    }

    /**
     * 获取渠道展示状态
     */
    public int getDisplayStatus() {
        return mDisplayStatus;
    }

    /**
     * 设置渠道id
     */
    public void setChannelId(String channelId) {
        this.mChannelId = channelId;
    }

    /**
     * 设置展示状态
     */
    public void setDisplayStatus(int displayStatus) {
        this.mDisplayStatus = displayStatus;
    }

    @Override
    public String toString() {
        return "ChannelDisplay{" +
                "mChannelId='" + mChannelId + '\'' +
                ", mDisplayStatus=" + mDisplayStatus +
                '}';
    }

    /**
     * Changing the order or number of slots here breaks the parsing constructor and every reader
     * after it in the same parcel.
     */
    @Override
    public void writeToJsonParcel(JsonParcel jsonParcel) {
        jsonParcel.writeString(mChannelId);
        jsonParcel.writeInt(mDisplayStatus);
    }
}
