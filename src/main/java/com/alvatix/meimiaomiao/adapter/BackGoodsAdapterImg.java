/*
 * Shows goods thumbnails like BackGoodsAdapter, but what a tap does depends on the where mode. A
 * value of 1 opens the goods list with all items, 2 opens order details for orderNo, and any other
 * value, including the default 0, does nothing. The mode and order number are set after
 * construction and read only when a tap happens.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.GoodsListActivity;
import com.alvatix.meimiaomiao.activity.OrderDetaillActivity;
import com.alvatix.meimiaomiao.entity.GoodsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.ArrayList;

public class BackGoodsAdapterImg extends RecyclerView.Adapter<BackGoodsAdapterImg.ViewHolder> {
    private ArrayList<GoodsBean> listAll;
    private Context context;

    private int where = 0;

    /**
     * Set only by the three-argument constructor or by setOrderNo; it stays null otherwise and is
     * passed as is in mode 2.
     */
    private String orderNo;

    public BackGoodsAdapterImg(ArrayList<GoodsBean> listAll, Context context) {
        this.listAll = listAll;
        this.context = context;
    }

    public BackGoodsAdapterImg(ArrayList<GoodsBean> listAll, Context context, String orderNo) {
        this.listAll = listAll;
        this.context = context;
        this.orderNo = orderNo;
    }

    @Override
    public int getItemCount() {
        return listAll.size();
    }

    public void setListAll(ArrayList<GoodsBean> listAll) {
        this.listAll = listAll;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setWhere(int where) {
        this.where = where;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Throws if an item's picture path is null, because replace is called on it.
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + listAll.get(position).getPicturePath().replace("{0}", "200x200"), holder.imageView, R.drawable.icon_loading_text_large);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen at tap time, not bind time, so setWhere also changes what
                // taps do on rows already on screen.
                if (where == 1) {
                    GoodsListActivity.ActionStart(context, listAll);
                } else if (where == 2) {
                    OrderDetaillActivity.ActionStart(context,orderNo);
                }
            }
        });
    }
    @Override
    public BackGoodsAdapterImg.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_adapter_new_order, parent, false);
        return new BackGoodsAdapterImg.ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_item_order);
        }
    }
}
