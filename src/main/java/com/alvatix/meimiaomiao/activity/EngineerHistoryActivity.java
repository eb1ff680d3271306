/*
 * Shows a paged list of an engineer's history entries, fetched from a JSON POST service, with
 * pull-to-refresh and loading of further pages when the list is scrolled to its end. onCreate
 * reads the engineer id from the intent, sets up the adapter over the shared comments list and
 * requests the first page. getData sends the page held in mPage, 20 entries per page. Its callback
 * replaces the list on page 1 or appends to it otherwise, toggles the empty view and sets
 * canLoadMore from totalPage. The scroll listener checks canLoadMore before asking for the next
 * page.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.EngineerHistoryAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.BaseList;
import com.alvatix.meimiaomiao.entity.EngineerHistoryIndex;
import com.alvatix.meimiaomiao.utils.MRUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EngineerHistoryActivity extends BaseVideoActivity {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.ll_empty)
  LinearLayout llEmpty;
  @BindView(R.id.swipe)
  SmartRefreshLayout swipe;
  /**
   * Page index starting at 1; reset to 1 on refresh and incremented when the list reaches its
   * bottom.
   */
  private int mPage = 1;
  private EngineerHistoryAdapter mAdapter;
  /**
   * Stays false until a successful response sets it, so no next page is requested before the first
   * page arrives.
   */
  private boolean canLoadMore = false;
  /**
   * The same list instance is handed to the adapter, so it is changed in place and followed by
   * notifyDataSetChanged rather than reassigned.
   */
  private List<EngineerHistoryIndex> comments = new ArrayList<>();
  private String engineerId;

  public static void ActionStart(Context context, String engineerId) {
    Intent intent = new Intent(context, EngineerHistoryActivity.class);
    intent.putExtra(Constant.USERID, engineerId);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_engineer_history;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    engineerId = getIntent().getStringExtra(Constant.USERID);
    // A missing or empty id shows a toast and finishes the screen, returning before any list setup
    // or request.
    if (TextUtils.isEmpty(engineerId)) {
      toast("empty engineerId");
      finish();
      return;
    }

    LinearLayoutManager layoutManger = new LinearLayoutManager(this);
    recycler.setLayoutManager(layoutManger);
    mAdapter = new EngineerHistoryAdapter(this, comments);
    recycler.setAdapter(mAdapter);
    swipe.setOnRefreshListener(refreshLayout -> {
      // Resetting to page 1 makes the callback clear the list before adding the fresh results.
      mPage = 1;
      getData();
    });

    recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Asks for the next page only when no refresh is open, the list cannot scroll further down
        // (direction 1), MRUtil reports the bottom and the last response reported more pages.
        if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(
            1) && MRUtil.isVisBottom(
            recycler) && canLoadMore) {
          mPage++;
          getData();
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Pull-to-refresh stays enabled only while the first attached child's top is at or below
        // 0. For example, a top of -40 means the list is scrolled, so refresh is disabled. With no
        // children the top stays 0 and refresh stays enabled.
        int firstChildTop = 0;
        if (recyclerView != null && recyclerView.getChildCount() != 0) {
          View firstChild = recyclerView.getChildAt(0);
          firstChildTop = firstChild.getTop();
        }
        swipe.setEnabled(firstChildTop >= 0);
      }
    });
    getData();
  }

  private void getData() {
    // Called with true before the request; every callback path below calls it with false.
    swipeRefresh(true);
    Map<String, Object> params = new HashMap<>();
    params.put("pageIndex", mPage);
    params.put("pageSize", 20);
    params.put("engineerId", engineerId);

    OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/engineer/getConsults",
        new OKHttpUICallback2.ResultCallback<AppResult2<BaseList<EngineerHistoryIndex>>>() {
          @Override
          public void onError(Call call, Exception e) {
            swipeRefresh(false);
            TT.showRes(R.string.net_exception);
          }

          @Override
          public void onSuccess(AppResult2<BaseList<EngineerHistoryIndex>> appResult) {
            swipeRefresh(false);
            if (appResult.isSuccess()) {
              // With null data the list, the empty view and canLoadMore are all left as they were.
              if (appResult.getData() == null) {
                return;
              }

              if (mPage == 1) {
                comments.clear();
              }
              comments.addAll(appResult.getData().getList());
              mAdapter.notifyDataSetChanged();

              llEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.INVISIBLE);
              // Compares totalPage with the current page index; more pages exist while it is
              // greater.
              canLoadMore = appResult.getData().getTotalPage() > mPage;
            } else {
              // For an unsuccessful result the list is kept, and a toast appears only when the
              // server message is non-empty.
              if (!TextUtils.isEmpty(appResult.getMessage())) {
                toast(appResult.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable t) {
            // This error path only resets the refresh indicator and shows no toast.
            swipeRefresh(false);
          }
        }, params);
  }

  private void swipeRefresh(boolean isRefresh) {
    // 结束刷新
    if (swipe != null && swipe.getState().isOpening != isRefresh) {
      // Runs only when the layout exists and its opening state differs from the flag.
      // finishRefresh is posted through a Handler on the calling thread's looper, with a delay of
      // 1500 before the refresh closes.
      new Handler().post(new Runnable() {
        @Override
        public void run() {
          swipe.finishRefresh(1500);
        }
      });
    }
  }
}
