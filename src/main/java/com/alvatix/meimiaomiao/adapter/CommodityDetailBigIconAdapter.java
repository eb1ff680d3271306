/*
 * Creates one image row per string in mData, inflating item_commodity_detail_bigicon and binding
 * its ImageView through ButterKnife. The row count follows the list passed to the constructor,
 * which is held by reference.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

import java.util.List;

public class CommodityDetailBigIconAdapter extends RecyclerView.Adapter<CommodityDetailBigIconAdapter.ViewHolder> {


    private Context mContext;
    /**
     * Only its size is read here, and that size decides how many rows exist.
     */
    private List<String> mData;

    public CommodityDetailBigIconAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_detail_bigicon, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_commodity_detail_bigicon_pic)
        ImageView imgPic;

        public ViewHolder(View itemView) {
            super(itemView);
            // Sets imgPic through CommodityDetailBigIconAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
