/*
 * Shows cart entries in a RecyclerView, drawing each row from a ShopCartExchangeGood at the same
 * index in the caller's list. Tapping the row body opens the commodity screen for that product.
 * Tapping the specification area or the select icon only reports the row index to
 * onSelectStandardListener, so the caller updates the list and refreshes the adapter. Selection
 * and specification state live only in the entities.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.ShopCartExchangeGood;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class ExchangeCartAdapter extends RecyclerView.Adapter<ExchangeCartAdapter.ViewHolder> {
    private Context context;
    private List<ShopCartExchangeGood> goods;
    public onSelectStandardListener listener;

    public ExchangeCartAdapter(Context context, List<ShopCartExchangeGood> goods, onSelectStandardListener listener) {
        this.context = context;
        this.goods = goods;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopCartExchangeGood good = goods.get(position);
        // The image URL is built by replacing the literal {0} in the stored picture path with
        // 200x200 and prefixing a fixed host. R.drawable.icon_loading_text_large is passed as the
        // error image.
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + good.getPicturePath().replace("{0}", "200x200"), holder.img, R.drawable.icon_loading_text_large);
        holder.txtName.setText(good.getName());
        holder.txtCount.setText("x " + good.getAmount());
        // The larger price line shows getDiscountPrice, while txtDiscountPrice, despite its name,
        // shows the original getPrice with a fixed label. Both are formatted by
        // ToothUtil.getTwoPrice.
        holder.txtPrice.setText("¥" + ToothUtil.getTwoPrice(good.getDiscountPrice()));
        holder.txtDiscountPrice.setText("原价:¥" + ToothUtil.getTwoPrice(good.getPrice()));
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the
        // original price is always drawn crossed out.
        holder.txtDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // An empty or null standard shows a fixed prompt asking the user to pick a specification.
        if (!TextUtils.isEmpty(good.getStandard())) {
            holder.txtStandard.setText(good.getStandard());
        } else {
            holder.txtStandard.setText("规格选择");
        }
        // The icon reflects only the entity's isSelect flag, so a tap changes nothing until the
        // listener updates the entity and the row is rebound.
        if (good.isSelect())
            holder.imgSelect.setImageResource(R.mipmap.selected1);
        else
            holder.imgSelect.setImageResource(R.mipmap.selected1_no);
        // Listeners are reattached on every bind so that they capture the current position of a
        // recycled holder.
        holder.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public interface onSelectStandardListener {
        void onSelectStandard(int position);

        void onSelect(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.img)
        ImageView img;

        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_standard)
        TextView txtStandard;
        @BindView(R.id.img_arrow_down)
        ImageView imgArrowDown;
        @BindView(R.id.ll_standard)
        LinearLayout llStandard;
        @BindView(R.id.txt_count)
        TextView txtCount;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_discount_price)
        TextView txtDiscountPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product id is read from the list at the moment of the click, using the
                    // captured position. true is passed as the third argument to startCommodity.
                    ContainerActivity.Companion.startCommodity(context, goods.get(position).getSearchProductId(), true);
                }
            });
            llStandard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is public and may be null, so both callbacks are checked
                    // before use.
                    if (listener != null)
                        listener.onSelectStandard(position);
                }
            });
            imgSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null)
                        listener.onSelect(position);
                }
            });
        }
    }
}
