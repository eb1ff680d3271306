/*
 * Loads one kind of allowance record into a list and keeps the refresh spinner, the empty view and
 * the host's balance in step with each answer. setViewAndData binds the views and starts the first
 * load, and pull-to-refresh repeats it. Every load ends in finishRefresh and showEmpty, whatever
 * the outcome. The records list belongs to the fragment and is shared by reference with the
 * adapter, so each load replaces its contents in place and then notifies.
 */
package com.alvatix.meimiaomiao.module.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.MyAllowanceAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.wallet.MyAllowanceBean;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * One tab of "my allowance": the allowance records of one kind (argument "stype": 0 income,
 * 1 expense), newest first, with pull-to-refresh. Each load tells the hosting screen the current
 * allowance balance through {@link FragmentListener}.
 */
public class AllowanceFragment extends BaseFragment {

    /** The screen that shows the balance above the tabs. */
    public interface FragmentListener {
        /**
         * Called once per successful load with the balance from that answer; each tab reports it
         * on its own loads.
         */
        void balance(double balance);
    }

    static final String URL = "https://api.shop.example/authapi/user/allowance-history";

    /**
     * Either 0 or 1, read from the "stype" argument in setViewAndData. It picks the empty-state
     * text, goes to the adapter and is sent as the request's only parameter.
     */
    private int stype;
    private MyAllowanceAdapter adapter;
    private final List<MyAllowanceBean.AllowanceHistoryListBean> records = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private LinearLayout llEmpty;
    /**
     * Null when the host activity does not implement FragmentListener, and again after detach;
     * then the balance is simply not reported.
     */
    private FragmentListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that an answer arriving later does not call into the old activity.
        listener = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void setViewAndData() {
        View root = getView();
        if (root == null) {
            return;
        }
        // Missing arguments or a missing key fall back to 0, the income list.
        stype = getArguments() != null ? getArguments().getInt("stype", 0) : 0;
        RecyclerView recycler = root.findViewById(R.id.recycler_list);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        llEmpty = root.findViewById(R.id.ll_empty);
        TextView tvContent = root.findViewById(R.id.tv_content);
        tvContent.setText(stype == 0 ? "暂无收入记录" : "暂无支出记录");
        adapter = new MyAllowanceAdapter(getContext(), stype);
        // The adapter gets the same list instance that fetchData refills, so notifyDataSetChanged
        // alone is enough to show new data.
        adapter.setDataList(records);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        // There is no paging: each load replaces all records, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> fetchData());
        fetchData();
    }

    private void fetchData() {
        Map<String, Object> params = new HashMap<>();
        params.put("stype", stype);
        OkHttpManger.getInstance().postJsonRx(URL, new OKHttpUICallback2.ResultCallback<AppResult2<MyAllowanceBean>>() {
            @Override
            public void onSuccess(AppResult2<MyAllowanceBean> result) {
                // The spinner stops first, on success and failure alike.
                finishRefresh();
                if (result.isSuccess() && result.getData() != null) {
                    MyAllowanceBean data = result.getData();
                    // Records are replaced, not appended: a refresh returning 3 records after 10
                    // leaves 3, and a null history list leaves the list empty.
                    records.clear();
                    if (data.getAllowanceHistoryList() != null) {
                        records.addAll(data.getAllowanceHistoryList());
                    }
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.balance(data.getBalance());
                    }
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    TT.show(result.getMessage());
                }
                showEmpty();
            }

            @Override
            public void onError(Call call, Exception e) {
                // Transport failure: the network-error toast is shown and the previous records are
                // kept.
                finishRefresh();
                TT.showRes(R.string.net_exception);
                showEmpty();
            }

            @Override
            public void onError(Throwable throwable) {
                // This error path stops the spinner and updates the empty view without any toast.
                finishRefresh();
                showEmpty();
            }
        }, params);
    }

    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    private void showEmpty() {
        if (llEmpty != null) {
            // The empty view shows exactly when records is empty after the last answer. After a
            // failed first load it appears; after a failed refresh the old list stays and it
            // remains hidden.
            llEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
