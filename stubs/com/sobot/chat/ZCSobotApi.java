// Stand-in for Sobot's com.sobot.chat.ZCSobotApi (Sobot customer-service SDK, not served): init completes locally;
// there is no Sobot server, so unread messages come only from what a test or a run pushes through
// onMessageArrived (which also sends the SDK's "sobot_unreadCountBrocast" broadcast); logging out clears them.
package com.sobot.chat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sobot.chat.listener.NewHyperlinkListener;

public final class ZCSobotApi {
    /** Broadcast the SDK sends when the unread count changes; extra "noReadCount" holds the count. */
    public static final String ACTION_UNREAD_COUNT = "sobot_unreadCountBrocast";
    private static final String PREFS = "sobot_stand_in";

    private static volatile String appKey;
    private static volatile NewHyperlinkListener hyperlinkListener;

    private ZCSobotApi() {
    }

    public static void initSobotSDK(Context context, String appkey, String partnerid) {
        appKey = appkey;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setNewHyperlinkListener(NewHyperlinkListener listener) {
        hyperlinkListener = listener;
    }

    public static NewHyperlinkListener getNewHyperlinkListener() {
        return hyperlinkListener;
    }

    /** Unread customer-service messages of this user (partnerid); 0 when none came in. */
    public static int getUnReadMessage(Context context, String partnerid) {
        if (context == null) {
            return 0;
        }
        return prefs(context).getInt(key(partnerid), 0);
    }

    /** A message for the user came in while the chat was closed. */
    public static void onMessageArrived(Context context, String partnerid) {
        int count = getUnReadMessage(context, partnerid) + 1;
        prefs(context).edit().putInt(key(partnerid), count).commit();
        Intent intent = new Intent(ACTION_UNREAD_COUNT);
        intent.putExtra("noReadCount", count);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** Logs the user out of customer service and drops its local data (partnerid "" = the current user). */
    public static void outCurrentUserZCLibInfo(Context context, String partnerid) {
        if (context == null) {
            return;
        }
        prefs(context).edit().clear().commit();
    }

    /**
     * Opens the customer-service chat for the user the Information describes. The stand-in has no
     * chat screen: the request is kept (see {@link #getOpenedChats()}).
     */
    public static void openZCChat(Context context, com.sobot.chat.api.model.Information info) {
        synchronized (OPENED_CHATS) {
            OPENED_CHATS.add(info);
        }
    }

    /** The chats opened with openZCChat, in order. */
    public static java.util.List<com.sobot.chat.api.model.Information> getOpenedChats() {
        synchronized (OPENED_CHATS) {
            return new java.util.ArrayList<>(OPENED_CHATS);
        }
    }

    private static final java.util.List<com.sobot.chat.api.model.Information> OPENED_CHATS = new java.util.ArrayList<>();

    private static String key(String partnerid) {
        return "unread_" + (partnerid == null ? "" : partnerid);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
