package com.alvatix.meimiaomiao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The app's preference store for the signed-in user's data (token, user id, phone, ...).
 * Values go into the private preference file {@link #FILE_NAME}; {@link #clear(Context)} empties
 * that file on log-out, while the file {@link #FILE_ALL} keeps what outlives an account (such as
 * the prohibited-words list). A null context reads as the default and writes nothing.
 * com.alvatix.meimiaomiao.configure.MySharedPreference is the same store under its old name.
 */
public class MySharedPreference {

    /** The file that holds the signed-in user's values. */
    public static final String FILE_NAME = "HYKJ";
    /** The file for values that stay when the user logs out. */
    public static final String FILE_ALL = "ALL";

    /** The brand chosen in the search-result filter; null when none is chosen. */
    public static String BrandId;
    /** The category chosen in the search-result filter; null when none is chosen. */
    public static String CategoryId;

    private static final Gson GSON = new Gson();

    protected MySharedPreference() {
    }

    /**
     * context must not be null here; the public readers and writers check it before calling.
     */
    public static SharedPreferences getPreferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String get(String key, String defValue, Context context) {
        return get(FILE_NAME, key, defValue, context);
    }

    /** Reads a string from the preference file fileName. */
    public static String get(String fileName, String key, String defValue, Context context) {
        if (context == null) return defValue;
        try {
            return getPreferences(context, fileName).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static boolean get(String key, boolean defValue, Context context) {
        if (context == null) return defValue;
        try {
            return getPreferences(context, FILE_NAME).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static int get(String key, int defValue, Context context) {
        if (context == null) return defValue;
        try {
            return getPreferences(context, FILE_NAME).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void save(String key, String value, Context context) {
        if (context == null) return;
        // apply writes to disk in the background. A read right after it already returns the new
        // value.
        getPreferences(context, FILE_NAME).edit().putString(key, value).apply();
    }

    public static void save(String key, boolean value, Context context) {
        if (context == null) return;
        getPreferences(context, FILE_NAME).edit().putBoolean(key, value).apply();
    }

    public static void save(String key, int value, Context context) {
        if (context == null) return;
        getPreferences(context, FILE_NAME).edit().putInt(key, value).apply();
    }

    /** Stores any object as its JSON text. */
    public static void saveObject(String key, Object value, Context context) {
        if (context == null) return;
        // A null value is stored as the text "null", which getObj reads back as null.
        getPreferences(context, FILE_NAME).edit().putString(key, GSON.toJson(value)).apply();
    }

    /**
     * Reads back what {@link #saveObject} stored, as plain JSON values: a JSON array comes back
     * as a List, an object as a Map, text as a String. Null when nothing (or no JSON) is stored.
     */
    public static Object getObj(String key, Context context) {
        // The empty default makes a missing key and an empty stored value both return null.
        String json = get(key, "", context);
        if (TextUtils.isEmpty(json)) return null;
        try {
            // With Object.class, Gson turns JSON numbers into Double, so a saved 3 reads back as
            // 3.0.
            return GSON.fromJson(json, Object.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static void remove(String key, Context context) {
        if (context == null) return;
        getPreferences(context, FILE_NAME).edit().remove(key).apply();
    }

    /** Removes every value of the signed-in user (the {@link #FILE_NAME} file). */
    public static void clear(Context context) {
        if (context == null) return;
        // Only FILE_NAME is emptied. Values in FILE_ALL stay after log-out.
        getPreferences(context, FILE_NAME).edit().clear().apply();
    }
}
