// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of several kinds: each kind (getViewType) has a layout and a RecyclerViewHolder
 * class (addItemType) whose convert fills the item's view. Older items can be added at the top
 * (fetchMore) and newer ones at the bottom (loadMore).
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected final RecyclerView recyclerView;
    protected final List<T> data;
    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    private boolean scrolling;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.data = data == null ? new ArrayList<>() : data;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                }
            });
        }
    }

    /** The kind of item. */
    protected abstract int getViewType(T item);

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, holderClass);
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void fetchMore(List<T> older) {
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    public void loadMore(List<T> newer) {
        int start = data.size();
        data.addAll(newer);
        notifyItemRangeInserted(start, newer.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Integer layout = layouts.get(viewType);
        if (layout == null) throw new IllegalStateException("no layout for item type " + viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        K holder = (K) new BaseViewHolder(view);
        Class<? extends RecyclerViewHolder> cls = holderClasses.get(viewType);
        try {
            for (Constructor<?> c : cls.getDeclaredConstructors()) {
                if (c.getParameterTypes().length == 1 && c.getParameterTypes()[0].isInstance(this)) {
                    c.setAccessible(true);
                    RecyclerViewHolder.attach(holder, (RecyclerViewHolder<?, ?, ?>) c.newInstance(this));
                    return holder;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + cls.getName(), e);
        }
        throw new IllegalStateException(cls.getName() + " takes no adapter");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull K holder, int position) {
        RecyclerViewHolder delegate = RecyclerViewHolder.of(holder);
        if (delegate != null) delegate.convert(holder, data.get(position), position, scrolling);
    }
}
