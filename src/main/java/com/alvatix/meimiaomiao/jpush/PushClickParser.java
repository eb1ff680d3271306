package com.alvatix.meimiaomiao.jpush;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the custom values (type, redirect, orderNo, userId, ...) of a tapped push notification
 * from the Intent that opened the app. JPush hands them over as a JSON object in the extra
 * "cn.jpush.android.EXTRA"; a notification shown by a vendor channel opens the app with JPush's
 * message JSON (in the extra "JMessageExtra" or as the Intent's data), whose "n_extras" holds them.
 */
public final class PushClickParser {

    /** JPush's extra with the custom values of a notification (JPushInterface.EXTRA_EXTRA). */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** The extra with the whole message of a notification shown by a vendor channel. */
    public static final String EXTRA_MESSAGE = "JMessageExtra";
    private static final String KEY_EXTRAS = "n_extras";

    private PushClickParser() {
    }

    /** Whether the Intent comes from a tapped push notification that carries values. */
    public static boolean hasPushExtras(Intent intent) {
        // A "{}" payload, or one whose values are all JSON null, counts as no push.
        return !readExtras(intent).isEmpty();
    }

    /** The notification's custom values, as strings; empty when the Intent has none. */
    public static Map<String, String> readExtras(Intent intent) {
        // LinkedHashMap keeps the keys in the order they were read, EXTRA_EXTRA's first.
        Map<String, String> extras = new LinkedHashMap<>();
        if (intent == null) {
            return extras;
        }
        // Read first so that a key also present in the message's n_extras is overwritten by that
        // value below.
        putAll(extras, parse(intent.getStringExtra(EXTRA_EXTRA)));
        JSONObject message = parse(intent.getStringExtra(EXTRA_MESSAGE));
        if (message == null) {
            Uri data = intent.getData();
            // Only a data string that opens like a JSON object is parsed, so an ordinary deep-link
            // Uri is left alone.
            if (data != null && data.toString().startsWith("{")) {
                message = parse(data.toString());
            }
        }
        if (message != null) {
            putAll(extras, message.optJSONObject(KEY_EXTRAS));
        }
        return extras;
    }

    /**
     * Null for an empty string or text that is not a JSON object, so callers never see a
     * JSONException.
     */
    private static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    private static void putAll(Map<String, String> into, JSONObject object) {
        if (object == null) {
            return;
        }
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            // JSON null values are skipped rather than stored as the text "null".
            if (value != null && value != JSONObject.NULL) {
                // Non-string values keep their JSON text: the number 42 becomes "42", a nested
                // object its JSON string.
                into.put(key, String.valueOf(value));
            }
        }
    }
}
