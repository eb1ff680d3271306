package com.alvatix.meimiaomiao.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alvatix.meimiaomiao.utils.common_utils.TT;

/**
 * Opens an app's page in the device's app store.
 */
public class MarketUtils {

    private static final MarketUtils TOOLS = new MarketUtils();

    public static MarketUtils getTools() {
        return TOOLS;
    }

    /** Opens the store page of the app whose package name is packageName. */
    public void startMarket(Context context, String packageName) {
        if (context == null || packageName == null || packageName.trim().isEmpty()) {
            return;
        }
        // The trimmed name builds the link, so " com.x " opens the page for id=com.x.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName.trim()));
        // Only an activity can start another in its own task, so an application or service context
        // needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            TT.show("未找到应用市场");
        }
    }
}
