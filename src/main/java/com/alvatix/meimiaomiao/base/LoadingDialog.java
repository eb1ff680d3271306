package com.alvatix.meimiaomiao.base;

import android.app.Activity;
import android.app.ProgressDialog;

import com.alvatix.meimiaomiao.R;

/**
 * The app's loading dialog (the pw_dialog layout in the dialog_custom style, as the binding base
 * classes show it), shared by BaseActivity, BaseFragment and http.HttpObserver.
 */
public final class LoadingDialog {

    private LoadingDialog() {
    }

    /**
     * Shows the dialog over activity, reusing shown when given; null when the activity is going.
     */
    public static ProgressDialog show(Activity activity, ProgressDialog shown) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // The caller's dialog comes back unchanged and may be null.
            return shown;
        }
        ProgressDialog dialog = shown;
        if (dialog == null) {
            dialog = new ProgressDialog(activity, R.style.dialog_custom);
            // Only touches outside are ignored; the back key still cancels the dialog.
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
            // Set after show(), since the dialog builds its own content when first shown and would
            // replace this layout if it were set earlier.
            dialog.setContentView(R.layout.pw_dialog);
        }
        return dialog;
    }

    public static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window has already gone with the activity
            }
        }
    }
}
