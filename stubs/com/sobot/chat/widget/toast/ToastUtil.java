// Stand-in for Sobot's com.sobot.chat.widget.toast.ToastUtil (Sobot customer-service SDK, not served): a short toast.
package com.sobot.chat.widget.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
