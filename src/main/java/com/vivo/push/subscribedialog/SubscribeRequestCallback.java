/*
 * Turns the request manager's result into a single onDialogResult call on the caller's callback,
 * for both success and error.
 */
package com.vivo.push.subscribedialog;

import com.vivo.push.listener.IPushSubscribeDialogCallback;
import com.vivo.push.restructure.request.RequestCallback;
import com.vivo.push.restructure.request.json.JsonParcelable;
import com.vivo.push.util.Logger2;

final class SubscribeRequestCallback implements RequestCallback {

	final SubscribeDialogManager manager;
	final IPushSubscribeDialogCallback callback;

	public SubscribeRequestCallback(SubscribeDialogManager manager, IPushSubscribeDialogCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public final void onResponse(JsonParcelable response) {
		// The response must be a SubscribeResponse or null; any other type fails this cast. A null
		// response is reported as code 10000.
		SubscribeResponse subscribeResponse = ((SubscribeResponse)response);
		if (subscribeResponse == null) {
			callback.onDialogResult(10000, null, null);
		} else {
			Logger2.logInfo("SubscribeDialogManager", "onReceiveAck:" + subscribeResponse.getResultCode() + " displays:" + subscribeResponse.getChannelDisplays() + " message: " + subscribeResponse.getMessage());
			callback.onDialogResult(subscribeResponse.getResultCode(), subscribeResponse.getMessage(), subscribeResponse.getChannelDisplays());
		}
	}

	@Override
	public final void onError(int errorCode) {
		Logger2.logInfo("SubscribeDialogManager", "onError:" + errorCode);
		// Errors from the request manager are forwarded as the result code with no message or
		// channel list.
		callback.onDialogResult(errorCode, null, null);
	}
}
