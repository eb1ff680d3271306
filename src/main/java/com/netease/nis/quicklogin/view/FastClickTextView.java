/*
 * Registers a ThrottledClickListener around each listener passed to setOnClickListener and keeps
 * the latest wrapper; a null listener is still wrapped, so the text view always ends up with a
 * non-null listener.
 */
package com.netease.nis.quicklogin.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class FastClickTextView extends TextView {
        private ThrottledClickListener clickListener;

        @Override
        public void setOnClickListener(@Nullable View.OnClickListener listener) {
                clickListener = new ThrottledClickListener(listener);
                super.setOnClickListener(clickListener);
        }

        protected FastClickTextView() {
                super(null);
        }
}
