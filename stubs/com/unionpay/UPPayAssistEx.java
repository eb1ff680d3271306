// Stand-in for UnionPay's com.unionpay.UPPayAssistEx (UnionPay payment SDK, not served): no payment can be made here.
// startPay records the request and answers the calling activity through onActivityResult (request code 10) with
// extra "pay_result" = "cancel", unless a test's own call to setNextResult chose another answer
// ("success" / "fail" / "cancel").
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class UPPayAssistEx {
    public static final int REQUEST_CODE = 10;
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    /** One payment the app asked for. */
    public static final class PayRequest {
        public final String spId;
        public final String sysProvider;
        public final String tn;
        public final String mode;

        PayRequest(String spId, String sysProvider, String tn, String mode) {
            this.spId = spId;
            this.sysProvider = sysProvider;
            this.tn = tn;
            this.mode = mode;
        }
    }

    private static final List<PayRequest> REQUESTS = new ArrayList<>();
    private static String nextResult;

    private UPPayAssistEx() {
    }

    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        final String result;
        synchronized (UPPayAssistEx.class) {
            REQUESTS.add(new PayRequest(spId, sysProvider, tn, mode));
            result = nextResult == null ? "cancel" : nextResult;
            nextResult = null;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            new Handler(Looper.getMainLooper()).post(() -> deliver(activity, result));
        }
        // Always PLUGIN_VALID here; the UnionPay SDK gives PLUGIN_NOT_FOUND when its payment
        // plugin is not installed.
        return PLUGIN_VALID;
    }

    private static void deliver(Activity activity, String result) {
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
        } catch (Exception e) {
            Log.w("UPPayAssistEx", "could not answer the activity: " + e);
        }
    }

    /** For a test: the answer of the next payment ("success", "fail" or "cancel"). */
    public static synchronized void setNextResult(String result) {
        nextResult = result;
    }

    public static synchronized List<PayRequest> getRequests() {
        return new ArrayList<>(REQUESTS);
    }
}
