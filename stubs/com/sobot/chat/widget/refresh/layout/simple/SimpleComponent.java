// Stand-in for Sobot's copy of SmartRefreshLayout, com.sobot.chat.widget.refresh.layout.simple.SimpleComponent (Sobot
// customer-service SDK, not served): a refresh header/footer that shows a given view.
package com.sobot.chat.widget.refresh.layout.simple;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class SimpleComponent extends RelativeLayout {
    protected final View mWrappedView;

    protected SimpleComponent(View wrapped) {
        super(wrapped.getContext());
        this.mWrappedView = wrapped;
        if (wrapped.getParent() instanceof ViewGroup) {
            ((ViewGroup) wrapped.getParent()).removeView(wrapped);
        }
        addView(wrapped, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return mWrappedView;
    }
}
