/*
 * Lists the devices of a repair order, each row showing picture, name, optional serial number,
 * price, quantity, repair tag and optional problem text. Each bind fills the row from the item at
 * that position, then reaches into the hosting activity to toggle its look-all button, and hides
 * the divider under the last row. The context passed in must be the repair order detail activity,
 * because binding casts it to that type, and setDataList does not notify the adapter.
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

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_repair_OrderDetailActivity;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_repaire_OrderDetail_Bean;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class PhoneMaintain_OrderDetail_Repair_item_Adapter extends RecyclerView.Adapter<PhoneMaintain_OrderDetail_Repair_item_Adapter.ViewHolder> {
    private Context context;
    private List<PhoneMaintain_repaire_OrderDetail_Bean.ItemsBean> dataList;

    public PhoneMaintain_OrderDetail_Repair_item_Adapter(Context context, List<PhoneMaintain_repaire_OrderDetail_Bean.ItemsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Every value comes from dataList at this position; the picture is loaded from the base URL
     * plus the item's path, with a loading drawable as the error image.
     */
    private void initInterface(final ViewHolder holder, final int position) {
        String pictureUrl = dataList.get(position).getPicturePath();
        GlideManager.getInstance().loadImgError(context, "https://img.example/upload" + pictureUrl, holder.imgIcon, R.drawable.icon_loading_text_large);
        holder.tvTitle.setText("设    备:" + dataList.get(position).getProductName());

        String serialNum = dataList.get(position).getSerialNum();
        holder.tvDescribe.setText("序列号:" + serialNum);
        // The serial line is hidden when the serial is null or empty, so the prefixed text only
        // shows with a real value.
        holder.tvDescribe.setVisibility(TextUtils.isEmpty(serialNum) ? View.GONE : View.VISIBLE);

        // Two decimals in the default locale, e.g. a price of 12.5 shows as ¥12.50.
        holder.tvPiece.setText("¥" + String.format("%.2f", dataList.get(position).getPrice()));
        holder.tvSum.setText("x" + dataList.get(position).getAmount());
        // Forced visible on each bind; nothing in this adapter hides the tag.
        holder.tvIsRepair.setVisibility(View.VISIBLE);
        if (dataList.get(position).isIsRepair()) {
            holder.tvIsRepair.setBackgroundColor(Color.parseColor("#99cc33"));
            holder.tvIsRepair.setTextSize(13);
            holder.tvIsRepair.setText("维修");
        } else {
            holder.tvIsRepair.setBackgroundColor(Color.parseColor("#555555"));
            holder.tvIsRepair.setTextSize(13);
            holder.tvIsRepair.setText("不维修");
        }
        String problem = dataList.get(position).getProblem();
        holder.tvProblem.setText(problem);
        // The whole problem block is hidden when the text is null or empty.
        holder.rlProblem.setVisibility(TextUtils.isEmpty(problem) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // There is no null check, so dataList must be non-null before the RecyclerView asks for
        // the count.
        return this.dataList.size();
    }

    public void setDataList(List<PhoneMaintain_repaire_OrderDetail_Bean.ItemsBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        initInterface(viewHolder, position);
        // The look-all button follows the item count of the activity's detailBean, not dataList:
        // three or more items show it, two or fewer hide it. Because this runs on every bind, it
        // reflects the bean as it is at bind time.
        if (((PhoneMaintain_repair_OrderDetailActivity) context).detailBean.getItems().size() > 2) {
            ((PhoneMaintain_repair_OrderDetailActivity) context).tvLookAll.setVisibility(View.VISIBLE);
        } else {
            ((PhoneMaintain_repair_OrderDetailActivity) context).tvLookAll.setVisibility(View.GONE);
        }
        // The divider is hidden only under the last row; with four items, position 3 hides it and
        // positions 0 to 2 show it.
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
     * An inner, non-static class, so each holder also keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_adapter_myorder_icon)
        ImageView imgIcon;
        @BindView(R.id.v_item_adapter_myorder_line)
        View line;
        public View outerView;
        @BindView(R.id.rl_problem)
        RelativeLayout rlProblem;
        @BindView(R.id.tv_serial_num)
        TextView tvDescribe;
        @BindView(R.id.tv_is_repair)
        TextView tvIsRepair;
        @BindView(R.id.tv_item_adapter_myorder_piece)
        TextView tvPiece;
        @BindView(R.id.tv_problem)
        TextView tvProblem;
        @BindView(R.id.tv_item_adapter_myorder_sum)
        TextView tvSum;
        @BindView(R.id.tv_item_adapter_myorder_title)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Keeps the whole row view; nothing in this adapter reads it.
            this.outerView = view;
        }
    }
}
