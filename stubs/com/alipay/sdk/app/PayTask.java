// Stand-in for Alipay's com.alipay.sdk.app.PayTask (Alipay payment SDK; a payment service that can't be had here).
// payV2 records the order string and answers resultStatus "6001" (the user cancelled), unless a test's own call to
// setNextResultStatus chose another answer ("9000" paid, "4000" failed, "8000" being processed, "6002" network error).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTask {

    private static final List<String> ORDERS = new ArrayList<>();
    private static String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Pays orderInfo (the signed order string from the shop's server); blocks, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Shows no payment page and ignores isShowPayLoading, unlike Alipay's payV2, which waits
        // for the user to pay.
        String status;
        synchronized (PayTask.class) {
            ORDERS.add(orderInfo);
            status = nextResultStatus == null ? "6001" : nextResultStatus;
            nextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }

    /** The order strings paid so far, oldest first. */
    public static synchronized List<String> getOrders() {
        return new ArrayList<>(ORDERS);
    }

    /** The resultStatus of the next payV2 only. */
    public static synchronized void setNextResultStatus(String status) {
        nextResultStatus = status;
    }

    public static synchronized void reset() {
        ORDERS.clear();
        nextResultStatus = null;
    }
}
