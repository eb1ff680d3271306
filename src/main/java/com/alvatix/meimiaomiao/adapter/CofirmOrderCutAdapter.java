/*
 * Lists the cut-price entries of an order, one row each with the entry's tag and its cut price.
 * The amount is shown in the form returned by ToothUtil.getTwoPrice. The adapter keeps the list by
 * reference and inflates item_order_cut rows, whose two text views the ViewHolder binds through
 * ButterKnife.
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
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class CofirmOrderCutAdapter extends RecyclerView.Adapter<CofirmOrderCutAdapter.ViewHolder> {
    /**
     * Row count is this list's size, and each row reads getTag and getCutPrice at its own
     * position.
     */
    private List<OrderBean.CutPriceBean> cutList;
    private Context context;

    public CofirmOrderCutAdapter(Context context, List<OrderBean.CutPriceBean> cutList) {
        this.context = context;
        this.cutList = cutList;
    }

    @Override
    public int getItemCount() {
        return cutList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtName.setText(cutList.get(position).getTag());
        // The amount is displayed as the string ToothUtil.getTwoPrice returns for getCutPrice, not
        // as the raw value.
        holder.txtPrice.setText(ToothUtil.getTwoPrice(cutList.get(position).getCutPrice()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps its layout params while leaving the
        // attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_cut, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_price)
        TextView txtPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
