// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView), which no registry serves: a popup that holds
// its own content view and shows it in a dialog window, or next to an anchor view when the builder
// named one (atView).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private Dialog dialog;
    private PopupWindow window;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Builds the content; runs once, before the popup is first shown. */
    protected void onCreate() {
    }

    public boolean isShow() {
        return (dialog != null && dialog.isShowing()) || (window != null && window.isShowing());
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            created = true;
            onCreate();
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.atView != null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            window.showAsDropDown(popupInfo.atView, popupInfo.offsetX, popupInfo.offsetY);
        } else {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (!popupInfo.hasShadowBg) w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            dialog.show();
            if (popupInfo.autoOpenSoftInput) openSoftInput();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        if (window != null) window.dismiss();
        if (popupInfo.isDestroyOnDismiss) {
            dialog = null;
            window = null;
        }
    }

    private void openSoftInput() {
        EditText input = findFirst(this, EditText.class);
        if (input == null) return;
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The first view of this class under root (depth first), or null. */
    protected static <V extends View> V findFirst(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with this id name in the app's resources under root, or null. */
    protected static <V extends View> V findByName(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }
}
