package com.alvatix.meimiaomiao.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.constants.PushEnum;
import com.alvatix.meimiaomiao.utils.LogUtils;

import java.util.Map;

/**
 * The app's JPush receiver. A new registration id is kept in MyApp and reported to the shop
 * (PushIdReporter); a tapped notification opens the app through the launcher with the push
 * values, which MainPresenter.informIntent routes. A "live started" notification for the live
 * room the user is already in (j_push_cid, set by LiveRoomUtil when a room opens) is not routed
 * again.
 */
public class JPushReceiver extends BroadcastReceiver {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    /** The cid of the live room the user entered last. */
    public static String j_push_cid = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without an action there is nothing to route.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        switch (intent.getAction()) {
            case ACTION_REGISTRATION_ID: {
                String id = bundle == null ? null : bundle.getString(EXTRA_REGISTRATION_ID);
                LogUtils.INSTANCE.w("JPush registration id " + id);
                // An empty or missing id is neither stored nor reported, so an earlier id stays in
                // MyApp.
                if (!TextUtils.isEmpty(id)) {
                    MyApp.registrationId = id;
                    PushIdReporter.report(context);
                }
                break;
            }
            case ACTION_NOTIFICATION_OPENED: {
                Map<String, String> extras = PushClickParser.readExtras(intent);
                // A push is skipped only when all three hold. An empty j_push_cid never matches,
                // so every push is routed until a live room has been opened.
                if (PushEnum.LIVE.getType().equals(extras.get("type"))
                        && !TextUtils.isEmpty(j_push_cid)
                        && j_push_cid.equals(extras.get("cid"))) {
                    return;
                }
                Intent open = new Intent(context, com.alvatix.meimiaomiao.MainActivity.class);
                // All the push values go on to MainActivity, where informIntent reads them.
                if (bundle != null) {
                    open.putExtras(bundle);
                }
                // NEW_TASK is required because a receiver's context is not an activity. CLEAR_TOP
                // closes any screens above an existing MainActivity.
                open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(open);
                break;
            }
            default:
                break;
        }
    }
}
