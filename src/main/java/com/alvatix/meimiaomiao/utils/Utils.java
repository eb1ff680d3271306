package com.alvatix.meimiaomiao.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.alvatix.meimiaomiao.base.InitSdkManager;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Small helpers of the Java screens: sign-in state, opening the app's settings or a web page,
 * sizes, and a few checks.
 */
public class Utils {

    /** The screen width, in dp, that the designs' sizes are given for (1080 px at xxhdpi). */
    public static final float DESIGN_WIDTH_DP = 360f;

    /** A waybill number: 6 to 32 letters, digits or hyphens. */
    private static final Pattern EXPRESS_NUMBER = Pattern.compile("[A-Za-z0-9-]{6,32}");

    private Utils() {
    }

    /** True when a user is signed in (a token is stored). */
    public static boolean isLogin(Context context) {
        // Any non-empty stored token counts as signed in.
        return !TextUtils.isEmpty(MySharedPreference.get("token", "", context));
    }

    /** Opens the system settings page of this app (e.g. to grant a refused permission). */
    /**
     * Opens the customer-service chat (Sobot) as the signed-in user; productId is the product
     * the user asks about, or empty.
     */
    public static void gotoChat(Context context, String productId) {
        if (context == null) {
            return;
        }
        Information info = new Information();
        info.setApp_key(InitSdkManager.SOBOT_APP_KEY);
        // The stored phone serves as both partner id and phone; both are empty when none is
        // stored.
        info.setPartnerid(MySharedPreference.get("phone", "", context));
        info.setUser_nick(MySharedPreference.get("sub_name", "", context));
        info.setUser_tels(MySharedPreference.get("phone", "", context));
        info.setConsultId(productId == null ? "" : productId);
        ZCSobotApi.openZCChat(context, info);
    }

    /** The role of a repair engineer in the saved "roles" (one role, or several comma-separated). */
    public static final String ROLE_REPAIRER = "Repairer";

    /** Whether the signed-in account has the repair engineer's role (the repair orders are its). */
    public static boolean isRepairerUser(Context context) {
        if (context == null) {
            return false;
        }
        String roles = MySharedPreference.get("roles", "", context);
        if (TextUtils.isEmpty(roles)) {
            return false;
        }
        // "Admin, repairer" matches (trimmed, case ignored); "Repairers" doesn't.
        for (String role : roles.split(",")) {
            if (ROLE_REPAIRER.equalsIgnoreCase(role.trim())) {
                return true;
            }
        }
        return false;
    }

    public static void getAppDetailSettingIntent(Context context) {
        if (context == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens url (an invoice, for example) in the browser; nothing happens for an empty url. */
    public static void invokeWeb(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // With no app to handle the url this throws ActivityNotFoundException, which is logged
            // instead.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("Utils", "no browser for " + url);
        }
    }

    public static int dp2px(Context context, float dp) {
        // Rounded to the nearest pixel: 10 dp at density 2.75 gives 28 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** A design size scaled to this screen's width (designs are drawn for {@link #DESIGN_WIDTH_DP}). */
    public static int setSizeByScreen(int size, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // At 1080 px and density 2.625 (411 dp), 100 gives 114; a 360 dp screen keeps sizes as
        // they are. Never below 1, even for 0.
        return Math.max(1, Math.round(size * metrics.widthPixels / metrics.density / DESIGN_WIDTH_DP));
    }

    /** True when the activity is gone or going (null, finishing or destroyed). */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * "SF-123456" passes; spaces or other signs fail, and the text is not trimmed.
     */
    public static boolean isExpressNumber(String number) {
        return number != null && EXPRESS_NUMBER.matcher(number).matches();
    }

    /** Splits list into consecutive pages of pageSize entries (the last one may be shorter). */
    public static <T> List<List<T>> averageAssign(List<T> list, int pageSize) {
        List<List<T>> pages = new ArrayList<>();
        if (list == null || pageSize <= 0) return pages;
        for (int from = 0; from < list.size(); from += pageSize) {
            // Each page is copied, so later changes to list don't show in it. 5 entries with
            // pageSize 2 give pages of 2, 2 and 1.
            pages.add(new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize))));
        }
        return pages;
    }
}
