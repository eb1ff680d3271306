/*
 * Fills the order confirmation screen's address, allowance, coupon, red packet and points sections
 * from the activity's orderBean. Each method writes straight into the activity: it sets view
 * visibility and text, and updates shared fields such as allowancePrice, couponPrice, redPktPrice,
 * pointsPrice and the chosen coupon and red packet ids. initPoints subtracts the current
 * couponPrice, redPktPrice and allowancePrice, so its cap only reflects those discounts if
 * initAllowance, initCoupon and initRedPkt ran first. Every init method returns early without
 * changes when orderBean is null.
 */
package com.alvatix.meimiaomiao.activity.order.confirm;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.utils.ToothUtil;

public class OrderDiscountHelper {
    /**
     * Screen whose public fields this helper reads and overwrites; the helper keeps no state of
     * its own.
     */
    private final CofmOrderActivity activity;

    public OrderDiscountHelper(CofmOrderActivity activity) {
        this.activity = activity;
    }

    //获取字符
    public String getStrNoDot(String str) {
        // Null or empty input gives "". Text containing "●" must split into exactly two parts, and
        // the part after the dot is kept: "x●y" gives "y" and "●y" gives "y". "x●" gives ""
        // because split drops the trailing empty part. "a●b●c" also gives "".
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            if (str.contains("●")) {
                String[] arr = str.split("●");
                if (arr.length == 2) {
                    return arr[1];
                } else {
                    return "";
                }
            } else {
                return str;
            }
        }
    }

    /**
     * Only the first address in the list is shown and its id stored. With a null or empty list the
     * no-address layout is shown and addressId keeps its previous value.
     */
    public void initAddress() {
        if (activity.orderBean == null) {
            return;
        }
        if (activity.orderBean.getAddresses() != null && !activity.orderBean.getAddresses().isEmpty()) {
            activity.rlNoAddress.setVisibility(View.GONE);
            activity.rlAddress.setVisibility(View.VISIBLE);
            Address temp = activity.orderBean.getAddresses().get(0);
            activity.addressId = temp.getId();
            activity.txtAddressDefault.setVisibility(temp.isIsDefault() ? View.VISIBLE : View.GONE);
            activity.txtAddressAuth.setVisibility(temp.isMain() ? View.VISIBLE : View.GONE);// 是否主要地址
            activity.txtReceiver.setText(temp.getName() + "    " + temp.getPhone());
            // Province, city and district are cleaned by getStrNoDot and joined to the street
            // address with no separator.
            activity.txtAddress.setText(getStrNoDot(temp.getProvince()) + getStrNoDot(temp.getCity()) + getStrNoDot(temp.getDistrict()) + temp.getAddress());
        } else {
            activity.rlNoAddress.setVisibility(View.VISIBLE);
            activity.rlAddress.setVisibility(View.GONE);
        }
    }

    public void initAllowance() {
        if (activity.orderBean == null) {
            return;
        }
        // Reset first so a rerun where the allowance is not usable leaves no stale deduction
        // behind.
        activity.allowancePrice = 0;
        // 有可用津贴时显示，否则隐藏
        if (activity.orderBean.getUseAllowance() <= 0) {
            activity.llAllowance.setVisibility(View.GONE);
        } else {
            activity.llAllowance.setVisibility(View.VISIBLE);
            if (activity.orderBean.isCanUseAllowance()) {
                activity.txtAllowancePrice.setText("- ¥ " + ToothUtil.getTwoPrice(activity.orderBean.getUseAllowance()));
                activity.txtAllowancePrice.setTextColor(Color.RED);
                activity.txtAllowancePrice.getPaint().setFakeBoldText(true);//加粗
                activity.allowancePrice = activity.orderBean.getUseAllowance();
                activity.llAllowance.setVisibility(View.VISIBLE);
            } else {
                // The threshold is truncated for display, so 99.9 shows as 99. In this branch the
                // row ends hidden and allowancePrice stays 0.
                int allowanceSetting = new Double(activity.orderBean.getAllowanceSetting()).intValue();

                activity.txtAllowancePrice.setText("满" + allowanceSetting + "元可用" + ToothUtil.getTwoPrice(activity.orderBean.getUseAllowance()) + "津贴");
                activity.txtAllowancePrice.setTextColor(Color.GRAY);
                activity.txtAllowancePrice.getPaint().setFakeBoldText(false);
                activity.llAllowance.setVisibility(View.GONE);
            }
        }
    }

    public void initCoupon() {
        if (activity.orderBean == null) {
            return;
        }
        // couponPrice acts as the running best deduction while usable coupons are scanned.
        // mCouponId follows whichever coupon last raised it.
        activity.couponPrice = 0;
        if (activity.orderBean.isCanUseCoupon() && activity.orderBean.getCoupons() != null && !activity.orderBean.getCoupons().isEmpty()) {
            int notSelectedSize = 0;
            for (OrderBean.CouponsBean bean : activity.orderBean.getCoupons()) {
                if (bean.isCanUse()) {
                    notSelectedSize++;
                    // 折扣券计算
                    if ("40".equals(bean.getType())) {
                        // For type "40" the deduction is (100 − discount)/100 of totalPrice,
                        // limited by the coupon's maxDiscountPrice below. With a cap of 30, a
                        // computed 40 yields 30.
                        double value = (100 - bean.getDiscount()) / 100 * activity.orderBean.getTotalPrice();// 优惠金额
                        // The running best is only replaced when it is below both this coupon's
                        // cap and its computed value. Percentage and fixed coupons compete against
                        // the same running best.
                        if (activity.couponPrice < bean.getMaxDiscountPrice() && activity.couponPrice < value) {
                            if (value > bean.getMaxDiscountPrice()) {
                                activity.couponPrice = bean.getMaxDiscountPrice();
                            } else {
                                activity.couponPrice = value;
                            }
                            activity.mCouponId = bean.getCouponId();
                        }
                    } else {
                        // Fixed coupons are compared by face price, so the highest usable price
                        // wins. Ties keep the earlier coupon.
                        if (activity.couponPrice < bean.getPrice()) {
                            activity.couponPrice = bean.getPrice();
                            activity.mCouponId = bean.getCouponId();
                        }
                    }

                }
            }
            // Despite its name, notSelectedSize counts usable coupons. With none usable, the row
            // is hidden and both deduction and id are cleared.
            if (notSelectedSize == 0) {
                activity.llCoupon.setVisibility(View.GONE);
                activity.couponPrice = 0;
                activity.mCouponId = "";
            } else {
                activity.llCoupon.setVisibility(View.VISIBLE);
                activity.txtCouponNum.setText(notSelectedSize + "张可用");
                activity.txtCouponPrice.setText("- ¥ " + ToothUtil.getTwoPrice(activity.couponPrice));
            }
        } else {
            activity.llCoupon.setVisibility(View.GONE);
        }
    }

    public void initPoints() {
        if (activity.orderBean == null) {
            return;
        }
        // 订单总邮费
        double mTotalPostage = 0;
        activity.pointsPrice = 0;
        // 最少留下的金额
        double minReservePrice = activity.totalMinCount * 0.01;

        // Postage for each split order comes from its first default express option: 0 when
        // totalFinishPrice reaches freePrice, otherwise the freight. A freePrice of 99999 never
        // gives free postage. Without a default option, the existing postage is kept.
        for (OrderBean.SplitOrdersBean temp : activity.orderBean.getSplitOrders()) {
            if (temp.getExpressPrice() == null || temp.getExpressPrice().isEmpty()) {
                temp.setPostage(0);
            } else {
                // 默认物流
                for (OrderBean.ExpressPriceBean expressPriceBean : temp.getExpressPrice()) {
                    if (expressPriceBean.isDefault()) {
                        if (activity.orderBean.getTotalFinishPrice() >= expressPriceBean.getFreePrice() && expressPriceBean.getFreePrice() != 99999) {
                            temp.setPostage(0);
                        } else {
                            temp.setPostage(expressPriceBean.getFreight());
                        }
                        break;
                    }
                }
            }
            if (temp.isSure()) {
                mTotalPostage += temp.getPostage();
            }
        }

        // A zero or negative points balance hides the points row. pointsPrice then stays 0.
        if(activity.orderBean.getPoints() <=0){
            activity.rlPoints.setVisibility(View.GONE);
        }else {
            double price = activity.orderBean.getTotalPrice() - activity.orderBean.getPointsPrice();

            // Points are capped only when the order total, minus the points price and the other
            // discounts, drops below the reserve. Example: total 100, pointsPrice 30, coupon 75,
            // reserve 0.03: 70 − 75 < 0.03.
            if (price - activity.couponPrice - activity.redPktPrice - activity.allowancePrice < minReservePrice) {
                activity.rlPoints.setVisibility(View.VISIBLE);
                int pointsSetting = activity.orderBean.getPointsSetting();
                // In the example, value is 100 − 75 − 0.03 = 24.97. Because pointsPrice 30 exceeds
                // it, userPrice becomes 24.97. If value is zero or below, no points are used.
                double value = activity.orderBean.getTotalPrice() - activity.couponPrice - activity.redPktPrice - activity.allowancePrice - minReservePrice;
                double userPrice;
                if (value <= 0){
                    userPrice = 0;
                }else {
                    if (activity.orderBean.getPointsPrice() > value){
                        userPrice = value;
                    }else {
                        userPrice = activity.orderBean.getPointsPrice();
                    }
                }
                // p keeps the unrounded amount for the label. userPrice is rounded to cents, and
                // the points shown are pointsSetting times it, truncated.
                double p = userPrice;
                userPrice = Math.round(userPrice*100)/100.0;
                int points = (int)(pointsSetting * userPrice);
                activity.txtPoints.setText("可用" + points + "积分抵用" + ToothUtil.getTwoPrice(p) + "元");
                // pointsPrice is set to the capped deduction, rounded to cents.
                activity.pointsPrice = userPrice;
            } else {
                activity.rlPoints.setVisibility(View.VISIBLE);
                // Uncapped case: the server's points balance and pointsPrice are shown and applied
                // as given, without two-decimal formatting.
                activity.txtPoints.setText("可用" + activity.orderBean.getPoints() + "积分抵用" + activity.orderBean.getPointsPrice() + "元");
                activity.pointsPrice = activity.orderBean.getPointsPrice();
            }
        }
    }

    /**
     * Same selection as initCoupon: the usable red packet with the highest price sets redPktPrice
     * and mRedPktId. Both are cleared when none is usable.
     */
    public void initRedPkt(){
        if (activity.orderBean == null) {
            return;
        }
        activity.redPktPrice = 0;
        if (activity.orderBean.isCanUseRedPacket() && activity.orderBean.getRedPackets() != null && !activity.orderBean.getRedPackets().isEmpty()) {
            int notSelectedSize = 0;
            for (OrderBean.RedPacketsBean bean : activity.orderBean.getRedPackets()) {
                if (bean.isCanUse()) {
                    notSelectedSize++;
                    if (activity.redPktPrice < bean.getPrice()) {
                        activity.redPktPrice = bean.getPrice();
                        activity.mRedPktId = bean.getRedPacketsId();
                    }

                }
            }
            if (notSelectedSize == 0) {
                activity.llRedpkt.setVisibility(View.GONE);
                activity.redPktPrice = 0;
                activity.mRedPktId = "";
            } else {
                activity.llRedpkt.setVisibility(View.VISIBLE);
                activity.txtRedpktNum.setText(notSelectedSize + "张可用");
                activity.txtRedpktPrice.setText("- ¥ " + ToothUtil.getTwoPrice(activity.redPktPrice));
            }
        } else {
            activity.llRedpkt.setVisibility(View.GONE);
        }
    }


}
