/*
 * Lists an order's coupons and lets the user toggle which ones to use. Each row shows the spend
 * threshold, the name, the validity range and either a fixed amount or a discount rate. Its
 * background, colours and choose icon depend on whether the coupon can be used. The coupon list is
 * shared with the caller: tapping the choose icon flips that coupon's used flag in place, redraws
 * the row and then calls a listener that carries no data, so the caller reads the flags from the
 * list.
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
import com.alvatix.meimiaomiao.entity.DiscountBean;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

public class ToothCouponAdapter extends RecyclerView.Adapter<ToothCouponAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so the used flags set by taps are written into the caller's own objects.
     */
    private List<OrderBean.CouponsBean> coupons;
    /**
     * Called after each used-flag toggle without a null check, so it must be non-null.
     */
    private onSelectCouponListener listener;

    public ToothCouponAdapter(Context context, List<OrderBean.CouponsBean> coupons, onSelectCouponListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // The coupon is read through DiscountBean getters.
        DiscountBean bean = coupons.get(position);
        // The threshold line is the minimum spend, formatted by ViewExtKt, between fixed prefix
        // and suffix text.
        viewHolder.tvItemFgMycouponUseRule.setText("满" + ViewExtKt.formatNumber(bean.getMetPrice()) + "可用");
        viewHolder.tvItemFgMycouponOral.setText(bean.getName());//优惠说明
        // Start and expiry dates are joined with a hyphen exactly as the bean returns them.
        viewHolder.tvItemFgMycouponDate.setText(bean.getStartDate() + "-" + bean.getExpiredDate());

        StringBuilder builder = new StringBuilder();
        if (bean.getPrice() == 0) {//数值为0则显示折扣
            // Dividing by 10D forces floating-point division, so a discount of 85 becomes 8.5
            // rather than 8 before formatNumber formats it.
            builder.append(ViewExtKt.formatNumber((bean.getDiscount()) / 10D));
            builder.append("折");
            // The span range runs from index 1 to the end of the text. For "8.5折" that is indexes
            // 1 to 4, which leaves out the first digit.
            viewHolder.tvItemFgMycouponMoney.setText(ViewExtKt.sizeSpan(builder, 13, 1, builder.length(),context));
        } else {
            // Fixed-amount coupons start with the rmb string resource, followed by the formatted
            // price.
            builder.append(context.getString(R.string.rmb)).append(ViewExtKt.formatNumber(bean.getPrice()));
            // The range 0 to 1 covers only the first character of the text, the start of the
            // currency string.
            viewHolder.tvItemFgMycouponMoney.setText(ViewExtKt.sizeSpan(builder, 12, 0, 1,context));
        }

        // Unusable coupons hide imgChoose, the only click target, so they cannot be toggled.
        // INVISIBLE rather than GONE keeps the row layout the same in both cases.
        if (bean.isCanUse()) {
            viewHolder.llItem.setBackgroundResource(R.mipmap.icon_use_coupon);
            viewHolder.imgChoose.setVisibility(View.VISIBLE);
            viewHolder.tvUnit.setTextColor(context.getResources().getColor(R.color.red_coupon));
            viewHolder.tvItemFgMycouponMoney.setTextColor(context.getResources().getColor(R.color.red_coupon));
            viewHolder.tvItemFgMycouponUseRule.setTextColor(context.getResources().getColor(R.color.orange_coupon));
            viewHolder.txtPlus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llItem.setBackgroundResource(R.mipmap.icon_not_enough_use);
            viewHolder.imgChoose.setVisibility(View.INVISIBLE);
            viewHolder.tvUnit.setTextColor(context.getResources().getColor(R.color.text_color_656565));
            viewHolder.tvItemFgMycouponMoney.setTextColor(context.getResources().getColor(R.color.text_color_656565));
            viewHolder.tvItemFgMycouponUseRule.setTextColor(context.getResources().getColor(R.color.text_color_656565));
            viewHolder.txtPlus.setVisibility(View.INVISIBLE);
        }
        // The icon is set on every bind, so recycled rows never keep the previous coupon's choice.
        viewHolder.imgChoose.setImageResource(bean.isUsed() ? R.mipmap.icon_choose  : R.mipmap.icon_not_choose);
        // Registers the toggle for this position, replacing any listener left from an earlier bind
        // of this holder.
        viewHolder.onItemClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tooth_coupon, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner class, so the click handler reaches coupons, listener and notifyItemChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_item_fg_mycoupon_money)
        TextView tvItemFgMycouponMoney;
        @BindView(R.id.tv_item_fg_mycoupon_useRule)
        TextView tvItemFgMycouponUseRule;
        @BindView(R.id.rl_step_1)
        RelativeLayout rlStep1;
        @BindView(R.id.tv_item_fg_mycoupon_oral)
        TextView tvItemFgMycouponOral;
        @BindView(R.id.tv_item_fg_mycoupon_date)
        TextView tvItemFgMycouponDate;
        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.ll_item)
        RelativeLayout llItem;
        @BindView(R.id.txt_plus)
        TextView txtPlus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(final int position) {
            imgChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag first (a used coupon becomes unused, for example), redraws
                    // the row, and only then calls the listener, which therefore sees the new
                    // state.
                    coupons.get(position).setUsed(!coupons.get(position).isUsed());
                    notifyItemChanged(position);
                    listener.onCouponSelected();
                }
            });
        }
    }

    public interface onSelectCouponListener {
        public void onCouponSelected();
    }
}
