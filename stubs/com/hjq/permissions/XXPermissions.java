// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), which no registry serves: collects the
// permissions to ask, asks Android for those not yet granted (through the activity's result registry, i.e.
// Activity.requestPermissions) and reports the granted and denied ones.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collects permissions through the chained builder calls, then request() finds the activity behind
 * the context and asks Android only for names not yet granted. It asks through a one-off key in
 * the activity's result registry and unregisters that key when the answer comes. Every collected
 * permission is then sorted into granted or denied, using the answer where one exists and the
 * current grant state otherwise, and the lists go to the interceptor if set, else to the callback.
 */
public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;
    private OnPermissionDescription description;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(@NonNull IPermission permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(@Nullable OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public XXPermissions description(@Nullable OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    public static boolean isGranted(@NonNull Context context, @NonNull IPermission permission) {
        return !permission.isSupportRequestPermission()
                || ContextCompat.checkSelfPermission(context, permission.getPermissionName()) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(@Nullable OnPermissionCallback callback) {
        final Activity activity = findActivity(context);
        if (activity == null) throw new IllegalArgumentException("XXPermissions needs an activity context");
        final List<IPermission> requestList = new ArrayList<>(permissions);
        List<String> toAsk = new ArrayList<>();
        for (IPermission p : requestList) {
            if (!isGranted(activity, p) && !toAsk.contains(p.getPermissionName())) toAsk.add(p.getPermissionName());
        }
        if (toAsk.isEmpty() || !(activity instanceof ComponentActivity)) {
            finish(activity, requestList, null, callback);
            return;
        }
        if (description != null) description.onRequestPermissionStart(activity, requestList);
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    if (description != null) description.onRequestPermissionEnd(activity, requestList);
                    finish(activity, requestList, result, callback);
                });
        holder[0].launch(toAsk.toArray(new String[0]));
    }

    private void finish(Activity activity, List<IPermission> requestList, @Nullable Map<String, Boolean> answers,
                        @Nullable OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission p : requestList) {
            Boolean answer = answers == null ? null : answers.get(p.getPermissionName());
            boolean ok = answer != null ? answer : isGranted(activity, p);
            (ok ? granted : denied).add(p);
        }
        if (interceptor != null) {
            interceptor.onRequestPermissionEnd(activity, requestList, granted, denied, callback);
        } else if (callback != null) {
            callback.onResult(granted, denied);
        }
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
