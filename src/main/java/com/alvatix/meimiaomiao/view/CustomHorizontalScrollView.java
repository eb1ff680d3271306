/*
 * Arbitrates each gesture between this scroller and the views above it: the down blocks
 * interception, every move keeps the block only while the drag from the down point is at least as
 * wide as it is tall, and up or cancel lifts it.
 */
package com.alvatix.meimiaomiao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView (the wide table of device results) that keeps a sideways drag for itself,
 * so a vertical parent doesn't take it over mid-gesture.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    /**
     * Where the gesture's down landed; each move is measured from here, not from the previous
     * move.
     */
    private float downX;
    private float downY;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ties count as sideways, so dx 30, dy 10 keeps the drag here, while dx 5, dy 20
                // lets a vertical parent take it.
                boolean sideways = Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(sideways);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
