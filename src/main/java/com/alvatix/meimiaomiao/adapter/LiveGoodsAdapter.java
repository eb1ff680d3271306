/*
 * Shows the products of a live room in a RecyclerView, one row per ProductInfo in the caller's
 * list. Binding fills in the name, spec text, position label and a size-spanned discount price. It
 * adds a struck-through original price when there is a real discount, then loads a 400x400
 * picture. Row taps open the product screen. The button either adds to cart through
 * onAddCartListener or opens the product screen, depending on the presale flag. A product with the
 * fixed recharge name sends both taps to a recharge web page instead.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.live.LiveRoom;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

public class LiveGoodsAdapter extends RecyclerView.Adapter<LiveGoodsAdapter.ViewHolder> {
    private Context context;
    private List<LiveRoom.ProductInfo> products;
    private onAddCartListener listener;

    public interface onAddCartListener {
        /**
         * Receives the search product id of a non-presale item whose button was tapped; this
         * adapter adds nothing to a cart itself.
         */
        void onAddCart(String productId);
    }

    public LiveGoodsAdapter(Context context, List<LiveRoom.ProductInfo> products, onAddCartListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    /**
     * True only for a non-null product whose name equals the fixed recharge name; both click
     * handlers check it first.
     */
    private boolean isRechargeGoods(LiveRoom.ProductInfo goods){
        return goods!=null&&"苗苗充值".equals(goods.getName());

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveRoom.ProductInfo product = products.get(position);
        holder.txtName.setText(product.getName());
        holder.txtDiscount.setText(product.getStandard());
        // getReq is turned into a string here so setText shows the number as text.
        holder.txtPosition.setText(String.valueOf(product.getReq()));
        // The formatted discount price goes into a StringBuilder that ViewExtKt.sizeSpan receives
        // along with size 16, a start and an end index.
        StringBuilder price=new StringBuilder(ViewExtKt.formatNumberDouble(product.getDiscountPrice()));
        // Text longer than two characters gets the range 1 to length minus 3, so a 6-character
        // price passes 1 and 3; shorter text passes 0 and 2.
        if (price.length() > 2){
            holder.txtPrice.setText(ViewExtKt.sizeSpan(price, 16, 1, price.length() - 3, context));
        }else{
            holder.txtPrice.setText(ViewExtKt.sizeSpan(price, 16, 0, 2, context));
        }
        // The original price appears only when the discount price is lower; otherwise the label is
        // emptied so a recycled row does not show the old value.
        if(product.getDiscountPrice()<product.getPrice()){
            holder.txtOldPrice.setText("￥"+ ToothUtil.getTwoPrice(product.getPrice()));
            // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing.
            holder.txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }else{
            holder.txtOldPrice.setText("");
        }
        if(product.getPicturePath()!=null){
            // Any {0} placeholder in the path becomes the requested size, so a/{0}/b.jpg turns
            // into a/400x400/b.jpg before the host prefix is added.
            String picUrl = product.getPicturePath().replace("{0}", "400x400");

            GlideManager.getInstance().loadImgError(context, "https://image.mall.example/upload"+picUrl, holder.img, R.drawable.icon_loading_text_large);
        }
        // Both click listeners are reattached on every bind and capture this bind's position.
        holder.onItemClick(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_goods, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ShapeableImageView img;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_discount)
        TextView txtDiscount;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_old_price)
        TextView txtOldPrice;
        @BindView(R.id.btn)
        MaterialButton btn;
        @BindView(R.id.txt_position)
        TextView txtPosition;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onItemClick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The product is looked up from the list by the captured position at tap time.
                    LiveRoom.ProductInfo product = products.get(position);

                    if (isRechargeGoods(product)) {
                        FourOralActivity.ActionStart(context, "",
                                "https://m.mall.example/recharge");
                        return;
                    }
                    String productId=product.getSearchProductId();

                    // A row tap never adds to cart; it opens the commodity screen for the search
                    // product id with the arguments true and 1.
                    ContainerActivity.Companion.startCommodity(context,productId,true,1);

                }
            });

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveRoom.ProductInfo product = products.get(position);
                    if (isRechargeGoods(product)) {
                        FourOralActivity.ActionStart(context, "",
                                "https://m.mall.example/recharge");
                        return;
                    }
                    String productId=product.getSearchProductId();
                    // A presale flag of 0 goes to the cart listener, and only when the id is
                    // non-empty; any other flag value opens the commodity screen the same way a
                    // row tap does.
                    if (product.getPresaleOrNot() == 0) {
                        //普通商品
                        if (!TextUtils.isEmpty(productId)) {
                            listener.onAddCart(productId);
                        }
                    } else {
                        ContainerActivity.Companion.startCommodity(context,productId,true,1);
                    }


                }
            });
        }
    }
}
