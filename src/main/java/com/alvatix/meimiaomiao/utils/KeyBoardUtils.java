package com.alvatix.meimiaomiao.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shows and hides the soft keyboard for an input field. */
public class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    /** Focuses the field and opens the keyboard for it. */
    public static void openKeybord(EditText editText, Context context) {
        if (editText == null || context == null) return;
        // The keyboard is shown only for the focused view, so focus is requested first.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request the system may decline, unlike a forced show.
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Closes the keyboard that the field's window shows. */
    public static void closeKeybord(EditText editText, Context context) {
        if (editText == null || context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A field not attached to a window has no token, and then nothing closes.
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
