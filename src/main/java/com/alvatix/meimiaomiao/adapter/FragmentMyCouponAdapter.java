/*
 * Lists coupons or red packets for an order and reports a tap to an OnItemClickListener. The
 * report carries the item's id, the amount it takes off, its threshold price, whether it is usable
 * and which kind it is. onBindViewHolder attaches the click handler and then fills the row through
 * setViewData, which casts each item to DiscountBean and draws price, rules, dates, badge and
 * colors. The constructor's tag decides how clicks cast and report items, couponId marks the
 * chosen row, and totalPrice feeds the saving for type "40" coupons. setOnItemClickListener must
 * be called before the first click under a matching tag.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.DiscountBean;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

public class FragmentMyCouponAdapter<T> extends RecyclerView.Adapter<FragmentMyCouponAdapter<T>.ViewHolder> {
    private final LayoutInflater layoutInflater;
    private Context context;
    private List<T> dataList;
    private OnItemClickListener oicl;
    /**
     * Id of the item shown as chosen, compared with coupon ids or red packet ids depending on the
     * item's class.
     */
    private String couponId;
    /**
     * Expected to be "coupon" or "envelope"; with any other value, rows still take clicks but
     * report nothing.
     */
    private String tag;
    /**
     * Order amount, used only when a type "40" coupon is tapped, to turn its rate into money.
     */
    private double totalPrice;

    public FragmentMyCouponAdapter(Context context, List<T> dataList, String tag, String couponId,
                                   double totalPrice) {
        this.context = context;
        this.dataList = dataList;
        this.couponId = couponId;
        this.tag = tag;
        this.totalPrice = totalPrice;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Shows the chosen icon when the item's id equals couponId. TextUtils.equals treats two nulls
     * as equal, so a null couponId marks an item whose id is also null. Items of any other class
     * get the unchosen icon.
     */
    private void changeImgColor(FragmentMyCouponAdapter<T>.ViewHolder holder, T item) {

        if (item instanceof OrderBean.CouponsBean) {//优惠券
            if (TextUtils.equals(couponId, ((OrderBean.CouponsBean) item).getCouponId())) {
                holder.imgChoose.setImageResource(R.mipmap.icon_choose);
            } else {
                holder.imgChoose.setImageResource(R.mipmap.icon_not_choose);
            }
        } else if (item instanceof OrderBean.RedPacketsBean) {//红包
            if (TextUtils.equals(couponId, ((OrderBean.RedPacketsBean) item).getRedPacketsId())) {
                holder.imgChoose.setImageResource(R.mipmap.icon_choose);
            } else {
                holder.imgChoose.setImageResource(R.mipmap.icon_not_choose);
            }
        } else {
            holder.imgChoose.setImageResource(R.mipmap.icon_not_choose);
        }
    }

    private void setViewData(ViewHolder holder, int position, T item) {
        // Every item must pass this cast whatever the tag; a list of another type throws
        // ClassCastException at bind time.
        DiscountBean discountBean = (DiscountBean) item;
        holder.tvOral.setText("             " + discountBean.getName());
        holder.tvUseRule.setText("满" + ViewExtKt.formatNumber(discountBean.getMetPrice()) +
                "可用");
        holder.tvDate.setText(discountBean.getStartDate() + "-" + discountBean.getExpiredDate());

        StringBuilder moneyString = new StringBuilder();
        // Type "40" is a rate coupon: the discount value is divided by ten, so 85 shows as 8.5
        // followed by 折, and the span arguments run from index 1 to the end. Other types show the
        // currency string and then the price, with span arguments covering index 0 to 1.
        if (discountBean.getType().equals("40")) {
            moneyString.append(ViewExtKt.formatNumber(discountBean.getDiscount() / 10.0));
            moneyString.append("折");
            holder.tvMoney.setText(ViewExtKt.sizeSpan(moneyString, 13f, 1, moneyString.length(), context));
        } else {
            moneyString.append(context.getString(R.string.rmb)).append(ViewExtKt.formatNumber(discountBean.getPrice()));
            holder.tvMoney.setText(ViewExtKt.sizeSpan(moneyString, 12f, 0, 1, context));
        }

        // isAllUse picks the badge text and the scope sentence; rate coupons also state
        // getMaxDiscountPrice as the cap.
        if (discountBean.isAllUse()) {
            if ("40".equals(discountBean.getType())) {
                holder.tvQuestion.setText("全场可用（部分不可用券产品除外）,最高可优惠" + discountBean.getMaxDiscountPrice() + "元");
            } else {
                holder.tvQuestion.setText("全场可用（部分不可用券产品除外）");
            }
            holder.badge.setText("全场券");
        } else {
            holder.badge.setText("品类券");
            if ("40".equals(discountBean.getType())) {
                holder.tvQuestion.setText("仅指定商品可用,最高可优惠" + discountBean.getMaxDiscountPrice() + "元");
            } else {
                holder.tvQuestion.setText("仅指定商品可用");
            }
        }
        if (discountBean.isCanUse()) {
            // Only usable rows can show the chosen icon; unusable rows always show the unchosen
            // one.
            holder.layRLMoney.setBackground(AppCompatResources.getDrawable(context,
                    R.drawable.icon_ticket_able));
            // Each branch sets background, badge tint, choose icon and both text colors, so a
            // recycled holder never keeps the other state's look.
            holder.badge.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.color_e84935)));
            changeImgColor(holder, dataList.get(position));
            holder.tvMoney.setTextColor(context.getColor(R.color.color_e84935));
            holder.tvUseRule.setTextColor(context.getColor(R.color.color_e84935));
        } else {
            holder.layRLMoney.setBackgroundResource(R.mipmap.icon_not_enough_use);
            holder.layRLMoney.setBackground(AppCompatResources.getDrawable(context,
                    R.drawable.icon_ticket_disable));
            holder.badge.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.color_999999)));
            holder.imgChoose.setImageResource(R.mipmap.icon_not_choose);
            holder.tvMoney.setTextColor(context.getColor(R.color.color_1a1a24));
            holder.tvUseRule.setTextColor(context.getColor(R.color.color_1a1a24));
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener oicl) {
        this.oicl = oicl;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener uses the position passed to this bind, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under "coupon" every item must be an OrderBean.CouponsBean, and under "envelope"
                // an OrderBean.RedPacketsBean; otherwise the cast throws.
                switch (tag) {
                    case "coupon":
                        OrderBean.CouponsBean couponsBean = (OrderBean.CouponsBean) dataList.get(position);

                        // Discount is the percentage paid, so the saving is the rest of
                        // totalPrice: 85 on 200 gives (100 - 85) * 200 / 100 = 30, and with a
                        // maximum of 20 the reported amount becomes 20.
                        if ("40".equals(couponsBean.getType())) {
                            //计算优惠金额，不超过最高优惠
                            double discountPrice = (100 - couponsBean.getDiscount()) * totalPrice / 100;
                            LogUtils.INSTANCE.w("LogUtils", String.valueOf((couponsBean.getDiscount()) * totalPrice / 100));
                            LogUtils.INSTANCE.w("LogUtils", String.valueOf(discountPrice));
                            LogUtils.INSTANCE.w("LogUtils", String.valueOf(couponsBean.getMaxDiscountPrice()));
                            if (discountPrice > couponsBean.getMaxDiscountPrice()) {
                                discountPrice = couponsBean.getMaxDiscountPrice();
                            }
                            LogUtils.INSTANCE.w("LogUtils", String.valueOf(discountPrice));
                            // A rate coupon reports the capped saving as its price; the last
                            // argument true marks the item as a coupon.
                            oicl.onItemClickListener(couponsBean.getCouponId(), discountPrice,
                                    couponsBean.getMetPrice(), couponsBean.isCanUse(), true);
                        } else {
                            oicl.onItemClickListener(couponsBean.getCouponId(), couponsBean.getPrice(),
                                    couponsBean.getMetPrice(), couponsBean.isCanUse(), true);
                        }
                        break;
                    case "envelope":
                        OrderBean.RedPacketsBean redPacketsBean = (OrderBean.RedPacketsBean) dataList.get(position);
                        // Red packets report their face price and false for isCoupon; there is no
                        // rate branch for them.
                        oicl.onItemClickListener(redPacketsBean.getRedPacketsId(),
                                redPacketsBean.getPrice(), redPacketsBean.getMetPrice(),
                                redPacketsBean.isCanUse(), false);
                        break;
                }
            }
        });
        setViewData(holder, position, dataList.get(position));
    }

    @NonNull
    @Override
    public FragmentMyCouponAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                    int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_fragment_coupon, parent, false);
        return new FragmentMyCouponAdapter.ViewHolder(inflate);
    }

    /**
     * Fields are package-private because the binding class writes them directly; ButterKnife.bind
     * fills them in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_fg_mycoupon_money)
        TextView tvMoney;
        @BindView(R.id.tv_item_fg_mycoupon_oral)
        TextView tvOral;
        @BindView(R.id.tv_item_fg_mycoupon_date)
        TextView tvDate;
        @BindView(R.id.tv_item_fg_mycoupon_useRule)
        TextView tvUseRule;
        @BindView(R.id.ll_item)
        ConstraintLayout layRLMoney;
        @BindView(R.id.image_badge)
        TextView badge;
        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        View outerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.outerView = itemView;
        }
    }

    /**
     * price is the saving for type "40" coupons and the face value for other coupons and red
     * packets; isCoupon is true only under the coupon tag.
     */
    public interface OnItemClickListener {
        void onItemClickListener(String couponId, double price, double metPrice, boolean canUse, boolean isCoupon);
    }
}
