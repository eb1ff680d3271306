/*
 * Fills the dialog's linearLayout field from its view tree and clears it again on unbind. The
 * single-argument constructor searches the dialog window's decor view, so it must run after
 * setContentView; findRequiredViewAsType fails when the id is absent. unbind nulls both the field
 * and the target reference.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogUnregisterChildAccount_ViewBinding implements Unbinder {
    private DialogUnregisterChildAccount target;

    @UiThread
    public DialogUnregisterChildAccount_ViewBinding(DialogUnregisterChildAccount target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogUnregisterChildAccount_ViewBinding(DialogUnregisterChildAccount target, View source) {
        this.target = target;

        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogUnregisterChildAccount target = this.target;
        // A second unbind throws instead of passing silently, because the first one already nulled
        // target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.linearLayout = null;
    }
}
