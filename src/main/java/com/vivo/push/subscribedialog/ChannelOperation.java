/*
 * Pairs a channel id with an operation code (allow, reject, reject threshold) and carries them
 * through a JsonParcel as a string slot followed by an int slot.
 */
package com.vivo.push.subscribedialog;

import com.vivo.push.restructure.request.json.JsonParcel;
import com.vivo.push.restructure.request.json.JsonParcelable;

import org.json.JSONException;

/**
 * 渠道操作结果
 */
public class ChannelOperation implements JsonParcelable {
    /**
     * 用户允许
     */
    public static final int OPERATION_USER_ALLOW = 1;
    /**
     * 用户拒绝
     */
    public static final int OPERATION_USER_REJECT = 2;
    /**
     * 用户拒绝达到阈值
     */
    public static final int OPERATION_REJECT_THRESHOLD = 3;
    /**
     * 渠道id
     */
    private String mChannelId;
    /**
     * 操作类型
     */
    private int mOperation;

    /**
     * Factory that returns null, after logging, when the parcel can't be read.
     */
    public static final JsonParcelable.Creator<ChannelOperation> CREATER = new ChannelOperationCreator();

    public ChannelOperation() {
    }

    public ChannelOperation(String channelId, int operation) {
        this.mChannelId = channelId;
        this.mOperation = operation;
    }

    /**
     * Reads id then operation, matching writeToJsonParcel. A missing operation slot yields 0,
     * which matches none of the defined operation constants.
     */
    public ChannelOperation(JsonParcel jsonParcel) throws JSONException {
        this.mChannelId = jsonParcel.readString();
        this.mOperation = jsonParcel.readInt();
    }

    /**
     * 获取渠道id
     */
    public String getChannelId() {
        return mChannelId;
    }

    /**
     * 获取操作类型
     */
    public int getOperation() {
        return mOperation;
    }

    /**
     * 设置渠道id
     */
    public void setChannelId(String channelId) {
        this.mChannelId = channelId;
    }

    /**
     * 设置操作类型
     */
    public void setOperation(int operation) {
        this.mOperation = operation;
    }

    @Override
    public String toString() {
        return "ChannelOperation{" +
                "mChannelId='" + mChannelId + '\'' +
                ", mOperation=" + mOperation +
                '}';
    }

    /**
     * The slot order here must stay in step with the parsing constructor; any later values in the
     * same parcel would otherwise be read from the wrong slots.
     */
    @Override
    public void writeToJsonParcel(JsonParcel jsonParcel) {
        jsonParcel.writeString(mChannelId);
        jsonParcel.writeInt(mOperation);
    }
}
