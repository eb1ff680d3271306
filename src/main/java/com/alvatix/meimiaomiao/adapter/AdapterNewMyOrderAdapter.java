/*
 * Feeds a RecyclerView with the goods of one order, showing each goods entry as a single image.
 * onCreateViewHolder inflates the item layout and the ViewHolder binds its image view through
 * ButterKnife. onBindViewHolder then loads the entry's picture into that view and attaches a click
 * handler that opens the order detail screen. The goods list is kept by reference, so changes made
 * to it by the caller show up in getItemCount and later binds.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.OrderDetaillActivity;
import com.alvatix.meimiaomiao.entity.user.MyOrder;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class AdapterNewMyOrderAdapter extends RecyclerView.Adapter<AdapterNewMyOrderAdapter.ViewHolder> {


    private Context context;
    /**
     * Backs every position: getItemCount and each bind read straight from this list.
     */
    private List<MyOrder.ListBean.GoodsBean> dataList;
    private String tag;
    private int stype;
    private boolean isOverTime;
    private String orderNo;

    public AdapterNewMyOrderAdapter(Context context, List<MyOrder.ListBean.GoodsBean> dataList, String tag, int stype, String orderNoz) {
        this.context = context;
        this.dataList = dataList;
        this.tag = tag;
        this.orderNo = orderNoz;
        this.stype = stype;
    }

    private void initInterface(ViewHolder holder, int location) {
        String picturePath = dataList.get(location).getPicturePath();
        // The stored path holds a "{0}" size placeholder; every occurrence becomes 400x400, e.g.
        // "/g/{0}.jpg" turns into "/g/400x400.jpg", before the host prefix is prepended.
        picturePath = picturePath.replace("{0}", "400x400");
        GlideManager.getInstance().loadImgError(context, "https://image.example/upload" + picturePath, holder.imgIcon, R.drawable.icon_loading_text_large);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public boolean isOverTime() {
        return isOverTime;
    }

    public void setOverTime(boolean overTime) {
        isOverTime = overTime;
    }

    /**
     * Runs on every bind, so a recycled holder's old listener is replaced rather than kept.
     */
    private void onClickListener(ViewHolder holder, int location) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //根据订单状态的tag，传递给订单详情页面
                // The tapped position is not used: every row of this order opens the detail screen
                // with the same adapter tag.
                OrderDetaillActivity.ActionStart(context, tag);
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        initInterface(holder, position);
        onClickListener(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_adapter_new_order, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_item_order)
        ImageView imgIcon;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
