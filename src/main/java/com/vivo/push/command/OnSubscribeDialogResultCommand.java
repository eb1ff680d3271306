/*
 * Carries the integer result of a subscribe dialog and a list of per-channel operations through a
 * bundle. onSend always writes the result, and when the list is not empty it also writes a JSON
 * array string of objects holding channelId and operation. onReceive rebuilds the list from that
 * string.
 */
package com.vivo.push.command;

import com.vivo.push.BundleWrapper;
import com.vivo.push.subscribedialog.ChannelOperation;
import com.vivo.push.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnSubscribeDialogResultCommand extends BaseCommand {
    private int dialogResult;
    private List<ChannelOperation> channelOperations;

    public OnSubscribeDialogResultCommand() {
        super(2027);
    }

    @Override
    public final void onSend(BundleWrapper bundle) {
        super.onSend(bundle);
        bundle.put("subscribe_dialog_result", dialogResult);
        // A null or empty list writes no "subscribe_channel_statuses" key, so a fresh receiver
        // leaves channelOperations null.
        if (channelOperations != null && !channelOperations.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (ChannelOperation channelOperation : channelOperations) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("channelId", channelOperation.getChannelId());
                    jsonObject.put("operation", channelOperation.getOperation());
                    jsonArray.put(jsonObject);
                } catch (JSONException jsonException) {
                    LogUtil.error("OnSubscribeDialogResultCommand", "onSend error", jsonException);
                }
            }
            bundle.put("subscribe_channel_statuses", jsonArray.toString());
        }
    }

    @Override
    public final void onReceive(BundleWrapper bundle) {
        super.onReceive(bundle);
        // -1 marks a bundle that has no dialog result.
        dialogResult = bundle.getInt("subscribe_dialog_result", -1);
        String channelStatuses = bundle.getString("subscribe_channel_statuses");
        if (channelStatuses != null && !channelStatuses.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(channelStatuses);
                // The list is assigned before the loop, so if parsing fails part-way the entries
                // read so far are kept.
                channelOperations = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Missing fields fall back to optString's empty string and optInt's 0. For
                    // example, [{"channelId":"a","operation":1}] yields one ChannelOperation("a",
                    // 1).
                    channelOperations.add(new ChannelOperation(jsonObject.optString("channelId"), jsonObject.optInt("operation")));
                }
            } catch (Exception exception) {
                LogUtil.error("OnSubscribeDialogResultCommand", "onReceive error", exception);
            }
        }
    }

    public final int getDialogResult() {
        return dialogResult;
    }

    public final List<ChannelOperation> getChannelOperations() {
        return channelOperations;
    }
}
