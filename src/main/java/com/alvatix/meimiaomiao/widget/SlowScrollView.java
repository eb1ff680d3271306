/*
 * Slows flings in a NestedScrollView by shrinking the starting velocity; all other scrolling is
 * inherited unchanged.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class SlowScrollView extends NestedScrollView {
    public SlowScrollView(@NonNull Context context) {
        super(context);
    }

    public SlowScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlowScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void fling(int velocityY) {
        // fling at a quarter of the original velocity
        velocityY/=4;
        // Integer division truncates toward zero, so 1000 becomes 250 and -7 becomes -1, and
        // velocities from -3 to 3 become 0.
        super.fling(velocityY);
    }
}
