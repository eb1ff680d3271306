package com.alvatix.meimiaomiao.fragment.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list adapter over one row layout whose rows are filled by the subclass: {@link #setViewData}
 * shows an item and {@link #setEvent} attaches its listeners, both with the row's position.
 */
public abstract class CommentAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommentAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        // Position is read at bind time. It can be RecyclerView.NO_POSITION (-1), and subclasses
        // get that value unchanged.
        int position = helper.getBindingAdapterPosition();
        // setViewData always runs before setEvent for the same row.
        setViewData(helper, item, position);
        setEvent(helper, item, position);
    }

    public abstract void setViewData(BaseViewHolder helper, T item, int position);

    public abstract void setEvent(BaseViewHolder helper, T item, int position);
}
