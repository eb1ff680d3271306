/*
 * Searches the courses of one kind by title against the server, with pull to refresh and
 * page-by-page loading. A search from the keyboard or a refresh resets pageNumber to 1, and
 * search() then replaces the list. Load more raises pageNumber first, and search() appends. Every
 * failure moves pageNumber back one, so the next load more asks for the same page again. Load more
 * is switched on only while the last page came back full.
 */
package com.alvatix.meimiaomiao.module.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.study.StudyListBean;
import com.alvatix.meimiaomiao.module.study.adapter.StudyBaseAdapter;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * Searches the courses of one kind (live or recorded, as StudyTypeMoreActivity shows them) by
 * title, a page of 20 at a time; a row opens the course.
 */
public class StudySearchTwoActivity extends BaseActivity {

    /**
     * A reply with exactly this many rows is taken as a sign that another page may follow.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.img_search_back)
    ImageView imgSearchBack;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * This value is sent to the server as courseType and decides which details screen a row opens.
     */
    private int isLive;
    private String keyword = "";
    /**
     * Page numbers count from 1. It is raised before a load-more request and lowered again when
     * that request fails.
     */
    private int pageNumber = 1;
    private StudyBaseAdapter adapter;

    public static void ActionStart(Context context, int isLive) {
        Intent intent = new Intent(context, StudySearchTwoActivity.class);
        intent.putExtra(Constant.ISLIVE, isLive);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_search_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Without the extra the screen uses 0, the live kind.
        isLive = getIntent().getIntExtra(Constant.ISLIVE, 0);

        adapter = new StudyBaseAdapter(R.layout.item_study_base, isLive);
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                StudyListBean bean = (StudyListBean) quickAdapter.getData().get(position);
                // As in StudyTypeMoreFragment: isLive 0 is a live course.
                if (isLive == 0) {
                    StudyDetailsLiveActivity.ActionStart(StudySearchTwoActivity.this, bean.getCourseId());
                } else {
                    StudyDetailsActivity.ActionStart(StudySearchTwoActivity.this, bean.getCourseId());
                }
            }
        });
        // Load more stays off until a first page comes back full, so the list can only be extended
        // after a search.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A failed request moves this back, so page 3 failing leaves pageNumber at 2 and
                // the next load more asks for 3 again.
                pageNumber++;
                search();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reuses the stored keyword; before any search from the keyboard that
                // keyword is empty, and it is sent as the title.
                pageNumber = 1;
                search();
            }
        });
        etSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is stored only here, so later pages and refreshes keep searching the
                // term that was entered, even if the text is edited afterwards.
                keyword = etSearchInput.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    // An empty or blank entry shows a message and sends no request.
                    toast("请输入搜索内容");
                } else {
                    pageNumber = 1;
                    search();
                }
                // Returning true consumes the search action.
                return true;
            }
            return false;
        });
        // INVISIBLE rather than GONE keeps the empty view's space in the layout.
        llEmpty.setVisibility(View.INVISIBLE);
    }

    /**
     * The back arrow and the cancel text both close the screen; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search_back:
            case R.id.tv_search_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the kind, the stored keyword, the page size and the current page number as a JSON
     * post.
     */
    private void search() {
        Map<String, Object> params = new HashMap<>();
        params.put("courseType", isLive);
        params.put("title", keyword);
        params.put("pageSize", PAGE_SIZE);
        params.put("pageNumber", pageNumber);
        OkHttpManger.getInstance().postJsonRx("https://service.course-app.example/authapi/course/getVideoListIsLive",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<StudyListBean>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The refresh and load-more spinners stop on every outcome. On page 1 the
                        // number stays at 1.
                        finishRefresh();
                        if (pageNumber > 1) pageNumber--;
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishRefresh();
                        if (pageNumber > 1) pageNumber--;
                    }

                    @Override
                    public void onSuccess(AppResult2<List<StudyListBean>> result) {
                        finishRefresh();
                        if (result.isSuccess()) {
                            // A null data field is treated as an empty page.
                            List<StudyListBean> data = result.getData() != null ? result.getData() : new ArrayList<>();
                            // With 20 rows, load more turns on; with 7 rows, it turns off because
                            // the list is complete.
                            smartRefreshLayout.setEnableLoadMore(data.size() == PAGE_SIZE);
                            // Page 1 replaces the list, and an empty result shows the empty view
                            // with the keyword in its text. Later pages are appended and leave the
                            // empty view as it is.
                            if (pageNumber == 1) {
                                adapter.setNewData(data);
                                llEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                                tvContent.setText(data.isEmpty() ? "没有找到“" + keyword + "”相关的课程" : "");
                            } else {
                                adapter.addData(data);
                            }
                        } else {
                            // A server-side failure is rolled back like a network error. Its
                            // message is shown when there is one, and the result is handed to
                            // ChatUtil.checkAuth.
                            if (pageNumber > 1) pageNumber--;
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                            ChatUtil.checkAuth(result, StudySearchTwoActivity.this);
                        }
                    }
                }, params);
    }

    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            // Both animations are stopped because either a refresh or a load more may have started
            // the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }
}
