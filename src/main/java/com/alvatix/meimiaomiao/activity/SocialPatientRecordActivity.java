/*
 * Shows the signed-in user's list of case appeal records, loaded 10 per page from a JSON POST,
 * with pull-to-refresh, load-more at the list bottom, and a confirmation dialog for cancelling an
 * appeal. Page 1 is requested on every onResume and on each pull; scrolling to the bottom asks for
 * the next page only while the last reply held a full page. The shared state is the patients list,
 * the mPage cursor and the canLoadMore flag. cancelHelp sends one case id and, on success, marks
 * only that row as status 0.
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
import com.alvatix.meimiaomiao.adapter.SocialPatientsRecordAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.SocialPatientWithDr;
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

public class SocialPatientRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    /**
     * Rows shown by the adapter; it is changed in place and each change is followed by a notify
     * call on the adapter.
     */
    private List<SocialPatientWithDr> patients = new ArrayList<>();
    private SocialPatientsRecordAdapter adapter;
    private Dialog dialogWarning;

    /**
     * True only after a page came back with at least 10 rows, so a short or empty page stops
     * further load-more requests.
     */
    private boolean canLoadMore = false;
    /**
     * 1-based page index sent as pageIndex; it is reset to 1 before any full reload.
     */
    private int mPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_patient_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must run first: the view fields are null until the generated binding fills them,
        // and the toolbar and recycler are used just below.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        // The adapter position given with the callback is not passed on; cancelHelp finds the row
        // again by case id when the reply arrives.
        adapter = new SocialPatientsRecordAdapter(this, patients, new SocialPatientsRecordAdapter.onCancelListener() {
            @Override
            public void onCancel(String caseId, int adapterPosition) {
                showCancelDialog(caseId);
            }
        });
        recycler.setAdapter(adapter);

        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getData clear the list before adding, so a pull
                // replaces the rows instead of appending.
                mPage = 1;
                getData();
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more is skipped while a refresh is under way, and it also needs the list to
                // be unable to scroll further down, the bottom check to hold, and canLoadMore. For
                // example, after a first page of 10 rows, reaching the bottom raises mPage to 2
                // and requests it.
                if (!swipe.getState().isOpening) {
                    if (!recyclerView.canScrollVertically(1)) {
                        // 检查是否真的达到底部
                        boolean isReachedBottom = RecycleUtils.isVisBottom(recycler);
                        if (isReachedBottom && canLoadMore) {
                            mPage++;
                            // 请求更多数据
                            getData();
                        }
                    }
                }
            }

            // 列表未滚动到顶部时不允许下拉刷新
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the top edge of the first attached child, or 0 when there are no children.
                // A first row pushed up by 40 px gives -40, which turns pull-to-refresh off until
                // the list is back at its top.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipe.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a dialog from outliving its activity's window; only the most
        // recently created dialog is held.
        if (dialogWarning != null && dialogWarning.isShowing())
            dialogWarning.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this is the first load as well as the reload on
        // returning to the screen.
        mPage = 1;
        getData();
    }

    /**
     * 显示取消申请的弹窗
     *
     * @param caseId:
     */
    private void showCancelDialog(final String caseId) {
        // Each call builds a new Dialog and replaces dialogWarning, so the cancel and confirm
        // handlers act on the latest one.
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_general, null);//定义Dialog布局和参数
        TextView mTxtTitle = view.findViewById(R.id.txt_title);
        TextView mTxtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView mTxtConfirm = (TextView) view.findViewById(R.id.txt_confirm);
        TextView mTxtContent = (TextView) view.findViewById(R.id.txt_content);

        mTxtContent.setText("取消申请后不可恢复，确定要取消吗？");
        mTxtTitle.setText("温馨提示");
        mTxtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWarning != null && dialogWarning.isShowing())
                    dialogWarning.dismiss();
            }
        });
        mTxtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request, so a second tap on confirm cannot
                // reach a dialog that is still open.
                if (dialogWarning != null && dialogWarning.isShowing())
                    dialogWarning.dismiss();
                cancelHelp(caseId);
            }
        });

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

    /**
     * Sends the cancel request for caseId. On success only the row with that case id is marked
     * status 0. An empty caseId sends nothing.
     */
    private void cancelHelp(String caseId) {
        if (TextUtils.isEmpty(caseId)) {
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("caseId", caseId);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-case/cancel-appeal", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onSuccess(AppResult2<String> result) {
                // Every callback path calls dismissDialog, matching the showDialog made before the
                // request.
                dismissDialog();
                if (result.isSuccess()) {
                    // Looks the row up by its case id, since a reload between the tap and the
                    // reply could shift or replace the rows.
                    for (int i = 0; i < patients.size(); i++) {
                        if (caseId.equals(patients.get(i).getId())) {
                            patients.get(i).setStatus(0);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    // On a failed result the server message is shown only when it is non-empty;
                    // the result is then passed to ChatUtil.checkAuth.
                    ChatUtil.checkAuth(result, SocialPatientRecordActivity.this);
                }
            }

            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable error) {
                dismissDialog();
                Log.d("####", error.toString());
            }
        }, params);
    }

    private void getData() {
        // Called with true before each request and with false in every callback.
        swipeRefresh(true);
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", mPage);
        params.put("pageSize", 10);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-case/appeal-record", new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialPatientWithDr>>>() {
            @Override
            public void onSuccess(AppResult2<List<SocialPatientWithDr>> result) {
                swipeRefresh(false);
                if (result.isSuccess()) {
                    // On page 1 the old rows are dropped before the new ones are added; later
                    // pages append to them.
                    if (mPage == 1) {
                        patients.clear();
                    }
                    // A null, empty or short page ends paging. For example, 10 rows leave
                    // canLoadMore true, while 7 rows set it false.
                    if (result.getData() == null || result.getData().isEmpty() || result.getData().size() < 10) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        patients.addAll(result.getData());
                    }
                    // The empty view depends on the merged list, not on this page alone, so an
                    // empty page 3 keeps earlier rows on screen.
                    if (patients.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }

                    // A full notify is used because page 1 may replace every row.
                    adapter.notifyDataSetChanged();
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    ChatUtil.checkAuth(result, SocialPatientRecordActivity.this);
                }
            }

            // Network errors leave the list, mPage and canLoadMore as they were.
            @Override
            public void onError(Call request, Exception e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable error) {
                swipeRefresh(false);
                Log.d("####", error.toString());
                dismissDialog();
            }
        }, params);
    }

    private void swipeRefresh(final boolean show) {
        // Acts only when the layout's opening state differs from show. It then posts finishRefresh
        // with a 1500 ms delay to the main looper, so the spinner is closed after the current
        // layout pass.
        if (swipe != null && swipe.getState().isOpening != show) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    swipe.finishRefresh(1500);
                }
            });
        }
    }
}
