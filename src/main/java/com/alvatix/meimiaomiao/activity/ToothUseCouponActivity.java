/*
 * Lets the user tick any number of cash coupons against an order and returns the chosen coupon ids
 * and their summed value to the caller. onCreate reads the coupon list, any previously chosen ids
 * and the order total from the intent, and closes at once when there are no coupons or the total
 * is not positive. The adapter's selection callback, the "use none" button and the initial setup
 * all call countPrice. countPrice rebuilds the comma-joined id string, the discount sum and the
 * summary text from the coupons' used flags. The confirm button returns those two values only
 * while the discount does not exceed the order total.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ToothCouponAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToothUseCouponActivity extends BaseVideoActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_not_use_coupon)
    ImageView imgNotUseCoupon;
    @BindView(R.id.txt_coupon_num)
    TextView txtCouponNum;
    @BindView(R.id.txt_coupon_price)
    TextView txtCouponPrice;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn)
    Button btn;

    private ToothCouponAdapter mAdapter;
    /**
     * Shared with the adapter, which reads and toggles the used flag on these same objects.
     */
    private List<OrderBean.CouponsBean> coupons = new ArrayList<>();
    /**
     * Comma-separated ids of the selected coupons, rewritten by each countPrice call and sent back
     * as "couponId".
     */
    private String selectCouponId = "";
    /**
     * Order amount from the "PRICE" extra, the upper bound for the summed coupon value.
     */
    private double totalPrice = 0;
    /**
     * Sum of the prices of selected usable coupons, recalculated by countPrice.
     */
    private double couponPrice = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tooth_use_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The list is only filled when the extra is present, so a missing extra leaves it empty
        // and ends the screen just below.
        if (getIntent().getParcelableArrayListExtra("ORDER_DATA") != null) {
            coupons.clear();
            coupons.addAll(getIntent().getParcelableArrayListExtra("ORDER_DATA"));
        }
        // finish does not stop onCreate, so the return is needed to skip binding views for an
        // empty list.
        if (coupons.isEmpty()) {
            toast("暂无现金券");
            finish();
            return;
        }

        // This may be null when the extra is absent. TextUtils.isEmpty below treats null as empty,
        // and countPrice resets the field to "".
        selectCouponId = getIntent().getStringExtra("COUPON_ID");
        totalPrice = getIntent().getDoubleExtra("PRICE", 0);

        // A zero or negative order total closes the screen before any coupon can be chosen.
        if (totalPrice <= 0) {
            toast("优惠金额超出，请重新选择");
            finish();
            return;
        }

        mAdapter = new ToothCouponAdapter(this, coupons, new ToothCouponAdapter.onSelectCouponListener() {
            @Override
            public void onCouponSelected() {
                countPrice();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        if (!TextUtils.isEmpty(selectCouponId)) {
            // Turns a preselection such as "12,15" into ["12","15"]. Each coupon that is usable
            // and whose id is in that list is marked used, and all others are cleared.
            List<String> couponArray = Arrays.asList(selectCouponId.split(","));
            if (!couponArray.isEmpty()) {
                for (OrderBean.CouponsBean bean : coupons) {
                    // Coupons that cannot be used are always unmarked, even if their id was
                    // preselected.
                    if (bean.isCanUse()) {
                        if (couponArray.contains(bean.getCouponId())) {
                            bean.setUsed(true);
                        } else {
                            bean.setUsed(false);
                        }
                    } else {
                        bean.setUsed(false);
                    }
                }
            }
            // The used flags changed after the adapter was attached, so the list is redrawn to
            // show them.
            mAdapter.notifyDataSetChanged();
        }

        // Runs on every open, including when nothing is preselected, so the count text and the
        // "use none" icon start out correct.
        countPrice();

        // Clears all selections and recalculates, which leaves selectCouponId empty and
        // couponPrice 0.
        imgNotUseCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < coupons.size(); i++) {
                    coupons.get(i).setUsed(false);
                }
                mAdapter.notifyDataSetChanged();
                countPrice();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only check on the total happens at confirm time, so the user can over-select
                // while browsing but cannot return an amount above totalPrice.
                if (couponPrice > totalPrice) {
                    toast("现金券金额超出订单金额");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("couponId", selectCouponId);
                intent.putExtra("price", couponPrice);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Example: coupons A (usable, used, price 10), B (usable, unused, 5) and C (not usable) give
     * numTotal 2, numSelect 1, couponPrice 10 and selectCouponId "A". Only usable coupons are
     * counted or summed, whatever their used flag is.
     */
    private void countPrice() {
        couponPrice = 0;
        selectCouponId = "";
        int numTotal = 0;
        int numSelect = 0;
        List<String> idArray = new ArrayList<>();
        for (OrderBean.CouponsBean bean : coupons) {
            if (bean.isCanUse()) {
                numTotal++;
                if (bean.isUsed()) {
                    numSelect++;
                    couponPrice += bean.getPrice();
                    idArray.add(bean.getCouponId());
                }
            }
        }

        txtCouponNum.setText("有" + numTotal + "张现金券可用");

        // With nothing selected, selectCouponId stays the "" set above and is never null.
        if (!idArray.isEmpty()) {
            selectCouponId = TextUtils.join(",", idArray.toArray());
        }

        // The amount is formatted through ToothUtil.getTwoPrice and wrapped in a red font tag that
        // Html.fromHtml renders.
        txtCouponPrice.setText(Html.fromHtml("您已选择" + numSelect + "张现金券，共抵扣<font color='#ff0000'>¥" + ToothUtil.getTwoPrice(couponPrice) + "</font>"));

        // The "use none" row shows the icon_choose image only when no coupon is selected.
        imgNotUseCoupon.setImageResource(numSelect > 0 ? R.mipmap.icon_not_choose : R.mipmap.icon_choose);
    }
}
