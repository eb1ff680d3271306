/*
 * Shows recommended products on a goods detail screen in a RecyclerView: each row gets the
 * product's name, either a price or a look-price panel, and a picture, and a tap opens the
 * product's link in ContainerActivity. Rows are inflated from item_goods_detail_rec and their
 * views are bound by ViewHolder through ButterKnife. The isAuth flag decides which price element
 * shows, and the list passed to the constructor is read directly for count, binding and clicks.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

import java.util.List;

public class GoodsDetailRecAdapter extends RecyclerView.Adapter<GoodsDetailRecAdapter.ViewHolder> {

    private Context context;

    private List<RecommendProductsBean> recommendProducts;

    private boolean isAuth;

    public GoodsDetailRecAdapter(Context context, List<RecommendProductsBean> recommendProducts) {
        this.context = context;
        this.recommendProducts = recommendProducts;
    }

    @Override
    public int getItemCount() {
        return recommendProducts.size();
    }

    /**
     * Calls notifyDataSetChanged so every visible row is rebound and switches between price text
     * and look-price panel at once.
     */
    public void setAuth(boolean auth) {
        isAuth = auth;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecommendProductsBean bean = recommendProducts.get(position);
        holder.txtName.setText(bean.getName());

        // A zero or negative price clears the text and hides the panel. A positive price is
        // written as "¥ " plus ToothUtil.getTwoPrice, and isAuth picks whether the text or the
        // panel is visible.
        if (bean.getPrice() <= 0) {
            holder.txtPrice.setText("");
            holder.rlLookPrice.setVisibility(View.INVISIBLE);
        } else {
            if (isAuth) {
                holder.rlLookPrice.setVisibility(View.INVISIBLE);
                holder.txtPrice.setVisibility(View.VISIBLE);
            } else {
                holder.rlLookPrice.setVisibility(View.VISIBLE);
                holder.txtPrice.setVisibility(View.INVISIBLE);
            }
            holder.txtPrice.setText("¥ " + ToothUtil.getTwoPrice(bean.getPrice()));
        }

        // Runs after the branch above so it overrides the text: a price of exactly 1000000 shows
        // 询价 instead of a figure, with visibility left as set above.
        if (bean.getPrice() == 1000000) {
            holder.txtPrice.setText("询价");
        }

        String picturePath = bean.getPicturePath();
        if (picturePath != null) {
            // The path holds a {0} size placeholder, so /p/{0}.jpg becomes /p/400x400.jpg before
            // being appended to the fixed image host prefix; a null path skips loading.
            picturePath = picturePath.replace("{0}", "400x400");
            GlideManager.getInstance().loadImg(context, "https://image.shop.example/upload" + picturePath, holder.img);
        }

        // Sets a new click listener on every bind, replacing the one left from the recycled
        // holder's previous row.
        holder.onItemCLick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_rec, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.txt_name)
        AutofitTextView txtName;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.img_eye)
        ImageView imgEye;
        @BindView(R.id.tv_look_price)
        TextView tvLookPrice;
        @BindView(R.id.rl_look_price)
        RelativeLayout rlLookPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onItemCLick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String link = recommendProducts.get(position).getLink();
                    ContainerActivity.Companion.startCommodity(context, link, true);
                }
            });
        }

    }
}
