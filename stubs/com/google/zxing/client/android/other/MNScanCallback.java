// Stand-in for MNZXingCode (com.google.zxing.client.android, not served by any registry): told how a
// scan started by MNScanManager.startScan ended (MNScanManager.RESULT_SUCCESS / RESULT_FAIL /
// RESULT_CANCLE, with the text or the error in data).
package com.google.zxing.client.android.other;

import android.content.Intent;

public interface MNScanCallback {
    void onScanResult(int resultCode, Intent data);
}
