/*
 * Shows order rows using a fixed row count and the same fixed text for every row. Each row is
 * inflated from the order list layout and bound through ButterKnife. Only the order-time view
 * receives content; the other bound views keep whatever the layout defines.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

public class FixOrderListAdapter extends RecyclerView.Adapter<FixOrderListAdapter.ViewHolder> {

    private Context context;

    public FixOrderListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on any data, so every list shows exactly four rows.
        return 4;
    }

    @Override
    public void onBindViewHolder(@NonNull FixOrderListAdapter.ViewHolder holder, final int position) {
        // Builds two labeled lines, order time and brand/model, separated by a newline; the
        // position is not used, so all rows look the same.
        StringBuilder sb = new StringBuilder();
        sb.append("下单时间：").append("2022-02-22").append("\n");
        sb.append("品牌型号：").append("日本NSK低速手机弯机头FX23");
        holder.txtOrderTime.setText(sb.toString());
    }

    @NonNull
    @Override
    public FixOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_fix_order_list, parent, false);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_order_num)
        TextView txtOrderNum;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.txt_client_name)
        TextView txtClientName;
        @BindView(R.id.txt_client_phone)
        TextView txtClientPhone;
        @BindView(R.id.txt_order_time)
        TextView txtOrderTime;
        @BindView(R.id.txt_num)
        TextView txtNum;
        @BindView(R.id.btn)
        TextView btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
