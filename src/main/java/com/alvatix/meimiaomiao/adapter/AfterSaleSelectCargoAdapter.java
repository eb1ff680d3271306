/*
 * Lists candidate orders for after-sale service as selectable rows. Each row shows a check mark
 * taken from the order's select flag, the store name, the order number, the formatted total price,
 * the summed goods quantity and up to four goods thumbnails. Taps are not handled here: the select
 * area and the picture strip pass the row position to onSelectCargoListener. The select flag is
 * read only when a row is bound, so a changed flag shows after that row is bound again.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.AfterSaleOrder;
import com.alvatix.meimiaomiao.entity.OrderTempsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class AfterSaleSelectCargoAdapter extends RecyclerView.Adapter<AfterSaleSelectCargoAdapter.ViewHolder> {

    private List<AfterSaleOrder> orders;
    private Context context;
    /**
     * Public and non-final, so the listener can be replaced; clicks use whatever listener is set
     * at click time.
     */
    public onSelectCargoListener listener;

    public AfterSaleSelectCargoAdapter(Context context, List<AfterSaleOrder> orders, onSelectCargoListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AfterSaleSelectCargoAdapter.ViewHolder holder, int position) {
        AfterSaleOrder order = orders.get(position);
        //是否选择
        if (order.isSelect()) {
            holder.imgCheck.setImageResource(R.mipmap.selected1);
        } else {
            holder.imgCheck.setImageResource(R.mipmap.selected1_no);
        }
        holder.txtCargoName.setText(order.getStoreName());
        holder.txtOrderNum.setText("订单号：" + order.getOrderNo());
        holder.txtTotalPrice.setText(ToothUtil.getTwoPrice(order.getTotalPrice()));
        // Quantity is the sum of each goods line's amount. For example, lines of 2 and 3 give
        // "共5件", and an order with an empty goods list gives "共0件".
        int num = 0;
        for (OrderTempsBean goodsBean : order.getGoods()) {
            num += goodsBean.getAmount();
        }
        holder.txtTotalNum.setText("共" + num + "件");
        // Slot i is shown only when the order has more than i goods lines; two lines show img1 and
        // img2 and hide img3 and img4. INVISIBLE keeps the hidden slots' space in the strip.
        if (order.getGoods().size() > 0) {
            holder.img1.setVisibility(View.VISIBLE);
            // The "{0}" placeholder in the stored path is replaced with 200x200 before the upload
            // base URL is prefixed.
            GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + order.getGoods().get(0).getPicturePath().replace("{0}", "200x200"), holder.img1, R.drawable.icon_loading_text_large);
        } else {
            // Every slot's visibility is set on every bind, so a recycled row with fewer goods
            // shows none of the previous order's thumbnails.
            holder.img1.setVisibility(View.INVISIBLE);
        }
        if (order.getGoods().size() > 1) {
            holder.img2.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + order.getGoods().get(1).getPicturePath().replace("{0}", "200x200"), holder.img2, R.drawable.icon_loading_text_large);
        } else {
            holder.img2.setVisibility(View.INVISIBLE);
        }
        if (order.getGoods().size() > 2) {
            holder.img3.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + order.getGoods().get(2).getPicturePath().replace("{0}", "200x200"), holder.img3, R.drawable.icon_loading_text_large);
        } else {
            holder.img3.setVisibility(View.INVISIBLE);
        }
        if (order.getGoods().size() > 3) {
            holder.img4.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + order.getGoods().get(3).getPicturePath().replace("{0}", "200x200"), holder.img4, R.drawable.icon_loading_text_large);
        } else {
            holder.img4.setVisibility(View.INVISIBLE);
        }
        // Listeners are set again on each bind so they carry this row's current position.
        holder.onItemClick(position);

    }

    @NonNull
    @Override
    public AfterSaleSelectCargoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_after_sale_select_cargo, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_pic)
        LinearLayout llPic;
        @BindView(R.id.txt_total_num)
        TextView txtTotalNum;
        @BindView(R.id.img_4)
        ImageView img4;
        @BindView(R.id.img_3)
        ImageView img3;
        @BindView(R.id.img_2)
        ImageView img2;
        @BindView(R.id.img_1)
        ImageView img1;
        @BindView(R.id.ll_select)
        LinearLayout llSelect;
        @BindView(R.id.txt_order_num)
        TextView txtOrderNum;
        @BindView(R.id.txt_cargo_name)
        TextView txtCargoName;
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.txt_total_price)
        TextView txtTotalPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both listeners report the position captured at bind time, not the position the adapter
         * holds at click time.
         */
        public void onItemClick(int position) {
            llPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShowCargo(position);
                }
            });
            llSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChangeSelect(position);
                }
            });
        }
    }

    /**
     * onShowCargo fires from the picture strip and onChangeSelect from the select area, each with
     * the row position.
     */
    public interface onSelectCargoListener {
        public void onShowCargo(int position);

        public void onChangeSelect(int position);
    }
}
