package com.alvatix.meimiaomiao.widget.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A floating action menu: a toggle button (added last, at the bottom) that opens and closes the
 * menu's item buttons (its other children, hidden while the menu is closed). With
 * {@link #setClosedOnTouchOutside} a touch on the menu's area outside the buttons closes it.
 */
public class FloatingActionMenu extends LinearLayout {

    private final FloatingActionButton menuButton;
    private boolean opened;
    private boolean closedOnTouchOutside;
    private OnMenuToggleListener onMenuToggleListener;

    /** Hears the menu open (true) or close (false). */
    public interface OnMenuToggleListener {
        void onMenuToggle(boolean opened);
    }

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        // Made in code, so it exists before any children from the layout are added.
        menuButton = new FloatingActionButton(context);
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        menuButton.setOnClickListener(v -> toggle(true));
        addView(menuButton);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the items from the layout were added after the toggle: put it back at the bottom
        removeView(menuButton);
        addView(menuButton);
        // The menu starts closed, so the items are hidden now.
        applyState();
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animate) {
        // The listener hears only real changes; opening an open menu tells nobody.
        boolean changed = !opened;
        opened = true;
        applyState();
        if (changed && onMenuToggleListener != null) onMenuToggleListener.onMenuToggle(true);
    }

    public void close(boolean animate) {
        boolean changed = opened;
        opened = false;
        applyState();
        if (changed && onMenuToggleListener != null) onMenuToggleListener.onMenuToggle(false);
    }

    public void setOnMenuToggleListener(OnMenuToggleListener listener) {
        onMenuToggleListener = listener;
    }

    /** The toggle button's icon view, for callers that swap the open/closed icon. */
    public ImageView getMenuIconView() {
        return menuButton;
    }

    public void toggle(boolean animate) {
        if (opened) close(animate); else open(animate);
    }

    public void setClosedOnTouchOutside(boolean close) {
        closedOnTouchOutside = close;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches the menu itself gets, not ones a button takes, close it. Taking the down
        // also takes the rest of that gesture.
        if (closedOnTouchOutside && opened && event.getAction() == MotionEvent.ACTION_DOWN) {
            close(true);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void applyState() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE, so a closed menu takes only the toggle's space.
            if (child != menuButton) child.setVisibility(opened ? VISIBLE : GONE);
        }
        // Turning the add icon by 45° makes it a cross while open.
        menuButton.setRotation(opened ? 45f : 0f);
    }
}
