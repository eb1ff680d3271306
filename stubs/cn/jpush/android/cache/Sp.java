// Stand-in for JPush core's cn.jpush.android.cache.Sp (JPush SDK, not served): keeps Key values in SharedPreferences.
package cn.jpush.android.cache;

import android.content.Context;
import android.content.SharedPreferences;

public final class Sp {
    private static final String FILE = "jpush_stand_in";

    private Sp() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, Key<T> key) {
        SharedPreferences sp = prefs(context);
        if (!sp.contains(key.name)) {
            return key.defaultValue;
        }
        Object v = sp.getAll().get(key.name);
        return (T) v;
    }

    public static <T> void set(Context context, Key<T> key) {
        SharedPreferences.Editor editor = prefs(context).edit();
        T v = key.value;
        if (v == null) {
            editor.remove(key.name);
        } else if (v instanceof Integer) {
            editor.putInt(key.name, (Integer) v);
        } else if (v instanceof Long) {
            editor.putLong(key.name, (Long) v);
        } else if (v instanceof Boolean) {
            editor.putBoolean(key.name, (Boolean) v);
        } else {
            editor.putString(key.name, String.valueOf(v));
        }
        editor.apply();
    }
}
