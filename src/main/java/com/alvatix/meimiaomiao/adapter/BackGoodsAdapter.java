/*
 * Shows each goods item as a thumbnail in a row, with images loaded from the upload host at
 * 200x200 and a fallback drawable on error. Tapping any thumbnail opens GoodsListActivity with the
 * whole list rather than the tapped item.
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
import com.alvatix.meimiaomiao.entity.GoodsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.LogUtils;

import java.util.ArrayList;

public class BackGoodsAdapter extends RecyclerView.Adapter<BackGoodsAdapter.ViewHolder> {

    private ArrayList<GoodsBean> listAll;
    private Context context;

    public BackGoodsAdapter(ArrayList<GoodsBean> listAll, Context context) {
        this.listAll = listAll;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listAll.size();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for rows to show the new list.
     */
    public void setListAll(ArrayList<GoodsBean> listAll) {
        this.listAll = listAll;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getPicturePath must not be null, because replace is called on it here and again on the
        // next line. The URL is built twice, once for the log and once for the load.
        LogUtils.INSTANCE.w("LogUtils", "https://image.shop.example/upload" + listAll.get(position).getPicturePath().replace("{0}", "200x200"));
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + listAll.get(position).getPicturePath().replace("{0}", "200x200"), holder.imageView, R.drawable.icon_loading_text_large);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsListActivity.ActionStart(context, listAll);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the item_adapter_new_order layout with BackGoodsAdapterImg, whose holder looks up
        // the same image id.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_adapter_new_order, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_item_order);
        }
    }
}
