/*
 * Runs payment for a repair order. It takes the order number, price, remark and status from the
 * intent. A positive price shows the WeChat and Alipay choices; otherwise a single confirm button
 * is shown. Each click sets payType and posts pay-order, and the reply selects the Alipay SDK, the
 * WeChat SDK, or a direct move to the result page. WeChat completion arrives as a local
 * WX_PAY_SUCCESS broadcast, registered in onCreate and unregistered in onDestroy. A failure with
 * code 1350 swaps in a new order number and price from the reply, so the next click pays that
 * order.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SimpleOrderBean;
import com.alvatix.meimiaomiao.utils.AlipayUtils;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 【我的】维修支付
 */
public class FixPaymentActivity extends BaseVideoActivity {

	/**
	 * status is forwarded unchanged to FixPayResultActivity and also relabels the confirm button.
	 */
	public static void ActionStart(Context context, String orderNo, double price, String remark, boolean status) {
		Intent intent = new Intent(context, FixPaymentActivity.class);
		intent.putExtra("ORDER_ID", orderNo);
		intent.putExtra("PRICE", price);
		intent.putExtra("REMARK", remark);
		intent.putExtra(Constant.STATUS, status);
		context.startActivity(intent);
	}

	private static final String TAG = "PaymentActivity";

	@BindView(R.id.rl_payment_balance)
	RelativeLayout rlPaymentBalance;
	@BindView(R.id.tv_payment_amount)
	TextView tvAmount;
	@BindView(R.id.tv_balance)
	TextView tvBalance;
	@BindView(R.id.img_payment_balance)
	ImageView imgPaymentBalance;
	@BindView(R.id.btn_pay)
	Button btnPay;
	@BindView(R.id.ll_pay_all)
	LinearLayout llPayAll;
	@BindView(R.id.tv_mark)
	TextView tvMark;

	/**
	 * 支付类型：0=确认，4=微信，7=支付宝
	 */
	private int payType = 0;
	/**
	 * 是否原路返回
	 */
	private boolean goBack = false;

	/**
	 * 订单编码
	 */
	private String orderNo;
	/**
	 * 支付金额
	 */
	private double orderPrice;


	/**
	 * Stays null until registerWX runs at the start of wechatPay, before the request thread uses
	 * it.
	 */
	private IWXAPI wxapi;
	/**
	 * Set in registerBroadcast and used again in onDestroy to unregister, so onCreate must have
	 * run.
	 */
	LocalBroadcastManager localBroadcastManager;
	private boolean status;
	private String remark; //备注

	@Override
	public int getLayoutId() {
		return R.layout.activity_payment_phone_maintain;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		orderNo = intent.getStringExtra("ORDER_ID");
		orderPrice = intent.getDoubleExtra("PRICE", 0);
		remark = intent.getStringExtra("REMARK");
		status = intent.getBooleanExtra(Constant.STATUS, false);
		if (status) btnPay.setText("免费定制");
		else btnPay.setText("确认");
		// Formats with two decimals; for example, 12.5 becomes "¥12.50".
		tvAmount.setText("¥" + String.format("%.2f", orderPrice));
		tvMark.setText(remark);
		// Only a price above zero shows the pay channels. A price of 0 leaves just the confirm
		// button, which pays with payType 0.
		if (orderPrice > 0) {
			llPayAll.setVisibility(View.VISIBLE);
			btnPay.setVisibility(View.GONE);
		} else {
			llPayAll.setVisibility(View.GONE);
			btnPay.setVisibility(View.VISIBLE);
		}
		// A remark equal to FROMCART means back uses the normal stack, and the remark text is
		// hidden.
		if (TextUtils.equals(remark, Constant.FROMCART)) {
			goBack = true;
		} else {
			goBack = false;
		}
		if (!TextUtils.isEmpty(remark) && !goBack)
			tvMark.setVisibility(View.VISIBLE);
		else
			tvMark.setVisibility(View.GONE);
		registerBroadcast();
	}

	//监听微信支付结果的广播
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any broadcast matching the WX_PAY_SUCCESS filter opens the result page and closes
			// this screen.
			toPayResultActivity(4);
		}
	};

	private void registerBroadcast() {
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
		IntentFilter intentFilter = new IntentFilter("WX_PAY_SUCCESS");
		localBroadcastManager.registerReceiver(receiver, intentFilter);
	}

	/**
	 * 注册到微信
	 *
	 * @param appId appId
	 */
	private void registerWX(String appId) {
		//微信支付
		wxapi = WXAPIFactory.createWXAPI(this, null);
		wxapi.registerApp(appId);
	}

	/**
	 * 支付成功后，跳转支付结果页面
	 */
	private void toPayResultActivity(int resultState) {
		// Passes status on so the result page can show the denture message.
		FixPayResultActivity.ActionStart(this, orderNo, status);
		finish();
	}


	@Override
	public void onBackPressed() {
		// Unless this screen came from the cart, back replaces it with the order list instead of
		// returning.
		if (!goBack) {
			PhoneMaintain_MyOrderActivity.ActionStart(this, "SELLES_ORDER");
			finish();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * 支付订单
	 */
	private void paymentOrder() {
		// Each callback path dismisses this dialog.
		showDialog();
		HashMap<String, Object> map = new HashMap<>();
		map.put("orderNo", orderNo);
		map.put("payType", payType);
		map.put("openId", "");
		OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/rp/pay-order", new OKHttpUICallback2.ResultCallback<AppResult>() {
			@Override
			public void onSuccess(AppResult response) {
				dismissDialog();
				if (response.isSuccess()) {
					LogUtil.e(TAG, "onSuccess: " + response.getData());
					// The branch reads payType when the reply arrives. Payment type 7 hands the
					// raw data string to Alipay, type 4 reads the reply as a map for WeChat, and
					// anything else counts as already paid.
					if (payType == 7) {
						alipay(response.getData().toString());
					} else if (payType == 4) {
						Map<String, Object> dataMap = response.getMapObject();
						wechatPay(dataMap);
					} else {
						toPayResultActivity(0);
					}
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Code 1340 opens PayErrorActivity with the server message, and code
							// 1350 refreshes the order; other codes only show the message.
							if (response.getResultID() == 1340) {
								PayErrorActivity.ActionStart(FixPaymentActivity.this, "", response.getMessage());
							} else if (response.getResultID() == 1350) {
								TT.show(response.getMessage());
								// The reply data is parsed as a SimpleOrderBean. Its price and
								// order number replace the current ones, and visibility follows
								// the same price rule as onCreate.
								SimpleOrderBean mOrder = new Gson().fromJson(response.getData().toString(), SimpleOrderBean.class);
								orderPrice = mOrder.getPrice();
								tvAmount.setText("¥" + String.format("%.2f", orderPrice));
								orderNo = mOrder.getOrderNo();
								llPayAll.setVisibility(orderPrice > 0 ? View.VISIBLE : View.GONE);
								btnPay.setVisibility(orderPrice > 0 ? View.GONE : View.VISIBLE);
							} else {
								TT.show(response.getMessage());
							}
						}
					});
				}
			}

			@Override
			public void onError(Call request, Exception e) {
				dismissDialog();
			}

			@Override
			public void onError(Throwable e) {
				dismissDialog();
			}
		}, map);
	}

	/**
	 * 支付宝
	 */
	private void alipay(Object data) {
		// Opens the result page only when AlipayUtils reports success through its callback.
		AlipayUtils alipayUtils = new AlipayUtils(this, new AlipayUtils.PaySuccessResult() {
			@Override
			public void successResult() {
				toPayResultActivity(7);
			}
		});
		alipayUtils.alipay(data.toString());
	}

	private void wechatPay(Map<String, Object> dataMap) {

		// The reply map must contain appId, partnerid, prepayid, nonceStr, timeStamp and sign; a
		// missing key throws on toString.
		registerWX(dataMap.get("appId").toString());
		new Thread(new Runnable() {
			@Override
			public void run() {
				PayReq request = new PayReq();
				request.appId = dataMap.get("appId").toString();
				request.partnerId = dataMap.get("partnerid").toString();
				request.prepayId = dataMap.get("prepayid").toString();
				// WeChat app payments use this fixed package value.
				request.packageValue = "Sign=WXPay";
				request.nonceStr = dataMap.get("nonceStr").toString();
				request.timeStamp = dataMap.get("timeStamp").toString();
				request.sign = dataMap.get("sign").toString();
				wxapi.sendReq(request);
			}
		}).start();
	}

	@OnClick({R.id.rl_payment_wechat, R.id.rl_payment_zfb, R.id.img_payment_back, R.id.btn_pay, 2131364484})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_payment_wechat:
				// Returns early when FastClickUtil reports a fast repeat click, so one tap sends
				// one request.
				if (FastClickUtil.isFastClick()) return;
				payType = 4;
				// Without an order number, nothing is sent.
				if (!TextUtils.isEmpty(orderNo)) {
					paymentOrder();
				}
				break;
			case R.id.rl_payment_zfb:
				if (FastClickUtil.isFastClick()) return;
				payType = 7;
				if (!TextUtils.isEmpty(orderNo)) {
					paymentOrder();
				}
				break;
			case R.id.img_payment_back:
				onBackPressed();
				break;
			case R.id.btn_pay:
				if (FastClickUtil.isFastClick()) return;
				payType = 0;
				if (!TextUtils.isEmpty(orderNo)) {
					paymentOrder();
				}
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with registerBroadcast so the receiver no longer holds this activity after it is
		// destroyed.
		localBroadcastManager.unregisterReceiver(receiver);
	}
}
