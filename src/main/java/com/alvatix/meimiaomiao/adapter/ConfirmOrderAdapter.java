/*
 * Lists the items of an order being confirmed, with a picture, name, specification, unit price and
 * quantity on each row, and a divider between rows but none after the last. The list comes in
 * through the constructor and can be swapped with setDataList; either way, each bind reads the
 * entry at its adapter position. Tapping a row opens that product's detail screen.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.OrderTempsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.ViewHolder> {

    private Context context;
    private List<OrderTempsBean> dataList;

    public ConfirmOrderAdapter(Context context, List<OrderTempsBean> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_my_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both branches are needed because holders are recycled, so a holder that showed the last
        // row may show a middle row next. With three items, only position 2 hides its line.
        if (position == dataList.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        initInterface(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_adapter_myorder_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_item_adapter_myorder_title)
        TextView tvTitle;
        @BindView(R.id.tv_item_adapter_myorder_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_item_adapter_myorder_piece)
        TextView tvPiece;
        @BindView(R.id.tv_item_adapter_myorder_sum)
        TextView tvSum;
        @BindView(R.id.v_item_adapter_myorder_line)
        View line;
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 初始化界面
     */
    private void initInterface(ViewHolder holder, int position) {
        // Uses the same "{0}" size slot as the recommend list: the path gets 400x400 before the
        // image host is put in front of it.
        String url = dataList.get(position).getPicturePath().replace("{0}", "400x400");
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + url, holder.imgIcon, R.drawable.icon_loading_text_large);
        holder.tvTitle.setText(dataList.get(position).getName());
        holder.tvDescribe.setText(dataList.get(position).getStandard());
        // The unit price is formatted to two decimals and the amount gets an "x" prefix, so 9.9
        // and 3 show as "¥9.90" and "x3".
        holder.tvPiece.setText("¥" + String.format("%.2f", dataList.get(position).getUnitPrice()));
        holder.tvSum.setText("x" + dataList.get(position).getAmount());
        // The listener is replaced on each bind; the detail screen receives the entry's search
        // product id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = dataList.get(position).getSearchProductId();
                ContainerActivity.Companion.startCommodity(context, url, true);
            }
        });
    }

    /**
     * Replaces the list that getItemCount and every later bind read from.
     */
    public void setDataList(List<OrderTempsBean> list) {
        this.dataList = list;
    }

}
