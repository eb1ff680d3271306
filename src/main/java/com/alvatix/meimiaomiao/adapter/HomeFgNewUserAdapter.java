/*
 * Lists new products on the home screen in a RecyclerView, one card per HomeData.NewProductsBean.
 * onBindViewHolder first lays out and fills the card in initInterface, then itemListener attaches
 * a tap handler that opens the product in ContainerActivity by its search product id. The isAuth
 * flag chooses between the price row and a look-price panel; tapping that panel sends a user
 * without a stored token to LoginActivity, or else opens an identification popup. Card width
 * depends on list size, and all data comes from the list given to the constructor.
 */
package com.alvatix.meimiaomiao.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.LoginActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.HomeData;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.ViewUtils;

import java.util.List;

public class HomeFgNewUserAdapter extends RecyclerView.Adapter<HomeFgNewUserAdapter.ViewHolder> {

    private List<HomeData.NewProductsBean> mDataList;

    private Context context;

    private boolean isAuth;

    public HomeFgNewUserAdapter(Context context, List<HomeData.NewProductsBean> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public boolean isAuth() {
        return isAuth;
    }

    /**
     * Only stores the flag; rows already on screen keep their old price visibility until they are
     * bound again.
     */
    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        initInterface(holder, position);
        itemListener(holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_homefg_newuser, parent, false);
        return new ViewHolder(itemView);
    }

    private void initInterface(final ViewHolder viewHolder, int position) {

        //调整ll的宽度
        ViewGroup.LayoutParams layoutParams = viewHolder.ll.getLayoutParams();
        // Lists of at most three items get the wider R.dimen.m110 card, longer lists R.dimen.m100;
        // e.g. size 3 gives m110 and size 4 gives m100. getDimension returns a float in pixels,
        // which the cast truncates.
        if (mDataList.size() <= 3) {
            layoutParams.width = (int) context.getResources().getDimension(R.dimen.m110);
        } else {
            layoutParams.width = (int) context.getResources().getDimension(R.dimen.m100);
        }
        viewHolder.ll.setLayoutParams(layoutParams);

        if (isAuth) {
            viewHolder.llPrice.setVisibility(View.VISIBLE);
            viewHolder.rlLookPrice.setVisibility(View.GONE);
        } else {
            viewHolder.rlLookPrice.setVisibility(View.VISIBLE);
            viewHolder.llPrice.setVisibility(View.GONE);
        }

        // context must be an Activity, because the logged-in branch casts it to open the popup.
        viewHolder.rlLookPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing or empty token, as judged by TextUtils.isEmpty, counts as not logged
                // in.
                String token = MySharedPreference.get("token", "", context);
                if (TextUtils.isEmpty(token)) {//未登录
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    ViewUtils.showPopupWindow_identification((Activity) context);
                }
            }
        });

        HomeData.NewProductsBean newProductsBean = mDataList.get(position);
        viewHolder.tvName.setText(newProductsBean.getName());
        // Null or empty tags hide both tag views; one tag fills txtTag only; two or more fill
        // txtTag and txtTag2 and ignore the rest. INVISIBLE, unlike GONE, keeps their space in the
        // layout.
        if (newProductsBean.getTags() == null || newProductsBean.getTags().isEmpty()) {
            viewHolder.txtTag.setVisibility(View.INVISIBLE);
            viewHolder.txtTag2.setVisibility(View.INVISIBLE);
        } else {
            if (newProductsBean.getTags().size() == 1) {
                viewHolder.txtTag.setVisibility(View.VISIBLE);
                viewHolder.txtTag.setText(newProductsBean.getTags().get(0).getTitle());
                viewHolder.txtTag2.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.txtTag.setVisibility(View.VISIBLE);
                viewHolder.txtTag.setText(newProductsBean.getTags().get(0).getTitle());
                viewHolder.txtTag2.setVisibility(View.VISIBLE);
                viewHolder.txtTag2.setText(newProductsBean.getTags().get(1).getTitle());
            }
        }

        // A non-positive price blanks both price texts. Otherwise the discount price shows with
        // two decimals, and the original price appears struck through only if it differs; e.g.
        // price 99.0 and discount 79.0 give ¥79.00 and a struck ¥99.00.
        if (newProductsBean.getPrice() <= 0) {
            viewHolder.tvPiece.setText("");
            viewHolder.tvOldPiece.setText("");
        } else {
            viewHolder.tvPiece.setText("¥" + String.format("%.2f", newProductsBean.getDiscountPrice()));
            if (newProductsBean.getPrice() != newProductsBean.getDiscountPrice()) {
                viewHolder.tvOldPiece.setText("¥" + String.format("%.2f", newProductsBean.getPrice()));
                // setFlags replaces the paint's existing flags rather than adding to them, leaving
                // only strike-through and anti-aliasing.
                viewHolder.tvOldPiece.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                viewHolder.tvOldPiece.setText("");
            }
        }

        // The fixed host prefix is prepended first, then the {0} size placeholder in the path
        // becomes 200x200; a loading drawable is passed to the glide helper.
        String img_id = "https://image.shop.example/upload" + newProductsBean.getPicturePath();
        img_id = img_id.replace("{0}", "200x200");
        ViewExtKt.glide(img_id, viewHolder.imgIcon, R.drawable.icon_loading_text_large, false);
    }

    private void itemListener(ViewHolder viewHolder, final int position) {
        // The handler reads the list at tap time, using the position captured when the row was
        // bound.
        viewHolder.outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = mDataList.get(position).getSearchProductId();
                ContainerActivity.Companion.startCommodity(context, id, true);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_homefg_newuser_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_item_homefg_newuser_name)
        TextView tvName;
        @BindView(R.id.tv_item_homefg_newuser_piece)
        TextView tvPiece;
        @BindView(R.id.tv_item_homefg_newuser_oldPiece)
        TextView tvOldPiece;
        @BindView(R.id.rl_look_price)
        RelativeLayout rlLookPrice;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.txt_tag)
        TextView txtTag;
        @BindView(R.id.txt_tag_2)
        TextView txtTag2;

        /**
         * Holds the whole card as the click target; it is the same view as itemView.
         */
        public View outerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            outerView = itemView;
        }
    }
}
