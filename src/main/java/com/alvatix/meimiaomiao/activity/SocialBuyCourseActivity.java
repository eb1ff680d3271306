/*
 * Pays for a course chosen by id through Alipay or WeChat Pay, then moves to a success screen.
 * ActionStart passes courseId and orderPrice, and onCreate shows the price and registers a local
 * broadcast receiver. Tapping a payment row sets payType and calls paymentOrder, whose successful
 * response goes to alipay or wechatPay depending on payType. Both paths reach paySuccess, either
 * from the Alipay callback or when a WX_PAY_SUCCESS broadcast arrives. When the success screen
 * returns RESULT_OK for request 6666, this activity returns RESULT_OK to its caller and finishes.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.entity.SimpleOrderBean;
import com.alvatix.meimiaomiao.utils.AlipayUtils;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SocialBuyCourseActivity extends BaseVideoActivity {
    private IWXAPI wxapi;
    private static final String TAG = "SocialBuyCourseActivity";
    @BindView(R.id.rl_payment_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_payment_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_price)
    TextView txtPrice;

    private String courseId = "";
    private String money;
    /**
     * 7 for the Alipay row and 4 for the WeChat row. onSuccess reads it to choose the payment
     * path, and paySuccess saves it.
     */
    private int payType;
    /**
     * Starts from the intent extra. A server result with ResultID 1350 overwrites it with the
     * price parsed from the response.
     */
    private double orderPrice;
    private String orderNo;
    public static final String PAY_TYPE = "payType";
    LocalBroadcastManager localBroadcastManager;
    /**
     * Any intent matching the registered filter triggers paySuccess; the intent's contents are not
     * read.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            paySuccess();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_buy_course;
    }

    /**
     * startActivityForResult 跳转
     *
     * @param courseId 课程ID
     */
    public static void ActionStart(Context context, String courseId, int requestCode, double orderPrice) {
        // context must be an Activity, because the cast below is unchecked and would throw
        // ClassCastException otherwise.
        Intent intent = new Intent(context, SocialBuyCourseActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("orderPrice", orderPrice);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6666 is the request code paySuccess passes to the success screen. A successful return is
        // forwarded with an empty intent.
        if (requestCode == 6666 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialBuyCourseActivity.this.onBackPressed();
            }
        });
        courseId = getIntent().getStringExtra("courseId");
        // A missing extra gives 0, which ToothUtil.getTwoPrice formats for the price label.
        orderPrice = getIntent().getDoubleExtra("orderPrice", 0);
        if (TextUtils.isEmpty(courseId)) finish();
        txtPrice.setText("¥" + ToothUtil.getTwoPrice(orderPrice));
        // Paired with the unregister call in onDestroy.
        registerBroadcast();
    }


    @OnClick({R.id.rl_payment_alipay, R.id.rl_payment_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_payment_alipay://支付宝
                // Taps that FastClickUtil reports as fast are ignored, which keeps repeated taps
                // from sending extra order requests.
                if (!FastClickUtil.isFastClick()) {
                    payType = 7;
                    paymentOrder();
                }
                break;
            case R.id.rl_payment_wechat://微信
                if (!FastClickUtil.isFastClick()) {
                    payType = 4;
                    paymentOrder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes the server data to AlipayUtils as a string, and paySuccess runs from its success
     * callback.
     */
    private void alipay(final Object data) {
        AlipayUtils alipayUtils = new AlipayUtils(this, new AlipayUtils.PaySuccessResult() {
            @Override
            public void successResult() {
                paySuccess();
            }
        });
        alipayUtils.alipay(data.toString());

    }

    private void paySuccess() {
        //支付成功到支付成功的页面
        LumberUtils.INSTANCE.saveSpInt(this, PAY_TYPE, payType);
        SocialBuyCourseSuccessActivity.ActionStart(this, 6666);
    }


    /**
     * Posts courseId and payType behind a progress dialog. Both error callbacks only close the
     * dialog and show no message.
     */
    private void paymentOrder() {
        showDialog();
        HashMap<String, Object> input = new HashMap<>();
        input.put("courseId", courseId);
        input.put("payType", payType);
        OkHttpManger.getInstance().postOne(
                "https://service.clinic.example/authapi/course/payIsLive"

                , new OKHttpUICallback2.ResultCallback<AppResult>() {

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            Object data = result.getData();
                            LogUtil.e(TAG, "onSuccess: " + data);
                            if (payType == 7) {
                                alipay(data);
                            } else if (payType == 4) {
                                Map<String, Object> dataMap = result.getMapObject();
                                wechatPay(dataMap);
                            }
                        } else {
                            // The failure branch runs on the UI thread because it shows toasts and
                            // may start an activity.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // ResultID 1340 opens PayErrorActivity with the server
                                    // message. 1350 shows the message and reads price and order
                                    // number from the data. Any other ID only shows the message.
                                    if (result.getResultID() == 1340) {
                                        PayErrorActivity.ActionStart(SocialBuyCourseActivity.this, "", result.getMessage());
                                    } else if (result.getResultID() == 1350) {
                                        TT.show(result.getMessage());
                                        Gson gson = new Gson();
                                        // Parses the data's toString output as JSON, so the data
                                        // must print as a JSON object for this to succeed.
                                        SimpleOrderBean data = gson.fromJson(result.getData().toString(), SimpleOrderBean.class);
                                        orderPrice = data.getPrice();
                                        orderNo = data.getOrderNo();
                                    } else {
                                        TT.show(result.getMessage());
                                    }
                                }
                            });

                        }
                    }
                }, input);
    }

    /**
     * Registers through LocalBroadcastManager, so only broadcasts sent inside this app process
     * reach the receiver.
     */
    private void registerBroadcast() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(receiver, new IntentFilter("WX_PAY_SUCCESS"));
    }

    /**
     * 微信支付
     */
    private void wechatPay(final Map<String, Object> dataMap) {
        // registerWX runs on the calling thread before the worker starts. Thread.start makes the
        // new wxapi visible to the worker.
        registerWX(dataMap.get("appId").toString());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Fills the request from the server map keys appId, partnerid, prepayid, nonceStr,
                // timeStamp and sign, with the fixed package value. A missing key throws
                // NullPointerException on this worker thread.
                PayReq request = new PayReq();
                request.appId = dataMap.get("appId").toString();
                request.partnerId = dataMap.get("partnerid").toString();
                request.prepayId = dataMap.get("prepayid").toString();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = dataMap.get("nonceStr").toString();
                request.timeStamp = dataMap.get("timeStamp").toString();
                request.sign = dataMap.get("sign").toString();
                wxapi.sendReq(request);
            }
        }).start();

    }

    private void registerWX(String appID) {
        // Each call creates a fresh API object with no app id and then registers the one from the
        // server response.
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp(appID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate so it no longer holds this activity.
        localBroadcastManager.unregisterReceiver(receiver);
    }

}
