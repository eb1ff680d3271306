/*
 * Computes the confirm-order amounts for the CofmOrderActivity it is built with and writes them
 * straight into that activity's fields and views. It reads the activity's orderBean and its
 * coupon, red-packet, allowance, points and cut amounts. initPrice is the entry point: it first
 * sets each split order's postage, then sums postage and totals over confirmed split orders and
 * derives the payable amount and the minimum payment. After that it takes either a pre-order path
 * or a normal path. The pre-order path uses calculatePreDiscount and getDiscountFromNum, which
 * both read the ladder tiers of the first template of the first split order. Nothing is cached, so
 * each call recomputes everything from the activity's current state.
 */
package com.alvatix.meimiaomiao.activity.order.confirm;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.OrderTempsBean;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

public class OrderPriceHelper {

    /**
     * Owning activity; all order data, discount amounts and views are reached through its fields,
     * and the helper keeps no state of its own.
     */
    private final CofmOrderActivity activity;

    public OrderPriceHelper(CofmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取第一个顺丰商品的位置
     */
    private int getFirstSfPosition() {
        // Returns -1 when the whole order cannot use the SF option, so no split order gets the SF
        // postage rule even if it allows it individually.
        if (activity.orderBean == null || !activity.orderBean.isCanUseSftk()) {
            return -1;
        }
        final List<OrderBean.SplitOrdersBean> splitOrders = activity.orderBean.getSplitOrders();
        // Only the first eligible split order is returned, and initPrice applies the SF postage
        // rule to that index alone.
        for (int i = 0; i < splitOrders.size(); i++) {
            OrderBean.SplitOrdersBean splitOrders1 = splitOrders.get(i);
            if (splitOrders1.isCanUseSftk()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns {currentDiscount, nextRequiredCount, nextDiscount}. Discounts are on a 10 scale,
     * where 10 means no discount, and -1 marks that there is no next tier. Needs at least one
     * ladder entry, otherwise the read of thresholds[0] throws.
     */
    public double[] calculatePreDiscount(int virtualOrderNum) {
        // 当前优惠，优惠几折，还差几人，多少折
        double currentDiscount = 10, nextRequiredCount = -1, nextDiscount = -1;
        // 解析 ladderOfferInfos
        List<OrderTempsBean.LadderOfferInfosDTO> ladderOfferInfos = activity.orderBean.getSplitOrders().get(0).getOrderTemps().get(0).getLadderOfferInfos();
        // Tier counts are copied out and sorted, so the tier order does not depend on list order;
        // discounts are then looked up by count.
        int[] thresholds = new int[ladderOfferInfos.size()];
        for (int i = 0; i < ladderOfferInfos.size(); i++) {
            thresholds[i] = ladderOfferInfos.get(i).getNum();
        }
        // 升序排序
        int n = thresholds.length;
        // Bubble sort into ascending order, e.g. {10, 5, 20} becomes {5, 10, 20}.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (thresholds[j] > thresholds[j + 1]) {
                    int temp = thresholds[j];
                    thresholds[j] = thresholds[j + 1];
                    thresholds[j + 1] = temp;
                }
            }
        }

        // The flag is only ever set here, never cleared, so below the lowest tier it keeps
        // whatever value the activity already held.
        if (virtualOrderNum >= thresholds[0]) {
            activity.isHaveDis = true;
        }

        // With a single tier, the result is either that tier as the next target or that tier's
        // discount as the current one.
        if (ladderOfferInfos.size() == 1) {
            if (virtualOrderNum < thresholds[0]) {
                // 当前优惠，优惠几折，还差几人，多少折
                 nextRequiredCount = thresholds[0];
                nextDiscount = getDiscountFromNum(thresholds[0]);
            } else {
                // 当前优惠，优惠几折，还差几人，多少折
                 currentDiscount = getDiscountFromNum(thresholds[0]);
            }
            return new double[]{currentDiscount, nextRequiredCount, nextDiscount};
        }

        // Because the array is ascending and each match returns, the below-low branch can only
        // fire at i = 0, and later passes already know the count is at least low. With tiers {5,
        // 10, 20} and 12 people, i = 1 finds 10 <= 12 < 20 and returns {discount(10), 20,
        // discount(20)}.
        for (int i = 0; i < n - 1; i++) {
            int low = thresholds[i];
            int high = thresholds[i + 1];
            if (virtualOrderNum < low) {
                // 当前优惠，优惠几折，还差几人，多少折
                 nextRequiredCount = low;
                // Reads the discount from the list entry at index i, rather than through
                // getDiscountFromNum as the other branches do.
                nextDiscount = ladderOfferInfos.get(i).getDiscount();
                // 不在任何区间内
                return new double[]{currentDiscount, nextRequiredCount, nextDiscount}; // 还差 low 人
            } else if (virtualOrderNum >= low && virtualOrderNum < high) {
                currentDiscount = getDiscountFromNum(low);
                nextRequiredCount = high;
                nextDiscount = getDiscountFromNum(high);
                return new double[]{currentDiscount, nextRequiredCount, nextDiscount}; // 还差 high - virtualOrderNum 人
            }
        }
        // Reached only at or above the highest tier, so the next values stay -1, e.g. 25 people
        // with tiers {5, 10, 20} gives {discount(20), -1, -1}.
        int last = thresholds[n - 1];

        if (virtualOrderNum >= last) {
            // 最后一档以上，获取最后一档对应的折扣
            currentDiscount = getDiscountFromNum(last);
        }

        return new double[]{currentDiscount, nextRequiredCount, nextDiscount};
    }

    // 根据 num 获取对应 discount
    public double getDiscountFromNum(int num) {
        // Linear search over the same tier list; the first entry with an exact count match wins,
        // and a count with no entry gives 10.0.
        List<OrderTempsBean.LadderOfferInfosDTO> ladderOfferInfos = activity.orderBean.getSplitOrders().get(0).getOrderTemps().get(0).getLadderOfferInfos();
        for (OrderTempsBean.LadderOfferInfosDTO item : ladderOfferInfos) {
            if (item.getNum() == num) return item.getDiscount();
        }
        return 10.0; // 默认无优惠
    }


    @SuppressLint("SetTextI18n")
    public void initPrice() {

        // Without an order, nothing is computed or displayed.
        if (activity.orderBean == null) return;

        // 根据获取默认配送方式
        int firstSfPosition = getFirstSfPosition();

        double orderPostage = 0;
        double orderTotalPrice = 0;
        double cutPrice = 0;

        // 商品总费用
        double orderPrice = 0;
        for (int j = 0; j < activity.orderBean.getSplitOrders().size(); j++) {


            OrderBean.SplitOrdersBean splitOrders = activity.orderBean.getSplitOrders().get(j);

            // Postage is stored back into each split order, and the sums below read it from there.
            if (splitOrders.getExpressPrice() == null || splitOrders.getExpressPrice().isEmpty()) {
                splitOrders.setPostage(0);
            } else {
                // The first SF-eligible split order with delivery type 2 gets free postage while
                // free uses remain, and otherwise its own SF freight.
                if (j == firstSfPosition && splitOrders.getSelectedDeliveryType() == 2 ) {

                    if (activity.orderBean.getSftkFreeRemaining() > 0) {
                        splitOrders.setPostage(0);
                    } else {
                        splitOrders.setPostage(splitOrders.getSftkFreight());
                    }
                } else {

                    // Only the first default express entry counts. Postage is free when the
                    // finished total reaches its free threshold, unless that threshold is 99999.
                    // With no default entry, the split order keeps its earlier postage.
                    for (OrderBean.ExpressPriceBean bean : splitOrders.getExpressPrice()) {
                        if (bean.isDefault()) {
                            if (activity.orderBean.getTotalFinishPrice() >= bean.getFreePrice() && bean.getFreePrice() != 99999) {
                                splitOrders.setPostage(0);
                            } else {
                                splitOrders.setPostage(bean.getFreight());
                            }
                            break;
                        }
                    }
                }
            }


            // Only confirmed split orders add to the postage and total sums, although every split
            // order still had its postage set above.
            if (splitOrders.isSure()) {
                orderPostage += splitOrders.getPostage();
                // 包含所有运费的订单总价
                orderTotalPrice += splitOrders.getTotalPrice() + splitOrders.getPostage();
            }
        }

        // 包含运费的订单总价
        if (activity.orderBean.getTotalFinishPrice() > 0) {
            // A positive finished total takes precedence; otherwise the confirmed orders' totals
            // with postage are used.
            orderPrice = activity.orderBean.getTotalFinishPrice() + orderPostage;
        } else {
            orderPrice = orderTotalPrice;
        }

        // Minimum payment is totalMinCount scaled by 0.01 plus all postage, e.g. 500 with 6.0
        // postage gives 11.0.
        double min = activity.totalMinCount * 0.01;
        // 最小起送价格
        min += orderPostage;
        // 合计 现金(含运费,含免单总金额) 折扣,积分使用 可使用余额 优惠券 红包 送积分
        if (activity.swPoints.isChecked()) {
            orderPrice = orderPrice - activity.pointsPrice;
        }
        // Coupon, red packet and allowance are subtracted and cutPrice is added, then the result
        // is floored at 0; e.g. 100 with a 10 coupon and a 5 red packet gives 85.
        orderPrice = orderPrice - activity.couponPrice - activity.redPktPrice - activity.allowancePrice;
        orderPrice = orderPrice + activity.cutPrice;
        if (orderPrice < 0) {
            orderPrice = 0;
        }

        cutPrice = activity.cutPrice;

        // 判断最低支付价格
        if (activity.isPreOrder != -1) {
            if (activity.orderBean == null) {
                activity.finish();
                return;
            }

            // Pre-order path: the payment shown is the deposit. The ladder text is built only when
            // startLadderOffer is "0", and when it is empty nothing on screen changes here.
            String startLadderOffer = activity.orderBean.getSplitOrders().get(0).getOrderTemps().get(0).getStartLadderOffer();
            if (!TextUtils.isEmpty(startLadderOffer)) {
                activity.txtPriceCharacter.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                activity.txtRealPay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                if (startLadderOffer.equals("0")) {
                    activity.mLinearShareLayout.setVisibility(View.VISIBLE);


                    int virtualOrderNum = activity.orderBean.getSplitOrders().get(0).getOrderTemps().get(0).getVirtualOrderNum();
                    double[] doubles = calculatePreDiscount(virtualOrderNum);
                    double currentDiscount = doubles[0];
                    double nextRequiredCount = doubles[1];
                    double nextDiscount = doubles[2];

                    String ladderOfferType = activity.orderBean.getSplitOrders().get(0).getOrderTemps().get(0).getLadderOfferType();

                    // totalCount sums the amounts of every template of the first split order and
                    // is used only by type "1".
                    int totalCount = 0;
                    for (OrderTempsBean item : activity.orderBean.getSplitOrders().get(0).getOrderTemps()) {
                        totalCount += item.getAmount();
                    }

                    double item = 0;
                    double nextItem = 0;
                    if (activity.isHaveDis) {

                        // Type "0" treats the discount as tenths of the total, so a total of 100
                        // at discount 8 saves 100 - 80 = 20. Type "1" multiplies the item count by
                        // the discount, and type "2" leaves both amounts at 0.
                        if (ladderOfferType.equals("0")) {
                            item = activity.orderBean.getTotalPrice() - currentDiscount * activity.orderBean.getTotalPrice() * 0.1;
                            nextItem = activity.orderBean.getTotalPrice() - nextDiscount * activity.orderBean.getTotalPrice() * 0.1;
                        } else if (ladderOfferType.equals("1")) {
                            item = totalCount * currentDiscount;
                            nextItem = totalCount * nextDiscount;
                        } else if (ladderOfferType.equals("2")) {

                        }

                        // A -1 means there is no higher tier, so only the current saving is shown.
                        // Otherwise the gap is the next count minus the current one, e.g. 20 - 12
                        // = 8 people.
                        if (nextRequiredCount == -1) {
                            activity.preferentialPrice = item;
                            activity.mTvDiscountInfo.setText("恭喜您,获得最大优惠" + ToothUtil.getTwoPrice(item) + "元！去");
                        } else {
                            activity.preferentialPrice = item;
                            activity.mTvDiscountInfo.setText("当前优惠" + ToothUtil.getTwoPrice(item) + "元 还差" + (int) (nextRequiredCount - (virtualOrderNum)) + "人可得" + ToothUtil.getTwoPrice(nextItem) + "元优惠 去");
                        }
                        // The saving reaches the adapter only once the adapter exists.
                        if (activity.mAdapter != null) {
                            activity.mAdapter.setPrePrice(activity.preferentialPrice);
                        }
                    } else {
                        // Below the lowest tier the current saving shows as 0. Type "0" bases the
                        // next saving on orderPrice instead of the order total, and type "1" shows
                        // nextDiscount itself.
                        if (ladderOfferType.equals("0")) {
                            nextItem = orderPrice - nextDiscount * orderPrice * 0.1;
                        } else if (ladderOfferType.equals("1")) {
                            nextItem = nextDiscount;
                        } else if (ladderOfferType.equals("2")) {

                        }

                        activity.mTvDiscountInfo.setText("当前优惠" + "0" + "元 还差" + (int) (nextRequiredCount - (virtualOrderNum)) + "人可得" + ToothUtil.getTwoPrice(nextItem) + "元优惠 去");
                    }
                    activity.txtRealPay.setText(ToothUtil.getTwoPrice(activity.orderBean.getTotalDepositPrice()));
                    activity.tvCheckbox.setText("（支付" + ViewExtKt.formatNumberDouble(activity.orderBean.getTotalDepositPrice()) + "）");
                } else {

                    activity.txtRealPay.setText(ToothUtil.getTwoPrice(activity.orderBean.getTotalDepositPrice()));
                    activity.tvCheckbox.setText("（支付" + ViewExtKt.formatNumberDouble(activity.orderBean.getTotalDepositPrice()) + "）");
                    activity.mLinearShareLayout.setVisibility(View.GONE);
                }

            }
        } else {
            // At or below the minimum, the minimum is charged. Usable points value is the total
            // after coupon, red packet and allowance, plus cutPrice, minus min, floored at 0.
            if (orderPrice <= min) {
                // 积分使用设置数
                int pointsSetting = activity.orderBean.getPointsSetting();
                // 商品总费用
                double price = activity.orderBean.getTotalPrice();
                price = price - activity.couponPrice - activity.redPktPrice - activity.allowancePrice;
                price += cutPrice;
                price = price - min;
                // Otherwise the value is capped at getPointsPrice. The points count shown rounds
                // it to cents before multiplying by pointsSetting and truncating, e.g. 3.456 with
                // pointsSetting 100 gives 346.
                if (price <= 0) {
                    price = 0;
                } else {
                    // 商品积分总抵扣金额
                    if (activity.orderBean.getPointsPrice() > price) {

                    } else {
                        price = activity.orderBean.getPointsPrice();
                    }
                }
                LogUtils.INSTANCE.w("LogUtils", activity.orderBean.getTotalPrice() + " " + price + "  " + activity.orderBean.getPointsPrice() + "  " + activity.couponPrice + "  " + activity.redPktPrice + "  " + activity.allowancePrice);
                // 可使用积分
                activity.txtPoints.setText("可用" + (int) (Math.round(price * 100) / 100.0 * pointsSetting) + "积分抵用" + ToothUtil.getTwoPrice(price) + "元");
                activity.txtRealPay.setText(ToothUtil.getTwoPrice(min));
                activity.tvCheckbox.setText("（支付" + ViewExtKt.formatNumberDouble(min) + "）");
            } else if (!activity.swPoints.isChecked() && activity.orderBean.getPointsPrice() > orderPrice) {
                // 积分使用设置数
                int pointsSetting = activity.orderBean.getPointsSetting();
                // 商品总费用
                double price = activity.orderBean.getTotalPrice();
                // Points switch off and a full points value above the payable amount: same capped
                // calculation, but orderPrice is charged.
                price = price - activity.couponPrice - activity.redPktPrice - activity.allowancePrice;
                price += cutPrice;
                price = price - min;
                if (price <= 0) {
                    price = 0;
                } else {
                    // 商品积分总抵扣金额
                    if (activity.orderBean.getPointsPrice() > price) {

                    } else {
                        price = activity.orderBean.getPointsPrice();
                    }
                }
                LogUtils.INSTANCE.w("LogUtils", activity.orderBean.getTotalPrice() + " " + price + "  " + orderPrice + "  " + activity.orderBean.getPointsPrice() + "  " + activity.couponPrice + "  " + activity.redPktPrice + "  " + activity.allowancePrice);
                // 可使用积分
                activity.txtPoints.setText("可用" + (int) (Math.round(price * 100) / 100.0 * pointsSetting) + "积分抵用" + ToothUtil.getTwoPrice(price) + "元");
                activity.txtRealPay.setText(ToothUtil.getTwoPrice(orderPrice));
                activity.tvCheckbox.setText("（支付" + ViewExtKt.formatNumberDouble(orderPrice) + "）");
            } else {
                // In every other case the full points balance and its value are shown as they are,
                // and orderPrice is charged.
                activity.txtPoints.setText("可用" + activity.orderBean.getPoints() + "积分抵用" + activity.orderBean.getPointsPrice() + "元");
                activity.txtRealPay.setText(ToothUtil.getTwoPrice(orderPrice));
                activity.tvCheckbox.setText("（支付" + ViewExtKt.formatNumberDouble(orderPrice) + "）");
            }
        }

        // 运费
        if (activity.isPreOrder != -1) {
            // Pre-orders show no postage line.
            activity.txtPostage.setVisibility(View.GONE);
        } else {

            if (orderPostage > 0) {
                activity.txtPostage.setText("(含运费¥" + ToothUtil.getTwoPrice(orderPostage) + ")");
            } else {
                activity.txtPostage.setText("(该订单已包邮)");
            }
        }

        // 判断折扣抵扣金额是否大于商品总费用（用余额抵扣的价格大于订单价格，返回原会员折扣价格）
        if (activity.orderBean.isCanUseAllowance()) {
            // 商品总费用
            double price = activity.orderBean.getTotalPrice();
            // Compares the total after coupon, red packet and min (without cutPrice) with the
            // allowance plus postage; the allowance label is rewritten only when the total falls
            // short.
            price = price - activity.couponPrice - activity.redPktPrice - min;
            if (price < activity.allowancePrice + orderPostage) {

                // orderPrice is reused here as a working value, and the payment text set above is
                // not updated from it.
                orderPrice = activity.orderBean.getTotalPrice();

                orderPrice = orderPrice - activity.couponPrice - activity.redPktPrice - min;
                orderPrice += cutPrice;
                orderPrice = orderPrice + orderPostage;

                // If the recomputed amount still covers the allowance, the order's own allowance
                // use is shown; otherwise the recomputed amount itself is shown.
                if (orderPrice >= activity.allowancePrice) {
                    activity.txtAllowancePrice.setText("- ¥ " + ToothUtil.getTwoPrice(activity.orderBean.getUseAllowance()));
                } else {
                    activity.txtAllowancePrice.setText("- ¥ " + ToothUtil.getTwoPrice(activity.orderBean.getTotalPrice() - activity.couponPrice - activity.redPktPrice - min + cutPrice + orderPostage));
                }
            }
        }
    }
}
