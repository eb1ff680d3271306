/*
 * Wraps each listener given to setOnClickListener in a ThrottledClickListener and registers that
 * wrapper in its place, so the caller's listener is reached only through the wrapper.
 */
package com.netease.nis.quicklogin.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class FastClickImageButton extends ImageButton {

    private ThrottledClickListener clickListener;

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        clickListener = new ThrottledClickListener(listener);
        super.setOnClickListener(clickListener);
    }

    protected FastClickImageButton() {
        super(null);
    }

}
