/*
 * Shows coupon entries in RecyclerView rows whose look and click behaviour depend on the integer
 * stype fixed at construction. onCreateViewHolder inflates the row and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills the price, date, title and usage text
 * from the list item, applies the stype styling through setBackGround, and installs click handlers
 * on the row and its button. For stype 0 or 3 a click either posts a "go_to_main" event and
 * finishes the hosting Activity, or opens FourOralActivity or SearchResultActivity depending on
 * the item. For stype 1 a row click opens the order detail screen with the coupon id.
 */
package com.alvatix.meimiaomiao.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.OrderDetaillActivity;
import com.alvatix.meimiaomiao.activity.SearchResultActivity;
import com.alvatix.meimiaomiao.entity.RedPacketsBean;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

public class FgMyCouponAndEnvelopeAdapter extends RecyclerView.Adapter<FgMyCouponAndEnvelopeAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list held by reference. getItemCount reads its size directly, so it must not be
     * null.
     */
    private List<RedPacketsBean.ListBean> dataList;
    private final LayoutInflater layoutInflater;
    /**
     * Chooses the row styling in setBackGround (cases 0, 1 and 2) and the click behaviour in
     * onBindViewHolder (0 and 3 navigate, 1 opens order detail). It is not changed after
     * construction.
     */
    private int stype;
    private String from;

    public FgMyCouponAndEnvelopeAdapter(Context context, List<RedPacketsBean.ListBean> dataList, int stype, String from) {
        this.context = context;
        this.dataList = dataList;
        this.stype = stype;
        this.from = from;
        // Inflater created once from the same context and reused for every row.
        this.layoutInflater = LayoutInflater.from(context);
    }

    public List<RedPacketsBean.ListBean> getDataList() {
        return dataList;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Only swaps the reference. The caller has to notify the adapter afterwards for the
     * RecyclerView to lay out rows from the new list.
     */
    public void setDataList(List<RedPacketsBean.ListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Styles a row from stype. Case 0 is the usable look: ticket background, action button shown,
     * red price text and red badge tint. Cases 1 and 2 share the disabled background, dark price
     * text and grey badge tint, hide the button, and differ only in the stamp image set on
     * ivBadge. Any other stype, such as 3, matches no case and leaves the row as it was inflated
     * or last bound.
     */
    private void setBackGround(ViewHolder holder, int background, int price, int textColorBlack) {
        switch (stype) {
            case 0:
                holder.constraint.setBackground(AppCompatResources.getDrawable(context, R.drawable.icon_ticket_able));
                holder.ivBadge.setVisibility(View.GONE);
                holder.button.setVisibility(View.VISIBLE);
                holder.tvPrice.setTextColor(context.getColor(R.color.color_e84935));
                holder.tvPriceSub.setTextColor(context.getColor(R.color.color_e84935));
                holder.badge.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.color_e84935)));
                break;
            case 1:
                holder.constraint.setBackground(AppCompatResources.getDrawable(context, R.drawable.icon_ticket_disable));
                holder.ivBadge.setVisibility(View.VISIBLE);
                holder.ivBadge.setImageResource(R.drawable.icon_coupon_used);
                holder.button.setVisibility(View.GONE);
                holder.tvPrice.setTextColor(context.getColor(R.color.color_1a1a24));
                holder.tvPriceSub.setTextColor(context.getColor(R.color.color_1a1a24));
                holder.badge.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.color_999999)));
                break;
            case 2:
                holder.constraint.setBackground(AppCompatResources.getDrawable(context, R.drawable.icon_ticket_disable));
                holder.ivBadge.setVisibility(View.VISIBLE);
                holder.ivBadge.setImageResource(R.drawable.icon_coupon_due);
                holder.button.setVisibility(View.GONE);
                holder.tvPrice.setTextColor(context.getColor(R.color.color_1a1a24));
                holder.tvPriceSub.setTextColor(context.getColor(R.color.color_1a1a24));
                holder.badge.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.color_999999)));
                break;
        }
    }

    private void setViewColor(ViewHolder holder, int titleColor, int priceColor, int subTitleColor, int redPorttitle, int br, int yyDetai) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new listener capturing this item is installed on every bind, so a recycled row never
        // acts on the entry it showed before.
        final RedPacketsBean.ListBean item = dataList.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stype 0 and 3 navigate from the coupon, stype 1 opens order detail, and any
                // other value ignores the click.
                if (stype == 0 || stype == 3) {
//		判断是否全场通用
                    if (item.isIsAllUse()) {
                        // All-use coupons post an event tagged "go_to_main" and close the screen.
                        // The cast below requires the adapter's context to be an Activity,
                        // otherwise a ClassCastException is thrown.
                        LumberUtils.INSTANCE.rxBusPost("go_to_main", "", "");
                        ((Activity) context).finish();
                    } else {
//                如果是义齿
                        if (item.getName().contains("\u4e49\u9f7f")) {
                            //我的优惠券 ,跳转到数字化服务

                            Intent fourOralIntent = new Intent(context, FourOralActivity.class);
                            fourOralIntent.putExtra("title", "\u6570\u5b57\u5316\u670d\u52a1");
                            fourOralIntent.putExtra("link", "/serviceNotice");
                            context.startActivity(fourOralIntent);


                        } else {
                            // COUPON_ID is the item's tag id when getIsNew() returns 1 and the
                            // string "-1" otherwise. content carries the coupon name to the search
                            // screen.
                            String intentFrom = null;
                            if (item.isIsAllUse()) {

                            } else {
                                if (item.getIsNew() == 1) {
                                    intentFrom = item.getTagId();
                                } else {
                                    intentFrom = "-1";
                                }
                            }
                            Intent productNameIntent = new Intent(context, SearchResultActivity.class);
                            productNameIntent.putExtra("COUPON_ID", intentFrom);
                            productNameIntent.putExtra("content", item.getName());
                            context.startActivity(productNameIntent);
                        }

                    }

                } else {
                    if (stype == 1) {
                        // Passes the coupon id to OrderDetaillActivity.ActionStart. setBackGround
                        // hides the button for stype 1, so only the row itself reacts here.
                        OrderDetaillActivity.ActionStart(context, item.getCouponId());
                        return;
                    }
                }
            }
        });

        // Joins start and expiry with a hyphen, e.g. start "A" and expiry "B" show as "A-B".
        holder.tvDate.setText(String.format("%s-%s", item.getStartDate(), item.getExpiredDate()));
        holder.tvMain.setText("             " + item.getName());
        StringBuilder sb = new StringBuilder();
        // A null type would throw NullPointerException here. Type "40" shows the discount divided
        // by ten followed by a suffix character. Every other type shows the R.string.rmb text
        // followed by the formatted price. The two sizeSpan calls pass different size and range
        // arguments, so the styled part of the text differs between the branches.
        if (item.getType().equals("40")) {
            sb.append(ViewExtKt.formatNumber(item.getDiscount()/10))
                    .append("\u6298");
            holder.tvPrice.setText(ViewExtKt.sizeSpan(sb,13,1,sb.length(),context));
        }else {
            sb.append(context.getString(R.string.rmb))
                    .append(ViewExtKt.formatNumber(item.getPrice()));
            holder.tvPrice.setText(ViewExtKt.sizeSpan(sb,12,0,1,context));
        }

        // Fills the formatted getMetPrice() value into a fixed template through %s.
        holder.tvPriceSub.setText(String.format("\u6ee1%s\u53ef\u7528", ViewExtKt.formatNumber(item.getMetPrice())));

        // The all-use flag picks the badge label and the base usage text. A price of exactly 0
        // also inserts getMaxDiscountPrice() through %s, so a maximum of 50 appears as "50".
        if (item.isIsAllUse()) {
            if (item.getPrice() == 0) {
                holder.tvQuestion.setText(String.format("\u5168\u573a\u53ef\u7528\uff08\u90e8\u5206\u4e0d\u53ef\u7528\u5238\u4ea7\u54c1\u9664\u5916\uff09,\u6700\u9ad8\u53ef\u4f18\u60e0%s\u5143", item.getMaxDiscountPrice()));
            } else {
                holder.tvQuestion.setText("\u5168\u573a\u53ef\u7528\uff08\u90e8\u5206\u4e0d\u53ef\u7528\u5238\u4ea7\u54c1\u9664\u5916\uff09");
            }
            holder.badge.setText("\u5168\u573a\u5238");
        } else {
            holder.badge.setText("\u54c1\u7c7b\u5238");
            if (item.getPrice() == 0) {
                holder.tvQuestion.setText(String.format("\u4ec5\u6307\u5b9a\u5546\u54c1\u53ef\u7528,\u6700\u9ad8\u53ef\u4f18\u60e0%s\u5143", item.getMaxDiscountPrice()));
            } else {
                holder.tvQuestion.setText("\u4ec5\u6307\u5b9a\u5546\u54c1\u53ef\u7528");
            }
        }
        // Runs on every bind, so rows recycled for stype 0 to 2 get their background, colours,
        // stamp and button visibility reset each time.
        setBackGround(holder, 0, 0, 0);

        // The button repeats the row's stype 0 and 3 navigation. It has no stype 1 branch, and
        // setBackGround hides it for stypes 1 and 2.
        holder.button.setOnClickListener(v -> {
            if (stype == 0 || stype == 3) {
//		判断是否全场通用
                if (item.isIsAllUse()) {
                    LumberUtils.INSTANCE.rxBusPost("go_to_main", "", "");
                    ((Activity) context).finish();
                } else {
//                如果是义齿
                    if (item.getName().contains("\u4e49\u9f7f")) {
                        //跳转到数字化服务页面

                        Intent fourOralIntent = new Intent(context, FourOralActivity.class);
                        fourOralIntent.putExtra("title", "\u6570\u5b57\u5316\u670d\u52a1");
                        fourOralIntent.putExtra("link", "/serviceNotice");
                        context.startActivity(fourOralIntent);


                    } else {
                        String intentFrom = null;
                        if (item.isIsAllUse()) {

                        } else {
                            if (item.getIsNew() == 1) {
                                intentFrom = item.getTagId();
                            } else {
                                intentFrom = "-1";
                            }
                        }
                        Intent productNameIntent = new Intent(context, SearchResultActivity.class);
                        productNameIntent.putExtra("COUPON_ID", intentFrom);
                        productNameIntent.putExtra("content", item.getName());
                        context.startActivity(productNameIntent);
                    }

                }

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the layout params from the row's XML are resolved.
        View view = layoutInflater.inflate(R.layout.item_cash_coupon, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Inner, non-static holder, so each instance keeps a reference to its adapter.
     * ButterKnife.bind creates the matching ViewBinding, which fills the annotated fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View outerView;

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_sub)
        TextView tvPriceSub;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.image_badge)
        TextView badge;
        @BindView(R.id.tv_main)
        TextView tvMain;
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindView(R.id.button)
        MaterialButton button;
        @BindView(R.id.iv_badge)
        ImageView ivBadge;
        @BindView(R.id.constraintLayout)
        ConstraintLayout constraint;

        public ViewHolder(View outerView) {
            super(outerView);
            // Binding happens in the constructor so the fields are set before onBindViewHolder
            // reads them. Without it they would still be null.
            ButterKnife.bind(this, outerView);
            this.outerView = outerView;
        }
    }
}
