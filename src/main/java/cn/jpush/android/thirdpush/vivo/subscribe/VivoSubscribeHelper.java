/*
 * Shows a vendor push dialog for channel subscription and reports the outcome as Bundles through
 * JThirdPlatFormInterface.doAction under the "action_subscribe_channels_result" action. showDialog
 * asks PushClient to show the dialog. A vendor failure or a thrown error is reported at once as a
 * "SHOW" phase bundle, while a success only stores a DialogSnapshot in the shared static
 * pendingSnapshot. handleSubscribeResult later takes and clears that snapshot under the class lock
 * and sends the "RESULT" bundle from buildResultBundle, so a successful showDialog must come first
 * for the result to carry requested ids and display statuses.
 */
package cn.jpush.android.thirdpush.vivo.subscribe;

import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.JThirdPlatFormInterface;
import cn.jpush.android.helper.Logger;

import com.vivo.push.PushClient;
import com.vivo.push.listener.IPushSubscribeDialogCallback;
import com.vivo.push.subscribedialog.ChannelDisplay;
import com.vivo.push.subscribedialog.ChannelOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VivoSubscribeHelper {

    /**
     * Holds the snapshot from the latest successful show until handleSubscribeResult consumes it.
     * A second successful show before any result replaces the earlier snapshot.
     */
    private static DialogSnapshot pendingSnapshot;

    /**
     * Does no locking itself; the caller in showDialog wraps it in the class lock so it pairs with
     * the take-and-clear in handleSubscribeResult. Returns its argument unchanged.
     */
    public static DialogSnapshot setPendingSnapshot(DialogSnapshot snapshot) {
        pendingSnapshot = snapshot;
        return snapshot;
    }

    /**
     * Lists every requested id with result UNKNOWN, both as a string list and as a JSON string;
     * for example ["a","b"] gives
     * [{"channelId":"a","result":"UNKNOWN"},{"channelId":"b","result":"UNKNOWN"}].
     */
    private static Bundle buildShowBundle(ArrayList<String> channelIds) {
        Bundle paramsBundle = createPhaseBundle("SHOW");
        paramsBundle.putStringArrayList("requestedChannelIds", new ArrayList<String>(channelIds));
        JSONArray channelsJson = new JSONArray();
        for (String channelId : channelIds) {
            // An entry whose JSON building throws is silently left out, and the remaining ids are
            // still added.
            try {
                channelsJson.put(new JSONObject()
                        .put("channelId", channelId)
                        .put("result", "UNKNOWN"));
            } catch (JSONException ignored) {
            }
        }
        paramsBundle.putString("channels", channelsJson.toString());
        return paramsBundle;
    }

    /**
     * Public entry to the SHOW bundle, used by the dialog callback.
     */
    public static Bundle createShowBundle(ArrayList<String> channelIds) {
        return buildShowBundle(channelIds);
    }

    /**
     * Public entry to dispatchResult, used by the dialog callback.
     */
    public static void sendResult(Bundle paramsBundle, Context context) {
        dispatchResult(paramsBundle, context);
    }

    /**
     * Reads "channel_ids" and "activity_task_id" from paramsBundle; with a null bundle the vendor
     * receives null ids and task id 0.
     */
    public static void showDialog(Context context, Bundle paramsBundle) {
        final Context appContext = context.getApplicationContext();
        // 确保回调路径与异常路径之间最多只发送一次结果。
        ArrayList<String> extraChannelIds = paramsBundle == null
                ? null
                : paramsBundle.getStringArrayList("channel_ids");
        // A copy that defaults to an empty list, so failure bundles and the snapshot get a list
        // even when no ids were supplied.
        final ArrayList<String> requestedChannelIds = extraChannelIds == null
                ? new ArrayList<String>()
                : new ArrayList<>(extraChannelIds);
        // Shared by the callback and the catch block; whichever sets it first is the only one that
        // reports.
        final AtomicBoolean done = new AtomicBoolean();

        try {
            PushClient pushClient = PushClient.getInstance(appContext);
            // Bundle.getInt returns 0 when the key is absent.
            int activityTaskId = paramsBundle == null
                    ? 0
                    : paramsBundle.getInt("activity_task_id");
            // The vendor gets the original, possibly null, list rather than the defaulted copy.
            pushClient.showSubscribeDialog(appContext, extraChannelIds, activityTaskId,
                    new IPushSubscribeDialogCallback() {
                        @Override
                        public void onDialogResult(int resultCode, String message, List dialogResults) {
                            // A repeated callback, or one arriving after the catch block already
                            // reported, is dropped.
                            if (!done.compareAndSet(false, true)) {
                                return;
                            }

                            // Only code 0 counts as shown; every other code is reported as a
                            // failure right away.
                            if (resultCode == 0) {
                                // 成功时只保存快照，最终结果由 handleSubscribeResult 发送。
                                synchronized (VivoSubscribeHelper.class) {
                                    VivoSubscribeHelper.setPendingSnapshot(new DialogSnapshot(requestedChannelIds, dialogResults));
                                }
                                Logger.d("VivoSubscribeHelper", "showSubscribeDialog success, waiting for onSubscribeDialogResult");
                                return;
                            }

                            // Reuses the SHOW layout with every channel UNKNOWN and adds the raw
                            // vendor code and message.
                            Bundle failureBundle = createShowBundle(requestedChannelIds);
                            failureBundle.putInt("vendorCode", resultCode);
                            failureBundle.putString("vendorMessage", message);
                            // 以下厂商错误码记为 3，其余记为 2。
                            int errorCode = resultCode == 101
                                    || resultCode == 1004
                                    || resultCode == 1005
                                    || resultCode == 8108
                                    || resultCode == 8109
                                    ? 3
                                    : 2;
                            // For example, vendor code 1004 gives errorCode 3, while code 7 gives
                            // 2.
                            failureBundle.putInt("errorCode", errorCode);
                            failureBundle.putString("reason", "VENDOR_ERROR");
                            // No snapshot is stored on this path, so a later handleSubscribeResult
                            // would see only an earlier pending snapshot or none.
                            VivoSubscribeHelper.sendResult(failureBundle, appContext);
                        }
                    });
        } catch (Throwable throwable) {
            // If the callback already reported, this throwable is neither logged nor sent.
            if (!done.compareAndSet(false, true)) {
                return;
            }

            Bundle failureBundle = buildShowBundle(requestedChannelIds);
            // LinkageError covers NoClassDefFoundError, so missing vendor classes give errorCode 3
            // with SDK_NOT_SUPPORTED; any other throwable gives 2 with SDK_EXCEPTION.
            boolean sdkUnavailable = throwable instanceof LinkageError;
            failureBundle.putInt("errorCode", sdkUnavailable ? 3 : 2);
            failureBundle.putString(
                    "reason",
                    sdkUnavailable
                            ? "SDK_NOT_SUPPORTED"
                            : "SDK_EXCEPTION");
            Logger.ww("VivoSubscribeHelper", "showSubscribeDialog failed", throwable);
            dispatchResult(failureBundle, appContext);
        }
    }

    /**
     * Failure and result bundles from both phases leave through this single action.
     */
    private static void dispatchResult(Bundle paramsBundle, Context context) {
        JThirdPlatFormInterface.doAction(context,
                "action_subscribe_channels_result", paramsBundle);
    }

    /**
     * Reading and nulling the snapshot in one locked block means each snapshot feeds at most one
     * result; with none pending, the result has no requestedChannelIds and no displayStatus.
     */
    public static void handleSubscribeResult(Context context, int operateResult,
                                             List<ChannelOperation> channelOperations) {
        DialogSnapshot snapshot;
        synchronized (VivoSubscribeHelper.class) {
            snapshot = pendingSnapshot;
            pendingSnapshot = null;
        }
        dispatchResult(buildResultBundle(operateResult, channelOperations, snapshot), context);
    }

    /**
     * Maps each vendor operation to SUCCESS, REJECTED or UNKNOWN, adds requested ids that got no
     * operation as UNKNOWN, and derives errorCode and reason from the tallies.
     */
    public static Bundle buildResultBundle(int operateResult, List<ChannelOperation> channelOperations,
                                           DialogSnapshot snapshot) {
        Bundle paramsBundle = createPhaseBundle("RESULT");
        if (snapshot != null) {
            paramsBundle.putStringArrayList("requestedChannelIds",
                    new ArrayList<>(snapshot.requestedChannelIds));
        }
        paramsBundle.putInt("operateResult", operateResult);

        // Keeps the raw vendor data beside the mapped channels: operateResult and the operations
        // list.
        Bundle vendorExtra = new Bundle();
        vendorExtra.putInt("operateResult", operateResult);
        JSONArray channelsJson = new JSONArray();

        JSONArray rawJson = new JSONArray();
        // A first pass counts operations per channel id so that ids appearing more than once can
        // be treated as ambiguous below; a null id is counted under the null key.
        Map<String, Integer> channelOperationCount = new HashMap<>();
        if (channelOperations != null) {
            for (ChannelOperation channelOperation : channelOperations) {
                if (channelOperation == null) {
                    continue;
                }
                String channelId = channelOperation.getChannelId();
                Integer count = channelOperationCount.get(channelId);
                channelOperationCount.put(channelId, count == null ? 1 : count + 1);
            }
        }

        int errorCode = -1;
        String reason = null;
        // Only operateResult 1 or 2 means the dialog was shown; any other value ends as
        // DIALOG_NOT_AUTHORIZED.
        boolean dialogShown = operateResult == 1 || operateResult == 2;
        int successCount = 0;
        boolean unknown = false;
        boolean rejected = false;
        // Records ids that already have an entry, so the snapshot pass adds only the missing ones.
        Set<String> seenChannelIds = new HashSet<>();
        try {
            if (channelOperations != null) {
                for (ChannelOperation channelOperation : channelOperations) {
                    JSONObject opJson = new JSONObject();
                    String appResult;
                    if (channelOperation == null) {
                        // A null operation keeps its position as JSON null in the raw list and
                        // yields a channel entry carrying only result UNKNOWN.
                        rawJson.put(JSONObject.NULL);
                        appResult = "UNKNOWN";
                    } else {
                        String channelId = channelOperation.getChannelId();
                        int op = channelOperation.getOperation();
                        seenChannelIds.add(channelId);
                        opJson.put("channelId", channelId == null ? JSONObject.NULL : channelId);
                        putDisplayStatus(opJson, channelId, snapshot);
                        opJson.put("operation", op);
                        rawJson.put(new JSONObject()
                                .put("channelId", channelId == null ? JSONObject.NULL : channelId)
                                .put("operation", op));

                        // The count must be exactly 1; for example two operations for "a" make
                        // both entries UNKNOWN, as do a null or empty id.
                        boolean mapped = dialogShown && channelId != null && !channelId.isEmpty()
                                && channelOperationCount.get(channelId) == 1;
                        if (!mapped) {
                            appResult = "UNKNOWN";
                        } else if (op == ChannelOperation.OPERATION_USER_ALLOW) {
                            // An allow under operateResult 2 contradicts the overall result, so it
                            // becomes UNKNOWN and sets rejected, which later selects
                            // CONFLICTING_RESULT.
                            if (operateResult == 1) {
                                appResult = "SUCCESS";
                            } else {
                                appResult = "UNKNOWN";
                                rejected = true;
                            }
                        } else if (op == ChannelOperation.OPERATION_USER_REJECT || op == ChannelOperation.OPERATION_REJECT_THRESHOLD) {
                            // Either reject operation maps to REJECTED whether operateResult is 1
                            // or 2.
                            appResult = "REJECTED";
                        } else {
                            appResult = "UNKNOWN";
                        }
                    }

                    opJson.put("result", appResult);
                    // SUCCESS entries get enabled true and REJECTED entries get enabled false;
                    // UNKNOWN entries get no enabled key but mark the result as incomplete.
                    if ("SUCCESS".equals(appResult)) {
                        successCount++;
                        opJson.put("enabled", true);
                    } else if ("REJECTED".equals(appResult)) {
                        opJson.put("enabled", false);
                    } else if ("UNKNOWN".equals(appResult)) {
                        unknown = true;
                    }
                    channelsJson.put(opJson);
                }
            }

            if (snapshot != null) {
                // HashSet.add returns false for ids already seen, so each missing requested id is
                // appended once, as UNKNOWN.
                for (String requestedChannelId : snapshot.requestedChannelIds) {
                    if (seenChannelIds.add(requestedChannelId)) {
                        JSONObject channelJson = new JSONObject()
                                .put("channelId", requestedChannelId == null ? JSONObject.NULL : requestedChannelId)
                                .put("result", "UNKNOWN");
                        putDisplayStatus(channelJson, requestedChannelId, snapshot);
                        channelsJson.put(channelJson);
                        unknown = true;
                    }
                }
            }
        } catch (Throwable throwable) {
            // 处理结果出错时清空频道列表并标记为无效结果。
            channelsJson = new JSONArray();
            // Setting errorCode here skips the derivation below; rawJson is not cleared and keeps
            // whatever was added before the throw.
            reason = "INVALID_RESULT";
            errorCode = 2;
        }

        paramsBundle.putString("channels", channelsJson.toString());
        vendorExtra.putString("operations", rawJson.toString());
        paramsBundle.putBundle("vendorExtra", vendorExtra);

        if (errorCode == -1) {
            if (!dialogShown) {
                errorCode = 2;
                reason = "DIALOG_NOT_AUTHORIZED";
            } else {
                // The denominator counts every channel entry, including UNKNOWN and REJECTED ones;
                // with 3 entries, 2 successes give errorCode 1, 3 give 0, and 0 give 2.
                boolean partial = successCount != 0 && successCount != channelsJson.length();
                errorCode = successCount == 0
                        ? 2
                        : (partial ? 1 : 0);
                // Rejected takes precedence, then unknown or empty, then success; for example one
                // SUCCESS plus one REJECTED entry gives errorCode 1 with CHANNELS_NOT_AUTHORIZED.
                reason = rejected
                        ? "CONFLICTING_RESULT"
                        : (unknown || channelsJson.length() == 0
                        ? "INCOMPLETE_RESULT"
                        : (errorCode == 0 ? "ALL_CHANNELS_AUTHORIZED"
                        : "CHANNELS_NOT_AUTHORIZED"));
            }
        }
        paramsBundle.putInt("errorCode", errorCode);
        paramsBundle.putString("reason", reason);
        return paramsBundle;
    }

    /**
     * Adds displayStatus only when the snapshot holds that id; HashMap accepts a null key, so a
     * null id is looked up as well.
     */
    private static void putDisplayStatus(JSONObject channelJson, String channelId,
                                         DialogSnapshot snapshot) throws JSONException {
        if (snapshot != null && snapshot.displayStatuses.containsKey(channelId)) {
            channelJson.put("displayStatus", snapshot.displayStatuses.get(channelId));
        }
    }

    /**
     * Captures the requested ids and each channel's display status from a successful show, for use
     * when the later result arrives.
     */
    public static final class DialogSnapshot {
        final ArrayList<String> requestedChannelIds;
        final Map<String, Integer> displayStatuses = new HashMap<>();

        public DialogSnapshot(ArrayList<String> requestedChannelIds, List dialogResults) {
            // Copies the list so later changes to the caller's list do not reach the snapshot.
            this.requestedChannelIds = new ArrayList<>(requestedChannelIds);
            if (dialogResults != null) {
                // Null entries are skipped, and a later entry with the same channel id overwrites
                // the earlier status.
                for (ChannelDisplay channelDisplay : (List<ChannelDisplay>) dialogResults) {
                    if (channelDisplay == null) {
                        continue;
                    }
                    displayStatuses.put(channelDisplay.getChannelId(), channelDisplay.getDisplayStatus());
                }
            }
        }
    }

    /**
     * Gives both phases the same header: jg_platform set to 5 and the phase name.
     */
    private static Bundle createPhaseBundle(String phase) {
        Bundle paramsBundle = new Bundle();
        paramsBundle.putInt("jg_platform", 5);
        paramsBundle.putString("phase", phase);
        return paramsBundle;
    }
}
