/*
 * Lists express delivery options with a name, an optional freight note and a selected icon, and
 * keeps the choice in the beans' own default flag instead of in the adapter. A row click clears
 * the flag on every bean in the shared list, sets it on the clicked one and rebinds all rows. The
 * caller holding the same list therefore sees the new choice without a callback.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class DeliveryTypeAdapter extends RecyclerView.Adapter<DeliveryTypeAdapter.ViewHolder> {
    private List<OrderBean.ExpressPriceBean> expressPriceList;
    private Context context;

    public DeliveryTypeAdapter(Context context, List<OrderBean.ExpressPriceBean> expressPriceList) {
        this.context = context;
        this.expressPriceList = expressPriceList;
    }

    @Override
    public int getItemCount() {
        return expressPriceList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderBean.ExpressPriceBean expressPriceBean = expressPriceList.get(position);
        holder.tvDeliveryName.setText(expressPriceBean.getExpressName());
        // The exact value 99999 must be tested before the general freePrice > 0 case, since it
        // also passes that test and would otherwise get the threshold message.
        if (expressPriceBean.getFreePrice()==99999) {
            holder.tvDeliveryMessage.setVisibility(View.VISIBLE);
            holder.tvDeliveryMessage.setText("（含有特殊商品，需支付"+ToothUtil.getIntVal4Double(expressPriceBean.getFreight()) + "元运费）");
        } else if (expressPriceBean.getFreePrice()>0){
            holder.tvDeliveryMessage.setVisibility(View.VISIBLE);
            holder.tvDeliveryMessage.setText("（订单不满" + ToothUtil.getIntVal4Double(expressPriceBean.getFreePrice()) + "元，需支付" + ToothUtil.getIntVal4Double(expressPriceBean.getFreight()) + "元运费）");
        }else {
            holder.tvDeliveryMessage.setVisibility(View.GONE);
        }
        // Several beans flagged default would all show the selected icon; only a click brings the
        // list down to one.
        if (expressPriceBean.isDefault()){
            holder.imgChooseDelivery.setImageResource(R.mipmap.selected1);
        }else {
            holder.imgChooseDelivery.setImageResource(R.mipmap.selected1_no);
        }
        // The listener is reset on each bind so it refers to this position rather than the one the
        // recycled holder showed before.
        holder.onItemCLick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_delivery_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delivery_name)
        TextView tvDeliveryName;
        @BindView(R.id.tv_delivery_message)
        TextView tvDeliveryMessage;
        @BindView(R.id.img_choose_delivery)
        ImageView imgChooseDelivery;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void onItemCLick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every bean first leaves at most one default after the click; the
                    // change is written into the list passed to the constructor.
                    for (OrderBean.ExpressPriceBean expressPriceBean : expressPriceList) {
                        expressPriceBean.setDefault(false);
                    }
                    expressPriceList.get(position).setDefault(true);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
