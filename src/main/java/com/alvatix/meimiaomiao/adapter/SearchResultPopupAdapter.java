/*
 * Lists strings as check boxes in a RecyclerView and keeps each row's checked state by position in
 * mChecked. Binding sets the label and restores the state from mChecked, unless the shared
 * preference "isAll" reads "no". It then installs a listener that records later toggles.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.utils.MySharedPreference;

import java.util.List;

public class SearchResultPopupAdapter extends RecyclerView.Adapter<SearchResultPopupAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mData;
    /**
     * Keyed by adapter position; a position that has never been toggled reads as false.
     */
    private SparseBooleanArray mChecked = new SparseBooleanArray();

    public SearchResultPopupAdapter(Context context, List<String> mData) {
        mContext = context;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_result_popup, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The old listener is removed first. Otherwise setChecked below would fire it and store
        // this row's state under the position the recycled holder last showed.
        holder.cbChoice.setOnCheckedChangeListener(null);
        holder.cbChoice.setText(mData.get(position));

        Object isall = MySharedPreference.get("isAll", "", mContext);

        // Otherwise the checked state is restored from the per-item record.
        if ("no".equals(isall)) {
            // When isAll is "no", this position's record is dropped on each bind, so the row shows
            // unchecked.
            mChecked.delete(position);
        }
        holder.cbChoice.setChecked(mChecked.get(position));
        holder.cbChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mChecked.put(position, isChecked);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_item_searchresult_choice)
        CheckBox cbChoice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
