/*
 * Extends SmartRefreshLayout without adding behaviour. The Context constructor suits creation in
 * code, and the AttributeSet constructor lets XML layouts inflate it.
 */
package com.alvatix.meimiaomiao.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BCRefreshLayout extends SmartRefreshLayout {

    public BCRefreshLayout(Context context) {
        super(context);
    }

    public BCRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
