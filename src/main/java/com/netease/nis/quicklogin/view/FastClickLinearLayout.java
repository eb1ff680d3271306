/*
 * Registers a ThrottledClickListener around whatever listener is set, replacing the previous
 * wrapper each time; even a null listener gets wrapped, so the layout always receives a non-null
 * listener.
 */
package com.netease.nis.quicklogin.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class FastClickLinearLayout extends LinearLayout {

        private ThrottledClickListener clickListener;

        @Override
        public void setOnClickListener(@Nullable View.OnClickListener listener) {
                clickListener = new ThrottledClickListener(listener);
                super.setOnClickListener(clickListener);
        }

        protected FastClickLinearLayout() {
                super(null);
        }
}
