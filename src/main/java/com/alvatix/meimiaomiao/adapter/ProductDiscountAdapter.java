/*
 * Shows a product's promotions as rows of tag and name in a RecyclerView, and opens a promotion's
 * link when its row is tapped. onCreateViewHolder inflates the row layout and onBindViewHolder
 * fills it from the list. An arrow is shown only on promotions that carry a link. The holder's
 * click handler then navigates through MainActivity and tells the listener to dismiss its dialog.
 * The adapter keeps the list it is given rather than a copy, so later changes show once the
 * adapter is notified.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.entity.ProductDetailPromote;

import java.util.List;

public class ProductDiscountAdapter extends RecyclerView.Adapter<ProductDiscountAdapter.ViewHolder> {

    private Context context;
    private List<ProductDetailPromote> datas;
    /**
     * Called after a linked promotion has been opened; it is called with no null check, so it must
     * be set whenever any row has a link.
     */
    private onDismissDialogListener listener;

    public interface onDismissDialogListener {
        void onDismissDialog();
    }

    public ProductDiscountAdapter(Context context, List<ProductDetailPromote> datas, onDismissDialogListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductDetailPromote bean = datas.get(position);
        holder.txtDiscountTag.setText(bean.getTag());
        holder.txtDiscountName.setText(bean.getName());
        // TextUtils.isEmpty treats both null and "" as no link. INVISIBLE keeps the arrow's space,
        // so names stay aligned across rows.
        if (TextUtils.isEmpty(bean.getLink())) {
            holder.imgArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.imgArrow.setVisibility(View.VISIBLE);
        }
        // The click listener is set again on every bind, replacing the one left on a recycled row
        // from its earlier position.
        holder.onItemClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_discount, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_discount_tag)
        TextView txtDiscountTag;
        @BindView(R.id.txt_discount_name)
        TextView txtDiscountName;
        @BindView(R.id.img_arrow)
        ImageView imgArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item at the position captured at bind time; a row without a link
                    // does nothing and leaves the dialog open.
                    ProductDetailPromote bean = datas.get(position);
                    if (TextUtils.isEmpty(bean.getLink())) {
                        return;
                    }
                    // Navigation runs first, using the adapter's context, and only then is the
                    // dialog dismissed.
                    MainActivity.Companion.setPictureTo(context, bean.getLink(), bean.getTag());
                    listener.onDismissDialog();
                }
            });
        }
    }

}
