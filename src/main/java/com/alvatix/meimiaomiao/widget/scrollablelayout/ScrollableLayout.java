/*
 * Moves its own scroll offset between 0 and maxY, the header's outer height, so that the header
 * slides out of view. Interception claims a vertical drag only when there is header left to move
 * in that direction, and a downward drag only when the ScrollableHelper reports the current page
 * at its top. onTouchEvent then scrolls by the finger's movement and, on release, flings through a
 * Scroller that computeScroll advances frame by frame. onMeasure recomputes maxY on every pass,
 * and scrollTo clamps every offset to it.
 */
package com.alvatix.meimiaomiao.widget.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * A vertical layout whose first child is a header that scrolls away before the page below it
 * scrolls (a course's cover and facts above its tabs): dragging up first hides the header, and
 * dragging down brings it back once the current page ({@link #getHelper()}) is at its top. The
 * children after the header are measured to fill the layout's own height, so that with the header
 * hidden they take the whole screen. With no children it measures as a plain LinearLayout.
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper helper = new ScrollableHelper();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * Furthest scroll: the header's height plus its vertical margins, or 0 when the header is
     * gone; set in onMeasure.
     */
    private int maxY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    /** True when the header is fully scrolled away. */
    public boolean isSticked() {
        return getScrollY() >= maxY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            maxY = 0;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View header = getChildAt(0);
        // An UNSPECIFIED height lets the header take its natural height, whatever limit the layout
        // itself has.
        measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
        LayoutParams hp = (LayoutParams) header.getLayoutParams();
        maxY = header.getVisibility() == GONE ? 0 : header.getMeasuredHeight() + hp.topMargin + hp.bottomMargin;
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Without a definite height there is no screen to fill, so the layout measures as a plain
        // LinearLayout.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Room for the header plus a full screen of content below it.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size + maxY, MeasureSpec.EXACTLY));
        // The children are measured in size + maxY, but the layout reports only size. For example,
        // a 1920 px layout with a 600 px header measures its children in 2520 px, which leaves
        // 1920 px below the header, and it shows 1920 px at a time.
        setMeasuredDimension(getMeasuredWidth(), size);
        // A shorter header after a new measure could leave the offset past the new maxY, so the
        // offset is pulled back.
        if (getScrollY() > maxY) {
            scrollTo(0, maxY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                // A new touch stops a running fling so that the finger takes over from the
                // header's current place.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // The drag must pass the touch slop and be more vertical than horizontal, so taps
                // and sideways swipes stay with the children.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    boolean up = dy < 0;
                    if ((up && getScrollY() < maxY) || (!up && getScrollY() > 0 && helper.isTop())) {
                        dragging = true;
                        // lastY restarts here so that the first scroll step does not jump by the
                        // distance already travelled within the slop.
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta, which scrolls the header away.
                int delta = (int) (lastY - ev.getY());
                lastY = ev.getY();
                dragging = true;
                scrollBy(0, delta);
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                // Negated because an upward fling has a negative Y velocity but must raise the
                // offset toward maxY.
                int vy = (int) -velocityTracker.getYVelocity();
                if (dragging && Math.abs(vy) > minFling) {
                    // The fling is bounded to 0..maxY.
                    scroller.fling(0, getScrollY(), 0, vy, 0, 0, 0, maxY);
                    postInvalidateOnAnimation();
                }
                recycle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycle();
                return true;
            default:
                return true;
        }
    }

    private void recycle() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy and the fling steps both pass through here, so every offset stays within
        // 0..maxY.
        super.scrollTo(x, Math.max(0, Math.min(y, maxY)));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
