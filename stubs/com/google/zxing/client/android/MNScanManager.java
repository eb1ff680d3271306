// Stand-in for MNZXingCode (com.google.zxing.client.android, not served by any registry): starts the
// scan screen (CaptureActivity) and hands its outcome to the caller's MNScanCallback: result code 0
// with the decoded text in INTENT_KEY_RESULT_SUCCESS, 1 with a message in INTENT_KEY_RESULT_ERROR, or
// 2 when the user backs out.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.other.MNScanCallback;

public final class MNScanManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCLE = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    static final String EXTRA_FROM_MANAGER = "mn_scan_from_manager";

    /** The callback of the scan now on screen; one scan at a time. */
    private static MNScanCallback pending;

    private MNScanManager() {
    }

    public static void startScan(Activity activity, MNScanCallback callback) {
        if (activity == null) return;
        pending = callback;
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra(EXTRA_FROM_MANAGER, true);
        activity.startActivity(intent);
    }

    /** Called by CaptureActivity when a scan started here ends. */
    static void deliver(int resultCode, Intent data) {
        MNScanCallback callback = pending;
        pending = null;
        if (callback != null) callback.onScanResult(resultCode, data);
    }
}
