/*
 * Shows one paged list in this fragment: coupons, red packets or points history, picked by the
 * "from" argument, with "stype" picking the used/unused/expired filter (or total/plus/reduce for
 * points). setViewAndData reads the arguments, builds the matching adapter, turns stype into
 * request fields, picks the endpoint path and then loads page 1. Later pages are requested from
 * the scroll listener and appended to the shared list. totalPage from the latest response limits
 * how far paging goes. A failed page load rolls mPage back so the same page can be fetched again.
 */
package com.alvatix.meimiaomiao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.FgMyCouponAndEnvelopeAdapter;
import com.alvatix.meimiaomiao.adapter.IntegralRecordAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.PointsBean;
import com.alvatix.meimiaomiao.entity.RedPacketsBean;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

// 优惠券/红包/积分 合一
// 已使用/未使用 未过期/已过期 已使用/过期/未使用
public class MyCouponAndEnvolopeFragment extends BaseFragment {
    @BindView(R.id.rv_fg_mycoupon_andenvelope_list)
    RecyclerView rvList;
    @BindView(R.id.rl_have_no_data)
    RelativeLayout rlHaveNoData;

    /**
     * Set only from the "stype" argument; byStypeSureParams turns it into isUsed/isValid for
     * coupons and red packets, or into type for points.
     */
    private int stype;//0未使用；1已使用；2已过期
    /**
     * Taken from the latest successful response and 0 before any reply, so until page 1 returns
     * the scroll listener requests nothing more.
     */
    private int totalPage;
    private String path;// 从那个 API 获取数据
    private String type;
    private String from;

    private FgMyCouponAndEnvelopeAdapter adapter;
    private IntegralRecordAdapter adapterPoints;
    private List<RedPacketsBean.ListBean> mDataList = new ArrayList<>();//优惠券/红包数据
    private List<PointsBean.ListBean> mDataListPoints = new ArrayList<>();//积分
    Unbinder unbinder;
    /**
     * These defaults stay in effect when stype is not 0, 1 or 2: both flags stay true and type
     * stays null.
     */
    private boolean isUsed = true;//是否已使用；false代表未使用；true代表使用
    private boolean isValid = true;//是否过期；false代表过期；true代表未过期
    /**
     * A 1-based page index sent as pageIndex; page 1 replaces the list and higher pages append to
     * it.
     */
    private int mPage = 1;
    private int mPageCount = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_my_coupon_and_envelope;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills rvList and rlHaveNoData; the unbind in onDestroyView sets them back to null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setViewAndData() {
        Bundle bundle = getArguments();
        stype = bundle.getInt("stype");
        from = bundle.getString("from");
        // Order matters: the adapters must exist before any response callback uses them, and
        // type/isUsed/isValid and path must be set before initData reads them.
        setAdapter();
        byStypeSureParams();
        byFromSurePath();
        initData();
    }

    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // Captured so the callbacks can tell whether mPage has moved on since this request was
        // sent.
        final int page = mPage;
        if (TextUtils.equals(from, "POINTS")) {
            params.put("type", type);
            params.put("pageIndex", mPage);
            params.put("pageSize", mPageCount);
            // Only later pages show the loading dialog; the first load runs without it.
            if (mPage > 1) {
                showDialog();
            }
            OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/" + path, new OKHttpUICallback2.ResultCallback<AppResult2<PointsBean>>() {
                @Override
                public void onError(Call request, Exception e) {
                    dismissDialog();
                    // Undoes the increment made by the scroll listener, e.g. loading page 3 fails,
                    // mPage returns to 2, and the next scroll to the bottom asks for page 3 again;
                    // page 1 is never decremented.
                    if (mPage == page && page > 1) mPage--;
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<PointsBean> response) {
                    dismissDialog();
                    if (response.isSuccess()) {
                        // Page 1 clears the list so a first load replaces the old items instead of
                        // adding to them.
                        if (mPage == 1) {
                            mDataListPoints.clear();
                        }
                        mDataListPoints.addAll(response.getData().getList());
                        totalPage = response.getData().getTotalPage();
                        adapterPoints.setDataList(mDataListPoints);
                        adapterPoints.notifyDataSetChanged();
                        // The check uses the whole accumulated list, so the empty view shows only
                        // when no page has returned items.
                        changeView(mDataListPoints.size() > 0);
                    } else {
                        toast(response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable error) {
                    dismissDialog();
                    if (mPage == page && page > 1) mPage--;
                }
            }, params);
        } else {
            // Coupon and red packet requests send the isUsed/isValid pair instead of the points
            // type.
            params.put("isUsed", isUsed);
            params.put("isValid", isValid);
            params.put("pageIndex", mPage);
            params.put("pageSize", mPageCount);
            if (mPage > 1) {
                showDialog();
            }
            OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/" + path, new OKHttpUICallback2.ResultCallback<AppResult2<RedPacketsBean>>() {
                @Override
                public void onError(Call request, Exception e) {
                    dismissDialog();
                    if (mPage == page && page > 1) mPage--;
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<RedPacketsBean> response) {
                    dismissDialog();
                    if (response.isSuccess()) {
                        if (mPage == 1) {
                            mDataList.clear();
                        }
                        mDataList.addAll(response.getData().getList());
                        totalPage = response.getData().getTotalPage();
                        adapter.setDataList(mDataList);
                        adapter.notifyDataSetChanged();
                        changeView(mDataList.size() > 0);
                    } else {
                        toast(response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable error) {
                    dismissDialog();
                    if (mPage == page && page > 1) mPage--;
                }
            }, params);
        }
    }

    /**
     * Chooses the endpoint that is appended to the base URL; a "from" value other than these three
     * leaves path as it was.
     */
    private void byFromSurePath() {
        if (TextUtils.equals(from, "COUPON")) {//优惠券
            path = "user/searchUserCoupon";

        } else if (TextUtils.equals(from, "ENVELOPE")) {//红包
            path = "user/searchUserRedPackets";

        } else if (TextUtils.equals(from, "POINTS")) {//积分
            path = "user/searchUserPointsHistory";
        }
    }

    private void byStypeSureParams() {
        // For example, stype 2 gives isUsed false, isValid false and type "reduce", so one stype
        // value serves both request shapes.
        switch (stype) {// 0未使用；1已使用；2已过期
            case 0:
                isUsed = false;
                isValid = true;
                type = "total";//积分类型；total总数、plus收入、reduce支出
                break;
            case 1:
                isUsed = true;
                isValid = true;
                type = "plus";
                break;
            case 2:
                type = "reduce";
                isUsed = false;
                isValid = false;
                break;
            default:
                break;
        }
    }

    private void changeView(boolean hasData) {
        // A response can arrive after unbind has set these views to null, so in that case it
        // returns without touching them.
        if (rvList == null || rlHaveNoData == null) {
            return;
        }
        if (hasData) {
            rvList.setVisibility(View.VISIBLE);
            rlHaveNoData.setVisibility(View.GONE);
        } else {
            rvList.setVisibility(View.GONE);
            rlHaveNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        WrapContentLinearLayoutManager cslm = new WrapContentLinearLayoutManager(getActivity());
        rvList.setLayoutManager(cslm);
        if (TextUtils.equals(from, "POINTS")) {//积分
            adapterPoints = new IntegralRecordAdapter(getActivity(), mDataListPoints);
            rvList.setAdapter(adapterPoints);
        } else {//优惠券/红包
            // The coupon/red packet adapter also receives stype and from.
            adapter = new FgMyCouponAndEnvelopeAdapter(getActivity(), mDataList, stype, from);
            rvList.setAdapter(adapter);
        }
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll-state change; e.g. with mPage 1 and totalPage 3, reaching
                // the bottom makes mPage 2 and requests page 2, and at mPage 3 nothing more is
                // loaded.
                if (RecycleUtils.isVisBottom(rvList)) {
                    if (mPage < totalPage) {
                        mPage++;
                        initData();
                    }
                }
            }
        });
    }
}
