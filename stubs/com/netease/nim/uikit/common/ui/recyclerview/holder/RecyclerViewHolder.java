// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills the view of one kind of item of a BaseMultiItemFetchLoadAdapter; one instance serves one
 * item view and is reused with it.
 */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {
    private final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract void convert(V holder, K data, int position, boolean isScrolling);

    /** The holder that fills holder's view, or null before the adapter bound one. */
    public static RecyclerViewHolder<?, ?, ?> of(BaseViewHolder holder) {
        return holder.delegate;
    }

    public static void attach(BaseViewHolder holder, RecyclerViewHolder<?, ?, ?> delegate) {
        holder.delegate = delegate;
    }
}
