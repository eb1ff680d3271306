// Stand-in for JPush core's cn.jpush.android.api.JThirdPlatFormInterface (JPush SDK, not served): the vendor plugins
// hand their actions (token, exception, subscribe result) to JPush core; here each one is recorded, nothing is sent.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Bundle;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JThirdPlatFormInterface {
    /** One action a plugin handed over. */
    public static final class Action {
        public final String name;
        public final Bundle data;

        Action(String name, Bundle data) {
            this.name = name;
            this.data = data;
        }
    }

    private static final List<Action> ACTIONS = Collections.synchronizedList(new ArrayList<>());

    private JThirdPlatFormInterface() {
    }

    public static void doAction(Context context, String action, Bundle data) {
        ACTIONS.add(new Action(action, data == null ? new Bundle() : new Bundle(data)));
    }

    /** The actions handed over so far, oldest first. */
    public static List<Action> getActions() {
        synchronized (ACTIONS) {
            return new ArrayList<>(ACTIONS);
        }
    }

    public static void clearActions() {
        ACTIONS.clear();
    }

    /** MD5 of the text as lower-case hex; "" for null or on failure. */
    public static String toHash(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
