/*
 * Shows allowance history entries in a RecyclerView, one item_my_allowance row per entry. The page
 * value fixed at construction decides how the money column is drawn for every row. The entry list
 * arrives later through setDataList.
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
import com.alvatix.meimiaomiao.entity.wallet.MyAllowanceBean;

import java.util.List;

/**
 * 我的补贴
 */
public class MyAllowanceAdapter extends RecyclerView.Adapter<MyAllowanceAdapter.ViewHolder> {
    private Context context;
    private int page;//0 是收入  1 是支出
    private List<MyAllowanceBean.AllowanceHistoryListBean> mData;

    public MyAllowanceAdapter(Context context, int page) {
        this.context = context;
        this.page = page;
    }

    @Override
    public int getItemCount() {
        // Until setDataList has supplied a list, the adapter reports no rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Stores the list by reference and sends no change notification from here.
     */
    public void setDataList(List<MyAllowanceBean.AllowanceHistoryListBean> dataList) {
        mData = dataList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyAllowanceBean.AllowanceHistoryListBean bean = mData.get(position);
        holder.txtTime.setText(bean.getStringUsedTime());
        holder.txtType.setText(bean.getAction());
        // Page 0 rows use colorPrimary and a plus sign, so an allowance of 5 shows as +5. Any
        // other page uses the chu colour and shows the value as returned, with no sign added.
        holder.txtMoney.setTextColor(page == 0 ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.chu));
        holder.txtMoney.setText((page == 0 ? "+" : "") + bean.getUsedAllowance());


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(context).inflate(R.layout.item_my_allowance, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_type)
        TextView txtType;
        @BindView(R.id.txt_money)
        TextView txtMoney;
        @BindView(R.id.txt_time)
        TextView txtTime;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });


        }
    }
}
