/*
 * Connects a HomeFragment to the views inside an inflated root view. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also routes clicks on ten of
 * those views to the fragment's single onClick method through debouncing listeners. Those ten
 * clickable views are kept in this object's own fields so that unbind can later detach their
 * listeners. unbind clears the fragment's view fields and those listeners, and it works once per
 * binding: a second call throws.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.AutoTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder
{
	/**
	 * The fragment that receives the views. unbind sets this to null, and that null is how a
	 * repeated unbind is detected.
	 */
	private HomeFragment target;

	/**
	 * Each of these fields holds a view that was given a click listener. They are kept only so
	 * that unbind can remove those listeners.
	 */
	private View view2131297403;
	private View view2131296828;
	private View view2131296663;
	private View view2131296680;
	private View view2131296679;
	private View view2131297963;
	private View view2131296326;
	private View view2131296539;
	private View view2131297269;
	private View view2131362981;

	/**
	 * Must run on the UI thread after the layout is inflated. Butter Knife's Utils throws if a
	 * view id is missing or the view has the wrong type, and the quoted string names the field in
	 * that error message.
	 */
	@UiThread public HomeFragment_ViewBinding(HomeFragment target, View source)
	{
		this.target = target;

		target.rvFgHomeFloors = Utils.findRequiredViewAsType(source, R.id.rv_fg_home_floors, "field 'rvFgHomeFloors'", RecyclerView.class);
		target.rvSpecialEtc = Utils.findRequiredViewAsType(source, R.id.rv_special_etc, "field 'rvSpecialEtc'", RecyclerView.class);
		View view;
		// The lookup and the cast are done as separate steps because this one view is both stored
		// in a field and given a listener. The description string names both uses for the error
		// message.
		view = Utils.findRequiredView(source, R.id.btn_arrival, "field 'btnArrival' and method 'onClick'");
		target.btnArrival = Utils.castView(view, R.id.btn_arrival, "field 'btnArrival'", TextView.class);
		// The view is saved here before its listener is set, so that unbind can later clear
		// exactly this view's listener.
		view2131297403 = view;
		// Butter Knife's debouncing listener ignores further clicks that arrive before the main
		// thread re-enables it, so a rapid double tap reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0)
			{
				// All ten listeners call the same target.onClick. The fragment has to tell the
				// views apart by the view passed in, for example by its id.
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cancel_arrival, "field 'cancelArrival' and method 'onClick'");
		target.cancelArrival = Utils.castView(view, R.id.cancel_arrival, "field 'cancelArrival'", TextView.class);
		view2131296828 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		target.rlArrival = Utils.findRequiredViewAsType(source, R.id.rl_arrival, "field 'rlArrival'", RelativeLayout.class);
		target.cbVp = Utils.findRequiredViewAsType(source, R.id.cb_fg_home_vp, "field 'cbVp'", ConvenientBanner.class);
		view = Utils.findRequiredView(source, R.id.layLL_fg_home_search, "field 'layLLSearch' and method 'onClick'");
		target.layLLSearch = Utils.castView(view, R.id.layLL_fg_home_search, "field 'layLLSearch'", LinearLayout.class);
		view2131296663 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_fg_home_message, "field 'imgMessage' and method 'onClick'");
		target.imgMessage = Utils.castView(view, R.id.img_fg_home_message, "field 'imgMessage'", ImageView.class);
		view2131296680 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_fg_home_code, "field 'imgCode' and method 'onClick'");
		target.imgCode = Utils.castView(view, R.id.img_fg_home_code, "field 'imgCode'", ImageView.class);
		view2131296679 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		// From here, the remaining plain lookups only fill the fragment's fields and attach no
		// listeners.
		target.tbBar = Utils.findRequiredViewAsType(source, R.id.tb_fg_bar, "field 'tbBar'", Toolbar.class);
		target.nsScroll = Utils.findRequiredViewAsType(source, R.id.ns_fg_home_scroll, "field 'nsScroll'", NestedScrollView.class);
		target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_fg_home_notice, "field 'tvNotice'", AutoTextView.class);
		target.rvNewUser = Utils.findRequiredViewAsType(source, R.id.rv_fg_home_newUser, "field 'rvNewUser'", RecyclerView.class);
		target.rvRecomment = Utils.findRequiredViewAsType(source, R.id.rv_fg_home_recomment, "field 'rvRecomment'", RecyclerView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
		target.tvMsgSum = Utils.findRequiredViewAsType(source, R.id.tv_message_sum, "field 'tvMsgSum'", TextView.class);
		target.recyclerCate = Utils.findRequiredViewAsType(source, R.id.recycler_cate, "field 'recyclerCate'", RecyclerView.class);
		target.llAcv = Utils.findRequiredViewAsType(source, R.id.ll_acv, "field 'llAcv'", LinearLayout.class);
		target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rv_brands, "field 'rvBrands'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.rl_unpaid_layout, "field 'mRlUnpaidLayout' and method 'onClick'");
		target.mRlUnpaidLayout = Utils.castView(view, R.id.rl_unpaid_layout, "field 'mRlUnpaidLayout'", RelativeLayout.class);
		view2131297963 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cancel_unpaid, "field 'mTvCancelUnpaid' and method 'onClick'");
		target.mTvCancelUnpaid = Utils.castView(view, R.id.cancel_unpaid, "field 'mTvCancelUnpaid'", TextView.class);
		view2131296326 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		target.mTvUnpaidSize = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_size, "field 'mTvUnpaidSize'", TextView.class);
		// The next three views get no field in the fragment. Only their listener is bound, so the
		// fragment can reach them only through the onClick argument.
		view = Utils.findRequiredView(source, R.id.tv_notice_more, "method 'onClick'");
		view2131297269 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_home_more_brand, "method 'onClick'");
		view2131296539 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_more, "method 'onClick'");
		view2131362981 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
	}

	@Override @CallSuper public void unbind()
	{
		HomeFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fragment's view references lets the old view hierarchy be freed while the
		// fragment object itself lives on.
		target.rvFgHomeFloors = null;
		target.rvSpecialEtc = null;
		target.btnArrival = null;
		target.cancelArrival = null;
		target.rlArrival = null;
		target.cbVp = null;
		target.layLLSearch = null;
		target.imgMessage = null;
		target.imgCode = null;
		target.tbBar = null;
		target.nsScroll = null;
		target.tvNotice = null;
		target.rvNewUser = null;
		target.rvRecomment = null;
		target.smartRefreshLayout = null;
		target.tvMsgSum = null;
		target.recyclerCate = null;
		target.llAcv = null;
		target.rvBrands = null;
		target.mRlUnpaidLayout = null;
		target.mTvCancelUnpaid = null;
		target.mTvUnpaidSize = null;

		// Each listener is removed before its reference is dropped. A later click on a view still
		// on screen then no longer calls the unbound fragment.
		view2131297403.setOnClickListener(null);
		view2131297403 = null;
		view2131296828.setOnClickListener(null);
		view2131296828 = null;
		view2131296663.setOnClickListener(null);
		view2131296663 = null;
		view2131296680.setOnClickListener(null);
		view2131296680 = null;
		view2131296679.setOnClickListener(null);
		view2131296679 = null;
		view2131297963.setOnClickListener(null);
		view2131297963 = null;
		view2131296326.setOnClickListener(null);
		view2131296326 = null;
		view2131297269.setOnClickListener(null);
		view2131297269 = null;
		view2131296539.setOnClickListener(null);
		view2131296539 = null;
		view2131362981.setOnClickListener(null);
		view2131362981 = null;
	}
}
