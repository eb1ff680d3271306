/*
 * Shows the doctors who have applied to one case, identified by the case id passed in the intent,
 * and lets the user chat with a doctor or confirm one to take the case. getData posts the case id
 * and replaces the drs list that the adapter renders. Pull-to-refresh, returning from a chat
 * (through refreshPage and onResume) and a successful confirmation each call it again. The
 * adapter's callbacks store the chosen doctor in selectDrId, which both the dialog-driven cofirmDr
 * and the EventBus handler confirmDr send with the case id. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy.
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
import com.alvatix.meimiaomiao.adapter.SocialDrAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialDr;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.InfoPkg;
import com.netease.nim.uikit.event.ConfirmDrEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SocialDrsListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    /**
     * Holds the most recent confirmation dialog. showConfirmDialog replaces it on each call, and
     * the button handlers and onDestroy dismiss it only if it is still showing.
     */
    private Dialog dialogWarning;
    /**
     * Set once from the intent in onCreate and sent as caseId by all three requests; empty means
     * the screen has no case to show.
     */
    private String caseId = "";
    private SocialDrAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place, followed by
     * notifyDataSetChanged, rather than reassigned.
     */
    private List<SocialDr> drs = new ArrayList<>();
    /**
     * Doctor id chosen by the last chat or confirm tap. cofirmDr and the ConfirmDrEvent handler
     * read it later, so it must be set before either runs.
     */
    private String selectDrId = "";
    /**
     * Set when a chat is opened so the next onResume reloads the list once.
     */
    private boolean refreshPage = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_drs_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so confirmDr can receive ConfirmDrEvent; paired with the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        caseId = getIntent().getStringExtra(Constant.RECEPTIONID);
        if (TextUtils.isEmpty(caseId)) {
            toast("Data Error");
            finish();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        adapter = new SocialDrAdapter(this, drs, new SocialDrAdapter.onDrInteractListener() {
            @Override
            public void onChat(String id, String sessionId, String accid) {
                // With neither a doctor id nor an accid, the chat is opened by session id alone
                // and selectDrId keeps its previous value. Otherwise the doctor is remembered for
                // a later confirmation and the chat is opened with the accid.
                if (TextUtils.isEmpty(id) && TextUtils.isEmpty(accid)) {
                    ChatUtil.startChat(SocialDrsListActivity.this, sessionId);
                } else {
                    selectDrId = id;
                    gotoChat(sessionId, accid);
                }
                // Set in both branches, so coming back from either kind of chat triggers a reload
                // in onResume.
                refreshPage = true;
            }

            @Override
            public void onConfirmDr(String id) {
                selectDrId = id;
                showConfirmDialog();
            }
        });
        recycler.setAdapter(adapter);
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        swipeRefresh(true);
        Map<String, Object> params = new HashMap<>();
        // The case id is the only parameter; the request has no paging and the response is taken
        // as the full doctor list.
        params.put("caseId", caseId);
        OkHttpManger.getInstance().postJsonRx("https://api.clinic.example/authapi/discovery-case/list-doctor", new OKHttpUICallback2.ResultCallback<AppResult2<List<com.alvatix.meimiaomiao.entity.SocialDr>>>() {
            @Override
            public void onError(Call call, Exception e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<List<com.alvatix.meimiaomiao.entity.SocialDr>> result) {
                swipeRefresh(false);
                if (result.isSuccess()) {
                    // Cleared before new data is added so each successful load replaces the rows;
                    // a null or empty result leaves the list empty and shows the empty view.
                    drs.clear();
                    if (result.getData() == null || result.getData().isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        drs.addAll(result.getData());
                        llEmpty.setVisibility(View.INVISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A failed result leaves the current rows unchanged, shows the server message
                    // when there is one, and is then handed to ChatUtil.checkAuth.
                    if (!TextUtils.isEmpty(result.getMessage()))
                        toast(result.getMessage());
                    ChatUtil.checkAuth(result, SocialDrsListActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, params);
    }

    private void gotoChat(String sessionId, String accid) {
        // Stops with a toast when ChatUtil.accidNull reports true for this context, before any
        // chat screen is started.
        if (ChatUtil.accidNull(this)) {
            toast("用户accid为空");
            return;
        }
        // Only the first InfoPkg field carries data, the doctor's accid; request type 999 is
        // passed on to ChatUtil.startChatWithData unchanged.
        InfoPkg pkg = new InfoPkg(accid, "", "", "", "");
        pkg.setRequestType(999);
        ChatUtil.startChatWithData(this, sessionId, pkg);
    }

    private void showConfirmDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_general, null);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtCancel = view.findViewById(R.id.txt_cancel);
        TextView txtConfirm = view.findViewById(R.id.txt_confirm);
        TextView txtContent = view.findViewById(R.id.txt_content);
        String message = "确定让此医生接诊吗？";
        txtContent.setText(message);
        txtTitle.setText("温馨提示");
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
                // Dismisses first, then sends. Cancel only dismisses, so selectDrId stays set but
                // nothing is sent.
                cofirmDr();
            }
        });
        // Wrap-content size with vertical centring lets the inflated layout decide the dialog's
        // size; a tap outside cancels it just like the cancel button.
        dialogWarning = new Dialog(this);
        dialogWarning.setContentView(view);
        dialogWarning.setCanceledOnTouchOutside(true);
        Window window = dialogWarning.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setAttributes(lp);
        }
        dialogWarning.show();
    }

    private void cofirmDr() {
        // Both ids must be present; if either is empty the method returns silently, with no
        // loading dialog and no request.
        if (TextUtils.isEmpty(caseId)){
            return;
        }
        if (TextUtils.isEmpty(selectDrId)) {
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("caseId", caseId);
        params.put("userId", selectDrId);
        OkHttpManger.getInstance().postJsonRx("https://api.clinic.example/authapi/discovery-case/confirm-apply", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    toast("确认接诊成功");
                    // On success the list is fetched again, so the rows show the server's state
                    // after the confirmation.
                    getData();
                } else {
                    if (!TextUtils.isEmpty(result.getMessage()))
                        toast(result.getMessage());
                    ChatUtil.checkAuth(result, SocialDrsListActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                Log.d("####", e.toString());
            }
        }, params);
    }

    /**
     * EventBus subscriber with the default thread mode, so it runs on whichever thread posts
     * ConfirmDrEvent. It sends the same confirm request as cofirmDr for the stored selectDrId. It
     * checks only that id, shows no loading dialog and does not reload the list on success.
     */
    @Subscribe
    public void confirmDr(ConfirmDrEvent event) {
        if (TextUtils.isEmpty(selectDrId)) {
            toast("医生userId为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("caseId", caseId);
        params.put("userId", selectDrId);
        OkHttpManger.getInstance().postJsonRx("https://api.clinic.example/authapi/discovery-case/confirm-apply", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> result) {
                if (result.isSuccess()) {
                    toast("确认接诊成功");
                } else {
                    if (!TextUtils.isEmpty(result.getMessage()))
                        toast(result.getMessage());
                    ChatUtil.checkAuth(result, SocialDrsListActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
            }
        }, params);
    }

    /**
     * Returns early when swipe is missing or its opening state already equals the flag; otherwise
     * it posts finishRefresh with a 1500 ms delay and never starts the refresh animation itself.
     * Trace: a pull sets isOpening true, so getData's swipeRefresh(true) returns, and the
     * response's swipeRefresh(false) differs and closes the header.
     */
    private void swipeRefresh(boolean refresh) {
        if (swipe == null || swipe.getState().isOpening == refresh)
            return;
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                swipe.finishRefresh(1500);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling a dialog still on screen keeps it from outliving the activity's window.
        if (dialogWarning != null && dialogWarning.isShowing()) {
            dialogWarning.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading so each return from a chat causes only one reload.
        if (refreshPage) {
            refreshPage = false;
            getData();
        }
    }
}
