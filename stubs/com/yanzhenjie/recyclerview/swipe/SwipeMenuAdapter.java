// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe): an adapter whose rows are
// built in two steps (onCreateContentView, then onCompatCreateViewHolder on that content view); the
// adapter wraps each row in a SwipeMenuLayout carrying the menus that the recycler view's
// SwipeMenuCreator gives for the row's view type.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** The row's own view, without the menus. */
    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    /** The holder for a content view made by {@link #onCreateContentView}. */
    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        VH holder = onCompatCreateViewHolder(content, viewType);
        SwipeMenuCreator creator = parent instanceof SwipeMenuRecyclerView
                ? ((SwipeMenuRecyclerView) parent).getSwipeMenuCreator() : null;
        if (creator == null) return holder;
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        creator.onCreateMenu(left, right, viewType);
        if (!left.hasMenuItems() && !right.hasMenuItems()) return holder;
        SwipeMenuLayout row = new SwipeMenuLayout(parent.getContext(), content, left, right);
        setItemView(holder, row);
        return holder;
    }

    /** The holder was made on the content view; the view that goes into the list is the wrapping row. */
    private static void setItemView(RecyclerView.ViewHolder holder, View row) {
        try {
            Field f = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
            f.setAccessible(true);
            f.set(holder, row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot wrap the row in its swipe menu", e);
        }
    }
}
