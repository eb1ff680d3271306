/*
 * Shows product tags as text labels whose background drawable depends on each tag's type string.
 * onBindViewHolder delegates to initInterface, which sets the title and then picks the background.
 * Rows are inflated from item_commodity_detail_color, with the label bound through ButterKnife,
 * and the tag list is held by reference.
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
import com.alvatix.meimiaomiao.entity.ProductDetailBean;

import java.util.List;

public class CommodityDetailColorAdapter extends RecyclerView.Adapter<CommodityDetailColorAdapter.ViewHolder> {


    private Context mContext;
    private List<ProductDetailBean.TagsBean> mData;

    public CommodityDetailColorAdapter(Context mContext, List<ProductDetailBean.TagsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Sets the text from getTitle, then maps getType. Types "4", "5" and "6" each get their own
     * drawable, and "7" and "8" share bg_commont_detail_7, so type "8" shows that drawable. Any
     * other type matches no case and leaves the background as it was. A null type throws
     * NullPointerException in the String switch.
     */
    private void initInterface(ViewHolder holder, int position) {
        holder.tvText.setText(mData.get(position).getTitle());
        switch (mData.get(position).getType()) {
            case "4":
                holder.tvText.setBackgroundResource(R.drawable.bg_commont_detail_4);
                break;
            case "5":
                holder.tvText.setBackgroundResource(R.drawable.bg_commont_detail_5);
                break;
            case "6":
                holder.tvText.setBackgroundResource(R.drawable.bg_commont_detail_6);
                break;
            case "7":
            // Falls through to "8" on purpose: both types use the same background.
            case "8":
                holder.tvText.setBackgroundResource(R.drawable.bg_commont_detail_7);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        initInterface(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_detail_color, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_commodity_detail_color_text)
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
