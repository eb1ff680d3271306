/*
 * Shows recommended products on the home screen in a RecyclerView whose list may hold any element
 * type. Only elements that are RecommendProductsBean get bound: initInterface fills in the name,
 * price, old price and picture, and a tap opens the product's link in ContainerActivity. The
 * isAuth flag picks between the price texts and a look-price panel. setmDataList only swaps the
 * list reference, so the caller has to trigger a refresh.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

public class HomeFgRecommentAdapter<T> extends RecyclerView.Adapter<HomeFgRecommentAdapter<T>.ViewHolder> {

    private List<T> mDataList;

    private Context  mContext;

    private boolean isAuth;

    public HomeFgRecommentAdapter(Context context, List<T> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public boolean isAuth() {
        return isAuth;
    }

    /**
     * Stores the flag without refreshing; it takes effect on rows the next time they are bound.
     */
    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public void setmDataList(List<T> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Elements of any other type skip both binding and the listener, leaving the holder's
        // views unchanged.
        if (mDataList.get(position) instanceof RecommendProductsBean) {
            final RecommendProductsBean recommendProductsBean = (RecommendProductsBean) mDataList.get(position);
            initInterface(holder, recommendProductsBean);
            // The listener captures the bean itself rather than the position, so a tap opens the
            // link of the item bound here.
            holder.outerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String link = recommendProductsBean.getLink();
                    ContainerActivity.Companion.startCommodity(mContext, link, true);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_homefg_recomment, parent, false);
        return new ViewHolder(itemView);
    }

    private void initInterface(final ViewHolder viewHolder, RecommendProductsBean recommendProductsBean) {
        viewHolder.tvName.setText(recommendProductsBean.getName());
        // A non-positive price blanks the price and hides both the old price and the panel.
        // Otherwise isAuth decides: when set, both price texts show, with the old price only when
        // it exceeds the price; when not set, only the panel shows. The price text is written in
        // both cases, e.g. 12.5 becomes ¥12.50.
        if (recommendProductsBean.getPrice() <= 0) {
            viewHolder.tvPiece.setText("");
            viewHolder.tvOldPiece.setVisibility(View.GONE);
            viewHolder.rlLookPrice.setVisibility(View.GONE);
        } else {
            if (isAuth) {
                viewHolder.rlLookPrice.setVisibility(View.GONE);
                viewHolder.tvPiece.setVisibility(View.VISIBLE);
                viewHolder.tvOldPiece.setVisibility(View.VISIBLE);
                if (recommendProductsBean.getOldPrice() > recommendProductsBean.getPrice()) {
                    viewHolder.tvOldPiece.setText("原价 ¥" + ToothUtil.getTwoPrice(recommendProductsBean.getOldPrice()));
                } else {
                    viewHolder.tvOldPiece.setText("");
                }
                // Strike-through is applied even when the old price text is empty, and setFlags
                // replaces any earlier paint flags.
                viewHolder.tvOldPiece.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                viewHolder.rlLookPrice.setVisibility(View.VISIBLE);
                viewHolder.tvPiece.setVisibility(View.GONE);
                viewHolder.tvOldPiece.setVisibility(View.GONE);
            }
            viewHolder.tvPiece.setText("¥" + String.format("%.2f", recommendProductsBean.getPrice()));
        }

        // Runs after the branches above to override them: a price of exactly 1000000 shows 询价 and
        // hides the old price.
        if (recommendProductsBean.getPrice() == 1000000) {
            viewHolder.tvPiece.setText("询价");
            viewHolder.tvOldPiece.setVisibility(View.GONE);
        }

        String img_id = recommendProductsBean.getPicturePath();
        if (img_id != null) {
            // The {0} size placeholder becomes 400x400 before the fixed host prefix is prepended;
            // a null path loads nothing.
            img_id = img_id.replace("{0}", "400x400");
            ViewExtKt.glide("https://image.shop.example/upload" + img_id, viewHolder.imgIcon, R.drawable.icon_loading_text_large, false);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_homefg_recomment_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_item_homefg_recomment_name)
        TextView tvName;
        @BindView(R.id.tv_item_homefg_recomment_piece)
        TextView tvPiece;
        @BindView(R.id.tv_item_homefg_recoomment_oldPiece)
        TextView tvOldPiece;
        @BindView(R.id.rl_look_price)
        RelativeLayout rlLookPrice;

        public View outerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // outerView is the whole row and serves as the tap target set in onBindViewHolder.
            outerView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
