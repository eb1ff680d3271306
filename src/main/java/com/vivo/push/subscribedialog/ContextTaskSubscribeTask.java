/*
 * Background job for the caller-supplied task id entry point: checks preconditions, then either
 * reports the failure code or sends a subscribe request.
 */
package com.vivo.push.subscribedialog;

import android.content.Context;
import android.os.SystemClock;

import com.vivo.push.listener.IPushSubscribeDialogCallback;
import com.vivo.push.util.DeviceUtils;

import java.util.List;

final class ContextTaskSubscribeTask implements Runnable {
	final SubscribeDialogManager manager;
	final Context context;
	final IPushSubscribeDialogCallback callback;
	final List channelIds;
	final int taskId;

	public ContextTaskSubscribeTask(SubscribeDialogManager manager, Context context, IPushSubscribeDialogCallback callback, List channelIds, int taskId) {
		this.manager = manager;
		this.context = context;
		this.callback = callback;
		this.channelIds = channelIds;
		this.taskId = taskId;
	}

	@Override
	public final void run() {
		// Shares the show-frequency window with the Activity path, so an accepted call through
		// either one blocks both for the interval.
		int resultCode = SubscribeDialogManager.checkPreconditions(manager, context, false);
		if (resultCode != 0) {
			callback.onDialogResult(resultCode, null, null);
		} else {
			// 发送校验请求
			SubscribeRequest  subscribeRequest = new SubscribeRequest(SystemClock.elapsedRealtime(), DeviceUtils.getClientCode(),
					3, channelIds, taskId);
			// The request uses display mode 3 with the task id that subscribeWithTaskId has
			// already checked is positive.
			SubscribeDialogManager.sendRequest(manager, subscribeRequest, callback);
		}
	}
}
