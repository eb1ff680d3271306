// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe): one row of a
// SwipeMenuRecyclerView: the content view with its left and right menu buttons just outside it.
// Dragging the row sideways slides a menu in; it snaps open past half its width; a click on a button
// goes to the recycler view's OnSwipeMenuItemClickListener.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SwipeMenuLayout extends ViewGroup implements Closeable {
    private final View content;
    private final LinearLayout leftMenu;
    private final LinearLayout rightMenu;
    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context, View content, SwipeMenu left, SwipeMenu right) {
        super(context);
        this.content = content;
        this.scroller = new Scroller(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ViewGroup.LayoutParams contentLp = content.getLayoutParams();
        int rowHeight = contentLp != null ? contentLp.height : LayoutParams.WRAP_CONTENT;
        MarginLayoutParams inner = contentLp instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) contentLp)
                : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inner.width = LayoutParams.MATCH_PARENT;
        addView(content, inner);
        leftMenu = buildMenu(context, left, SwipeMenuRecyclerView.LEFT_DIRECTION);
        rightMenu = buildMenu(context, right, SwipeMenuRecyclerView.RIGHT_DIRECTION);
        addView(leftMenu, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(rightMenu, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
    }

    private LinearLayout buildMenu(Context context, SwipeMenu menu, int direction) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            if (item.getBackground() != null) button.setBackground(item.getBackground());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(item.getWidth(), item.getHeight());
            lp.gravity = Gravity.CENTER_VERTICAL;
            bar.addView(button, lp);
            final int menuPosition = i;
            button.setOnClickListener(v -> onMenuItemClick(menuPosition, direction));
        }
        return bar;
    }

    private void onMenuItemClick(int menuPosition, int direction) {
        ViewParent parent = getParent();
        if (!(parent instanceof SwipeMenuRecyclerView)) return;
        SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) parent;
        OnSwipeMenuItemClickListener l = list.getSwipeMenuItemClickListener();
        int adapterPosition = list.getChildAdapterPosition(this);
        if (l != null && adapterPosition != RecyclerView.NO_POSITION) {
            l.onItemClick(this, adapterPosition, menuPosition, direction);
        }
    }

    public View getContentView() {
        return content;
    }

    public boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    /** Slides the menu of one side open: LEFT_DIRECTION or RIGHT_DIRECTION. */
    public void smoothOpenMenu(int direction) {
        int target = direction == SwipeMenuRecyclerView.LEFT_DIRECTION ? -leftMenu.getWidth() : rightMenu.getWidth();
        smoothScrollTo(target);
        if (target != 0 && getParent() instanceof SwipeMenuRecyclerView) {
            ((SwipeMenuRecyclerView) getParent()).onMenuOpened(this);
        }
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int w = resolveSize(content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        int menuHeight = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        leftMenu.measure(free, menuHeight);
        rightMenu.measure(free, menuHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, h);
        rightMenu.layout(w, 0, w + rightMenu.getMeasuredWidth(), h);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A touch on the content while a menu is open closes the menu instead.
                // (the content is drawn from -scrollX to width - scrollX)
                return isMenuOpen() && ev.getX() >= -getScrollX() && ev.getX() <= getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDragIfSideways(ev);
            default:
                return false;
        }
    }

    private boolean startDragIfSideways(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                && (leftMenu.getChildCount() > 0 || rightMenu.getChildCount() > 0)) {
            dragging = true;
            lastX = ev.getX();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            if (getParent() instanceof SwipeMenuRecyclerView) {
                ((SwipeMenuRecyclerView) getParent()).onMenuOpened(this);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDragIfSideways(ev)) return super.onTouchEvent(ev);
                int x = getScrollX() - (int) (ev.getX() - lastX);
                x = Math.max(-leftMenu.getWidth(), Math.min(rightMenu.getWidth(), x));
                scrollTo(x, 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int sx = getScrollX();
                    if (sx > 0 && sx > rightMenu.getWidth() / 2) smoothScrollTo(rightMenu.getWidth());
                    else if (sx < 0 && -sx > leftMenu.getWidth() / 2) smoothScrollTo(-leftMenu.getWidth());
                    else smoothScrollTo(0);
                    cancelPress(ev);
                    return true;
                }
                if (isMenuOpen()) {
                    smoothCloseMenu();
                    cancelPress(ev);
                    return true;
                }
                super.onTouchEvent(ev);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void cancelPress(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }
}
