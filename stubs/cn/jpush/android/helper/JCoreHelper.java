// Stand-in for JPush core's cn.jpush.android.helper.JCoreHelper (JPush SDK, not served): app key from the manifest, versions, a worker.
package cn.jpush.android.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class JCoreHelper {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "jcore-stand-in");
        t.setDaemon(true);
        return t;
    });

    private JCoreHelper() {
    }

    /** The JPUSH_APPKEY meta-data of the manifest, or null. */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData == null) {
                return null;
            }
            Object v = ai.metaData.get("JPUSH_APPKEY");
            return v == null ? null : String.valueOf(v);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * A fixed 0 here, for both versions; the JPush SDK reports its real version numbers.
     */
    public static int getJCoreSDKVersionInt() {
        return 0;
    }

    public static int getJPushSDKVersionInt() {
        return 0;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void futureExecutor(Context context, String tag, Runnable task) {
        WORKER.execute(task);
    }
}
