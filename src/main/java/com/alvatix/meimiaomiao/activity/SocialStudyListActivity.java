/*
 * Shows a paged, searchable list of courses for one type link and loads more pages as the user
 * scrolls. The type link, title and keyboard flag come in through the intent that ActionStart
 * builds. onCreate wires the views and makes the first getData call. After that, pull-to-refresh,
 * the search box and reaching the list bottom all go back through getData. They share mPage,
 * keyword, canLoadMore and isLoadingMore, and getData's callback updates lessonList, which the
 * adapter holds by reference.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.alvatix.meimiaomiao.adapter.SocialStudyAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialCourse;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;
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

public class SocialStudyListActivity extends BaseActivity implements View.OnClickListener {

    public static String TYPELINK = "typeLink";
    public static String SHOWIME = "showIme";

    /**
     * Launches the screen with the three extras that onCreate reads back under the same keys. An
     * empty typeLink is sent to the server as is.
     */
    public static void ActionStart(Context context, String typeLink, String title, boolean isShowIme) {
        Intent intent = new Intent(context, SocialStudyListActivity.class);
        intent.putExtra(TYPELINK, typeLink);
        intent.putExtra(Constant.TITLE, title);
        intent.putExtra(SHOWIME, isShowIme);
        context.startActivity(intent);
    }

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_record)
    TextView txtRecord;
    /**
     * Fetched in onCreate; openKeyBoard checks it for null because its runnable may run before or
     * without that assignment.
     */
    InputMethodManager imm;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_search)
    TextView txtSearch;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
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
    private SocialStudyAdapter mAdapter;
    /**
     * Passed to the adapter in onCreate and only ever cleared and refilled, never replaced, so
     * notifyDataSetChanged sees the new rows.
     */
    private List<SocialCourse> lessonList = new ArrayList<>();
    /**
     * True only when the last page came back full (10 or more rows), which is the scroll
     * listener's signal that another page may exist.
     */
    private boolean canLoadMore = false;
    /**
     * Set just before a load-more request and cleared in every callback, so a second scroll to the
     * bottom cannot start an overlapping page request.
     */
    private boolean isLoadingMore = false;
    private int mPage = 1;
    private String keyword = "";
    private String typeLink = "";

    /**
     * Posts the current page (size 10), type link and, when non-empty, the search keyword. On page
     * 1 the callback replaces the list; on later pages it appends. For example, a page-2 reply of
     * 7 rows appends them and sets canLoadMore to false.
     */
    private void getData() {
        swipeRefresh(true);
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPage);
        map.put("pageSize", 10);
        map.put("typeLink", typeLink);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("title", keyword);
        }
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/course/search", new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialCourse>>>() {
            @Override
            public void onError(Call request, Exception e) {
                isLoadingMore = false;
                swipeRefresh(false);
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<List<SocialCourse>> result) {
                isLoadingMore = false;
                swipeRefresh(false);
                if (result.isSuccess()) {
                    // A refresh or a new search resets mPage to 1 before calling here, so this is
                    // what drops the old rows instead of appending to them.
                    if (mPage == 1) {
                        lessonList.clear();
                    }
                    if (result.getData() != null && !result.getData().isEmpty() && result.getData().size() >= 10) {
                        canLoadMore = true;
                    } else {
                        canLoadMore = false;
                    }
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        lessonList.addAll(result.getData());
                    }

                    // The empty view depends on the accumulated list, not on this reply, so an
                    // empty later page keeps earlier rows visible.
                    if (lessonList.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A failed result shows the server's message if there is one, then lets
                    // ChatUtil.checkAuth inspect the result.
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    //检测是否过期
                    ChatUtil.checkAuth(result, SocialStudyListActivity.this);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                isLoadingMore = false;
                swipeRefresh(false);
                Log.d("####", throwable.toString());
            }
        }, map);

    }

    /**
     * Resetting mPage to 1 makes getData replace the list with the filtered results instead of
     * appending them to the current page.
     */
    private void doSearch() {
        hideKeyboard();
        keyword = edit.getText().toString().trim();
        mPage = 1;
        getData();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is closed after the default back handling.
        super.onBackPressed();
        hideKeyboard();
    }

    private void hideKeyboard() {
        KeyBoardUtils.closeKeybord(edit, this);
    }

    /**
     * The 200 ms delay gives the edit field time to be attached and shown before the input method
     * is asked to open for it.
     */
    private void openKeyBoard() {

        edit.postDelayed(new Runnable() {
            @Override
            public void run() {
                //开启键盘
                if (imm != null) {
                    imm.showSoftInput(edit, 2);
                }
            }
        }, 200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_study_list;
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
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // If the extra is missing this is null, and getData sends it as null.
        typeLink = getIntent().getStringExtra(TYPELINK);
        boolean isShowIme = getIntent().getBooleanExtra(SHOWIME, false);
        String title = getIntent().getStringExtra(Constant.TITLE);
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }

        txtSearch.setOnClickListener(this);
        txtRecord.setOnClickListener(this);

        // The adapter must exist before getData runs, because the success callback calls
        // notifyDataSetChanged on it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        mAdapter = new SocialStudyAdapter(this, lessonList);
        recycler.setAdapter(mAdapter);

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
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1)) {// 手指不能向上滑动了
                    if (RecycleUtils.isVisBottom(recycler)) {
                        // 加载逻辑
                        if (canLoadMore && !isLoadingMore) {
                            isLoadingMore = true;
                            mPage++;
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getChildAt(0) is the first attached row. A negative top means it is partly
                // scrolled off, so pull-to-refresh is disabled until the list is back at its very
                // top.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipe.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    doSearch();
                }
                // Returning false leaves the event unconsumed, so the default editor-action
                // handling still runs after the search.
                return false;
            }
        });

        getData();

        if (isShowIme) {
            openKeyBoard();
        }

    }

    /**
     * Acts only when the layout's opening state differs from the requested one. It then posts, on
     * the looper of the calling thread, a finishRefresh that closes the header after a 1500 ms
     * delay.
     */
    private void swipeRefresh(boolean refresh) {
        if (swipe != null && swipe.getState().isOpening != refresh) {
            Handler handler = new Handler();
            handler.post(new Runnable() {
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
            case R.id.txt_search:
                doSearch();
                break;
            case R.id.txt_record:
                //上课记录
                Intent intent = new Intent(SocialStudyListActivity.this, SocialCourseRecordActivity.class);
                startActivity(intent);
                break;
        }
    }

}
