/*
 * Shows a paged list of accepted case-help requests, with pull-to-refresh, loading more at the
 * bottom, and per-row cancel and chat actions. getData posts the page index mPage and a fixed page
 * size of 10. Its response either replaces the patients list (page 1) or appends to it, and the
 * adapter draws from that list. canLoadMore decides whether reaching the bottom may request the
 * next page. The adapter's cancel callback goes through a confirmation dialog into cancelHelp,
 * which removes the row only after the server confirms. Its chat callback goes to gotoChat, and
 * llEmpty is toggled after each successful load or removal.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialPatientsAcceptsAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.SocialPatient;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.InfoPkg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SocialAcceptsListActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Given to the adapter when it is built and changed in place here (clear, addAll, remove),
     * with the matching adapter notification after each change.
     */
    private List<SocialPatient> patients = new ArrayList<>();
    private SocialPatientsAcceptsAdapter adapter;
    /**
     * Set true only after a successful page returns at least 10 items. The scroll listener clears
     * it before asking for the next page, so one settle at the bottom starts at most one request.
     */
    private boolean canLoadMore = false;
    /**
     * Page index sent as pageIndex, starting at 1. A refresh resets it to 1 and the bottom-scroll
     * trigger increments it.
     */
    private int mPage = 1;
    /**
     * Holds the most recent cancel confirmation so its buttons and onDestroy can close it. Each
     * showCancelDialog call replaces it.
     */
    private Dialog dialogWarning;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialAcceptsListActivity.this.onBackPressed();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        adapter = new SocialPatientsAcceptsAdapter(this, patients, new SocialPatientsAcceptsAdapter.onInteractListener() {
            @Override
            public void onCancel(String id, int position) {
                showCancelDialog(id, position);
            }

            @Override
            public void onChat(SocialPatient item) {
                gotoChat(item);
            }
        });
        recycler.setAdapter(adapter);
        // A refresh restarts from page 1, so a successful response clears the list before adding
        // the new rows.
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // All five conditions must hold: scrolling has stopped, no refresh is opening, the
                // list cannot scroll further down, RecycleUtils reports the bottom visible, and
                // the previous page was full.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !swipe.getState().isOpening && !recyclerView.canScrollVertically(1) && RecycleUtils.isVisBottom(recycler) && canLoadMore) {
                    // Blocks further loads until this page's response sets the flag again.
                    canLoadMore = false;
                    mPage++;
                    getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while the first attached child's top is at or
                // below the list's top edge. An empty list counts as top 0, so refresh stays
                // enabled.
                int top = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    top = recyclerView.getChildAt(0).getTop();
                }
                swipe.setEnabled(top >= 0);
            }
        });
        // First load; mPage is still 1 here.
        getData();
    }

    /**
     * Opens a chat with the row's accid and attaches a case-help card. When seekCost is positive
     * the card text gets a cost suffix; seekCost 50.0 is concatenated as "50.0", giving text
     * ending "，费用50.0元". A zero or negative cost omits the suffix.
     */
    private void gotoChat(SocialPatient item) {
        if (item == null) {
            return;
        }
        // Stops with a toast when ChatUtil.accidNull returns true, before any row data is read.
        if (ChatUtil.accidNull(this)) {
            toast("用户accid为空");
            return;
        }
        String uid = item.getAccid();
        String id = item.getId();
        double seekCost = item.getSeekCost();
        String caseContent;
        if (seekCost > 0) {
            caseContent = "病例求助：" + item.getSeekItem() + "，费用" + seekCost + "元";
        } else {
            caseContent = "病例求助：" + item.getSeekItem();
        }
        InfoPkg infoPkg = new InfoPkg("病例求助", caseContent, "1", id, "");
        infoPkg.setRequestType(1);
        ChatUtil.startChatWithData(this, uid, infoPkg);
    }

    /**
     * Builds a centered, wrap-content dialog from dialog_general. Cancel only closes it; confirm
     * closes it and then calls cancelHelp with the id and adapter position captured when the
     * dialog opened.
     */
    private void showCancelDialog(String id, int position) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_general, null);
        TextView txt_title = contentView.findViewById(R.id.txt_title);
        TextView txt_cancel = contentView.findViewById(R.id.txt_cancel);
        TextView txt_confirm = contentView.findViewById(R.id.txt_confirm);
        TextView txt_content = contentView.findViewById(R.id.txt_content);
        txt_content.setText("取消接诊后不可恢复，确定要取消吗？");
        txt_title.setText("温馨提示");
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
            }
        });
        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
                cancelHelp(id, position);
            }
        });
        dialogWarning = new Dialog(this);
        dialogWarning.setContentView(contentView);
        // Tapping outside closes the dialog without calling cancelHelp.
        dialogWarning.setCanceledOnTouchOutside(true);
        Window window = dialogWarning.getWindow();
        // getWindow can return null, in which case the size and gravity changes are skipped and
        // the dialog still shows.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setAttributes(params);
        }
        dialogWarning.show();
    }


    /**
     * Posts caseId to the cancel endpoint behind a progress dialog. An empty or null id returns
     * before the dialog or any request.
     */
    private void cancelHelp(String id, int position) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        showDialog();
        Map<String, Object> input = new HashMap<>();
        input.put("caseId", id);
        OkHttpManger.getInstance().postJsonRx("https://service.clinic.example/authapi/discovery-case/cancel-apply", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> appResult) {
                dismissDialog();
                if (appResult.isSuccess()) {
                    // Removes the row at the captured position and notifies the removal. Example:
                    // removing position 2 of 5 leaves 4 rows, so rows 2..3 (count 2) are rebound
                    // at their shifted positions.
                    patients.remove(position);
                    adapter.notifyItemRemoved(position);
                    // When the removed row was the last one, position equals the new size and no
                    // later rows need rebinding.
                    if (position != patients.size()) {
                        adapter.notifyItemRangeChanged(position, patients.size() - position);
                    }
                    if (patients.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // On server failure the list is unchanged. The server message, if any, is
                    // shown, and the result is handed to ChatUtil.checkAuth.
                    if (!TextUtils.isEmpty(appResult.getMessage())) {
                        toast(appResult.getMessage());
                    }
                    ChatUtil.checkAuth(appResult, SocialAcceptsListActivity.this);
                }
            }

            // This error path closes the dialog without showing a toast.
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                Log.d("####", e.toString());
            }
        }, input);
    }


    /**
     * Starts the refresh indicator and posts the current mPage with pageSize 10. mPage must be set
     * before the call, because onSuccess reads it again to decide between replacing and appending.
     */
    private void getData() {
        swipeRefresh(true);
        Map<String, Object> input = new HashMap<>();
        input.put("pageIndex", mPage);
        input.put("pageSize", 10);
        OkHttpManger.getInstance().postJsonRx("https://service.clinic.example/authapi/discovery-case/apply-history", new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialPatient>>>() {
            @Override
            public void onError(Call call, Exception e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<List<SocialPatient>> appResult) {
                swipeRefresh(false);
                if (appResult.isSuccess()) {
                    // Page 1 replaces the list; later pages append to it.
                    if (mPage == 1) patients.clear();
                    // A full page may mean more exist. For example, 10 items enable paging, while
                    // 7 items, an empty list or null disable it.
                    if (appResult.getData() != null && !appResult.getData().isEmpty() && appResult.getData().size() >= 10) {
                        canLoadMore = true;
                    } else {
                        canLoadMore = false;
                    }
                    if (appResult.getData() != null && !appResult.getData().isEmpty()) {
                        patients.addAll(appResult.getData());
                    }
                    if (patients.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }
                    // Rebinds everything, since page 1 may have replaced all rows.
                    adapter.notifyDataSetChanged();
                } else {
                    // When a later page fails, canLoadMore stays false because the scroll listener
                    // cleared it, so no further pages load until a refresh succeeds.
                    if (!TextUtils.isEmpty(appResult.getMessage())) {
                        toast(appResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
            }
        }, input);
    }

    /**
     * Returns if the view is unbound or the layout's isOpening already equals loading. Otherwise
     * it posts finishRefresh(1500) to a Handler on the calling thread's looper, which closes the
     * header after a 1500 ms delay.
     */
    private void swipeRefresh(boolean loading) {
        if (swipe == null) return;
        if (swipe.getState().isOpening == loading) return;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                swipe.finishRefresh(1500);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_accepts_list;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a visible dialog so its window is not left attached to the destroyed activity.
        if (dialogWarning != null && dialogWarning.isShowing()) {
            dialogWarning.cancel();
        }
    }
}
