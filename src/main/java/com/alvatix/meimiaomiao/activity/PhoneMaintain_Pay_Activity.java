/*
 * Shows the items of a pending phone-repair order fetched from the server and turns the user's
 * choice of items to repair into a payment order. onCreate reads the order id from the intent and
 * calls initData, which fills beanList and the freight fields that calculateTotalMoney and the pay
 * click read later. On the pay click, if any item is marked for repair, createPayOrder posts the
 * chosen item indexes and hands the returned order to the payment screen. Otherwise a confirm
 * dialog leads to createPayOrderEnd, which posts the same request and then calls paymentOrder.
 * Every network step shows a progress dialog and dismisses it in both error callbacks and on
 * success.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.PhoneMaintain_user_Pay_Adapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.dialog.SingleConfirmDialog;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_OrderPayBean;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_PayResultBean;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PhoneMaintain_Pay_Activity extends BaseActivity {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rv_phone_maintain_pay)
    RecyclerView rvPhoneMaintainPay;
    @BindView(R.id.tv_2)
    TextView tvFreight;
    @BindView(R.id.tv_freight_info)
    TextView tvFreightInfo;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Passed to the adapter at creation and refilled in place rather than replaced. Each item's
     * isRepair flag drives the total, the pay decision and the indexes sent to the server.
     */
    private List<PhoneMaintain_OrderPayBean.ItemsBean> beanList = new ArrayList<>();
    private PhoneMaintain_user_Pay_Adapter adapter;
    private boolean isFreeFreight;
    private String orderId;
    /**
     * Boxed and null until the order loads, yet unboxed when added to a total, so
     * calculateTotalMoney must run only after initData has succeeded.
     */
    private Double freight;

    @Override
    public int getLayoutId() {
        return R.layout.phone_maintain_pay_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Null if the activity is started without this extra. The same value is sent as "id" when
        // loading and as "orderNo" in the pay requests.
        orderId = getIntent().getStringExtra("ORDER_ID");
        rvPhoneMaintainPay.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PhoneMaintain_user_Pay_Adapter(this, beanList);
        rvPhoneMaintainPay.setAdapter(adapter);
        initData();
    }

    private void initData() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", orderId);
        // All three callbacks dismiss this dialog, so it closes on every outcome of the request.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/rp/find-temp-order",
                new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_OrderPayBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<PhoneMaintain_OrderPayBean> response) {
                        dismissDialog();
                        // On failure the list and bottom bar are left as they were, and only a
                        // non-empty server message is shown.
                        if (response.isSuccess()) {
                            bottom.setVisibility(View.VISIBLE);
                            PhoneMaintain_OrderPayBean data = response.getData();
                            freight = data.getFreight();
                            isFreeFreight = data.isFreeFreight();
                            // With freight 12.5 and no free freight the label shows the amount
                            // formatted to two decimals as 12.50; free freight shows a fixed label
                            // instead.
                            if (isFreeFreight) {
                                tvFreight.setText("（免运费）");
                            } else {
                                tvFreight.setText("（含运费：¥" + String.format("%.2f", freight) + "）");
                            }
                            // A null or empty tag hides the view rather than showing it blank.
                            tvTag.setVisibility(TextUtils.isEmpty(data.getTag()) ? View.GONE : View.VISIBLE);
                            tvTag.setText(data.getTag());
                            // Clearing before adding keeps a repeated load from duplicating rows.
                            beanList.clear();
                            beanList.addAll(data.getItems());
                            adapter.notifyDataSetChanged();
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            TT.show(response.getMessage());
                        }
                    }
                }, param);
    }

    @OnClick({R.id.tv_pay,R.id.img_fouroral_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // True if at least one item is marked for repair; the loop keeps scanning after a
                // match, but the result is the same.
                boolean needPay = false;
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isIsRepair()) {
                        needPay = true;
                    }
                }
                if (needPay) {
                    createPayOrder();
                } else {
                    // With nothing to repair no payment screen opens, and the order is closed out
                    // only after the user confirms the dialog.
                    new SingleConfirmDialog(this, "无维修产品，订单无需支付\n确认后小禾会将设备寄回，请注意查收",
                            new SingleConfirmDialog.Result() {
                                @Override
                                public void confirm() {
                                    createPayOrderEnd();
                                }
                            }, "提示", "确认", false,
                            0, R.dimen.sp13,
                            0, 0, 3).show();
                }
                break;
            case R.id.img_fouroral_back:
                PhoneMaintain_Pay_Activity.this.finish();
                break;
        }
    }

    /**
     * Entry point for other screens; the extra key must match the one read in onCreate.
     */
    public static void ActionStart(Context context, String orderId) {
        Intent intent = new Intent(context, PhoneMaintain_Pay_Activity.class);
        intent.putExtra("ORDER_ID", orderId);
        context.startActivity(intent);
    }

    /**
     * Recomputes the shown total from beanList: it sums the prices of items marked for repair and
     * adds freight unless freight is free. Example: repair items priced 30 and 20 with freight 8
     * give 58, shown as ¥58.00, and the button counts 2 items; with free freight the total is 50.
     */
    public void calculateTotalMoney() {
        double totalPrice = 0;
        int payCount = 0;
        boolean noNeedPay = true;
        for (PhoneMaintain_OrderPayBean.ItemsBean item : beanList) {
            if (item.isIsRepair()) {
                totalPrice += item.getPrice();
                payCount++;
                noNeedPay = false;
            }
        }
        // With no repair items the total stays 0 and the freight line is hidden. The freight note
        // is shown only when freight is charged.
        if (noNeedPay) {
            if (!isFreeFreight) {
                tvFreightInfo.setVisibility(View.VISIBLE);
            }
            tvFreight.setVisibility(View.GONE);
        } else {
            if (payCount > 0) {
                tvFreightInfo.setVisibility(View.GONE);
                tvFreight.setVisibility(View.VISIBLE);
                if (!isFreeFreight) {
                    totalPrice += freight;
                }
            } else {
                if (!isFreeFreight) {
                    tvFreightInfo.setVisibility(View.VISIBLE);
                }
                tvFreight.setVisibility(View.GONE);
                totalPrice = freight;
            }
        }
        tvPrice.setText("¥" + String.format("%.2f", totalPrice));
        // Any zero total switches the button to the plain confirm label with no item count.
        if (totalPrice == 0) {
            tvPay.setText("确认");
        } else {
            tvPay.setText("确认支付（" + payCount + "）");
        }
    }

    private void createPayOrder() {
        // Indexes are positions in beanList sent as strings; for items [repair, skip, repair] the
        // list is ["0", "2"], so it depends on the list order the server returned.
        List<String> repairIndexs = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            PhoneMaintain_OrderPayBean.ItemsBean item = beanList.get(i);
            if (item.isIsRepair()) {
                repairIndexs.add(String.valueOf(i));
            }
        }
        Map<String, Object> param = new HashMap<>();
        param.put("orderNo", orderId);
        param.put("repairIndexes", repairIndexs);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/rp/create-pay-order",
                new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_PayResultBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<PhoneMaintain_PayResultBean> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            PhoneMaintain_PayResultBean data = response.getData();
                            // Opens the payment screen with the server's order number, total and
                            // remark. It then finishes this screen, so going back does not return
                            // to the item choice.
                            PhoneMaintain_PaymentActivity.ActionStart(PhoneMaintain_Pay_Activity.this,
                                    data.getOrderNo(), data.getTotalPrice(), data.getRemark(),false);
                            finish();
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            TT.show(response.getMessage());
                        }
                    }
                }, param);
    }

    /**
     * Sends the same request as createPayOrder, but it is reached only when no item is marked for
     * repair, so the index list is empty.
     */
    private void createPayOrderEnd() {
        List<String> repairIndexs = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            PhoneMaintain_OrderPayBean.ItemsBean item = beanList.get(i);
            if (item.isIsRepair()) {
                repairIndexs.add(String.valueOf(i));
            }
        }
        Map<String, Object> param = new HashMap<>();
        param.put("orderNo", orderId);
        param.put("repairIndexes", repairIndexs);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/rp/create-pay-order",
                new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_PayResultBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<PhoneMaintain_PayResultBean> response) {
                        dismissDialog();
                        // paymentOrder starts after any server reply, whatever isSuccess says; the
                        // reply's message is then shown separately if present.
                        paymentOrder();
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            TT.show(response.getMessage());
                        }
                    }
                }, param);
    }

    /**
     * Posts the order number and a fixed pay type through postOne. Only a successful reply shows a
     * confirmation toast and closes the screen; a failed reply just closes the progress dialog.
     */
    private void paymentOrder(){
        showDialog();
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderNo", orderId);
        param.put("payType", 1);
        param.put("openId", "");
        OkHttpManger.getInstance().postOne("https://service.app.example/authapi/rp/pay-order",
                new OKHttpUICallback2.ResultCallback<AppResult>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult response) {
                        dismissDialog();
                        if(response.isSuccess()){
                            TT.show("确认成功");
                            finish();
                        }

                    }
                }, param);
    }
}
