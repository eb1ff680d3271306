/*
 * Table view that keeps the library's three constructors and only narrows detach handling: the
 * base onDetachedFromWindow runs just for a context that fails the ContextWrapper check yet passes
 * the Activity check.
 */
package com.alvatix.meimiaomiao.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import com.bin.david.form.core.SmartTable;

public class MySmartTable extends SmartTable {
    public MySmartTable(Context context) {
        super(context);
    }

    public MySmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        // If either check fails, detaching does nothing here and the base cleanup is skipped.
        if (!(getContext() instanceof ContextWrapper)) {
            if (getContext() instanceof Activity) {
                super.onDetachedFromWindow();
            }
        }
    }
}
