/*
 * Shows one product row per OrderTempsBean on the order confirmation list. onCreateViewHolder
 * inflates item_confirmorder_spec, and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills the image, name, spec, quantity, price and tags from the bean at
 * that position. setIsPre switches which bean price is shown and redraws every row. The list is
 * kept by reference, so changes the caller makes later appear after a notify call.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.OrderTempsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

public class ConfirmOrderSpecAdapter extends RecyclerView.Adapter<ConfirmOrderSpecAdapter.ViewHolder> {

    private Context context;
    private List<OrderTempsBean> orders;
    /**
     * Defaults to 0. Only -1 picks the unit price; every other value picks the unit discount
     * price.
     */
    private int mIsPreOrder;



    public ConfirmOrderSpecAdapter(Context context, List<OrderTempsBean> orders) {
        this.context = context;
        this.orders = orders;
    }


    @Override
    public int getItemCount() {
        // orders must be non-null; an empty list shows no rows.
        return orders.size();
    }

    public void setIsPre(int isPre) {
        this.mIsPreOrder = isPre;
        // A full refresh is used because the price rule applies to every row.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ConfirmOrderSpecAdapter.ViewHolder holder, int position) {
        OrderTempsBean bean = orders.get(position);
        // Rewrites the path on the bean itself. For example, /a/{0}.jpg becomes /a/200x200.jpg, so
        // later binds of the same bean find no placeholder and skip this step. getPicturePath must
        // not return null here.
        if (bean.getPicturePath().contains("{0}")) {
            bean.setPicturePath(bean.getPicturePath().replace("{0}", "200x200"));
        }
        // Also writes back to the bean: an empty name is filled from productName. If productName
        // is empty too, both stay empty.
        if (TextUtils.isEmpty(bean.getName()) && !TextUtils.isEmpty(bean.getProductName())) {
            bean.setName(bean.getProductName());
        }

        // The path is appended directly to a fixed upload base that has no trailing slash, so the
        // path must begin with its own separator.
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + bean.getPicturePath(), holder.imgProduct, R.drawable.icon_loading_text_large);

        holder.txtProductName.setText(bean.getName());

        // The else branch clears the text; without it, a recycled holder would keep the spec of an
        // earlier product.
        if(!TextUtils.isEmpty(bean.getStandard())) {
            holder.txtProductSpec.setText("规格：" + bean.getStandard());
        }else {
            holder.txtProductSpec.setText("");
        }

        holder.txtProductNum.setText("X" + bean.getAmount());

        if(mIsPreOrder == -1){
            holder.txtProductPrice.setText(ToothUtil.getTwoPrice(bean.getUnitPrice()));
        }else {
            holder.txtProductPrice.setText(ToothUtil.getTwoPrice(bean.getUnitDiscountPrice()));
        }

        if (!TextUtils.isEmpty(bean.getTag())) {
            holder.txtTag.setVisibility(View.VISIBLE);
            holder.txtTag.setText(bean.getTag());
        } else {
            // INVISIBLE keeps the tag's space in the row. The llTags container below collapses
            // with GONE instead.
            holder.txtTag.setVisibility(View.INVISIBLE);
        }

        // A null tag list and an empty one both hide the container; otherwise ViewExtKt.setTags
        // fills it from the list.
        if (bean.getProductTags() == null || bean.getProductTags().isEmpty()) {
            holder.llTags.setVisibility(View.GONE);
        } else {
            holder.llTags.setVisibility(View.VISIBLE);
            ViewExtKt.setTags(holder.llTags, context, bean.getProductTags(), false);
        }


    }

    @Override
    public ConfirmOrderSpecAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_confirmorder_spec, parent, false);
        return new ViewHolder(view);
    }




    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_product) ImageView imgProduct;
        @BindView(R.id.txt_product_name)TextView txtProductName;
        @BindView(R.id.txt_product_spec)TextView txtProductSpec;
        @BindView(R.id.txt_product_price)TextView txtProductPrice;
        @BindView(R.id.txt_product_num)TextView txtProductNum;
        @BindView(R.id.txt_tag) TextView txtTag;
        @BindView(R.id.ll_tags)
        LinearLayout llTags;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the BindView fields through the generated binding class, so each row layout
            // must contain all seven ids.
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(int pos){
        }

    }
}
