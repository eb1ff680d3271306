/*
 * Binds one recommended product per row of a BaseQuickAdapter list: convert hands each holder and
 * bean to initInterface, which fills the name, current price, struck-through old price and image.
 * The isAuth flag, set from outside through setAuth, chooses between showing the prices and
 * showing the rl_look_price block instead. setAuth only stores the flag, so rows change when they
 * are next bound.
 */
package com.alvatix.meimiaomiao.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

public class HomeFgRecommentAdapter2 extends BaseQuickAdapter<RecommendProductsBean, BaseViewHolder> {
    private boolean isAuth;

    public HomeFgRecommentAdapter2(int layoutResId, @Nullable List<RecommendProductsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Visibility is decided in three stages, each able to override the one before: a non-positive
     * price, then the isAuth split, then the fixed 1000000.00 value.
     */
    private void initInterface(BaseViewHolder holder, RecommendProductsBean entity) {
        ImageView img = (ImageView) holder.getView(R.id.img_item_homefg_recomment_icon);
        TextView tv_name = (TextView) holder.getView(R.id.tv_item_homefg_recomment_name);
        TextView tv_piece = (TextView) holder.getView(R.id.tv_item_homefg_recomment_piece);
        TextView tv_oldPiece = (TextView) holder.getView(R.id.tv_item_homefg_recoomment_oldPiece);
        RelativeLayout rlLookPrice = (RelativeLayout) holder.getView(R.id.rl_look_price);

        tv_name.setText(entity.getName());
        // Only the text of tv_piece is cleared in this branch, so its visibility stays as the
        // holder's previous binding left it.
        if (entity.getPrice() <= 0) {
            tv_piece.setText("");
            tv_oldPiece.setVisibility(View.GONE);
            rlLookPrice.setVisibility(View.GONE);
        } else {
            if (isAuth) {
                rlLookPrice.setVisibility(View.GONE);
                tv_piece.setVisibility(View.VISIBLE);
                tv_oldPiece.setVisibility(View.VISIBLE);
                // The old price shows only when it is above the current one: old 129.9 and price
                // 99 gives "原价 ¥" plus getTwoPrice(129.9). An equal or lower old price leaves the
                // view visible but empty.
                if (entity.getOldPrice() > entity.getPrice()) {
                    tv_oldPiece.setText("原价 ¥" + ToothUtil.getTwoPrice(entity.getOldPrice()));
                }else {
                    tv_oldPiece.setText("");
                }
                // Set on every bind because holders are reused; setFlags replaces all paint flags,
                // so strike-through and anti-aliasing are set together.
                tv_oldPiece.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                rlLookPrice.setVisibility(View.VISIBLE);
                tv_piece.setVisibility(View.GONE);
                tv_oldPiece.setVisibility(View.GONE);
            }
            // Runs in both isAuth cases, so for example 99 becomes "¥99.00" even while tv_piece is
            // hidden.
            tv_piece.setText("¥" + String.format("%.2f", entity.getPrice()));
        }
        // Checked last so its text wins; when isAuth is false, tv_piece stays GONE.
        if(entity.getPrice()==1000000.00){//返回当价格位1000000返回询价
            tv_piece.setText("询价");
            tv_oldPiece.setVisibility(View.GONE);
        }

        String path = entity.getPicturePath();
        if (path != null) {
            ViewExtKt.glide("https://image.shop.example/upload" + path.replace("{0}", "400x400"), img,R.drawable.icon_loading_text_large,false);

        }
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RecommendProductsBean entity) {
        initInterface(holder, entity);
    }
}
