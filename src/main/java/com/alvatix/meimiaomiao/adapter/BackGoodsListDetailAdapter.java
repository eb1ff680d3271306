/*
 * Lists after-sale records. Each row shows the date part of the creation time, the after-sale
 * number, status, type and, except for exchanges, the refund amount, plus a horizontal strip of
 * the returned goods' thumbnails. Tapping the row or its look-detail text opens AfterSaleActivity
 * for that after-sale number. The thumbnail strip is a nested RecyclerView given a new
 * BackGoodsAdapterImg and a new layout manager on each bind.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.aftersales.AfterSaleActivity;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.AfterSaleDetailListBean;
import com.alvatix.meimiaomiao.entity.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class BackGoodsListDetailAdapter extends RecyclerView.Adapter<BackGoodsListDetailAdapter.ViewHolder> {
    /**
     * Replaced by setListAll without a notify, so the caller must refresh.
     */
    private List<AfterSaleDetailListBean.ListBean> listAll;
    private Context context;

    public BackGoodsListDetailAdapter(List<AfterSaleDetailListBean.ListBean> listAll, Context context) {
        this.listAll = listAll;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listAll.size();
    }

    public void setListAll(List<AfterSaleDetailListBean.ListBean> listAll) {
        this.listAll = listAll;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (listAll.size() > 0) {
            AfterSaleDetailListBean.ListBean goodsBean = listAll.get(position);
            // Keeps the first ten characters of the creation time; a null or shorter value throws
            // here.
            holder.tvTime.setText(goodsBean.getCreateTime().substring(0,10));
            holder.tvOrderNum.setText("订单号:"+goodsBean.getAfterSaleNo());
            holder.tvBackState.setText(goodsBean.getStatusText());
            holder.tvBackType.setText(goodsBean.getAfterSaleType());
            // The refund line is hidden only when the type equals "换货" exactly. TextUtils.equals
            // treats two nulls as equal, so a null type leaves the line visible.
            holder.tvFund.setVisibility(TextUtils.equals("换货",goodsBean.getAfterSaleType())?View.GONE:View.VISIBLE);
            // Formatted with the device's default locale, so a total of 8 shows as "退款：￥8.00"
            // where that locale uses a dot as the decimal separator.
            holder.tvFund.setText("退款：￥" + String.format("%.2f", goodsBean.getTotalPrice()));
            // getGoods must return an ArrayList at run time, or this cast throws
            // ClassCastException.
            BackGoodsAdapterImg backGoodsAdapterImg = new BackGoodsAdapterImg((ArrayList<GoodsBean>) goodsBean.getGoods(), context);
            holder.rvDetail.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Mode 3 matches neither branch in BackGoodsAdapterImg's click handler, so thumbnail
            // taps open nothing.
            backGoodsAdapterImg.setWhere(3);
            holder.rvDetail.setAdapter(backGoodsAdapterImg);
            // Captures this row's record, so this listener and the look-detail listener both open
            // the same after-sale number.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AfterSaleActivity.Companion.startAfterSale(context,goodsBean.getAfterSaleNo());
                }
            });

            holder.tvLookDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AfterSaleActivity.Companion.startAfterSale(context,goodsBean.getAfterSaleNo());
                }
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_after_sale_list, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private TextView tvOrderNum;
        private TextView tvLookDetail;
        private TextView tvBackType;

        private TextView tvBackState;
        private TextView tvFund;
        private RecyclerView rvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_commit_time);
            tvOrderNum = itemView.findViewById(R.id.tv_order_num);
            tvLookDetail = itemView.findViewById(R.id.tv_look_detail);
            tvBackType = itemView.findViewById(R.id.tv_back_type);
            tvBackState = itemView.findViewById(R.id.tv_back_state);
            tvFund = itemView.findViewById(R.id.tv_back_fund);
            rvDetail = itemView.findViewById(R.id.rv_detail);
        }
    }
}
