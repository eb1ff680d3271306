/*
 * Shows payment option rows, each pairing a string from mData with an icon chosen by position from
 * imgIds. Rows are inflated from item_commodity_detail_payment, and their two views are bound
 * through ButterKnife. The list is held by reference.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

import java.util.List;

public class CommodityDetailPaymentAdapter extends RecyclerView.Adapter<CommodityDetailPaymentAdapter.ViewHolder> {


    private Context mContext;
    private List<String> mData;

    public CommodityDetailPaymentAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    /**
     * Icons by row index: positions 0, 1 and 2 get these three in order. mData must hold at most
     * three entries, since a fourth row would read imgIds[3] and throw
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] imgIds = {R.mipmap.icon_pay_bill, R.mipmap.icon_pay_just, R.mipmap.icon_pay_mail};

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvText.setText(mData.get(position));
        // The icon follows the position, not the text, so mData must be ordered to match imgIds.
        holder.imgLeft.setImageResource(imgIds[position]);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_detail_payment, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_commodity_detail_payment_text)
        TextView tvText;
        @BindView(R.id.img_left)
        ImageView imgLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
