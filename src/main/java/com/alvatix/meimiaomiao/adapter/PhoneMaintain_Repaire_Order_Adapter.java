/*
 * Lists repair orders as cards. Each card shows the order number, consignee, phone, creation time
 * and status text, a tag icon chosen by order type, a nested list of the order's products, and an
 * action button chosen by status. Tapping a card opens the order detail. The action button either
 * hands status 12 to the host through onActionListener.onToDoor or opens the deal or shipping
 * screen. Each MyViewHolder owns a PhoneMaintain_Repair_Order_Item_Adapter, and onBindViewHolder
 * refills it for whichever order the card now shows.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_gotoDeal_Activity;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_repair_OrderDetailActivity;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_repair_to_ship_Activity;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.phone_maintain.Repaire0rderBean;

import java.util.ArrayList;
import java.util.List;

public class PhoneMaintain_Repaire_Order_Adapter extends RecyclerView.Adapter<PhoneMaintain_Repaire_Order_Adapter.MyViewHolder>{

    private List<Repaire0rderBean.ListBean> tList ;
    /**
     * Shared by all holders: a new holder's nested adapter starts with this list, and each bind
     * overwrites it with the items of the order just bound.
     */
    List<Repaire0rderBean.ListBean.ItemsBean> itemsBeanList = new ArrayList<>();
    private Context context;
    /**
     * Receives the status 12 action, so the host screen decides what happens.
     */
    private onActionListener listener;

    public PhoneMaintain_Repaire_Order_Adapter(Context context, List<Repaire0rderBean.ListBean> tList, onActionListener l) {
        this.context = context;
        this.tList = tList;
        this.listener = l;
    }



    public void settList(List<Repaire0rderBean.ListBean> tList) {
        this.tList = tList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_maintain_repaier_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (this.tList != null && this.tList.size() > 0) {
            Repaire0rderBean.ListBean listBean = this.tList.get(position);
            holder.tvOrderId.setText(listBean.getOrderNo());
            holder.tvOrderName.setText(listBean.getConsignee());
            holder.tvOrderPhone.setText(listBean.getPhone());
            holder.tvOrderTime.setText(listBean.getCreateTime());
            holder.tvOrderType.setText(listBean.getStatusString());
            itemsBeanList = listBean.getItems();
            // A fresh layout manager is set on each bind, replacing the one from the card's
            // previous order.
            holder.rvPhoneInfo.setLayoutManager(new WrapContentLinearLayoutManager(context,RecyclerView.VERTICAL,false));
            // The order number and items are set before setAdapter; re-attaching the adapter makes
            // the nested list reload, because settList does not notify it.
            holder.adapter.setOrderNo(listBean.getOrderNo());
            holder.adapter.settList(itemsBeanList);
            holder.rvPhoneInfo.setAdapter(holder.adapter);

            // Order types 3 and 4 each have their own tag icon; every other type falls through to
            // a third icon.
            if (listBean.getOrderType() == 3) {
                holder.imgTag.setImageResource(R.mipmap.ic_fix_tag_install);
            } else if (listBean.getOrderType() == 4) {
                holder.imgTag.setImageResource(R.mipmap.ic_fix_tag_fix);
            } else {
                holder.imgTag.setImageResource(R.mipmap.ic_fix_tag_equip_fix);
            }

            // Status 1, 2, 3, 12 and 13 show the action button. Status 0, 4 to 7 and all other
            // values hide it.
            switch (listBean.getStatus()){
                case 7:
                    holder.tvOrderAction.setVisibility(View.GONE);
                    break;
                case 6:
                    holder.tvOrderAction.setVisibility(View.GONE);
                    break;
                case 5:
                    holder.tvOrderAction.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.tvOrderAction.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tvOrderAction.setVisibility(View.VISIBLE);
                    holder.tvOrderAction.setText("去寄件");
                    break;
                case 2:
                    holder.tvOrderAction.setVisibility(View.VISIBLE);
                    holder.tvOrderAction.setText("去处理");
                    break;
                case 1:
                    holder.tvOrderAction.setVisibility(View.VISIBLE);
                    holder.tvOrderAction.setText("去处理");
                    break;
                // The label is set even though the button stays hidden for status 0.
                case 0:
                    holder.tvOrderAction.setVisibility(View.GONE);
                    holder.tvOrderAction.setText("去处理");
                    break;
                case 12:
                    holder.tvOrderAction.setVisibility(View.VISIBLE);
                    holder.tvOrderAction.setText("去上门");
                    break;
                case 13:
                    holder.tvOrderAction.setVisibility(View.VISIBLE);
                    holder.tvOrderAction.setText("去处理");
                    break;
                default:
                    holder.tvOrderAction.setVisibility(View.GONE);
                    break;
            }
            // Tapping a card opens the detail screen whatever the order's status.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhoneMaintain_repair_OrderDetailActivity.ActionStart(context,listBean.getOrderNo());
                }
            });

            holder.tvOrderAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 14 is not reached, because this method hides the button for it.
                    // Status 3 takes the default branch, which opens the shipping screen.
                    switch (listBean.getStatus()){
                        // Status 12 goes to the host listener instead of starting a screen here.
                        case 12:
                            listener.onToDoor(listBean.getOrderNo());
                            break;
                        case 13:
                            PhoneMaintain_gotoDeal_Activity.ActionStart(context,listBean.getOrderNo());
                            break;
                        case 2:
                            PhoneMaintain_gotoDeal_Activity.ActionStart(context,listBean.getOrderNo());
                            break;
                        case 1:
                            PhoneMaintain_gotoDeal_Activity.ActionStart(context,listBean.getOrderNo());
                            break;
                        case 14:
                            PhoneMaintain_gotoDeal_Activity.ActionStart(context,listBean.getOrderNo());
                            break;
                        default:
                            // The third argument passed to the shipping screen is the fixed string
                            // "1".
                            PhoneMaintain_repair_to_ship_Activity.ActionStart(context,listBean.getOrderNo(),"1");
                            break;
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // No null check here, so tList must be non-null whenever the list is laid out.
        return this.tList.size();
    }


    /**
     * An inner (non-static) class, so its constructor can read the outer adapter's context and
     * itemsBeanList.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  tvOrderId, tvOrderType,tvOrderTime, tvOrderName, tvOrderPhone,tvOrderAction ;
        RecyclerView rvPhoneInfo ;
        ImageView imgTag ;
        private PhoneMaintain_Repair_Order_Item_Adapter adapter;

        public MyViewHolder(View view) {
            super(view);

            tvOrderId = view.findViewById(R.id.tv_order_id);
            tvOrderType = view.findViewById(R.id.tv_order_type);
            tvOrderTime = view.findViewById(R.id.tv_order_time);
            tvOrderName = view.findViewById(R.id.tv_order_name);
            tvOrderPhone = view.findViewById(R.id.tv_order_phone);
            tvOrderAction = view.findViewById(R.id.tv_order_action);
            rvPhoneInfo = view.findViewById(R.id.rv_phone_info);
            imgTag = view.findViewById(R.id.img_tag);
            // The nested adapter is built once per holder with an empty order number;
            // onBindViewHolder sets the real one.
            adapter = new PhoneMaintain_Repair_Order_Item_Adapter(context,itemsBeanList,"");
        }

    }

    /**
     * 列表中的事件回调接口
     */
    public interface onActionListener{

        /**
         * Receives the order number of a card whose status is 12.
         */
        void onToDoor(String orderNo);
    }
}
