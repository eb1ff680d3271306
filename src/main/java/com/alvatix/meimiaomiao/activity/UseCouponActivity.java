/*
 * Shows either the order's cash coupons or its red packets, depending on the "tag" extra, and lets
 * the user pick one or choose none. onCreate reads the tag, the whole OrderBean and any
 * already-chosen id from the intent, then initTittle sets the texts for that kind, counts the
 * usable entries and calls initRecycleView. That method builds a FragmentMyCouponAdapter over the
 * chosen list and listens for item clicks. A usable item, or the "use none" row, returns an id and
 * a discount amount through backResult. Clicking an item that cannot be used only shows its
 * minimum-spend message.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.FragmentMyCouponAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 使用优惠卷界面
 */

public class UseCouponActivity extends BaseActivity {

    /**
     * Log tag used when initTittle prints each coupon id.
     */
    private static final String TAG = "UseCouponActivity";
    @BindView(R.id.img_usecoupon_back)
    ImageView imgBack;      // 返回按钮
    @BindView(R.id.couponRedTitle)
    TextView couponRedTitle;// 标题
    @BindView(R.id.img_not_use_coupon)
    ImageView imgNotUseCoupon;// 不使用按钮——箭头
    @BindView(R.id.rl_not_use_coupon)
    RelativeLayout rlNotUseCoupon;// 不使用按钮
    @BindView(R.id.tv_use_count_coupon)
    TextView tvUseCountCoupon;// 有多个红包可用
    @BindView(R.id.rv_coupon_list)
    RecyclerView rvCouponList;// 优惠卷列表
    @BindView(R.id.tv_not_use_coupon)
    TextView tvNotUseCoupon;//不使用
    /**
     * Both lists start empty, and only the one matching tag is replaced with the list from
     * mAllData.
     */
    private List<OrderBean.CouponsBean> couponsBeanList = new ArrayList<>(); // 使用优惠卷
    private List<OrderBean.RedPacketsBean> redPacketsBeanList = new ArrayList<>(); // 使用红包
    private OrderBean mAllData;     // 总数据
    private FragmentMyCouponAdapter myCouponAdapter; // 使用优惠卷or红包适配器
    /**
     * Previously chosen id from the "COUPON_ID" extra. It switches the "use none" arrow icon and
     * is passed to the adapter.
     */
    private String couponId;

    private String tag;     // 标签:coupon -> 优惠卷// envelope -> 红包

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // All three extras are read before initTittle, which depends on tag and mAllData being
        // set.
        Intent intent = getIntent();
        //tag
        tag = intent.getStringExtra("tag");
        //数据
        mAllData = intent.getParcelableExtra("data");
        // 已选择的优惠卷
        couponId = intent.getStringExtra("COUPON_ID");
        initTittle();
    }

    private void initTittle() {
        // tag must be non-null, because switching on a null String throws. Any value other than
        // "coupon" or "envelope" sets no texts and never builds the list or adapter.
        switch (tag) {
            case "coupon":
                // 标题
                couponRedTitle.setText("使用现金券");
                // 不使用优惠卷
                tvNotUseCoupon.setText("不使用现金券");
                // Replaces the empty list with the order's own coupon list, so the adapter works
                // on the same objects that mAllData holds.
                couponsBeanList = mAllData.getCoupons();

                // A non-empty earlier choice switches the "use none" arrow to icon_not_choose, and
                // otherwise the layout's own image stays.
                if (!TextUtils.isEmpty(couponId)) {
                    imgNotUseCoupon.setImageResource(R.mipmap.icon_not_choose);
                }
                int userCount = 0;
                // Logs every coupon id, used for debugging only.
                for (int i = 0; i < couponsBeanList.size(); i++) {
                    LogUtil.e(TAG, "initTittle: " + couponsBeanList.get(i).getCouponId());
                }
                // Counts usable coupons only. For example, five coupons with two usable give "2"
                // in the count text.
                for (OrderBean.CouponsBean couponsBean : couponsBeanList) {
                    if (couponsBean.isCanUse()) {
                        userCount++;
                    }
                }
                tvUseCountCoupon.setText("有" + userCount + "个现金券可用");
                initRecycleView();
                break;
            case "envelope":
                // 标题
                couponRedTitle.setText("使用红包");
                // 不使用红包
                tvNotUseCoupon.setText("不使用红包");
                // The red-packet branch follows the coupon branch step by step, using the order's
                // red-packet list.
                redPacketsBeanList = mAllData.getRedPackets();

                if (!TextUtils.isEmpty(couponId)) {
                    imgNotUseCoupon.setImageResource(R.mipmap.icon_not_choose);
                }
                int userCount1 = 0;
                for (OrderBean.RedPacketsBean redPacketsBean : redPacketsBeanList) {
                    if (redPacketsBean.isCanUse()) {
                        userCount1++;
                    }
                }
                tvUseCountCoupon.setText("有" + userCount1 + "个红包可用");
                initRecycleView();
                break;
        }
    }

    @OnClick(R.id.img_usecoupon_back)
    public void onClick() {
        finish();
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        // The same tag decides which list feeds the adapter, and the order total goes with it so
        // the adapter can judge each item against it.
        switch (tag) {
            case "coupon":
                myCouponAdapter = new FragmentMyCouponAdapter(UseCouponActivity.this, couponsBeanList, tag, couponId, mAllData.getTotalPrice());
                rvCouponList.setLayoutManager(new WrapContentLinearLayoutManager(UseCouponActivity.this, LinearLayoutManager.VERTICAL, false));
                rvCouponList.setAdapter(myCouponAdapter);
                break;

            case "envelope":
                myCouponAdapter = new FragmentMyCouponAdapter(UseCouponActivity.this, redPacketsBeanList, tag, couponId, mAllData.getTotalPrice());
                rvCouponList.setLayoutManager(new WrapContentLinearLayoutManager(UseCouponActivity.this, LinearLayoutManager.VERTICAL, false));
                rvCouponList.setAdapter(myCouponAdapter);
                break;
        }

        // myCouponAdapter is assigned only in the two cases above, so this line relies on tag
        // having matched one of them.
        myCouponAdapter.setOnItemClickListener(new FragmentMyCouponAdapter.OnItemClickListener() {

            @Override
            public void onItemClickListener(String couponsId, double pricePrivilege, double minPrice, boolean isUse, boolean isCoupon) {
                // A usable item returns its id and amount and closes the screen. Otherwise the
                // message shows the item's minimum spend, worded for a coupon or a red packet
                // according to isCoupon.
                if (isUse) {
                    backResult(couponsId, pricePrivilege);
                    finish();
                } else {
                    if (isCoupon) {
                        TT.show("该现金券满" + minPrice + "元可用");
                    } else {
                        TT.show("该红包满" + minPrice + "元可用");
                    }
                }
            }
        });
    }

    /**
     * Only sets the result under the keys "couponId" and "price". Each caller calls finish itself.
     */
    private void backResult(String couponsId, double pricePrivilege) {
        Intent intent = new Intent();
        intent.putExtra("couponId", couponsId);
        intent.putExtra("price", pricePrivilege);
        setResult(RESULT_OK, intent);
    }

    @OnClick(R.id.rl_not_use_coupon)
    public void onViewClicked() {
        // Choosing none returns an empty id and 0 as the amount, which the caller gets as an
        // explicit clearing of any earlier choice.
        backResult("", 0);
        finish();
    }
}
