/*
 * Fills the device rows of a phone-maintenance order detail screen from a list of items. status,
 * set through setStatus and 0 until then, switches between a detection mode, which shows a fixed
 * icon and hides price and repair tag, and a mode that loads each item's picture and shows both.
 * Each bind also fills the text fields, hides the serial and problem parts when they are empty,
 * and hides the divider under the last row. The setters do not notify the adapter, so callers must
 * refresh it after changing the list or the status.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_Order_Detail_bean;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

/**
 * 手机维护 -订单详情-设备列表
 */

public class PhoneMaintain_OrderDetail_item_Adapter extends RecyclerView.Adapter<PhoneMaintain_OrderDetail_item_Adapter.ViewHolder> {
    private Context context;
    private List<PhoneMaintain_Order_Detail_bean.ItemsBean> dataList;
    /**
     * Starts at 0, which selects the detection-icon mode until setStatus is called.
     */
    private int status;

    public PhoneMaintain_OrderDetail_item_Adapter(Context context, List<PhoneMaintain_Order_Detail_bean.ItemsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    private void initInterface(final ViewHolder holder, final int position) {
        String pictureUrl = dataList.get(position).getPicturePath();
        // Only statuses 0 and 1 use the detection icon here; status 6, which the order-list
        // adapter also treats as detection, loads the item picture in this adapter.
        if (status == 0 || status == 1) {
            Glide.with(context).load(R.mipmap.icon_maintain_detection).into(holder.imgIcon);
            holder.tvPiece.setVisibility(View.GONE);
            holder.tvIsRepair.setVisibility(View.GONE);
        } else {
            // Both views are made visible again because a recycled holder may have been hidden by
            // the branch above.
            holder.tvPiece.setVisibility(View.VISIBLE);
            holder.tvIsRepair.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadImgError(context,"https://img.example/upload" + pictureUrl, holder.imgIcon, R.drawable.icon_loading_text_large);
        }
        // The tag is filled even while hidden, so it is already correct if the status later shows
        // it.
        if (dataList.get(position).isIsRepair()) {
            holder.tvIsRepair.setBackgroundColor(Color.parseColor("#99cc33"));
            holder.tvIsRepair.setTextSize(13);
            holder.tvIsRepair.setText("维修");
        } else {
            holder.tvIsRepair.setBackgroundColor(Color.parseColor("#555555"));
            holder.tvIsRepair.setTextSize(13);
            holder.tvIsRepair.setText("不维修");
        }
        holder.tvTitle.setText("设   备：" + dataList.get(position).getProductName());
        holder.tvDescribe.setText("序列号：" + dataList.get(position).getSerialNum());
        // Formatted to two decimals in the default locale, e.g. 8 shows as ¥8.00.
        holder.tvPiece.setText("¥" + String.format("%.2f", dataList.get(position).getPrice()));
        holder.tvSum.setText("x" + dataList.get(position).getAmount());
        // Hidden when the serial is null or empty, after its text was already set above.
        holder.tvDescribe.setVisibility(TextUtils.isEmpty(dataList.get(position).getSerialNum())?View.GONE:View.VISIBLE);
        String problem = dataList.get(position).getProblem();
        holder.tvProbelm.setText(problem);
        if (TextUtils.isEmpty(problem)) {
            holder.rlProblem.setVisibility(View.GONE);
        } else {
            holder.rlProblem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // No null check, so dataList must be set before the RecyclerView asks for the count.
        return this.dataList.size();
    }

    public void setDataList(List<PhoneMaintain_Order_Detail_bean.ItemsBean> dataList) {
        this.dataList = dataList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        initInterface(viewHolder, position);
        // Only the last row loses its divider; with a single item, position 0 is also the last row
        // and hides it.
        if (position == dataList.size() - 1) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_order_detail_phone_maintain, viewGroup, false));
    }

    /**
     * Inner, non-static class, so each holder holds a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_adapter_myorder_icon)
        ImageView imgIcon;
        @BindView(R.id.v_item_adapter_myorder_line)
        View line;
        public View outerView;
        @BindView(R.id.tv_item_adapter_myorder_piece)
        TextView tvPiece;
        @BindView(R.id.tv_item_adapter_myorder_sum)
        TextView tvSum;
        @BindView(R.id.tv_item_adapter_myorder_title)
        TextView tvTitle;
        @BindView(R.id.tv_serial_num)
        TextView tvDescribe;//序列号
        @BindView(R.id.tv_is_repair)
        TextView tvIsRepair;
        @BindView(R.id.rl_problem)
        RelativeLayout rlProblem;
        @BindView(R.id.tv_problem)
        TextView tvProbelm;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Keeps the whole row view; nothing in this adapter reads it.
            this.outerView = view;
        }
    }


}
