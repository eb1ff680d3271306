package com.alvatix.meimiaomiao.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.utils.AlipayUtils;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * 余额充值: pays a top-up of the account balance with WeChat (payType 4) or Alipay (payType 7);
 * the balance itself cannot pay for it, so its row is hidden. A paid top-up opens
 * BalanceChargeSuccessActivity (WeChat reports through the "WX_PAY_SUCCESS" broadcast, as for the
 * other payment screens).
 */
public class BalanceChargePaymentActivity extends BaseActivity {

    private static final String EXTRA_AMOUNT = "AMOUNT";

    TextView tvAmount;
    RelativeLayout rlPaymentBalance;
    TextView tvBalance;

    private double amount;
    private int payType;
    private IWXAPI wxapi;
    private LocalBroadcastManager broadcastManager;
    private final BroadcastReceiver wxPaid = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            toSuccess();
        }
    };

    public static void ActionStart(Context context, double amount) {
        Intent intent = new Intent(context, BalanceChargePaymentActivity.class);
        intent.putExtra(EXTRA_AMOUNT, amount);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_phone_maintain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        amount = getIntent().getDoubleExtra(EXTRA_AMOUNT, 0);
        tvAmount.setText("¥" + String.format("%.2f", amount));
        rlPaymentBalance.setVisibility(View.GONE);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(wxPaid, new IntentFilter("WX_PAY_SUCCESS"));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_payment_back:
                finish();
                break;
            case R.id.rl_payment_wechat:
                if (!FastClickUtil.isFastClick()) charge(4);
                break;
            case R.id.rl_payment_zfb:
                if (!FastClickUtil.isFastClick()) charge(7);
                break;
            default:
                break;
        }
    }

    private void charge(int type) {
        if (amount <= 0) {
            toast("充值金额有误");
            return;
        }
        payType = type;
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("payType", payType);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/pay/recharge",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult response) {
                        dismissDialog();
                        if (!response.isSuccess()) {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                toast(response.getMessage());
                            return;
                        }
                        if (payType == 7) {
                            new AlipayUtils(BalanceChargePaymentActivity.this, new AlipayUtils.PaySuccessResult() {
                                @Override
                                public void successResult() {
                                    toSuccess();
                                }
                            }).alipay(response.getData().toString());
                        } else {
                            wechatPay(response.getMapObject());
                        }
                    }
                }, map);
    }

    private void wechatPay(Map<String, Object> data) {
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp(data.get("appId").toString());
        PayReq request = new PayReq();
        request.appId = data.get("appId").toString();
        request.partnerId = data.get("partnerid").toString();
        request.prepayId = data.get("prepayid").toString();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.get("nonceStr").toString();
        request.timeStamp = data.get("timeStamp").toString();
        request.sign = data.get("sign").toString();
        wxapi.sendReq(request);
    }

    private void toSuccess() {
        startActivity(new Intent(this, BalanceChargeSuccessActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        broadcastManager.unregisterReceiver(wxPaid);
        super.onDestroy();
    }
}
