// Stand-in for NetEase live player decode support store (com.netease.neliveplayer.hwdecode.util.SupportPrefs): the
// cached answers in the app's shared preferences.
package com.netease.neliveplayer.hwdecode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SupportPrefs {

    private static final String NAME = "NEPlayer_HwDecode";

    private SupportPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
