package com.alvatix.meimiaomiao.widget.fab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A round floating action button: an image button drawn on a filled circle (unless the layout
 * gives it its own background). Inside a {@link FloatingActionMenu} it is one of the menu's
 * items.
 */
public class FloatingActionButton extends AppCompatImageButton {

    /** The fill of the circle when the layout sets no background. */
    public static final int DEFAULT_COLOR = Color.parseColor("#F48F37");

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only an android:background written on the tag itself counts; without one the button gets
        // the circle.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(DEFAULT_COLOR);
            setBackground(circle);
        }
        // The icon keeps its own size, centred on the circle.
        setScaleType(ScaleType.CENTER);
    }
}
