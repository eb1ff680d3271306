/*
 * Shows a payment result for one order, with consignee, amount, payment method, bank details for
 * remittance, and recommended products. The order number, amount and method label come from the
 * intent, and onCreate then fetches the order detail, whose response fills the views in initView.
 * A PAY_PRESELL_RESULT extra other than -1 marks a presell order: the passed amount is shown
 * instead of the server total, and a presell result dialog opens. The response can also open a
 * rotary-table dialog and supply a lottery link that the dialog's click opens. The bottom button
 * either returns home or, for remittance (payType 8), shows the contact popup.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.adapter.HomeFgRecommentAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.DialogPresellPayResult;
import com.alvatix.meimiaomiao.dialog.DialogRotaryTable;
import com.alvatix.meimiaomiao.entity.OrderDetailBean_success;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.utils.DividerGridItemDecoration;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.ViewUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PayResultActivity extends BaseActivity {
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_payment_money)
    TextView tvPaymentMoney;
    @BindView(R.id.tv_payment_style)
    TextView tvPaymentStyle;
    String orderId;
    String orderMoney;
    String payStyle;
    @BindView(R.id.tv_security_alert)
    TextView tvSecurityAlert;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_bank_info)
    LinearLayout llBankInfo;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.account_bank)
    TextView accountBank;
    @BindView(R.id.account_number)
    TextView accountNumber;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    private HomeFgRecommentAdapter recommentAdapter;

    private List<RecommendProductsBean> dataList = new ArrayList<>();
    private DialogRotaryTable dialogRotaryTable;
    private String lotteryLink = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        //支付类型：7支付宝,4微信,8汇款
        payStyle = intent.getStringExtra("PAY_STYLE");
        orderId = intent.getStringExtra("ORDER_ID");
        orderMoney = intent.getStringExtra("ORDER_MONEY");
        // -1 is the default when the extra is absent and means a normal, non-presell order. Both
        // the amount text and the presell dialog test this value.
        presellStatus = intent.getIntExtra("PAY_PRESELL_RESULT",-1);
        tvSecurityAlert.setText(getResources().getString(R.string.app_name) + getResources().getString(R.string.alert_info));
        dialogRotaryTable = new DialogRotaryTable(this, new DialogRotaryTable.onAdClickListener() {
            @Override
            public void onAdClicked() {
                if (dialogRotaryTable != null && dialogRotaryTable.isShowing()) {
                    dialogRotaryTable.dismiss();
                }
                // lotteryLink stays empty until a response carries a link, and a click on the ad
                // before that only closes the dialog.
                if (!TextUtils.isEmpty(lotteryLink)) {
                    Intent intent = new Intent(PayResultActivity.this, FourOralActivity.class);
                    intent.putExtra("title", "抽奖");
                    intent.putExtra("link", lotteryLink);
                    startActivity(intent);
                }
            }
        });


        setAdapter();
        getOrderInfo(orderId);
        if(presellStatus!=-1){
            showPresellResultDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from staying attached to a destroyed activity's window.
        if (dialogRotaryTable != null && dialogRotaryTable.isShowing()) {
            dialogRotaryTable.dismiss();
        }
    }

    private void setAdapter() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };

        rvList.setLayoutManager(mLayoutManager);
        recommentAdapter = new HomeFgRecommentAdapter<>(this, dataList);

        rvList.addItemDecoration(new DividerGridItemDecoration(this));
        rvList.setAdapter(recommentAdapter);
    }

    /**
     * Shows the loading dialog and posts orderNo as JSON. Every callback dismisses the loading
     * dialog only while the activity is alive, and views are filled only in that same state.
     */
    private void getOrderInfo(String orderId){
        showDialog();
        Map<String,Object> map =new HashMap<>();
        map.put("orderNo",orderId);

        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/order/getPayOrderDetail?",
                new OKHttpUICallback2.ResultCallback<AppResult2<OrderDetailBean_success>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                        if(!isFinishing() && !isDestroyed()){
                            dismissDialog();
                        }

                    }

                    @Override
                    public void onSuccess(AppResult2<OrderDetailBean_success> response) {
                        if(!isFinishing() && !isDestroyed()){
                            dismissDialog();
                        }
                        if (response.isSuccess()) {
                            if(!isFinishing() && !isDestroyed()){
                                initView(response.getData());
                            }
                        } else if(response.getMessage()!=null){
                            TT.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        if(!isFinishing() && !isDestroyed()){
                            dismissDialog();
                        }

                    }
                }, map);
    }

    /**
     * Stays 0 until initView runs, so a back-home click before the detail arrives goes to
     * MainActivity rather than the contact popup.
     */
    private int payType;
    private int presellStatus=-1;

    private void initView(OrderDetailBean_success data){
        recommentAdapter.setAuth(true);
        // The adapter gets the server's product list, with auth forced to true, unlike the error
        // screen, which asks the app singleton.
        recommentAdapter.setmDataList(data.getEnjoyProducts());
        recommentAdapter.notifyDataSetChanged();
        dataList = data.getEnjoyProducts();
        tvName.setText(data.getConsignee());
        tvAddress.setText(data.getAddress());
        tvPhone.setText(data.getConsigneePhone());
        if(presellStatus!=-1){//预售订单结果页不用展示实际金额
            tvPaymentMoney.setText("订单金额："+orderMoney);
        }else{
            // The server total is formatted to two decimals, so 12.5 shows as 12.50 after the
            // label.
            tvPaymentMoney.setText("订单金额："+String.format("%.2f", data.getTotalPrice()));
        }
        payType = data.getPayType();
        // Indexes 0, 1 and 2 of the remittance config are read as account name, bank and account
        // number, so the list must hold at least three entries or this throws.
        accountName.setText("账户名称："+data.getRemittanceConf().get(0));
        accountBank.setText("开户银行："+data.getRemittanceConf().get(1));
        accountNumber.setText("账         号："+data.getRemittanceConf().get(2));


        // Codes 7, 4, 8 and 9 map to Alipay, WeChat, remittance and balance. Any other code keeps
        // the PAY_STYLE string from the intent.
        if(payType==7){
            payStyle="支付宝支付";
        }else if(payType==4){
            payStyle="微信支付";
        }else if(payType==8){
            payStyle="汇款支付";
        }else if(payType==9){
            payStyle="余额支付";
        }
        tvPaymentStyle.setText("支付方式："+payStyle);

        // Remittance shows the bank block and the info text, and relabels the bottom button as a
        // contact button, which onViewClicked also checks through payType.
        if(payType==8){
            tvInfo.setVisibility(View.VISIBLE);
            tvBackHome.setText("联系客服");
            llBankInfo.setVisibility(View.VISIBLE);
        }else{
            tvBackHome.setText("返回首页");
            tvInfo.setVisibility(View.GONE);
            llBankInfo.setVisibility(View.GONE);
        }

        // A non-empty url shows the rotary-table dialog with that url as its data, and the link is
        // stored separately for the dialog's click.
        if (!TextUtils.isEmpty(data.getUrl())) {
            if (dialogRotaryTable != null) {
                dialogRotaryTable.show();
                dialogRotaryTable.setData(data.getUrl());
            }
        }
        if (!TextUtils.isEmpty(data.getLink())) {
            lotteryLink = data.getLink();
        }
    }

    @OnClick({R.id.tv_back_home, R.id.img_aboutus_back, R.id.tv_look_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_aboutus_back:
                finish();
                break;
            case R.id.tv_look_order:
                // A click that FastClickUtil flags as too quick is ignored, so one tap does not
                // open two screens.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                OrderDetaillActivity.ActionStart(this, orderId);
                finish();
                break;
            case R.id.tv_back_home:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (payType == 8) {
                    // The contact phone comes from the same preference key as the error screen,
                    // but with an empty default here.
                    String phone = MySharedPreference.get("PHONE_CONNECT", "", this);
                    ViewUtils.showPopupWindow(this, phone);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }

                break;
        }
    }

    /**
     * Sends no PAY_PRESELL_RESULT, so the screen reads -1 and treats the order as non-presell.
     */
    public static void ActionStart(Context mContext, String orderId, String orderMoney, String payStyle) {
        Intent intent = new Intent(mContext, PayResultActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("ORDER_MONEY", orderMoney);
        intent.putExtra("PAY_STYLE", payStyle);

        mContext.startActivity(intent);
    }

    public static void ActionStart(Context mContext, String orderId, String orderMoney, String payStyle,int presellResult) {
        Intent intent = new Intent(mContext, PayResultActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("ORDER_MONEY", orderMoney);
        intent.putExtra("PAY_STYLE", payStyle);
        // Any value other than -1 turns on presell handling. Passing -1 here gives the same result
        // as the four-argument overload.
        intent.putExtra("PAY_PRESELL_RESULT", presellResult);//预售状态结果码
        mContext.startActivity(intent);
    }

    /**
     * Builds a DialogPresellPayResult for this order number and starts its getData call.
     */
    private void showPresellResultDialog(){
        new DialogPresellPayResult(this,orderId).getData();
    }
}
