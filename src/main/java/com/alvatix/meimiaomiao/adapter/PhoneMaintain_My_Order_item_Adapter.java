/*
 * Shows the devices of one phone-maintenance order as rows, each with an image and a repair or
 * no-repair tag; tapping any row opens the order detail screen for the stored order id. The list,
 * order id and status come from the constructor or the setters, none of which notify the adapter,
 * so callers must refresh it themselves. Status picks the row mode while binding: 0, 1 and 6 show
 * a fixed detection icon and keep only the first row's content, and any other value loads each
 * item's picture and shows the tag.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_OrderDetailActivity;
import com.alvatix.meimiaomiao.entity.phone_maintain.User_Order_Phone_Maintain_bean;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class PhoneMaintain_My_Order_item_Adapter extends RecyclerView.Adapter<PhoneMaintain_My_Order_item_Adapter.MyViewHolder> {
    private List<User_Order_Phone_Maintain_bean.ListBean.ItemsBean> tList;
    private Context context;
    private String orderId;
    private int status;

    public PhoneMaintain_My_Order_item_Adapter(Context context, List<User_Order_Phone_Maintain_bean.ListBean.ItemsBean> tList, String orderId, int status) {
        this.context = context;
        this.tList = tList;
        this.orderId = orderId;
        this.status = status;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return tList != null ? tList.size() : 0;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never hands a
     * holder bound at one position to another position; onCreateViewHolder ignores the type and
     * inflates the same layout.
     */
    public int getItemViewType(int i) {
        return i;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void settList(List<User_Order_Phone_Maintain_bean.ListBean.ItemsBean> tList) {
        this.tList = tList;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // With getItemCount returning 0 for a null or empty list, this guard only matters if the
        // list is swapped via settList without a refresh.
        if (tList != null && tList.size() > 0) {
            User_Order_Phone_Maintain_bean.ListBean.ItemsBean itemsBean = tList.get(position);
            // Built for every status but used only in the picture-loading branch below.
            String pictureUrl = "https://img.example/upload" + itemsBean.getPicturePath();
            if (status == 0 || status == 1 || status == 6) {
                Glide.with(context).load(R.mipmap.icon_maintain_detection).into(myViewHolder.imgView);
                myViewHolder.tvIsRepair.setVisibility(View.GONE);
                // Only row 0 keeps its content in these statuses; with three items and status 1,
                // rows 1 and 2 have their content set to GONE while row 0 shows the detection
                // icon.
                if (position == 0) {
                    myViewHolder.rlItem.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.rlItem.setVisibility(View.GONE);
                }
            } else {
                GlideManager.getInstance().loadImgError(context,pictureUrl, myViewHolder.imgView, R.drawable.icon_loading_text_large);
                myViewHolder.tvIsRepair.setVisibility(View.VISIBLE);
                myViewHolder.rlItem.setVisibility(View.VISIBLE);
            }

            // Text and colour are set in every status, even while the tag is hidden, so the tag is
            // already correct when a later status shows it.
            if (itemsBean.isIsRepair()) {
                myViewHolder.tvIsRepair.setBackgroundColor(Color.parseColor("#99cc33"));
                myViewHolder.tvIsRepair.setTextSize(13);
                myViewHolder.tvIsRepair.setText("维修");
            } else {
                myViewHolder.tvIsRepair.setBackgroundColor(Color.parseColor("#555555"));
                myViewHolder.tvIsRepair.setTextSize(13);
                myViewHolder.tvIsRepair.setText("不维修");
            }

            // The listener reads orderId at tap time, so a later setOrderId redirects taps on rows
            // that are already on screen.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhoneMaintain_OrderDetailActivity.ActionStart(context, orderId);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the row takes its layout params from the
        // RecyclerView, which attaches it itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_maintain_order, parent, false);
        return new MyViewHolder(inflate);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_order)
        ImageView imgView;
        @BindView(R.id.tv_is_repair)
        TextView tvIsRepair;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
