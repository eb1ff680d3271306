/*
 * Shows out-of-stock products as rows with a name, a two-decimal price, a resized picture, a
 * selection mark and an add-to-cart button, and reports user actions through
 * onArrivalNoticeListener. The products list is shared with the caller: toggling selection writes
 * the flag into the list item, and each rebind reads it back to pick the icon. The isArrival flag
 * decides whether the cart button shows. It takes effect only on rows bound after setIsArrival is
 * called, because the setter does not notify.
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
import com.alvatix.meimiaomiao.entity.OutStockProduct;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class ArrivalNoticeAdapter extends RecyclerView.Adapter<ArrivalNoticeAdapter.ViewHolder> {

    private Context context;
    private List<OutStockProduct> products;
    /**
     * May be null; every callback checks it before use.
     */
    private onArrivalNoticeListener listener;
    private boolean isArrival;

    public ArrivalNoticeAdapter(Context context, List<OutStockProduct> products, onArrivalNoticeListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setIsArrival(boolean isArrival) {
        this.isArrival = isArrival;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_arrival_notice, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OutStockProduct bean = products.get(position);

        holder.txtName.setText(bean.getName());
        holder.txtPrice.setText(ToothUtil.getTwoPrice(bean.getPrice()));
        String picturePath = bean.getPicturePath();
        // A null path skips the load. Otherwise the "{0}" placeholder becomes the size, so
        // "/p/{0}/a.jpg" is requested as ".../upload/p/200x200/a.jpg".
        if (picturePath != null) {
            picturePath = picturePath.replace("{0}", "200x200");
            GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + picturePath, holder.img, R.drawable.icon_loading_text_large);
        }
        //已到货显示添加按钮
        holder.imgAddCart.setVisibility(isArrival ? View.VISIBLE : View.INVISIBLE);

        holder.imgSelect.setImageResource(bean.isSelect() ? R.mipmap.selected1 : R.mipmap.selected1_no);

        // Listeners are set again on every bind with this position captured, so each callback
        // reads the item at the index the row had when it was bound.
        holder.onItemClick(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.img_add_cart)
        ImageView imgAddCart;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onItemClick(final int position) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        // 删除
                        listener.onDelete(products.get(position).getSearchProductId(), position);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            imgSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored flag in place, rebinds this row so the icon follows it,
                    // then passes the new state to the listener.
                    boolean isSelect = products.get(position).isSelect();
                    products.get(position).setSelect(!isSelect);
                    notifyItemChanged(position);
                    if (listener != null) listener.onSelect(!isSelect);
                }
            });
            imgAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onAddCart(products.get(position).getSearchProductId());
                }
            });
        }
    }

    public interface onArrivalNoticeListener {
        void onDelete(String searchProductId, int position);
        void onSelect(boolean isSelect);
        void onAddCart(String searchProductId);
    }
}
