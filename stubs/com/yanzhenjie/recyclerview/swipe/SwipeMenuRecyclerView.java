// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe): a RecyclerView whose rows,
// made by a SwipeMenuAdapter, carry the menus its SwipeMenuCreator gives and report clicks on them to
// its OnSwipeMenuItemClickListener. At most one row's menu is open at a time.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    /** The menu on the row's left side (slid in by dragging right). */
    public static final int LEFT_DIRECTION = 1;
    /** The menu on the row's right side (slid in by dragging left). */
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator swipeMenuCreator;
    private OnSwipeMenuItemClickListener swipeMenuItemClickListener;
    private SwipeMenuLayout openRow;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Rows created after this call get the creator's menus. */
    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.swipeMenuCreator = creator;
    }

    public SwipeMenuCreator getSwipeMenuCreator() {
        return swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.swipeMenuItemClickListener = listener;
    }

    public OnSwipeMenuItemClickListener getSwipeMenuItemClickListener() {
        return swipeMenuItemClickListener;
    }

    /** Opens the menu of one side of the row at an adapter position, if it is on screen. */
    public void smoothOpenMenu(int adapterPosition, int direction) {
        ViewHolder holder = findViewHolderForAdapterPosition(adapterPosition);
        if (holder != null && holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).smoothOpenMenu(direction);
        }
    }

    /** Closes whichever row's menu is open. */
    public void smoothCloseMenu() {
        if (openRow != null) openRow.smoothCloseMenu();
        openRow = null;
    }

    void onMenuOpened(SwipeMenuLayout row) {
        if (openRow != null && openRow != row) openRow.smoothCloseMenu();
        openRow = row;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && openRow != null) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            if (touched != openRow) {
                openRow.smoothCloseMenu();
                openRow = null;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
