/*
 * Feeds a RecyclerView with one fixed header row followed by one row for each recommended product
 * in the list passed to the constructor. Adapter position 0 is the header: it is inflated from the
 * empty-cart header layout and no data is bound to it. Every later position p shows goods[p-1]
 * through ViewHolder, which fills in the name, prices and picture and makes the row open the
 * product's link. The list reference is stored as given, not copied.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.ShopCart;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

@Deprecated
public class ShopCartRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ShopCart.EnjoyProductsBean> goods;

    /**
     * getItemViewType returns these two view-type ids and onCreateViewHolder switches on them, so
     * they only need to differ from each other.
     */
    private static final int TYPE_HEADER = 0xDE;
    private static final int TYPE_NORMAL = 0x14D;


    public ShopCartRecAdapter(Context context, List<ShopCart.EnjoyProductsBean> data) {
        this.context = context;
        this.goods = data;
    }


    @Override
    public int getItemCount() {
        // The extra slot is for the header, so an empty goods list still gives a count of 1 and
        // shows only the header.
        return goods.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    /**
     * Uses the same rule as getItemViewType: only position 0 is the header.
     */
    public boolean isHeaderView(int position) {
        return (position == 0) ? true : false;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positionAll) {
        // HeaderHolder rows fail this check, so they are never bound.
        if (holder instanceof ViewHolder) {
            // Shifts past the header, so adapter position 3 maps to goods index 2. The guard
            // returns early if position 0 ever reaches this point.
            int position=positionAll-1;
            if (position<0) return;
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.onItemCLick(position);
            ShopCart.EnjoyProductsBean t = goods.get(position);
            viewHolder.tvName.setText(t.getName());
            // A price of zero or below clears the price text and hides both the old price and the
            // look-price panel.
            if(t.getPrice()<=0){
                viewHolder.tvPiece.setText("");
                viewHolder.tvOldPiece.setVisibility(View.GONE);
                viewHolder.rlLookPrice.setVisibility(View.GONE);
            }else{
                // Visibilities are set on every bind because a recycled holder keeps whatever the
                // previous row left.
                viewHolder.rlLookPrice.setVisibility(View.GONE);
                viewHolder.tvPiece.setVisibility(View.VISIBLE);
                viewHolder.tvOldPiece.setVisibility(View.VISIBLE);

                //原价低于售价 不显示原价
                if(t.getOldPrice()>t.getPrice()){
                    viewHolder.tvOldPiece.setText("原价 "+"¥" + ToothUtil.getTwoPrice(t.getOldPrice()));
                }else{
                    viewHolder.tvOldPiece.setText("");
                }
                // setFlags replaces all of the old-price paint's flags with strike-through plus
                // anti-aliasing. It runs even when the old-price text is empty.
                viewHolder.tvOldPiece.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // %.2f rounds to two decimals, so a price of 99.5 shows as ¥99.50.
                viewHolder.tvPiece.setText("¥" + String.format("%.2f",t.getPrice()));
            }

            // This check runs after both branches above, so a price of exactly 1000000 overrides
            // their text with 询价 and hides the old price.
            if (t.getPrice() == 1000000) {
                viewHolder.tvPiece.setText("询价");
                viewHolder.tvOldPiece.setVisibility(View.GONE);
            }
            String picturePath = t.getPicturePath();
            // With no picture path, no image load is started.
            if (picturePath != null) {
                // The {0} placeholder in the path becomes 400x400, and the result is appended to
                // the fixed upload host prefix. For example, /a/{0}.jpg becomes /a/400x400.jpg.
                String url = "https://image.shop.example/upload" + picturePath.replace("{0}", "400x400");

                ViewExtKt.glide(url, viewHolder.imgIcon, R.drawable.icon_loading_text_large,false);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The header type inflates the empty-cart header layout; every other type falls through to
        // the product row layout.
        if (viewType==TYPE_HEADER){
           View view = LayoutInflater.from(context).inflate(R.layout.header_shopcart_empty, parent, false);
            HeaderHolder holder = new HeaderHolder(view);
            return holder;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_homefg_recomment, parent, false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Binds the row's icon, name, price, old price and look-price panel through ButterKnife when
     * the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_homefg_recomment_icon)
        ImageView imgIcon;   //图标
        @BindView(R.id.tv_item_homefg_recomment_name)
        TextView tvName;
        @BindView(R.id.tv_item_homefg_recomment_piece)
        TextView tvPiece;
        @BindView(R.id.tv_item_homefg_recoomment_oldPiece)
        TextView tvOldPiece;
        @BindView(R.id.rl_look_price)
        RelativeLayout rlLookPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Replaces the row's click listener on every bind. A tap opens the product link through
         * ContainerActivity only when getLink is non-empty. position is the goods index, already
         * shifted past the header.
         */
        public void onItemCLick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(goods.get(position).getLink())){
                        ContainerActivity.Companion.startCommodity(context,goods.get(position).getLink(),true);

                    }
                }
            });
        }

    }


    /**
     * Holds only the header view; nothing is bound to it.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View view) {
            super(view);
        }
    }
}
