/*
 * Starts activities for the SDK and reports each launch as a PayResult2 instead of throwing.
 * startMainActivity resolves the host app's launcher intent and passes it through startActivity to
 * startActivityWithCallback. There an optional static interceptor may take over the launch and
 * supply its own result; otherwise an optional callback runs and the activity is started. Every
 * path logs the outcome with the intent's component.
 */
package com.tencent.msepay.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.msepay.sdk.result.PayResult2;

public class IntentLauncher {
    private static final String TAG = "e";
    /**
     * Shared by all calls; when set, it sees each intent after the flags are added and before the
     * callback runs.
     */
    private static IntentInterceptor interceptor;

    public interface IntentInterceptor {
        boolean intercept(Context from, Intent intent, PayResult2 result);
    }

    public static PayResult2 startMainActivity(Context from) {
        PayResult2 result = new PayResult2(PayResult2.ResultStatus.success, "success", null);
        try {
            PackageManager packageManager = from.getPackageManager();
            // A null launch intent makes the inner call throw, and the catch below turns that into
            // a fail result.
            Intent intent = packageManager.getLaunchIntentForPackage(from.getPackageName());
            result = startActivity(from, intent);
        } catch (Exception e) {
            result.setStatus(PayResult2.ResultStatus.fail);
            result.setMessage(e.getMessage());
            Logger2.errorWithException(TAG, e, "startMainActivity");
        }
        return result;
    }

    public static PayResult2 startActivity(Context from, Intent intent) {
        return startActivityWithCallback(from, intent, null);
    }

    public static PayResult2 startActivityWithCallback(Context from, Intent intent, Runnable runnable) {
        PayResult2 result = new PayResult2(PayResult2.ResultStatus.success, "success", null);
        try {
            if (!(from instanceof Activity)) {
                // Starting an activity from a context that is not an Activity requires a new task,
                // so the flag is added only for such contexts.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (interceptor != null) {
                PayResult2 interceptResult = new PayResult2();
                // The interceptor fills the empty result; returning true skips both the callback
                // and the real launch.
                boolean intercepted = interceptor.intercept(from, intent, interceptResult);
                if (intercepted) {
                    // the final log line reports the interceptor's result
                    result = interceptResult;
                    return interceptResult;
                }
            }
            if (runnable != null) {
                runnable.run();
            }
            from.startActivity(intent);
        } catch (Exception e) {
            result.setStatus(PayResult2.ResultStatus.fail);
            result.setMessage(e.getMessage());
            Logger2.errorWithException(TAG, e, "startActivity");
        } finally {
            if (result.getStatus() == PayResult2.ResultStatus.success) {
                Logger2.debug(TAG, "startActivity " + intent.getComponent() + " success");
            } else {
                Logger2.debug(TAG, "startActivity " + intent.getComponent() + " failed!");
            }
        }
        return result;
    }
}
