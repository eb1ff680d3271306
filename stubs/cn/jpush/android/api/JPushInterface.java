// Stand-in for JPush's cn.jpush.android.api.JPushInterface (JPush SDK, not served): init completes locally and makes a
// registration id on this device; stop/resume are kept; no connection to JPush's servers, so a notification comes
// only from what a test or a run pushes through openNotification.
package cn.jpush.android.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.security.SecureRandom;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_RID = "registration_id";
    private static final String KEY_STOPPED = "push_stopped";
    private static volatile boolean debugMode;

    /**
     * Kept but never read here; in JPush it turns on debug logging.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        getRegistrationID(context);
    }

    /** The registration id of this install: made on first use (not by a server) and kept. */
    public static synchronized String getRegistrationID(Context context) {
        // Never empty here; JPush gives an empty id until its server has registered the device.
        SharedPreferences sp = prefs(context);
        String rid = sp.getString(KEY_RID, null);
        if (rid == null) {
            byte[] b = new byte[9];
            new SecureRandom().nextBytes(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : b) {
                sb.append(String.format("%02x", x & 0xff));
            }
            rid = sb.toString();
            sp.edit().putString(KEY_RID, rid).apply();
        }
        return rid;
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    /**
     * The user taps a notification that JPush delivered, with the custom values of the push (a JSON object): as on a
     * device, JPush tells the app's receivers with cn.jpush.android.intent.NOTIFICATION_OPENED, the values in the extra
     * cn.jpush.android.EXTRA. Only a test or a run calls this.
     */
    public static void openNotification(Context context, String title, String extrasJson) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.setPackage(context.getPackageName());
        intent.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title);
        intent.putExtra("cn.jpush.android.EXTRA", extrasJson);
        context.sendBroadcast(intent);
    }

    /** Opens the system notification settings of this app. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("JPushInterface", "no notification settings screen: " + e);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
