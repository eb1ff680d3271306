/*
 * Shows a selectable list of express delivery options, each row with a name, an optional freight
 * note and a chosen or not-chosen icon. The chosen row is tracked by position in choosePosition.
 * While isDefault is true, binding picks up the bean flagged as default, and the first click turns
 * that off so the user's pick holds. A click rebinds every row and then reports the holder and
 * position to the DeliveryClick given through setDeliveryClick.
 */
package com.alvatix.meimiaomiao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.OrderBean;

import java.util.List;

public class DeliveryStyleAdapter extends RecyclerView.Adapter<DeliveryStyleAdapter.ViewHolder>{
    /**
     * While true, onBindViewHolder moves choosePosition to any bound item whose bean is flagged
     * default; a click or setDefault(false) stops that.
     */
    public boolean isDefault=true;
    /**
     * Position of the row drawn with the chosen icon; -1 means none until a default item is bound
     * or a row is clicked.
     */
    private int choosePosition=-1;
    private Context context;
    private DeliveryClick deliveryClick;
    private List<OrderBean.ExpressPriceBean> expressPriceList;

    public DeliveryStyleAdapter(Context context, List<OrderBean.ExpressPriceBean> expressPriceList) {
        this.context = context;
        this.expressPriceList = expressPriceList;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDeliveryClick(DeliveryClick deliveryClick){
        this.deliveryClick=deliveryClick;
    }

    public interface DeliveryClick{
        void onClick(ViewHolder holder,int position);
    }

    /**
     * Swaps the list reference without notifying, so the caller must trigger a refresh for the
     * rows to change.
     */
    public void setExpressPriceList(List<OrderBean.ExpressPriceBean> expressPriceList) {
        this.expressPriceList = expressPriceList;
    }

    @Override
    public int getItemCount() {
        return expressPriceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (expressPriceList!=null&&expressPriceList.size()>0){
            OrderBean.ExpressPriceBean bean = expressPriceList.get(position);
            if (bean.getFreePrice()>0){
                holder.tvMessage.setVisibility(View.VISIBLE);
                // Amounts are formatted to two decimals, e.g. freePrice 99 and freight 10 give
                // （订单不满99.00元，需支付10.00元运费）.
                holder.tvMessage.setText("（订单不满"+String.format("%.2f",bean.getFreePrice())+"元，需支付"+String.format("%.2f",bean.getFreight())+"元运费）");
            }else {
                holder.tvMessage.setVisibility(View.GONE);
            }
            holder.tvName.setText(bean.getExpressName());
            // Rows bind as they scroll into view, so with several default beans the most recently
            // bound one becomes chosen while isDefault holds.
            if (isDefault&&bean.isDefault()){
                choosePosition=position;
            }
            if (position==choosePosition){
                holder.imgChoose.setImageResource(R.mipmap.icon_choose);
            }else {
                holder.imgChoose.setImageResource(R.mipmap.icon_not_choose);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDefault is cleared before the rebind so the default bean cannot take the
                // choice back. deliveryClick is called after the refresh, so setDeliveryClick must
                // come before the first click. position is the value captured when this row was
                // bound.
                isDefault=false;
                choosePosition=position;
                notifyDataSetChanged();
                deliveryClick.onClick(holder,position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_delivery_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName,tvMessage;
        ImageView imgChoose;
        public ViewHolder(@NonNull View view) {
            super(view);
            tvName=view.findViewById(R.id.tv_delivery_name);
            tvMessage=view.findViewById(R.id.tv_delivery_message);
            imgChoose=view.findViewById(R.id.img_choose_delivery);
        }
    }
}
