/*
 * Shows the outcome after an order is paid and routes the user onward from it. When the status
 * extra is true, the tip text is replaced with the denture-production message. The toolbar's back
 * arrow, the system back key and the order button all go through toOrderList, which opens the
 * order list and finishes this screen. The other button returns to MainActivity instead.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.configure.Constant;

/**
 * 【我的】订单的支付结果
 */
public class FixPayResultActivity extends BaseVideoActivity {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.btn_back)
	Button btnBack;
	@BindView(R.id.btn_order)
	Button btnOrder;

	/**
	 * Opens the result page for the given order id; the id is stored but not used by the
	 * navigation below. status is the payment screen's: true for a denture order.
	 */
	public static void ActionStart(Context context, String orderId, boolean status) {
		Intent intent = new Intent(context, FixPayResultActivity.class);
		intent.putExtra("ORDER_ID", orderId);
		intent.putExtra(Constant.STATUS, status);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_fix_pay_result;
	}

	private String orderId = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		orderId = getIntent().getStringExtra("ORDER_ID");
		// With the default false, the layout's own tip text stays as it is.
		if (getIntent().getBooleanExtra(Constant.STATUS, false))
			((TextView) findViewById(R.id.txt_tip)).setText("义齿正在制作中，完成后将为您发货");
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toOrderList();
			}
		});
	}

	@Override
	public void onBackPressed() {
		toOrderList();
	}

	private void toOrderList() {
		PhoneMaintain_MyOrderActivity.ActionStart(this, "SELLES_ORDER");
		// Finishing removes the result page, so back from the order list does not land here again.
		finish();
	}

	@OnClick({R.id.btn_back, R.id.btn_order})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_back:
				Intent intent = new Intent(this, MainActivity.class);
				// CLEAR_TOP reuses an existing MainActivity in the task and removes the activities
				// stacked above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				break;
			case R.id.btn_order:
				toOrderList();
				break;
		}
	}
}
