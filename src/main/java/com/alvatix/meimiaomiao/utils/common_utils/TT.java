package com.alvatix.meimiaomiao.utils.common_utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alvatix.meimiaomiao.base.MyApp;

/**
 * Short toasts shown with the application context, from any thread (posted to the main thread
 * when called elsewhere). An empty text shows nothing.
 */
public class TT {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TT() {
    }

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context lets a toast outlive the screen that asked for it.
            Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** Shows the text of a string resource. */
    public static void showRes(int resId) {
        // The text is resolved on the calling thread; the toast still goes through show.
        show(MyApp.getContext().getString(resId));
    }
}
