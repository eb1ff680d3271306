/*
 * Wraps each listener given to setOnClickListener in a ThrottledClickListener and registers that
 * wrapper instead, keeping only the latest wrapper in a field.
 */
package com.netease.nis.quicklogin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class FastClickImageView extends ImageView {
    private ThrottledClickListener clickListener;

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        clickListener = new ThrottledClickListener(listener);
        super.setOnClickListener(clickListener);
    }

    /**
     * The standard constructors pass straight through, so the view can be built in code or
     * inflated from XML with attributes and a default style.
     */
    public FastClickImageView(Context context) {
        super(context);
    }

    public FastClickImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastClickImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
