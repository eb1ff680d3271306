/*
 * Shows a short toast through the application context, and does nothing when the context or the
 * text is null.
 */
package com.alvatix.meimiaomiao.live;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the live screens.
 */
public class ToastHelper {

    public static void showToast(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
