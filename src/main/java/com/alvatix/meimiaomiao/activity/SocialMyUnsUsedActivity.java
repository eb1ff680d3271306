/*
 * Shows a paged list of transfer posts, in one of two modes picked from the launching intent. With
 * no user id it lists the current user's own posts, with a post button and per-row delete; with a
 * user id it lists that user's posts read-only. Both adapters share one backing list, which
 * getData fills page by page. onResume reloads from page 1 and pull-to-refresh does the same,
 * while reaching the bottom asks for the next page. A delete goes through a confirm dialog, then a
 * server call, and on success removes the row locally.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvatix.meimiaomiao.adapter.SocialMyUnUsedAdapter;
import com.alvatix.meimiaomiao.adapter.SocialUnUsedAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialIdle;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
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
 * Activity whose views are injected by ButterKnife from the layout returned by getLayoutId.
 */
public class SocialMyUnsUsedActivity extends BaseActivity {


    @BindView(R.id.txt_post)
    TextView txtPost;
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

    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Adapter for own-list mode; its delete callback opens the confirm dialog.
     */
    private SocialMyUnUsedAdapter adapter;

    /**
     * Adapter for other-user mode; it has no delete callback.
     */
    private SocialUnUsedAdapter mAdapter;

    /**
     * Shared by both adapters and only changed in place, never reassigned, so notify calls on
     * either adapter see the current contents.
     */
    private List<SocialIdle> socialIdles = new ArrayList<>();

    private Dialog dialogWarning;

    /**
     * Set after each successful fetch: true only when the last page returned at least 10 items.
     */
    private boolean canLoadMore = false;

    /**
     * 1-based page index sent as pageIndex; 1 means the next success replaces the list instead of
     * appending.
     */
    private int mPage = 1;

    /**
     * Empty or null selects own-list mode.
     */
    private String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_my_unused;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // as empty, so a missing extra also gives own-list mode.
        userId = getIntent().getStringExtra(Constant.DRID);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recycler.setLayoutManager(layoutManager);

        // The row passes its transfer id and adapter position, and that position is used later to
        // remove the item.
        adapter = new SocialMyUnUsedAdapter(this, socialIdles, new SocialMyUnUsedAdapter.onDeleteListener() {
            @Override
            public void onDeleted(String transferId, int adapterPosition) {
                showDeleteDialog(transferId, adapterPosition);
            }
        });
        mAdapter = new SocialUnUsedAdapter(this, socialIdles);
        // Mode choice: own list shows the post button and own-list title, and attaches the
        // deletable adapter; otherwise the button is hidden and the read-only adapter is attached.
        if (TextUtils.isEmpty(userId)) {
            txtPost.setVisibility(View.VISIBLE);
            recycler.setAdapter(adapter);
            txtTitle.setText("我的转让");
        } else {
            txtPost.setVisibility(View.INVISIBLE);
            recycler.setAdapter(mAdapter);
            txtTitle.setText("用户转让");
        }

        txtPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SocialMyUnsUsedActivity.this, SocialPostUnUsedActivity.class);
                // The activity also finishes itself, so it is not left under the posting screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the fetch clear the list before adding results.
                mPage = 1;
                getData();
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Next page is requested only when no refresh is open, the list cannot scroll
                // further down and the bottom is visible; for example, page 1 returning 10 items
                // sets canLoadMore, so this increments mPage to 2.
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1) && RecycleUtils.isVisBottom(recycler)) {
                    if (canLoadMore) {
                        mPage++;
                        getData();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is only enabled while the list is scrolled to the top
                int scrollY = 0;
                // Once the first visible child has scrolled above the top, its top is negative;
                // with no children scrollY stays 0, so refresh stays enabled for an empty list.
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    scrollY = recyclerView.getChildAt(0).getTop();
                }
                swipe.setEnabled(scrollY >= 0);
            }
        });

    }

    /**
     * Does nothing for an empty id, so no progress dialog is shown and no request is sent.
     */
    private void deleteIdle(String transferId, int adapterPosition) {
        if (TextUtils.isEmpty(transferId)) {
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("transferId", transferId);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-transfer/delete", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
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
                    // Removes by the position captured when the dialog opened; e.g. 5 items,
                    // delete position 2: size becomes 4 and rows 2 to 3 are rebound so their
                    // positions stay current.
                    socialIdles.remove(adapterPosition);
                    adapter.notifyItemRemoved(adapterPosition);//刷新被删除的地方
                    if (adapterPosition != socialIdles.size()) { // 如果移除的是最后一个，忽略
                        adapter.notifyItemRangeChanged(adapterPosition, (socialIdles.size() - adapterPosition));//刷新被删除数据，以及其后面的数据
                    }
                    // Shows the empty view when the last item was deleted.
                    if (socialIdles.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    // Failed results are also passed to ChatUtil.checkAuth with this activity.
                    ChatUtil.checkAuth(result, SocialMyUnsUsedActivity.this);
                }
            }

            @Override
            public void onError(Throwable t) {
                dismissDialog();
                Log.d("####", t.toString());
            }
        }, params);
    }


    /**
     * Requests page mPage with 10 items per page; the two branches differ only in endpoint, the
     * extra userId parameter and which adapter is notified.
     */
    private void getData() {
        // Refresh state is synced before the request and again in every callback.
        swipeRefresh(true);
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", mPage);
        params.put("pageSize", 10);
        if (TextUtils.isEmpty(userId)) {
            OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-transfer/my-publish", new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialIdle>>>() {
                @Override
                public void onError(Call call, Exception e) {
                    swipeRefresh(false);
                    Log.d("####", e.toString());
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<List<SocialIdle>> result) {
                    swipeRefresh(false);
                    if (result.isSuccess()) {
                        // Page 1 replaces the list, later pages append.
                        if (mPage == 1) {
                            socialIdles.clear();
                        }
                        // A full page of 10 allows another request; 7 items stop paging. With
                        // exactly 10 items in all, page 2 returns none and sets it false.
                        if (result.getData() == null || result.getData().isEmpty() || result.getData().size() < 10) {
                            canLoadMore = false;
                        } else {
                            canLoadMore = true;
                        }
                        // Null or empty data adds nothing but still updates the empty view.
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            socialIdles.addAll(result.getData());
                        }
                        if (socialIdles.isEmpty()) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.INVISIBLE);
                        }
                        // Own-list mode has the deletable adapter attached, so that one is
                        // notified.
                        adapter.notifyDataSetChanged();
                    } else {
                        if (!TextUtils.isEmpty(result.getMessage())) {
                            toast(result.getMessage());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    swipeRefresh(false);
                    Log.d("####", t.toString());
                    dismissDialog();
                }
            }, params);
        } else {
            // Only the other-user request carries the user id.
            params.put("userId", userId);
            OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-transfer/user-publish", new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialIdle>>>() {
                @Override
                public void onError(Call call, Exception e) {
                    swipeRefresh(false);
                    Log.d("####", e.toString());
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<List<SocialIdle>> result) {
                    swipeRefresh(false);
                    if (result.isSuccess()) {
                        if (mPage == 1) {
                            socialIdles.clear();
                        }
                        if (result.getData() == null || result.getData().isEmpty() || result.getData().size() < 10) {
                            canLoadMore = false;
                        } else {
                            canLoadMore = true;
                        }
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            socialIdles.addAll(result.getData());
                        }
                        if (socialIdles.isEmpty()) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.INVISIBLE);
                        }
                        // Other-user mode has the read-only adapter attached, so that one is
                        // notified.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (!TextUtils.isEmpty(result.getMessage())) {
                            toast(result.getMessage());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    swipeRefresh(false);
                    Log.d("####", t.toString());
                    dismissDialog();
                }
            }, params);
        }
    }


    /**
     * 对话框
     */
    private void showDeleteDialog(String transferId, int adapterPosition) {
        // Builds a fresh dialog on every call from the general dialog layout, with cancel and
        // confirm handlers.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_general, null);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView txtConfirm = (TextView) view.findViewById(R.id.txt_confirm);
        TextView txtContent = (TextView) view.findViewById(R.id.txt_content);

        txtContent.setText("删除后不可恢复，确定要删除吗？");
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
                // The dialog is dismissed before deletion starts, so the progress dialog shows
                // alone.
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
                // Position and id are the ones captured when this dialog was built.
                deleteIdle(transferId, adapterPosition);
            }
        });

        // Stored in the field so the button handlers and onDestroy reach the dialog now on screen.
        dialogWarning = new Dialog(this);
        dialogWarning.setContentView(view);
        dialogWarning.setCanceledOnTouchOutside(true);
        Window window = dialogWarning.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Wrap-content size, centred vertically.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setAttributes(params);
        }
        dialogWarning.show();
    }


    private void swipeRefresh(boolean status) {
        // Acts only when status differs from the layout's isOpening flag; either way it posts the
        // same finishRefresh with a 1500 ms delay.
        if (swipe != null && swipe.getState().isOpening != status) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    swipe.finishRefresh(1500);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still open when the activity is destroyed, since a dialog left showing
        // past its activity leaks its window.
        if (dialogWarning != null && dialogWarning.isShowing()) {
            dialogWarning.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first load comes from here, and each return to
        // this screen reloads page 1.
        mPage = 1;
        getData();
    }
}
