// Stand-in for FlowLayout (com.zhy.view.flowlayout.TagFlowLayout), which no registry serves: a FlowLayout
// that shows a TagAdapter's views as tags, toggles a tag's selection when it is tapped (shown with
// View.setSelected and told to the adapter) and reports taps and the selected positions.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(mSelectedView);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        if (adapter != null) adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter<Object> adapter = (TagAdapter<Object>) mTagAdapter;
        if (adapter == null) return;
        mSelectedView.removeIf(p -> p >= adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            if (tag.getParent() != null) ((android.view.ViewGroup) tag.getParent()).removeView(tag);
            addView(tag);
            final int position = i;
            tag.setClickable(true);
            tag.setOnClickListener(v -> onTagTapped(v, position));
            if (mSelectedView.contains(i)) {
                tag.setSelected(true);
                adapter.onSelected(i, tag);
            }
        }
    }

    private void onTagTapped(View tag, int position) {
        toggleSelection(tag, position);
        if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(tag, position, this);
    }

    /**
     * Selection has no upper bound in this stub because it reads no max_select attribute. The
     * library's TagFlowLayout can cap how many tags are selected, and with a cap of 1 a tap moves
     * the selection.
     */
    private void toggleSelection(View tag, int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            tag.setSelected(false);
            mTagAdapter.unSelected(position, tag);
        } else {
            mSelectedView.add(position);
            tag.setSelected(true);
            mTagAdapter.onSelected(position, tag);
        }
    }
}
