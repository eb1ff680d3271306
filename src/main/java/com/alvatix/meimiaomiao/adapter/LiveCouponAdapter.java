/*
 * Shows live-room coupons in a RecyclerView, one row per CouponBean in the caller's list. Binding
 * writes the price, a minimum-spend label and a background chosen by whether the coupon is already
 * received. It then attaches a click handler that reports the row position to
 * onCouponSelectListener. The list reference is kept as given, so the item count and click checks
 * read whatever that list holds at that moment.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.LiveCouponProduct;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

import java.util.List;

public class LiveCouponAdapter extends RecyclerView.Adapter<LiveCouponAdapter.ViewHolder> {
    private Context context;
    private List<LiveCouponProduct.CouponBean> coupons;
    private onCouponSelectListener listener;

    /**
     * Receives the adapter position of a tapped coupon that is not yet received; the caller maps
     * it back to its own list.
     */
    public interface onCouponSelectListener {
        void onSelectCoupon(int position);
    }

    public LiveCouponAdapter(Context context,  List<LiveCouponProduct.CouponBean> coupons,onCouponSelectListener listener) {
        this.context = context;
        this.coupons= coupons;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveCouponProduct.CouponBean coupon=coupons.get(position);

        // Appending an empty string turns the value from ToothUtil.getIntVal4Double into a String,
        // so setText shows it as text.
        holder.txtPrice.setText(ToothUtil.getIntVal4Double(coupon.getPrice())+"");
        // Builds the minimum-spend label: a met price that yields 100 becomes 满100元可用.
        holder.txtRequest.setText("满"+ToothUtil.getIntVal4Double(coupon.getMetPrice())+"元可用");
        // Received coupons (isIsGet true) use the bg_live_coupon_s background and all others use
        // bg_live_coupon, so a recycled row always gets one of the two.
        holder.imgBg.setImageResource(coupon.isIsGet()?R.mipmap.bg_live_coupon_s:R.mipmap.bg_live_coupon);
        // The click listener is attached again on every bind, replacing the one from the row this
        // holder showed before.
        holder.onItemCLick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_coupon, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_bg)
        ImageView imgBg;
        @BindView(R.id.txt_price)
        AutofitTextView txtPrice;
        @BindView(R.id.txt_request)
        AutofitTextView txtRequest;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void onItemCLick(int position){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Rapid repeated taps, as judged by FastClickUtil, are dropped before any
                    // other check.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // The received flag is read from the list at tap time, so coupons already
                    // taken never reach the listener.
                    if(coupons.get(position).isIsGet()) {
                        return;
                    }
                    listener.onSelectCoupon(position);
                }
            });
        }
    }

}
