/*
 * Keeps one fraction from 0 to 1 and scales the height that FrameLayout measures by it, so the
 * block grows or shrinks while its children keep their full layout. setExpanded either sets the
 * fraction at once or runs a ValueAnimator that requests a new layout on every frame. onMeasure
 * turns the current fraction into the reported height.
 */
package com.alvatix.meimiaomiao.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A block that folds its content away and unfolds it again, animating its height between 0 and
 * the content's height. It starts folded.
 */
public class ExpandableLayout extends FrameLayout {

    private static final long DURATION = 250L;

    /** 0 folded .. 1 unfolded */
    private float fraction = 0f;
    private boolean expanded = false;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        setExpanded(!expanded, true);
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // Cancelling first makes a new animation start from wherever the old one stopped, so
        // toggling mid-way reverses smoothly instead of jumping.
        if (animator != null) {
            animator.cancel();
        }
        expanded = expand;
        float target = expand ? 1f : 0f;
        // Before the first layout there is no measured height to animate between, so the state is
        // applied at once.
        if (!animate || !isLaidOut()) {
            fraction = target;
            requestLayout();
            return;
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int full = getMeasuredHeight();
        // For example, a content height of 200 px at fraction 0.5 gives 100 px, and at fraction 0
        // the block takes no space.
        setMeasuredDimension(getMeasuredWidth(), Math.round(full * fraction));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
