package com.alvatix.meimiaomiao.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The shopping cart's pull-to-refresh: a SmartRefreshLayout that refreshes but has no load-more
 * (the cart comes in one piece).
 */
public class MyRefreshLayout extends SmartRefreshLayout {

    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called after super has read the XML attributes, so this overrides any load-more setting
        // from the layout.
        setEnableLoadMore(false);
    }
}
