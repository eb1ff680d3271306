package com.alvatix.meimiaomiao.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order with Alipay: alipay(orderInfo) hands the signed order string from the shop's
 * server to the Alipay SDK off the main thread; a paid order (resultStatus 9000) calls
 * PaySuccessResult.successResult on the main thread, any other answer is told to the user.
 */
public class AlipayUtils {

    public interface PaySuccessResult {
        void successResult();
    }

    private final Activity activity;
    private final PaySuccessResult result;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AlipayUtils(Activity activity, PaySuccessResult result) {
        this.activity = activity;
        this.result = result;
    }

    public void alipay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            Toast.makeText(activity, "支付信息有误", Toast.LENGTH_SHORT).show();
            return;
        }
        // payV2 blocks until the user is done, so it runs off the main thread. true asks the SDK
        // to show its loading view.
        new Thread(() -> {
            Map<String, String> answer = new PayTask(activity).payV2(orderInfo, true);
            // A null answer counts as a failure.
            String status = answer == null ? null : answer.get("resultStatus");
            // The result is handled on the main thread, for the toast and the callback.
            handler.post(() -> onResult(status));
        }).start();
    }

    private void onResult(String status) {
        // An answer that arrives after the screen has closed is dropped, and then the success
        // callback is not called either.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if ("9000".equals(status)) {
            if (result != null) {
                result.successResult();
            }
        } else if ("8000".equals(status)) {
            Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
        } else if ("6001".equals(status)) {
            Toast.makeText(activity, "支付已取消", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}
