/*
 * Background job for the Context entry point: checks preconditions, then either reports the
 * failure code or sends a subscribe request.
 */
package com.vivo.push.subscribedialog;

import android.content.Context;
import android.os.SystemClock;

import com.vivo.push.listener.IPushSubscribeDialogCallback;
import com.vivo.push.util.DeviceUtils;

import java.util.List;

final class ContextSubscribeTask implements Runnable {
	final SubscribeDialogManager manager;
	final Context context;
	final IPushSubscribeDialogCallback callback;
	final List channelIds;

	public ContextSubscribeTask(SubscribeDialogManager manager, Context context, IPushSubscribeDialogCallback callback, List channelIds) {
		this.manager = manager;
		this.context = context;
		this.callback = callback;
		this.channelIds = channelIds;
	}

	@Override
	public final void run() {
		// The Context path alone counts against the pre-check frequency window (true).
		int resultCode = SubscribeDialogManager.checkPreconditions(manager, context, true);
		if (resultCode != 0) {
			callback.onDialogResult(resultCode, null, null);
		} else {
			// 发送校验请求
			SubscribeRequest  subscribeRequest = new SubscribeRequest(SystemClock.elapsedRealtime(), DeviceUtils.getClientCode(),
					1, channelIds, 0);
			// No task is known here, so the request carries display mode 1 and task id 0.
			SubscribeDialogManager.sendRequest(manager, subscribeRequest, callback);
		}
	}
}
