/*
 * Registers a ThrottledClickListener around each listener passed to setOnClickListener, replacing
 * the earlier wrapper; a null listener is still wrapped, so a non-null listener is always
 * installed.
 */
package com.netease.nis.quicklogin.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class FastClickRelativeLayout extends RelativeLayout {
        private ThrottledClickListener clickListener;

        @Override
        public void setOnClickListener(@Nullable View.OnClickListener listener) {
                clickListener = new ThrottledClickListener(listener);
                super.setOnClickListener(clickListener);
        }

        protected FastClickRelativeLayout() {
                super(null);
        }
}
