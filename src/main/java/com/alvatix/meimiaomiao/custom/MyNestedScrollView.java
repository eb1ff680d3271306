/*
 * Decides for each gesture whether the scroll view takes touches away from its children. It
 * remembers where the finger went down, and on each move it declines to intercept once the
 * sideways travel passes the touch slop and exceeds the vertical travel, so the child keeps the
 * drag. Otherwise NestedScrollView's own interception logic decides.
 */
package com.alvatix.meimiaomiao.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that leaves mostly horizontal drags to its children (banners, horizontal
 * lists), and takes only vertical ones.
 */
public class MyNestedScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scaled touch slop in pixels for this display; sideways travel must exceed it before a
        // drag counts as horizontal.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at (100,200), move to (140,215) gives dx 40 and dy 15; with a slop
                // of 24 the drag is horizontal and is left to the child.
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        // ACTION_DOWN still reaches NestedScrollView, so it records its own start point for any
        // later vertical drag.
        return super.onInterceptTouchEvent(ev);
    }
}
