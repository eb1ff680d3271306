package com.alvatix.meimiaomiao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;

import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.netease.nim.uikit.InfoPkg;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The signed-in session and the chat (IM) account: the expired-session answer (resultID 1323)
 * signs the user out on this device, and the IM account (accid and its token) that the server
 * hands out is kept for the chat login.
 */
public class ChatUtil {

    /** resultID of an answer to a request made with an expired session. */
    public static final int SESSION_EXPIRED = 1323;

    private ChatUtil() {
    }

    /**
     * The answer of a failed request: when the session has expired, the user is signed out on this
     * device (token, roles, user id and the IM account are dropped), as the launcher does.
     *
     * @return whether the session had expired
     */
    public static boolean checkAuth(AppResult2<?> response, Activity activity) {
        // Any other answer, a null one included, leaves the session as it is.
        if (response == null || response.getResultID() != SESSION_EXPIRED) {
            return false;
        }
        // Falls back to the application context when no activity is given.
        Context context = activity != null ? activity : MyApp.getContext();
        if (context == null) {
            // The session still counts as expired even when nothing could be cleared.
            return true;
        }
        // The IM account is removed in logOut, after the IM sign-out.
        MySharedPreference.remove("token", context);
        MySharedPreference.remove("roles", context);
        MySharedPreference.remove(Constant.USERID, context);
        logOut(context);
        return true;
    }

    /**
     * Signs out of the IM service: the IM account kept on this device is dropped.
     */
    public static void logOut() {
        Context context = MyApp.getContext();
        if (context != null) {
            logOut(context);
        }
    }

    private static void logOut(Context context) {
        // The IM sign-out runs before the kept accid and token are removed.
        NimUIKit.logout();
        MySharedPreference.remove(Constant.VIDEOID, context);
        MySharedPreference.remove(Constant.VIDEOTOKEN, context);
    }

    /**
     * Keeps the IM account the server handed out, for the chat login of this and later runs.
     */
    public static void saveAccidToken(Context context, String accid, String token) {
        MySharedPreference.save(Constant.VIDEOID, accid, context);
        MySharedPreference.save(Constant.VIDEOTOKEN, token, context);
    }

    /**
     * Whether this device has no IM account yet.
     */
    public static boolean accidNull(Context context) {
        // Only the accid is checked; a stored token without an accid still counts as no account.
        return TextUtils.isEmpty(MySharedPreference.get(Constant.VIDEOID, "", context));
    }

    /**
     * Opens the one-to-one chat with the IM account (accid).
     */
    public static void startChat(Context context, String account) {
        if (context == null || TextUtils.isEmpty(account)) {
            return;
        }
        NimUIKit.startP2PSession(context, account);
    }

    /**
     * Opens the one-to-one chat with the IM account and sends it the card the screen made (a
     * case, a patient, a doctor's request); a card without content only opens the chat.
     */
    public static void startChatWithData(Context context, String account, InfoPkg pkg) {
        if (context == null || TextUtils.isEmpty(account)) {
            return;
        }
        // The chat is opened first, then the card is sent into it. false sends it as a new
        // message, not a resend.
        startChat(context, account);
        if (pkg != null && !TextUtils.isEmpty(pkg.getContent())) {
            NIMClient.getService(MsgService.class).sendMessage(
                    MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, pkg.toAttachment()), false);
        }
    }

    /**
     * Whether the screen shows a navigation bar: the real display is taller (or wider) than the
     * area the app may draw in.
     */
    public static boolean hasNavBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        // Either dimension counts, so a navigation bar at the bottom or at the side is found.
        return real.y > usable.y || real.x > usable.x;
    }
}
