/*
 * Shows the product lines of a single repair order: each row has a name, a quantity and a repair
 * or no-repair badge, and tapping any row opens the detail screen for orderNo.
 * PhoneMaintain_Repaire_Order_Adapter keeps one instance per order card and refills it through
 * setOrderNo and settList before attaching it to that card's nested RecyclerView.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_repair_OrderDetailActivity;
import com.alvatix.meimiaomiao.entity.phone_maintain.Repaire0rderBean;

import java.util.List;

public class PhoneMaintain_Repair_Order_Item_Adapter extends RecyclerView.Adapter<PhoneMaintain_Repair_Order_Item_Adapter.MyViewHolder> {
    private List<Repaire0rderBean.ListBean.ItemsBean> tList;
    private Context context;

    /**
     * One order number is shared by every row, since all rows belong to the same order.
     */
    private String orderNo;
    public PhoneMaintain_Repair_Order_Item_Adapter(Context context, List<Repaire0rderBean.ListBean.ItemsBean> tList, String orderNo) {
        this.context = context;
        this.tList = tList;
        this.orderNo = orderNo;
    }

    /**
     * Neither setter notifies the view; the parent adapter calls setAdapter again afterwards,
     * which makes the nested list reload.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void settList(List<Repaire0rderBean.ListBean.ItemsBean> tList) {
        this.tList = tList;
    }


    @Override
    public PhoneMaintain_Repair_Order_Item_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_phone_maintain_my_order_item, parent, false);
        return new PhoneMaintain_Repair_Order_Item_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneMaintain_Repair_Order_Item_Adapter.MyViewHolder holder, int position) {
        // An empty or null list skips binding, so the row keeps whatever it last showed.
        if (this.tList != null && this.tList.size() > 0) {
            Repaire0rderBean.ListBean.ItemsBean itemsBean = this.tList.get(position);
            holder.tvPhoneName.setText(itemsBean.getProductName());
            // An amount of 2 is shown as "×2".
            holder.tvPhoneCount.setText("×"+itemsBean.getAmount());
            // Both branches set the text and the background, so a recycled row never keeps the
            // badge of its previous item.
            if(itemsBean.isIsRepair()){
                holder.tvPhoneRepire.setText("维修");
                holder.tvPhoneRepire.setBackground(context.getResources().getDrawable(R.drawable.bg_three_small_radiu_maintain));
                holder.tvPhoneRepire.setTextSize(13);
            }else {
                holder.tvPhoneRepire.setText("不维修");
                holder.tvPhoneRepire.setBackground(context.getResources().getDrawable(R.drawable.bg_three_small_radiu_maintain_1));
                holder.tvPhoneRepire.setTextSize(13);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row opens the same detail screen, because the order number is per
                    // adapter and not per item.
                    PhoneMaintain_repair_OrderDetailActivity.ActionStart(context,orderNo);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // No null check here, so tList must not be null when the list is laid out.
        return this.tList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  tvPhoneName, tvPhoneCount,  tvPhoneRepire;


        public MyViewHolder(View view) {
            super(view);

            tvPhoneName = view.findViewById(R.id.tv_phone_name);
            tvPhoneCount = view.findViewById(R.id.tv_phone_count);
            tvPhoneRepire = view.findViewById(R.id.tv_phone_repair);
        }
    }
}
