/*
 * Shows one string per row in a single text view. The list is held by reference and can be
 * replaced with setmData. Rows come from item_commodity_detail_code layouts, and their tvKey is
 * bound through ButterKnife.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

import java.util.List;

public class CommodityDetailCodeAdapter extends RecyclerView.Adapter<CommodityDetailCodeAdapter.ViewHolder> {


    private Context mContext;
    private List<String> mData;

    public CommodityDetailCodeAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps only the reference, and nothing here calls a notify method, so the RecyclerView
     * redraws only after the caller notifies this adapter.
     */
    public void setmData(List<String> mData) {
        this.mData = mData;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes mData directly, so it must stay below mData.size() for the current
        // list.
        holder.tvKey.setText(mData.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_detail_code, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_commodity_detail_code_key)
        TextView tvKey;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
