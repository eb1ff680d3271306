/*
 * Shows the user's own repair facilities as a selectable list loaded from the server, and sends
 * the chosen ones on to FixOwnActivity. onCreate reads the order type, connects the adapter,
 * pull-to-refresh and click handlers, then loads the first page of data. The facilities list is
 * one instance shared with FixOwnAdapter, so every change to it here is followed by a notify call.
 * allSelect tracks whether every item is selected and drives the select-all icon, so each path
 * that changes selection updates both.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.FixOwnAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.FixFacility;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 【我的】我自己的修理设施列表
 */
public class FixOwnListActivity extends BaseVideoActivity implements View.OnClickListener {

	/**
	 * Starts the list screen for an order type; onCreate reads ORDER_TYPE back with 3 as the
	 * default.
	 */
	public static void ActionStart(Context context, int orderType) {
		Intent intent = new Intent(context, FixOwnListActivity.class);
		intent.putExtra("ORDER_TYPE", orderType);
		context.startActivity(intent);
	}

	@BindView(R.id.img_problem)
	ImageView imgProblem;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.txt_confirm)
	TextView txtConfirm;
	@BindView(R.id.img_all)
	ImageView imgAll;
	@BindView(R.id.ll_all)
	LinearLayout llAll;
	@BindView(R.id.rl_bottom)
	RelativeLayout rlBottom;
	@BindView(R.id.recycler)
	RecyclerView recycler;
	@BindView(R.id.img_empty)
	ImageView imgEmpty;
	@BindView(R.id.txt_empty)
	TextView txtEmpty;
	@BindView(R.id.ll_empty)
	LinearLayout llEmpty;
	@BindView(R.id.swipe)
	SmartRefreshLayout swipe;
	private FixOwnAdapter mAdapter;
	/**
	 * The adapter holds this same instance, so reloads change its contents in place and never
	 * reassign the field.
	 */
	private List<FixFacility> facilities = new ArrayList<>();
	private int mType; //订单类型，3=安装
	/**
	 * True only when every facility is selected. It is recomputed after a single toggle, set back
	 * to false on reload, and flipped by select-all.
	 */
	private boolean allSelect = false;

	@Override
	public int getLayoutId() {
		return R.layout.activity_fix_own_list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		mType = getIntent().getIntExtra("ORDER_TYPE", 3); //默认按安装处理
		//订单：安装
		if (mType == 3) txtConfirm.setText("安装");

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		recycler.setLayoutManager(new LinearLayoutManager(this));
		// The adapter reports only a position, so the activity owns the toggle: it flips that
		// item's flag, redraws only that row and recomputes the select-all state.
		mAdapter = new FixOwnAdapter(this, facilities, new FixOwnAdapter.onChangeStateListener() {
			@Override
			public void onSelectStateChanged(int position) {
				facilities.get(position).setSelect(!facilities.get(position).isSelect());
				mAdapter.notifyItemChanged(position);
				checkAllSelectState();
			}
		});
		recycler.setAdapter(mAdapter);
		((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
		swipe.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				getData();
			}
		});
		llAll.setOnClickListener(this);
		txtConfirm.setOnClickListener(this);
		getData();
	}

	/**
	 * Scans until the first unselected item. For example, with three items where the second is
	 * unselected, it stops after two checks and shows the empty icon. An empty list leaves
	 * allSelect true, because the loop body never runs.
	 */
	private void checkAllSelectState() {

		allSelect = true;
		for (FixFacility facility : facilities) {
			if (facility.isSelect() == false) {
				allSelect = false;
				break;
			}
		}
		imgAll.setImageResource(allSelect ? R.mipmap.selected1 : R.mipmap.selected1_no);
	}

	/**
	 * Posts {"type": mType}. On success it replaces the list contents, toggles the empty view and
	 * resets select-all to off. On a server-side failure it only toasts the server message, when
	 * one is present.
	 */
	private void getData() {
		swipeRefresh(true);
		Map<String, Object> map = new HashMap<>();
		map.put("type", mType);
		OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/rp/find-repair-products",
				new OKHttpUICallback2.ResultCallback<AppResult2<List<FixFacility>>>() {
					@Override
					public void onError(Call call, Exception e) {
						swipeRefresh(false);
						Log.d("####", e.toString());
						TT.showRes(R.string.net_exception);
					}

					@Override
					public void onSuccess(AppResult2<List<FixFacility>> response) {
						swipeRefresh(false);
						if (response.isSuccess()) {
							// Uses clear plus addAll rather than a new list, so the adapter keeps
							// seeing the same instance.
							facilities.clear();
							facilities.addAll(response.getData());
							if (facilities.isEmpty()) llEmpty.setVisibility(View.VISIBLE);
							else llEmpty.setVisibility(View.GONE);
							mAdapter.notifyDataSetChanged();
							allSelect = false;
							imgAll.setImageResource(R.mipmap.selected1_no);
						} else {
							if (!TextUtils.isEmpty(response.getMessage()))
								toast(response.getMessage());
						}
					}

					@Override
					public void onError(Throwable e) {
						swipeRefresh(false);
						Log.d("####", e.toString());
						dismissDialog();
					}
				}, map);
	}

	/**
	 * Acts only when the refresh layout's opening state differs from the requested one. It then
	 * posts finishRefresh with a 1500 ms delay on the current thread's looper.
	 */
	private void swipeRefresh(final boolean refresh) {
		if (swipe != null && swipe.getState().isOpening != refresh) {
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					swipe.finishRefresh(1500);
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_all: //全选
				// Sets every item to the opposite of the current allSelect. For example, with 2 of
				// 3 items selected and allSelect false, all three become selected and allSelect
				// becomes true.
				for (FixFacility facility : facilities) {
					facility.setSelect(!allSelect);
				}
				mAdapter.notifyDataSetChanged();
				allSelect = !allSelect;
				imgAll.setImageResource(allSelect ? R.mipmap.selected1 : R.mipmap.selected1_no);
				break;
			case R.id.txt_confirm: //确认所选商品
				// Gathers the selected items in list order. An ArrayList is needed for
				// putParcelableArrayListExtra, which also requires FixFacility to be Parcelable.
				ArrayList<FixFacility> datas = new ArrayList<>();
				for (FixFacility facility : facilities) {
					if (facility.isSelect()) datas.add(facility);
				}
				if (datas.isEmpty()) {
					toast("请至少选择一件商品");
					return;
				} else {
					Intent f = new Intent(FixOwnListActivity.this, FixOwnActivity.class);
					f.putParcelableArrayListExtra("ORDER_DATA", datas);
					f.putExtra("ORDER_TYPE", mType);
					startActivity(f);
				}
				break;
		}
	}


}
