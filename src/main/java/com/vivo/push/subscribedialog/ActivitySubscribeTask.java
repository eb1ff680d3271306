/*
 * Background job for the Activity entry point: runs the precondition checks, then either reports
 * the failure code or sends a subscribe request.
 */
package com.vivo.push.subscribedialog;

import android.app.Activity;
import android.os.SystemClock;

import com.vivo.push.listener.IPushSubscribeDialogCallback;
import com.vivo.push.util.DeviceUtils;
import com.vivo.push.util.Logger2;

import java.util.List;

final class ActivitySubscribeTask implements Runnable {
	final SubscribeDialogManager manager;
	final Activity activity;
	final IPushSubscribeDialogCallback callback;
	final List channelIds;

	public ActivitySubscribeTask(SubscribeDialogManager manager, Activity activity, IPushSubscribeDialogCallback callback, List channelIds) {
		this.manager = manager;
		this.activity = activity;
		this.callback = callback;
		this.channelIds = channelIds;
	}

	@Override
	public final void run() {
		int resultCode = SubscribeDialogManager.checkPreconditions(manager, activity, false);
		if (resultCode != 0) {
			this.callback.onDialogResult(resultCode, null, null);
		} else {
			// Uses the show-frequency window (isPreCheck false); the request carries display mode
			// 2 and the activity's own task id, read on this worker thread.
			Logger2.logInfo("SubscribeDialogManager", "taskId=" + activity.getTaskId());
			// 发送校验请求
			SubscribeRequest  subscribeRequest = new SubscribeRequest(SystemClock.elapsedRealtime(), DeviceUtils.getClientCode(),
					2, channelIds, activity.getTaskId());
			SubscribeDialogManager.sendRequest(manager, subscribeRequest, callback);
		}
	}
}
