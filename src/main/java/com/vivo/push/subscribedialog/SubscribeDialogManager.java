/*
 * Entry point for asking the push service to show a subscribe dialog for a list of notification
 * channels. Each public subscribe method validates its arguments on the caller's thread, reporting
 * errors through the callback, then hands a task to the shared thread pool; the task calls
 * checkPreconditions and, if it returns 0, sendRequest, whose response reaches the caller through
 * SubscribeRequestCallback. The single instance holds two timestamps that rate-limit the pre-check
 * and the show paths separately.
 */
package com.vivo.push.subscribedialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.vivo.push.listener.IPushSubscribeDialogCallback;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.restructure.request.RequestManager;
import com.vivo.push.restructure.request.RequestTask;
import com.vivo.push.util.Logger2;
import com.vivo.push.util.ThreadPool;

import java.util.List;

public final class SubscribeDialogManager {

    /**
     * 默认校验时间间隔，单位：毫秒
     */
    private static final int DEFAULT_CHECK_INTERVAL_MS = 5 * 1000;

    /**
     * 用于累积上次调用时间
     */
    private long lastShowCheckTime = 0L;
    /**
     * Last accepted time for the Context path; the show paths use lastShowCheckTime. Both hold
     * elapsedRealtime values and change only when a check is accepted.
     */
    private long lastPreCheckTime = 0L;
    /**
     * 获取实例
     *
     * @return SubscribeDialogManager 实例
     */
    public static SubscribeDialogManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 通过Activity请求订阅弹窗
     */
    public final void subscribeWithActivity(final Activity activity, final List<String> channelIds, final IPushSubscribeDialogCallback callback) {
        // Without a callback there is nowhere to report a result, so the call is silently dropped.
        if (callback == null) {
            return;
        }
        if (activity == null) {
            callback.onDialogResult(8114, null, null);
            return;
        }
        if (channelIds == null || channelIds.isEmpty()) {
            callback.onDialogResult(8112, null, null);
            return;
        }

        // Precondition and frequency checks run later on a pool thread, so their result codes are
        // delivered from there.
        ThreadPool.getExecutor()
                .execute(new ActivitySubscribeTask(this, activity, callback, channelIds));
    }

    /**
     * 通过Context请求订阅弹窗
     */
    public final void subscribeWithContext(final Context context, final List<String> channelIds, final IPushSubscribeDialogCallback callback) {
        if (callback == null) {
            return;
        }
        if (context == null) {
            callback.onDialogResult(8113, null, null);
            return;
        }
        if (channelIds == null || channelIds.isEmpty()) {
            callback.onDialogResult(8112, null, null);
            return;
        }

        ThreadPool.getExecutor()
                .execute(new ContextSubscribeTask(this, context, callback, channelIds));
    }

    /**
     * 通过指定任务id请求订阅弹窗
     */
    public final void subscribeWithTaskId(final Context context, final List<String> channelIds, final int taskId, final IPushSubscribeDialogCallback callback) {
        if (callback == null) {
            return;
        }
        if (channelIds == null || channelIds.isEmpty()) {
            callback.onDialogResult(8112, null, null);
            return;
        }
        // Zero and negative task ids are rejected with 8115 before any work is queued.
        if (taskId <= 0) {
            callback.onDialogResult(8115, null, null);
            return;
        }
        ThreadPool.getExecutor()
                .execute(new ContextTaskSubscribeTask(this, context, callback, channelIds, taskId));
    }

    /**
     * 获取校验时间间隔
     */
    private static int getCheckFrequencyInterval() {
        // Falls back to 5000 ms if the config lookup throws anything, so the frequency check goes
        // on rather than propagating the error.
        try {
            return PushContext.getInstance().getConfig().getCheckInterval();
        } catch (Throwable t) {
            Logger2.logException("SubscribeDialogManager", "getCheckFrequencyInterval error, use default", t);
            return DEFAULT_CHECK_INTERVAL_MS;
        }
    }

    private SubscribeDialogManager() {
    }

    public static final class InstanceHolder {
        private static final SubscribeDialogManager INSTANCE = new SubscribeDialogManager();

        public static SubscribeDialogManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns 0 when the request may go out, or the first failing code in order: 8108 SDK too old,
     * 8109 feature unsupported, 8110 device not ready, 8111 called too often. The frequency check
     * runs last, so only calls that pass the other checks use up the interval.
     */
    public static int checkPreconditions(SubscribeDialogManager manager, Context context, boolean isPreCheck) {
        // 系统版本需不低于 Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return 8108;
        }
        // 检查功能支持
        if (!PushContext.getInstance().getConfig().isFeatureSupported(2097152)) {
            return 8109;
        }
        // 检查设备状态
        if (!PushContext.getInstance().getDeviceState().isReady(context)) {
            return 8110;
        }
        // 检查调用频率
        if (isPreCheck) {
            if (!checkPreFrequencyValid(manager)) {
                return 8111;
            }
        } else {
            if (!checkShowFrequencyValid(manager)) {
                return 8111;
            }
        }
        return 0;
    }

    /**
     * This method check for how fast the current invoker is.
     * When too frequent, the invoker should be slowed down.
     * @return true, if it's valid to run scheduled; and false if it's needed to slow down.
     */
    private static boolean checkPreFrequencyValid(SubscribeDialogManager manager) {
        long currentTime = SystemClock.elapsedRealtime();
        boolean validTime;
        int checkFrequencyInterval = SubscribeDialogManager.getCheckFrequencyInterval();
        // Calls within the interval are rejected without moving the timestamp, so the window
        // counts from the last accepted call. Example with 5000 ms: accepted at 10000, rejected at
        // 12000, accepted again at 15000.
        if (currentTime - manager.lastPreCheckTime < checkFrequencyInterval) {
            Logger2.logWarn("SubscribeDialogManager", "checkPreFrequencyValid: too frequent, last:" + manager.lastPreCheckTime + " current:" + currentTime + " interval:" + checkFrequencyInterval);
            validTime = false;
        } else {
            manager.lastPreCheckTime = currentTime;
            validTime = true;
        }
        return validTime;
    }

    /**
     * Same as checkPreFrequencyValid, but tracks the last show check time.
     * @return true, if it's valid to run scheduled; and false if it's needed to slow down.
     */
    private static boolean checkShowFrequencyValid(SubscribeDialogManager manager) {
        long currentTime = SystemClock.elapsedRealtime();
        boolean validTime;
        int checkFrequencyInterval = SubscribeDialogManager.getCheckFrequencyInterval();
        // Same rule as the pre-check, but on lastShowCheckTime, which the Activity and task-id
        // paths share.
        if (currentTime - manager.lastShowCheckTime < checkFrequencyInterval) {
            Logger2.logWarn("SubscribeDialogManager", "checkShowFrequencyValid: too frequent, last:" + manager.lastShowCheckTime + " current:" + currentTime + " interval:" + checkFrequencyInterval);
            validTime = false;
        } else {
            manager.lastShowCheckTime = currentTime;
            validTime = true;
        }
        return validTime;
    }

    public static void sendRequest(SubscribeDialogManager manager, SubscribeRequest subscribeRequest, IPushSubscribeDialogCallback callback) {
        SubscribeRequestPacket packet = new SubscribeRequestPacket(subscribeRequest);
        SubscribeRequestCallback subscribeRequestCallback = new SubscribeRequestCallback(manager,callback);
        // The packet wraps the request, the callback adapts responses to the caller's callback,
        // and 4000 is passed along with them to the request manager.
        RequestTask requestTask = new RequestTask<>(packet, subscribeRequestCallback, 4 * 1000L);
        RequestManager.getInstance().submit(requestTask);
    }
}
