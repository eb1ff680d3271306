package com.alvatix.meimiaomiao.base;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alvatix.meimiaomiao.live.livefloat.DialogPermission;
import com.alvatix.meimiaomiao.live.livefloat.LiveUtils;

/**
 * Base of the screens that play video or may float a live room: BaseActivity plus the overlay
 * permission check of the floating live window and the soft keyboard helper of their search
 * fields.
 */
public abstract class BaseVideoActivity extends BaseActivity {

    /**
     * Shows (show true) or hides the soft keyboard for view.
     */
    public void showKeyboard(View view, boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || view == null) {
            return;
        }
        if (show) {
            // Focus comes first, because showSoftInput acts only on the view that has input focus.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding needs only the view's window token, not focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Asks for the overlay permission that the floating live window needs, unless it is granted
     * or the live window is already set up.
     */
    public void checkVideoPermission() {
        // The dialog appears only when both hold: there is no overlay permission and the live
        // window is not yet set up.
        if (!Settings.canDrawOverlays(this) && !LiveUtils.INSTANCE.isInit()) {
            new DialogPermission(this).show();
        }
    }
}
