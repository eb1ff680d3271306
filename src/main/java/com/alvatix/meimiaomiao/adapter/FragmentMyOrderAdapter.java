/*
 * Renders a list of orders in a RecyclerView. Each row shows goods count, freight, amounts and a
 * horizontal goods list, plus a bottom button bar whose labels and visibility follow the order
 * status and, for pre-sale orders, the deposit status. Binding runs in order: initInterface
 * computes amounts and the shared pre-sale fields, then showBottomByStype reads them and sets
 * button text, then onClickEveryOne attaches handlers that act on that text. Delete, cancel and
 * confirm-receipt actions open showOverallPw, then send a request whose success callback edits
 * dataList or asks the host through RefreshData to reload.
 */
package com.alvatix.meimiaomiao.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ApplySaleAfterActivity;
import com.alvatix.meimiaomiao.activity.CheckLogisticsActivity;
import com.alvatix.meimiaomiao.activity.OrderDetaillActivity;
import com.alvatix.meimiaomiao.activity.PaymentActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.OrderDetail;
import com.alvatix.meimiaomiao.entity.PreSaleProduct;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.alvatix.meimiaomiao.entity.user.MyOrder;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.RxBus;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.CertificateBottomDialog;
import com.alvatix.meimiaomiao.widget.InvoiceBottomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class FragmentMyOrderAdapter extends RecyclerView.Adapter<FragmentMyOrderAdapter.ViewHolder> {
    private String tag = "myOrder";
    /**
     * Holds the caller's list by reference, not a copy, so the removals and status edits made in
     * the request callbacks also change the host's list.
     */
    private List<MyOrder.ListBean> dataList;
    private Context context;
    /**
     * Sets how a successful cancel is applied: 0 edits the row in place and redraws, 1 asks the
     * host to reload through refreshData, and any other value only shows the success toast.
     */
    private int stype;
    /**
     * Host reload callback, used after a cancel when stype is 1 and after a corporate-transfer
     * cancel; it must be set through setRefreshData before those paths run.
     */
    private RefreshData refreshData;
    // 是否到达当前享受折扣的人数
    private boolean isHaveDis;
    /**
     * Current tier discount from calculatePreDisCount, on a scale of ten where 10 means no
     * discount; for example 8 means the buyer pays 80% of the unit price.
     */
    private double mCurrentDiscount;
    /**
     * True when the row's expired hours or minutes are positive, recomputed on each bind; when
     * false, a status-0 row offers delete and re-buy instead of cancel and pay.
     */
    private boolean overTime;
    /**
     * Total final-payment amount of the pre-sale order bound most recently; initInterface writes
     * it and showBottomByStype reads it in the same bind.
     */
    private double finisPrice;
    /**
     * Sum of per-unit saving times quantity over the goods of the pre-sale order bound most
     * recently; it is subtracted from finisPrice for the final-payment figure.
     */
    private double discountMoney;

    /**
     * The list is kept as given and stype fixes, for the life of this adapter, how a cancel
     * updates the screen.
     */
    public FragmentMyOrderAdapter(Context context, List<MyOrder.ListBean> list, int stype) {
        this.context = context;
        this.dataList = list;
        this.stype = stype;
    }

    private ShowPopupWindow showPopupWindow;

    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    public void setShowPopupWindow(ShowPopupWindow showPopupWindow) {
        this.showPopupWindow = showPopupWindow;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller must trigger a
     * redraw after it.
     */
    public void setDataList(List<MyOrder.ListBean> mDataList) {
        this.dataList = mDataList;
    }

    /**
     * Binds one order row. The step order matters: overTime must be set before
     * initListDataAndAdapter passes it on, initInterface must fill finisPrice and discountMoney
     * before showBottomByStype reads them, and button labels must exist before the click handlers
     * that read them.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // An empty list binds nothing; getItemCount returns 0 in that case, so this mainly guards
        // direct calls.
        if (dataList.size() > 0) {
            MyOrder.ListBean listBean = dataList.get(position);
            int status = listBean.getStatus();
            overTime = (listBean.getExpiredHour() > 0 || listBean.getExpiredMinutes() > 0);

            initInterface(holder, position, status);

            initListDataAndAdapter(holder, position, status);

            holder.tvMore.setOnClickListener(view -> {
            });
            // Tapping anywhere else on the row opens the order detail screen for this order
            // number.
            holder.itemView.setOnClickListener(view -> {
                OrderDetaillActivity.ActionStart(context, listBean.getOrderNo());
            });
            // The bottom bar is laid out before the handlers are attached, because the tvMore
            // popup reads tvFp's label to decide which items to show.
            showBottomByStype(holder, status, overTime, position);
            onClickEveryOne(holder, position, overTime, status);

            // Final-payment button. It compares now with the final-pay start time taken from the
            // first goods item. After the start and before the end it pays, using the confirmation
            // popup when deposit status is 1 and going straight to payment otherwise; after the
            // end it shows the deadline toast. Before the start, the start is checked against the
            // clock again, otherwise the not-started toast appears. When now equals the start
            // exactly (res == 0), nothing happens. Example: start 10:00, end 12:00, now 11:00
            // pays; now 13:00 toasts.
            holder.mTvPayBanlance.setOnClickListener(new View.OnClickListener() { // 支付尾款

                @Override
                public void onClick(View view) {
                    int statusDeposit = listBean.getStatusDeposit();
                    // Assumes the order has at least one goods item and that the item carries a
                    // PreSaleProduct with both times set.
                    Date finalPayStartTime = listBean.getGoods().get(0).getPreSaleProduct().getFinalPayStartTime();
                    Date finalPayEndTime = listBean.getGoods().get(0).getPreSaleProduct().getFinalPayEndTime();

                    long startTime = finalPayStartTime.getTime();
                    long endTime = finalPayEndTime.getTime();
                    Date date = new Date(System.currentTimeMillis());
                    int res = date.compareTo(finalPayStartTime);
                    if (res > 0) {
                        if (startTime > System.currentTimeMillis() || endTime < System.currentTimeMillis()) {
                            ToastUtils.showShort("尾款支付已截止");
                        } else {
                            if (statusDeposit == 1) { // 支付尾款
                                showBalanceWindow(position, "0");
                            } else {
                                quickPaymentListener(position);
                            }

                        }

                    } else if (res < 0) {
                        if (startTime < System.currentTimeMillis()) {
                            if (statusDeposit == 1) { // 支付尾款
                                showBalanceWindow(position, "0");
                            } else {
                                quickPaymentListener(position);
                            }
                        } else {
                            ToastUtils.showShort("尾款支付未开始");
                        }
                    }


                }
            });


        }
    }

    /**
     * Attaches the row's button handlers. Each handler dispatches on the label that
     * showBottomByStype gave the button, so one TextView performs different actions for different
     * statuses. The position is captured at bind time, so handlers that index dataList after a
     * removal check it against the list size first.
     */
    private void onClickEveryOne(ViewHolder holder, int position, boolean overTime, int status) {
        MyOrder.ListBean listBean = dataList.get(position);
        // Clears the previous listeners of a recycled holder before new ones are attached below.
        holder.tvBuy.setOnClickListener(null);
        holder.tvSee.setOnClickListener(null);
        holder.tvDelete.setOnClickListener(null);
        holder.tvFp.setOnClickListener(null);
        // The "more" button, made visible only for statuses 3 and 4, opens a small popup of the
        // actions that did not fit in the four bottom buttons.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater popinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = popinflater.inflate(R.layout.popup_window_layout, null);
                // The popup is 86dp wide and focusable, so it takes touch focus until dismissed.
                PopupWindow mPopupWindow = new PopupWindow(popupView, ViewExtKt.dpToPx(86), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // dy is the popup's top in screen pixels, placed above the button: 45dp up when
                // one item shows and 80dp up when two items show. For statuses other than 3 and 4,
                // dy stays 0.
                int dy = 0;
                // When a status-3 order has no invoice URLs, tvFp already reads "re-buy", so the
                // popup's re-buy item and its divider are hidden to avoid showing it twice.
                if (status == 3) {
                    if (listBean.getFpUrls().isEmpty()) {
                        popupView.findViewById(R.id.item1).setVisibility(View.GONE);
                        popupView.findViewById(R.id.divider_one).setVisibility(View.GONE);
                        dy = location[1] - ViewExtKt.dpToPx(45);
                    } else {
                        popupView.findViewById(R.id.item1).setVisibility(View.VISIBLE);
                        popupView.findViewById(R.id.divider_one).setVisibility(View.VISIBLE);
                        dy = location[1] - ViewExtKt.dpToPx(80);
                    }
                } else if (status == 4 && !listBean.isCanBack()) {
                    popupView.findViewById(R.id.item2).setVisibility(View.GONE);
                    popupView.findViewById(R.id.divider_two).setVisibility(View.GONE);
                    popupView.findViewById(R.id.item3).setVisibility(View.VISIBLE);
                    dy = location[1] - ViewExtKt.dpToPx(45);
                } else if (status == 4) {
                    if (holder.tvFp.getText().equals("删除订单")) {
                        popupView.findViewById(R.id.item3).setVisibility(View.GONE);
                        popupView.findViewById(R.id.divider_two).setVisibility(View.GONE);
                        dy = location[1] - ViewExtKt.dpToPx(45);
                    } else {
                        popupView.findViewById(R.id.item3).setVisibility(View.VISIBLE);
                        popupView.findViewById(R.id.divider_two).setVisibility(View.VISIBLE);
                        dy = location[1] - ViewExtKt.dpToPx(80);
                    }
                }

                // Gravity.NO_GRAVITY makes the x and dy arguments absolute screen coordinates,
                // matching getLocationOnScreen.
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], dy);
                // The items are re-buy, after-sales (passing order number and status) and delete
                // confirmation; each dismisses the popup after starting its action.
                popupView.findViewById(R.id.item1).setOnClickListener(view1 -> {
                    againBuyListener(position);
                    mPopupWindow.dismiss();
                });
                popupView.findViewById(R.id.item2).setOnClickListener(view1 -> {
                    ApplySaleAfterActivity.ActionStart(context, listBean.getOrderNo(), listBean.getStatus());
                    mPopupWindow.dismiss();
                });
                popupView.findViewById(R.id.item3).setOnClickListener(view1 -> {
                    showOverallPw(position, "deleteOrder");
                    mPopupWindow.dismiss();
                });
            }
        });
        // Main right-hand button. Its label selects delete, cancel corporate transfer, re-buy,
        // confirm receipt, pay now, pay deposit or cancel order; an unmatched label does nothing.
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.tvBuy.getText().equals("删除订单")) {
                    showOverallPw(position, "deleteOrder");
                } else if (holder.tvBuy.getText().equals("取消对公")) {
                    // The captured position can point past the end after an earlier delete shrank
                    // the list, so the click is ignored in that case.
                    if (position >= dataList.size()) {
                        return;
                    }
                    showOverallPw(position, "deletePublicOrder");
                } else if (holder.tvBuy.getText().equals("再次购买")) {
                    againBuyListener(position);
                } else if (holder.tvBuy.getText().equals("确认收货")) {
                    showOverallPw(position, "successOrder");
                } else if (holder.tvBuy.getText().equals("立即支付")) {
                    // For a pre-sale order, "pay now" opens the delete confirmation only when the
                    // deposit is still unpaid (status 0) and does nothing otherwise; a normal
                    // order goes to payment.
                    if (dataList.get(position).isPre()) { // 预售订单
                        int statusDeposit = dataList.get(position).getStatusDeposit();
                        if (statusDeposit == 0) { // 待支付定金
                            showOverallPw(position, "deleteOrder");
                        }
                    } else {
                        quickPaymentListener(position);
                    }
                } else if (holder.tvBuy.getText().equals("支付定金")) {
                    int statusDeposit = dataList.get(position).getStatusDeposit();
                    if (statusDeposit == 0) { // 待支付定金
                        quickPaymentListener(position);
                    }
                } else if (holder.tvBuy.getText().equals("取消订单")) {
                    showOverallPw(position, "close");
                }
            }
        });
        // Second button: delete, certificate download dialog, after-sales, cancel, or view
        // invoice, depending on its label.
        holder.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.tvSee.getText().equals("删除订单")) {
                    showOverallPw(position, "deleteOrder");
                } else if (holder.tvSee.getText().equals("下载证件")) {
                    new CertificateBottomDialog(context, status, listBean.getOrderNo()).show();
                } else if (holder.tvSee.getText().equals("申请售后")) {
                    ApplySaleAfterActivity.ActionStart(context, listBean.getOrderNo(), listBean.getStatus());
                } else if (holder.tvSee.getText().equals("取消订单")) {
                    showOverallPw(position, "close");
                } else if (holder.tvSee.getText().equals("查看发票")) {
                    // Several invoice URLs open in the bottom list dialog; with a null or empty
                    // list, the single getFpUrl link is opened through Utils.invokeWeb instead.
                    if (listBean.getFpUrls() != null&&!listBean.getFpUrls().isEmpty()) {
                        new InvoiceBottomDialog(context,listBean.getFpUrls()).show();
                    }else {
                        Utils.invokeWeb(context, listBean.getFpUrl());
                    }

                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens logistics with the mail number as "nu" and one or two linked numbers from
                // getNuList; with zero or more than two entries no screen is started.
                if (holder.tvDelete.getText().equals("查看物流")) {
                    if (position >= dataList.size()) {
                        return;
                    }
                    String s = dataList.get(position).getMailNo();
                    Intent intent = new Intent(context, CheckLogisticsActivity.class);
                    intent.putExtra("nu", s);
                    // The size selects how many link extras are sent; both handled cases start the
                    // activity, and the default case starts nothing.
                    switch (dataList.get(position).getNuList().size()) {
                        case 1:
                            intent.putExtra("link_order_1", dataList.get(position).getNuList().get(0));
                            context.startActivity(intent);
                            break;
                        case 2:
                            intent.putExtra("link_order_1", dataList.get(position).getNuList().get(0));
                            intent.putExtra("link_order_2", dataList.get(position).getNuList().get(1));
                            context.startActivity(intent);
                            break;
                        default:
                            break;
                    }


                } else if (holder.tvDelete.getText().equals("下载证件")) {
                    new CertificateBottomDialog(context, status, listBean.getOrderNo()).show();
                } else if (holder.tvDelete.getText().equals("删除订单")) {
                    showOverallPw(position, "deleteOrder");
                } else if (holder.tvDelete.getText().equals("再次购买")) {
                    againBuyListener(position);
                }
            }
        });
        holder.tvFp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same logistics routine as tvDelete, repeated because status 3 or 4 with invoices
                // places "see logistics" on tvFp instead of tvDelete.
                if (holder.tvFp.getText().equals("查看物流")) {
                    if (position >= dataList.size()) {
                        return;
                    }
                    String s = dataList.get(position).getMailNo();
                    Intent intent = new Intent(context, CheckLogisticsActivity.class);
                    intent.putExtra("nu", s);
                    switch (dataList.get(position).getNuList().size()) {
                        case 1:
                            intent.putExtra("link_order_1", dataList.get(position).getNuList().get(0));
                            context.startActivity(intent);
                            break;
                        case 2:
                            intent.putExtra("link_order_1", dataList.get(position).getNuList().get(0));
                            intent.putExtra("link_order_2", dataList.get(position).getNuList().get(1));
                            context.startActivity(intent);
                            break;
                        default:
                            break;
                    }


                } else if (holder.tvFp.getText().equals("再次购买")) {
                    againBuyListener(position);
                } else if (holder.tvFp.getText().equals("删除订单")) {
                    showOverallPw(position, "deleteOrder");
                }

            }
        });
    }


    /**
     * 计算预售折扣
     * 返回 {当前折扣, 下一档人数(-1 表示已满足最高档), 下一档折扣}
     */
    private double[] calculatePreDisCount(int virtualOrderNum, PreSaleProduct mPreSaleProduct) {
        // Returns {current discount, next tier threshold, next tier discount}. The thresholds are
        // copied into num and sorted ascending, so a tier's discount is looked up by threshold
        // through getDiscountFromNum rather than by index. It expects at least one tier, because
        // num[0] is read unconditionally.
        List<OrderDetail.LadderOfferInfos> ladderOfferInfos = mPreSaleProduct.getLadderOfferInfos();
        int[] num = new int[ladderOfferInfos.size()];//折扣的人数
        for (int i = 0; i < ladderOfferInfos.size(); i++) {
            num[i] = ladderOfferInfos.get(i).getNum();
        }
        int temp = 0;
        // Bubble sort in n-1 passes of adjacent swaps; the tier lists are small, so the quadratic
        // cost is acceptable.
        for (int i = 0; i < num.length - 1; i++) {
            for (int j = 0; j < num.length - 1; j++) {
                if (num[j] > num[j + 1]) {
                    temp = num[j];
                    num[j] = num[j + 1];
                    num[j + 1] = temp;
                }
            }
        }
        //从小到大
        if (virtualOrderNum >= num[0]) {
            isHaveDis = true;
        }
        double discount;
        double nextNum;
        double nextDiscount = -1.0;
        // With a single tier, either that tier applies and nothing is next (-1), or there is no
        // discount yet (10) and that tier is the next target.
        if (num.length == 1) { // 只有一档折扣
            if (virtualOrderNum >= num[0]) { // 虚拟订单数大于第一档折扣的人数
                discount = getDiscountFromNum(num[0], mPreSaleProduct);
                nextNum = -1;
            } else {  // 虚拟订单数小于第一档折扣的人数
                discount = 10;
                nextNum = num[0];
                nextDiscount = getDiscountFromNum(num[0], mPreSaleProduct);
            }
        } else {
            // Defaults for several tiers, kept only if no branch in the loop matches.
            discount = 10.0;
            nextNum = 0.0;
            nextDiscount = 10.0;
            // Scans adjacent threshold pairs. Example with tiers {50:8, 10:9, 100:7} sorted to
            // {10, 50, 100} and 60 orders: at i=0, 60 is below neither 10 nor 50 and not at 100;
            // at i=1, 60 lies in [50,100), so the result is {8, 100, 7}. A count below the lowest
            // threshold reports a current discount of 0.0.
            for (int i = 0; i < num.length - 1; i++) {
                if (virtualOrderNum < num[i]) { // 当前虚拟订单数小于该档
                    discount = 0.0;
                    nextNum = num[i];
                    nextDiscount = ladderOfferInfos.get(i).getDiscount();
                    break;
                } else if (virtualOrderNum < num[i + 1] && virtualOrderNum >= num[i]) { // 当前虚拟订单数满足该档，但是不满足下一档
                    discount = getDiscountFromNum(num[i], mPreSaleProduct);
                    nextNum = num[i + 1];
                    nextDiscount = getDiscountFromNum(num[i + 1], mPreSaleProduct);
                    break;
                }
                // At or above the highest threshold, the top tier applies and -1 marks that no
                // next tier exists. The check runs at the end of each iteration whose pair did not
                // match.
                if (virtualOrderNum >= num[num.length - 1]) {
                    discount = getDiscountFromNum(num[num.length - 1], mPreSaleProduct);
                    nextNum = -1;
                    nextDiscount = -1.0;
                    break;
                }
            }
        }

        return new double[]{discount, nextNum, nextDiscount};
    }

    /**
     * Returns the discount of the first tier whose threshold equals num, so the first duplicate
     * wins; it returns 10 (no discount) when no tier matches.
     */
    private double getDiscountFromNum(int num, PreSaleProduct mPreSaleProduct) {
        double discount = 10;
        List<OrderDetail.LadderOfferInfos> ladderOfferInfos = mPreSaleProduct.getLadderOfferInfos();
        for (OrderDetail.LadderOfferInfos infos : ladderOfferInfos) {
            if (infos.getNum() == num) {
                discount = infos.getDiscount();
                return discount;
            }
        }
        return discount;
    }

    /**
     * Implemented by the host to reload the order list from the server.
     */
    public interface RefreshData {
        void reFreshData();
    }

    /**
     * Opens PaymentActivity with a display string of "¥" joined to the raw double, so 12.5 becomes
     * "¥12.5" rather than two decimals. A pre-sale order pays the first goods item's deposit price
     * (preStatus 0) when deposit status is 0, or its final price (preStatus 1) when deposit status
     * is 1 or 7; any other deposit status starts nothing.
     */
    private void quickPaymentListener(int position) {
        Double money = dataList.get(position).getTotalPrice();

        String orderNo = dataList.get(position).getOrderNo();
        if (dataList.get(position).isPre()) {
            // Pre-sale amounts come from the first goods item only, not from the order totals used
            // for display.
            double depositprice = dataList.get(position).getGoods().get(0).getDepositprice();
            double finishprice = dataList.get(position).getGoods().get(0).getFinishprice();
            if (dataList.get(position).getStatusDeposit() == 0) { // 支付定金
                Intent intent = new Intent(context, PaymentActivity.class);
                intent.putExtra("money", "¥" + depositprice);
                intent.putExtra("orderNo", orderNo);
                // 支付定金
                intent.putExtra("preStatus", 0);
                context.startActivity(intent);
            } else if (dataList.get(position).getStatusDeposit() == 7 || dataList.get(position).getStatusDeposit() == 1) {
                Intent intent = new Intent(context, PaymentActivity.class);
                intent.putExtra("money", "¥" + finishprice);
                intent.putExtra("orderNo", orderNo);
                // 支付尾款
                intent.putExtra("preStatus", 1);
                context.startActivity(intent);
            }

        } else {
            // A normal order passes the order total and no preStatus extra.
            Intent intent = new Intent(context, PaymentActivity.class);
            intent.putExtra("money", "¥" + money);
            intent.putExtra("orderNo", orderNo);
            context.startActivity(intent);
        }

    }

    /**
     * Re-buy. A pre-sale order jumps to its first goods item's product page and ignores any
     * failure. Otherwise the goods are sent to the shopping cart, and on success the cart refresh
     * event is posted and the cart screen opens with the re-added product ids.
     */
    private void againBuyListener(int position) {
        LogUtils.INSTANCE.w("LogUtils", position + " " + dataList.get(position).isPre());
        if (dataList.get(position).isPre()) { // 跳转到商品详情页

            try {
                ContainerActivity.Companion.startCommodity(context, dataList.get(position).getGoods().get(0).getSearchProductId(), true, 1);
            } catch (Exception e) {
                // ignored
            }


            return;
        }

        // isDeleteStockRegistration false and again set to the source order number go along with
        // the goods list in the JSON body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("isDeleteStockRegistration", false);
        List<HashMap<String, Object>> goods = new ArrayList<>();
        List<MyOrder.ListBean.GoodsBean> orderGoods = dataList.get(position).getGoods();
        ArrayList<String> listIds = new ArrayList<>();
        for (int i = 0; i < orderGoods.size(); i++) {
            // Skips goods that have a tag and a zero price. Example: untagged at price 0 is kept,
            // tagged at price 0 is dropped, tagged at price 5 is kept.
            if (TextUtils.isEmpty(orderGoods.get(i).getTag()) || orderGoods.get(i).getPrice() != 0) {
                HashMap<String, Object> childItem = new HashMap<>();
                childItem.put("searchProductId", orderGoods.get(i).getSearchProductId());
                childItem.put("count", orderGoods.get(i).getAmount());
                // listIds keeps each product id once even when the order has several lines of the
                // same product; each line still adds its own count entry.
                if (!listIds.contains(orderGoods.get(i).getSearchProductId())) {
                    listIds.add(orderGoods.get(i).getSearchProductId());
                }


                goods.add(childItem);
            }
        }

        params.put("goods", goods);
        params.put("again", dataList.get(position).getOrderNo());

        // Posts the body as JSON; the callbacks run on the UI side, so they can show toasts and
        // start activities.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/shoppingcart/addShoppingCart?", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult response) {
                // Only a successful AppResult refreshes the cart; otherwise the server's message
                // is shown.
                if (response.isSuccess()) {
                    LumberUtils.INSTANCE.rxBusPost("trolley_refresh", "", "");
                    Intent intent1 = new Intent(context, ContainerActivity.class);
                    intent1.putStringArrayListExtra(Constant.SEARCH_PRODUCT_ID_LIST, listIds);
                    ContainerActivity.Companion.startActivity(context, ContainerEnum.TROLLEY.getContainerEnum(), true, intent1);
                } else {
                    TT.show(response.getMessage());
                }

            }
        }, params);
    }

    /**
     * Closes an unpaid order by its order number. On success, stype chooses between editing the
     * row in place and asking the host to reload.
     */
    private void cancelOrderListener(String orderNo, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderNo);

        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/closeOrder2", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult response) {
                if (response.isSuccess()) {
                    TT.show("操作成功");
                    // With stype 0 the row becomes status 5 with a closed label, so the redraw
                    // shows the status-5 layout with delete and re-buy.
                    switch (stype) {
                        case 0:
                            LogUtil.e("stype", "0==onSuccess: " + stype);
                            dataList.get(position).setStatus(5);
                            dataList.get(position).setStatusString("已关闭");
                            notifyDataSetChanged();
                            break;
                        case 1:
                            LogUtil.e("stype", "1==onSuccess: " + stype);
                            refreshData.reFreshData();
                            break;
                    }

                } else {
                    TT.show(response.getMessage());
                }

            }
        }, params);
    }

    /**
     * Deletes an order on the server, then removes its row locally and posts a refresh event for
     * other listeners.
     */
    private void deleteOrderListener(String orderNo, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderNo);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/deleteOrder2", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult response) {
                if (response.isSuccess()) {
                    TT.show("操作成功");
                    RxBus.getInstance().post(new RxBusMessage("refresh", "myorder"));
                    // Removing by the captured position shifts every later row up by one;
                    // notifyDataSetChanged then rebinds all rows so their handlers capture the new
                    // positions.
                    dataList.remove(position);
                    // An empty list triggers the "zore" event so the host can show its empty
                    // state.
                    if (dataList.size() == 0) { // 当前列表没数据了
                        RxBus.getInstance().post(new RxBusMessage("zore", "myorder"));
                    }
                    notifyDataSetChanged();


                } else {
                    TT.show(response.getMessage());
                }
            }
        }, params);
    }

    private void cancelPublicOrderListener(String orderNo, int position) {
        // Cancels the corporate-transfer payment through ApiClient; on success the host reloads,
        // since the order's new state comes from the server.
        ApiClient.INSTANCE.cancelPublicOrder(orderNo, new HttpObserver<Object>(context) {
            @Override
            public void success(Object o) {
                refreshData.reFreshData();
            }
        });
    }


    /**
     * Confirms receipt on the server; on success the row is set to status 4 and redrawn with the
     * completed-order layout.
     */
    private void successOrderOrderListener(String orderNo, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderNo);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/receiptOrder", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult response) {
                if (response.isSuccess()) {
                    TT.show("操作成功");
                    dataList.get(position).setStatus(4);
                    notifyDataSetChanged();
                } else {
                    TT.show(response.getMessage());
                }
            }
        }, params);
    }

    /**
     * 确认弹框，确认后按类型处理订单
     */
    private void showOverallPw(int position, String type) {
        // Generic confirmation dialog. It returns when the list is empty, dims the screen, and
        // shows a centered popup whose title follows the type. Confirming dismisses it and sends
        // the matching request; "deleteOrder" and "deleteOrder2" both delete. Any other type keeps
        // the layout's title and confirming only dismisses. The context must be an Activity
        // because it is cast for dimming and for the decor view.
        if (dataList == null || dataList.size() <= 0)
            return;
        String orderNo = dataList.get(position).getOrderNo();
        // Dimming is undone only in the dismiss listener set below, so every way of closing the
        // popup goes through dismiss.
        ScreenDarkenAndLight.screenDarken((Activity) context);
        View popview = LayoutInflater.from(context).inflate(R.layout.popup_general_two_title, null);
        TextView tv_title = (TextView) popview.findViewById(R.id.tv_popup_general_two_title);
        TextView tv_cancel = (TextView) popview.findViewById(R.id.tv_popup_genral_two_cancel);
        TextView tv_sure = (TextView) popview.findViewById(R.id.tv_popup_genral_two_sure);
        PopupWindow popupWindow = new PopupWindow(popview, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Titles, in order: delete the order, cancel the order, confirm receipt, deleted orders
        // can be restored from the recycle bin, cancel corporate transfer and return to pending
        // payment.
        if (TextUtils.equals(type, "deleteOrder")) {
            tv_title.setText("是否删除订单");
        } else if (TextUtils.equals(type, "close")) {
            tv_title.setText("是否取消订单");
        } else if (TextUtils.equals(type, "successOrder")) {
            tv_title.setText("确认收货？");
        } else if (TextUtils.equals(type, "deleteOrder2")) {
            tv_title.setText("删除之后可以从电脑订单回收站恢复");
        } else if (TextUtils.equals(type, "deletePublicOrder")) {
            tv_title.setText("确认取消对公转账？\n 取消后订单状态改变为待支付，可进行在线支付操作");
        }
        // Focusable with a background drawable and no outside touch, so the popup is closed
        // through its buttons.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // Anchored on the window's decor view and centered, independent of which row opened it.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置成调亮
                ScreenDarkenAndLight.screenLight((Activity) context);
            }
        });
        // 取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first restores screen brightness before the request starts.
                popupWindow.dismiss();
                if (TextUtils.equals(type, "deleteOrder") || TextUtils.equals(type, "deleteOrder2")) {
                    deleteOrderListener(orderNo, position);
                } else if (TextUtils.equals(type, "close")) {
                    cancelOrderListener(orderNo, position);
                } else if (TextUtils.equals(type, "successOrder")) {
                    successOrderOrderListener(orderNo, position);
                } else if (TextUtils.equals(type, "deletePublicOrder")) {
                    cancelPublicOrderListener(orderNo, position);
                }
            }
        });
    }

    private void initListDataAndAdapter(ViewHolder holder, int position, int status) {
        // A new horizontal layout manager and goods adapter are created on every bind, so a
        // recycled holder never keeps the previous order's goods.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvList.setLayoutManager(layoutManager);

        List<MyOrder.ListBean.GoodsBean> list = dataList.get(position).getGoods();
        String orderNo = dataList.get(position).getOrderNo();
        // The order number is passed in both constructor slots that take it, together with the
        // status and overTime computed in onBindViewHolder.
        AdapterNewMyOrderAdapter goodAdapter = new AdapterNewMyOrderAdapter(context, list, orderNo, status, orderNo);
        goodAdapter.setOverTime(overTime);
        holder.rvList.setAdapter(goodAdapter);
    }

    private void initInterface(ViewHolder holder, int position, int status) {
        // The count is the number of goods lines, not the sum of quantities.
        int number = dataList.get(position).getGoods().size();
        holder.tvPiece.setText("共计商品" + number + "件");
        // A positive freight is shown with two decimals, for example 8 becomes "(含运费:¥8.00)"; zero
        // or negative shows free shipping.
        if (dataList.get(position).getFreight() > 0.00) {
            if (dataList.get(position).getFreight() > 0.00) {
                ///加上运费
                dataList.get(position).getFreight();
                holder.tvFee.setText("(含运费:¥" + String.format("%.2f", dataList.get(position).getFreight()) + ")");
            }
        } else {
            holder.tvFee.setText("(免运费)");
        }
        // For pre-sale orders this also fills finisPrice and discountMoney, which
        // showBottomByStype reads right after in the same bind.
        if (dataList.get(position).isPre()) { // 预售
            //预售商品
            int statusDeposit = dataList.get(position).getStatusDeposit();
            double deposite = dataList.get(position).getTotalDepositPrice();
            finisPrice = dataList.get(position).getTotalFinishPrice();

            holder.tvEarnestMoney.setText("¥" + String.format("%.2f", dataList.get(position).getTotalDepositPrice()));
            discountMoney = 0.0;

            // Example: per-unit savings of 3.0 and 3.0 with quantities 2 and 1 give discountMoney
            // = 6.0 + 3.0 = 9.0.
            for (MyOrder.ListBean.GoodsBean goodsBean : dataList.get(position).getGoods()) {
                double val = carculateDiscount(goodsBean);
                double item = val * goodsBean.getAmount();
                discountMoney += item;
            }


            // Amount shown by status and deposit status: status 0 shows the deposit when unpaid
            // and the final total when deposit status is 1 or 7; status 1 shows the deposit for 1
            // and the final total for 7; status 8 with 1 or 7, status 9 and all other statuses
            // show the order total. Combinations not listed leave tvMoney untouched here.
            if (status == 0) {
                if (statusDeposit == 0) { // 待支付定金

                    holder.tvMoney.setText("¥" + String.format("%.2f", deposite));
                } else if (statusDeposit == 1 || statusDeposit == 7) {
                    holder.tvMoney.setText("¥" + String.format("%.2f", finisPrice));
                }
            } else if (status == 1) {
                if (statusDeposit == 1) {
                    holder.tvMoney.setText("¥" + String.format("%.2f", deposite));
                } else if (statusDeposit == 7) {
                    holder.tvMoney.setText("¥" + String.format("%.2f", finisPrice));
                }

            } else if (status == 8) {
                if (statusDeposit == 7 || statusDeposit == 1) {
                    holder.tvMoney.setText("¥" + String.format("%.2f", dataList.get(position).getTotalPrice()));
                }
            }else if (status==9){
                holder.tvMoney.setText("¥" + String.format("%.2f", dataList.get(position).getTotalPrice()));

            }else {
                holder.tvMoney.setText("¥" + String.format("%.2f", dataList.get(position).getTotalPrice()));
            }


        } else { // 非预售
            holder.tvMoney.setText("¥" + String.format("%.2f", dataList.get(position).getTotalPrice()));
        }
        holder.tvOrderName.setText(dataList.get(position).getOrderNo());
        // Keeps the first ten characters, the date part of a timestamp such as "yyyy-MM-dd
        // HH:mm:ss"; a shorter string would throw StringIndexOutOfBoundsException.
        holder.tvOrderTime.setText(dataList.get(position).getCreateTime().substring(0, 10));
    }

    /**
     * 计算预售优惠
     */
    private double carculateDiscount(MyOrder.ListBean.GoodsBean goodsBean) {
        // Returns the per-unit saving for one goods item, or 0 when the item, its pre-sale data or
        // its ladder type is missing.
        if (goodsBean == null){
            return 0 ;
        }
        PreSaleProduct mPreSaleProduct = goodsBean.getPreSaleProduct();
        if (mPreSaleProduct == null) {
            return 0;
        }
        // The virtual order count, not real sales, decides which tier applies.
        int virtualOrderNum = mPreSaleProduct.getVirtualOrderNum();// 虚拟订单数
        String ladderOfferType = mPreSaleProduct.getLadderOfferType();
        if (ladderOfferType == null) {
            return 0;
        }
        // 判断折扣
        double discount = 0.0;
        double[] discountArr;
        List<OrderDetail.LadderOfferInfos> ladderOfferInfos = mPreSaleProduct.getLadderOfferInfos();
        // Also updates the adapter-wide isHaveDis and mCurrentDiscount that the code below reads.
        discountArr = calculatePreDisCount(virtualOrderNum, mPreSaleProduct);
        mCurrentDiscount = discountArr[0];
        // Without a reached tier, discount stays 0.0 and no saving is applied.
        if (isHaveDis) {
            for (OrderDetail.LadderOfferInfos ladderOfferInfo : ladderOfferInfos) {
                // 获取对应折扣
                if (ladderOfferInfo.getDiscount() == mCurrentDiscount) {
                    discount = ladderOfferInfo.getDiscount();

                    // Type "0" treats the tier value as a rate on a scale of ten: unit price 200
                    // with discount 8 gives 200 - 200*8*0.1 = 40 saved per unit.
                    if (ladderOfferType.equals("0")) { // 折扣出价
                        discount =  goodsBean.getUnitPrice() - goodsBean.getUnitPrice() * discount * 0.1;
                        break;
                    } else if (ladderOfferType.equals("1")) {
                        break;
                    }
                }
            }
        }
        double nextMoney = discountArr[1]; // 下一档目标
        double nextDisCount = discountArr[2]; // 下一档折扣

        return discount;
    }

    /**
     * 根据类型判断显示item布局
     */
    private void showBottomByStype(ViewHolder holder, int status, boolean isOverTime, int position) {
        // Lays out the bottom bar for this status, starting from the status text and a hidden
        // "more" button. Status 0 is pending payment with pre-sale variants, 1 corporate transfer,
        // 2 to 4 post-payment stages, 5 closed, 6 without actions, 8 and 9 special cases. Button
        // labels set here are the keys the click handlers dispatch on.
        holder.tvOverTime.setText(dataList.get(position).getStatusString());
        holder.tvMore.setVisibility(View.GONE);
        MyOrder.ListBean listBean = dataList.get(position);
        // Statuses without a case, and case 8 for orders that are not pre-sale, leave the holder's
        // previous visibility and labels in place.
        switch (status) {
            case 0://待付款
                holder.tvOverTime.setVisibility(View.VISIBLE);
                holder.rlBottom.setVisibility(View.VISIBLE);
                holder.tvFp.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvSee.setVisibility(View.VISIBLE);
                holder.tvBuy.setVisibility(View.VISIBLE);
                holder.mRlBottomPre.setVisibility(View.GONE);
                holder.tvDelete.setText("删除订单");
                holder.tvSee.setText("取消订单");
                holder.tvBuy.setText("立即支付");
                holder.mTvPayTxt.setText("合计:");

                // When overTime is false, the pending-order buttons become delete and re-buy, and
                // cancel and pay are hidden.
                if (!isOverTime) {
                    holder.tvFp.setVisibility(View.GONE);
                    holder.tvDelete.setVisibility(View.GONE);
                    holder.tvSee.setVisibility(View.VISIBLE);
                    holder.tvBuy.setVisibility(View.VISIBLE);
                    holder.tvSee.setText("删除订单");
                    holder.tvBuy.setText("再次购买");

                }

                // 预售
                if (dataList.get(position).isPre()) {
                    // Pre-sale settings override the labels above: an unpaid deposit shows the
                    // deposit amount and the final amount minus savings; for example finisPrice
                    // 300 and discountMoney 40 show "¥260.00".
                    int statusDeposit = dataList.get(position).getStatusDeposit();

                    switch (statusDeposit) {
                        case 0: // 待支付定金
                            holder.mRlBottomPre.setVisibility(View.GONE);
                            holder.mTvPayTxt.setText("尾款:");
                            holder.tvMoney.setText("¥" + String.format("%.2f", finisPrice-discountMoney));
                            holder.tvEarnestMoney.setVisibility(View.VISIBLE);
                            holder.tvEarnest.setVisibility(View.VISIBLE);
                            holder.tvEarnest.setText("定金:");
                            holder.tvEarnestMoney.setText("¥" + String.format("%.2f", dataList.get(position).getTotalDepositPrice()));

                            holder.tvDelete.setText("删除订单");
                            holder.tvSee.setText("取消订单");
                            holder.tvBuy.setText("支付定金");
                            break;
                        // Deposit statuses 1 and 7 replace the normal bar with the pre-sale
                        // final-payment bar.
                        case 1:
                            setFinalMoneyView(dataList.get(position), holder);
                            break;
                        case 7:
                            setFinalMoneyView(dataList.get(position), holder);
                            break;
                    }
                }
                break;
            // Corporate-transfer orders show only the cancel-transfer button, which leads to the
            // deletePublicOrder confirmation.
            case 1:
                holder.tvOverTime.setVisibility(View.VISIBLE);
                holder.rlBottom.setVisibility(View.VISIBLE);
                holder.tvFp.setVisibility(View.GONE);
                holder.tvSee.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvBuy.setText("取消对公");
                holder.tvBuy.setVisibility(View.VISIBLE);
                holder.mRlBottomPre.setVisibility(View.GONE);
                holder.mTvPayTxt.setText("合计:");
                break;
            // Offers certificate download, after-sales and re-buy.
            case 2:
                holder.tvOverTime.setVisibility(View.VISIBLE);
                holder.rlBottom.setVisibility(View.VISIBLE);
                holder.tvFp.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvDelete.setText("下载证件");
                holder.tvSee.setVisibility(View.VISIBLE);
                holder.tvSee.setText("申请售后");
                holder.tvBuy.setVisibility(View.VISIBLE);
                holder.tvBuy.setText(R.string.again_buy);
                holder.mRlBottomPre.setVisibility(View.GONE);
                holder.mTvPayTxt.setText("合计:");
                break;
            // Shows all four buttons and "more". Without invoices the labels are re-buy,
            // logistics, certificate and confirm receipt; with invoices they are logistics,
            // certificate, view invoice and confirm receipt. The "more" popup then supplies
            // whichever actions are left out.
            case 3:
                holder.tvOverTime.setVisibility(View.VISIBLE);
                holder.rlBottom.setVisibility(View.VISIBLE);
                holder.tvFp.setVisibility(View.VISIBLE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvSee.setVisibility(View.VISIBLE);
                holder.tvBuy.setVisibility(View.VISIBLE);
                holder.tvMore.setVisibility(View.VISIBLE);
                holder.mRlBottomPre.setVisibility(View.GONE);
                // getFpUrls is dereferenced directly here, so it must not be null for statuses 3
                // and 4.
                if (listBean.getFpUrls().isEmpty()) {
                    //再次购买
                    holder.tvFp.setText("再次购买");
                    //查看物流
                    holder.tvDelete.setText(R.string.see_logistics);
                    holder.tvSee.setText("下载证件");
                    //确认收货
                    holder.tvBuy.setText(R.string.sure_receive);
                } else {
                    //查看物流
                    holder.tvFp.setText(R.string.see_logistics);
                    holder.tvDelete.setText("下载证件");
                    holder.tvSee.setText("查看发票");
                    //确认收货
                    holder.tvBuy.setText(R.string.sure_receive);
                }

                holder.mTvPayTxt.setText("合计:");
                break;
            // Completed order: same four-button scheme as status 3, ending with re-buy instead of
            // confirm receipt.
            case 4:
                holder.tvOverTime.setVisibility(View.VISIBLE);
                holder.rlBottom.setVisibility(View.VISIBLE);
                holder.tvFp.setVisibility(View.VISIBLE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvSee.setVisibility(View.VISIBLE);
                holder.tvBuy.setVisibility(View.VISIBLE);
                holder.tvMore.setVisibility(View.VISIBLE);
                holder.mRlBottomPre.setVisibility(View.GONE);
                // Without invoices, tvFp becomes delete, and "more" is hidden when no return is
                // possible, because delete is its only other item.
                if (listBean.getFpUrls().isEmpty()) {
                    if (!listBean.isCanBack()) {
                        holder.tvMore.setVisibility(View.GONE);
                    }

                    holder.tvFp.setText("删除订单");

                    holder.tvDelete.setText(R.string.see_logistics);
                    holder.tvSee.setText("下载证件");
                    holder.tvBuy.setText(R.string.again_buy);
                } else {

                    holder.tvFp.setText(R.string.see_logistics);
                    holder.tvDelete.setText("下载证件");
                    holder.tvSee.setText("查看发票");
                    holder.tvBuy.setText(R.string.again_buy);
                }
                holder.mTvPayTxt.setText("合计:");
                break;
            // Closed order: only delete and re-buy.
            case 5:

                holder.tvOverTime.setVisibility(View.VISIBLE);
                holder.rlBottom.setVisibility(View.VISIBLE);
                holder.tvFp.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvSee.setVisibility(View.VISIBLE);
                holder.tvBuy.setVisibility(View.VISIBLE);
                holder.mRlBottomPre.setVisibility(View.GONE);
                holder.tvSee.setText("删除订单");
                holder.tvBuy.setText("再次购买");
                holder.mTvPayTxt.setText("合计:");

                break;
            // No action buttons; tvFp's visibility is not changed in this case.
            case 6:
                holder.tvOverTime.setVisibility(View.VISIBLE);
                holder.rlBottom.setVisibility(View.VISIBLE);
                holder.tvBuy.setVisibility(View.GONE);
                holder.tvSee.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.mRlBottomPre.setVisibility(View.GONE);
                holder.mTvPayTxt.setText("合计:");
                break;
            // Only pre-sale orders with deposit status 1 or 7 get a layout: a single re-buy on
            // tvDelete.
            case 8:
                if (dataList.get(position).isPre()) {
                    int statusDeposit = dataList.get(position).getStatusDeposit();
                    if (statusDeposit == 1 || statusDeposit == 7) {
                        holder.tvOverTime.setVisibility(View.VISIBLE);
                        holder.rlBottom.setVisibility(View.VISIBLE);
                        holder.tvSee.setVisibility(View.GONE);
                        holder.tvDelete.setVisibility(View.VISIBLE);
                        holder.tvDelete.setText("再次购买");
                        holder.tvBuy.setVisibility(View.GONE);
                        holder.mRlBottomPre.setVisibility(View.GONE);
                        holder.mTvPayTxt.setText("合计:");
                    }
                }
                break;
            // A single cancel-order button, which leads to the "close" confirmation.
            case 9:
                holder.tvOverTime.setVisibility(View.VISIBLE);
                holder.rlBottom.setVisibility(View.VISIBLE);
                holder.tvBuy.setVisibility(View.VISIBLE);
                holder.tvSee.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.mRlBottomPre.setVisibility(View.GONE);
                holder.tvBuy.setText("取消订单");
                holder.mTvPayTxt.setText("合计:");
                break;
            default:
                break;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, as RecyclerView attaches
        // item views itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_fragment_myorder, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One row per order; no header or footer rows.
        return dataList.size();
    }

    /**
     * Holds the row's views, bound by ButterKnife through resource ids in the constructor; the
     * fields are not private because ButterKnife assigns them from generated code.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_item_fg_myorder_list)
        RecyclerView rvList;
        @BindView(R.id.rl_item_fg_myorder_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.tv_item_fg_myorder_buy)
        TextView tvBuy;
        @BindView(R.id.tv_item_fg_myorder_see)
        TextView tvSee;
        @BindView(R.id.tv_item_fg_myorder_delete)
        TextView tvDelete;
        @BindView(R.id.tv_item_fg_myorder_fp)
        TextView tvFp;
        @BindView(R.id.tv_item_fg_myorder_piece)
        TextView tvPiece;
        @BindView(R.id.tv_item_fg_myorder_fee)
        TextView tvFee;
        @BindView(R.id.tv_item_fg_myorder_money)
        TextView tvMoney;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_item_fg_myorder_overtime)
        TextView tvOverTime;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_item_fg_myorder_earnest)
        TextView tvEarnest;
        @BindView(R.id.tv_item_fg_myorder_earnest_money)
        TextView tvEarnestMoney;
        @BindView(R.id.tv_item_fg_myorder_total)
        TextView mTvPayTxt; // 预售 合计

        @BindView(R.id.tv_item_fg_myorder_final_money)
        TextView mTvPayBanlance; // 预售 支付尾款

        @BindView(R.id.tv_fg_myorder_final_money_time)
        TextView mTvFinishTime; // 预售 支付尾款 时间

        @BindView(R.id.rl_item_fg_myorder_bottom_pre)
        RelativeLayout mRlBottomPre; // 预售 详细

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen here, before any bind method touches the fields.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback type for showing a right-side popup for a row, taking its position and the list
     * type.
     */
    public interface ShowPopupWindow {
        void showRightPopup(int position, int stype);
    }

    /*
     *    以下是预售部分
     */

    private void setFinalMoneyView(MyOrder.ListBean data, ViewHolder holder) {
        // Switches the row to the pre-sale final-payment bar. It returns early when the first
        // goods item has no pre-sale data, and otherwise labels the window from the current time.
        if (data.getGoods().get(0).getPreSaleProduct() == null)
            return;
        LogUtils.INSTANCE.w("LogUtils", data.getOrderNo());
        Date finalPayEndTime = data.getGoods().get(0).getPreSaleProduct().getFinalPayEndTime();
        Date finalPayStartTime = data.getGoods().get(0).getPreSaleProduct().getFinalPayStartTime();

        // The normal bar is hidden, so the final-payment button is the row's only action.
        holder.rlBottom.setVisibility(View.GONE);
        holder.mRlBottomPre.setVisibility(View.VISIBLE);
        holder.mTvPayBanlance.setText("支付尾款");
        holder.mTvPayTxt.setText("尾款:");
        holder.tvEarnest.setVisibility(View.VISIBLE);
        holder.tvEarnestMoney.setVisibility(View.VISIBLE);
        Date date = new Date(System.currentTimeMillis());

        // Both comparisons use one captured "now", so the two checks cannot disagree mid-call.
        int res1 = date.compareTo(finalPayStartTime);
        int res2 = date.compareTo(finalPayEndTime);
        // Inside the window, the button shows the deadline, formatted "MM-dd HH:mm" followed by
        // the word for deadline.
        if (res1 > 0 && res2 < 0) { // 支付尾款截止时间
            holder.mTvPayBanlance.setEnabled(true);
            holder.mTvPayBanlance.setTextColor(Color.RED);
            holder.mTvPayBanlance.setBackgroundResource(R.drawable.bg_tv_address_red);
            holder.mTvFinishTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(finalPayEndTime) + "截止");
        } else if (res1 < 0) { // 支付尾款开始时间
            holder.mTvPayBanlance.setEnabled(true);
            holder.mTvPayBanlance.setTextColor(Color.RED);
            holder.mTvPayBanlance.setBackgroundResource(R.drawable.bg_tv_address_red);
            holder.mTvFinishTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(finalPayStartTime) + "开始");
        } else {
            // After the end, the deadline is still shown; when now equals the start exactly, no
            // time text is set.
            if (res2 > 0) {
                holder.mTvPayBanlance.setEnabled(true);
                holder.mTvPayBanlance.setTextColor(Color.RED);
                holder.mTvPayBanlance.setBackgroundResource(R.drawable.bg_tv_address_red);
                holder.mTvFinishTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(finalPayEndTime) + "截止");
            }
        }

    }


    /**
     * 支付尾款弹框
     */
    private void showBalanceWindow(int position, String mCurrentDiscount) {
        // Confirmation popup before paying the final balance. It returns when the list is empty,
        // dims the screen until dismissed, and confirming goes to quickPaymentListener. The
        // context must be an Activity, as it is cast for dimming and for the decor view.
        if (dataList == null || dataList.size() <= 0)
            return;
        String orderId = dataList.get(position).getOrderNo();
        // Every way of closing the popup calls dismiss, and the listener below restores brightness
        // there.
        ScreenDarkenAndLight.screenDarken((Activity) context);
        View popview = LayoutInflater.from(context).inflate(R.layout.popup_presell_balance_layout, null);
        TextView tv_cancel = (TextView) popview.findViewById(R.id.tv_popup_presell_banlance_cancel);
        TextView tv_sure = (TextView) popview.findViewById(R.id.tv_popup_presell_banlance_sure);
        PopupWindow popupWindow = new PopupWindow(popview, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置成调亮
                ScreenDarkenAndLight.screenLight((Activity) context);
            }
        });
        // 取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Payment starts before the popup is dismissed, so the payment screen is already launching
        // while the dim is lifted.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quickPaymentListener(position);
                popupWindow.dismiss();
            }
        });

    }



}
