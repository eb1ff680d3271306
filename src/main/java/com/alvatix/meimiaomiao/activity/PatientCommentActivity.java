/*
 * Shows a paged list of comments for the record whose id arrives in the intent, with
 * pull-to-refresh, loading more at the bottom, and a like toggle on each comment. getData posts
 * the current page and a page size of 20. On success, page 1 replaces the shared comments list and
 * later pages append to it; canLoadMore then decides whether the scroll listener may ask for the
 * next page. A like tap from the adapter stores its row in selectLikePosition, and likeDisLike's
 * response flips that row's flag and count in place.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.PatientCommentAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.PatientCommentBean;
import com.alvatix.meimiaomiao.utils.MRUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PatientCommentActivity extends BaseVideoActivity {
   @BindView(R.id.toolbar)
   Toolbar toolbar;
   @BindView(R.id.recycler)
   RecyclerView recycler;
   @BindView(R.id.ll_empty)
   LinearLayout llEmpty;
   @BindView(R.id.swipe)
   SmartRefreshLayout swipe;

   private PatientCommentAdapter mAdapter;
   /**
    * 1-based page index sent as pageIndex: reset to 1 by pull-to-refresh, raised by load-more, and
    * lowered again when that request fails.
    */
   private int mPage = 1;
   /**
    * Cleared while a later page loads, then set after a response: true when the last page came
    * back full (20 items), so a short or empty page stops further loading.
    */
   private boolean canLoadMore = false;
   /**
    * The list the adapter was built with; it is cleared and refilled in place rather than
    * replaced, so the adapter keeps showing its contents.
    */
   private List<PatientCommentBean> comments = new ArrayList<>();
   private String id;


   /**
    * Passes the record id under Constant.PATIENTID; onCreate closes the screen with a toast when
    * it is missing or empty.
    */
   public static void ActionStart(Context context, String id) {
      Intent intent = new Intent(context, PatientCommentActivity.class);
      intent.putExtra(Constant.PATIENTID, id);
      context.startActivity(intent);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_patient_comment;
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

      id = getIntent().getStringExtra(Constant.PATIENTID);
      if (TextUtils.isEmpty(id)) {
         toast("data error");
         finish();
         // finish() does not end onCreate, so this return keeps the list and network setup from
         // running without an id.
         return;
      }

      LinearLayoutManager manager = new LinearLayoutManager(this);
      mAdapter = new PatientCommentAdapter(this, comments, new PatientCommentAdapter.onLikeDisLikeListener() {
         @Override
         public void onLikeDisLike(boolean isLike, int position, String commentId) {
            // The row is stored before the request so the like response, which arrives later,
            // knows which comment to update.
            selectLikePosition = position;
            likeDisLike(isLike, commentId);
         }
      });
      recycler.setLayoutManager(manager);
      recycler.setAdapter(mAdapter);

      swipe.setOnRefreshListener(new OnRefreshListener() {
         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // With page 1 the response clears the list before adding, so a refresh replaces the
            // rows rather than appending them.
            mPage = 1;
            getData();
         }
      });

      recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Load more only when the refresh header is not opening and the list cannot scroll
            // further down.
            if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1)) {
               //加载更多
               if (MRUtil.isVisBottom(recycler) && canLoadMore) {
                  // Cleared before the request so further scroll events cannot ask for the same
                  // page twice; the response or an error sets it again.
                  canLoadMore = false;
                  mPage++;
                  getData();
               }
            }
         }

         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Top edge of the first laid-out child: negative once that row has scrolled partly off
            // screen, and 0 when nothing is shown.
            int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                    0 : recyclerView.getChildAt(0).getTop();

            // Pull-to-refresh works only while the list sits at its top, so a downward drag in the
            // middle of the list scrolls instead.
            swipe.setEnabled(topRowVerticalPosition >= 0);
         }
      });
      getData();
   }

   private void getData() {
      swipeRefresh(true);


      Map<String, Object> map = new HashMap<>();
      map.put("pageIndex", mPage);
      // This size of 20 must match the threshold in onSuccess that decides canLoadMore.
      map.put("pageSize", 20);
      map.put("id", id);
      OkHttpManger.getInstance()
              .postJsonRx("https://service.clinic-app.example/authapi/medical-record/detail-comment", new OKHttpUICallback2.ResultCallback<AppResult2<List<PatientCommentBean>>>() {
                 @Override
                 public void onError(Call call, Exception e) {
                    swipeRefresh(false);
                    // A failed later page undoes the increment and allows load-more again, so the
                    // next scroll to the bottom retries the same page; a failed first page changes
                    // neither.
                    if (mPage > 1) {
                       mPage--;
                       canLoadMore = true;
                    }
                    Log.d("####", e.toString());
                    TT.showRes(R.string.net_exception);
                 }

                 @Override
                 public void onSuccess(AppResult2<List<PatientCommentBean>> appResult) {
                    swipeRefresh(false);       //关闭刷新
                    if (appResult.isSuccess()) {
                       // A null list returns before canLoadMore is set, so after a load-more it
                       // stays false.
                       if (appResult.getData() == null) return;
                       // Example: page 1 returns 20 rows, so canLoadMore becomes true; page 2
                       // returns 7, giving 27 rows and false, which stops further loads.
                       if (appResult.getData().isEmpty() || appResult.getData().size() < 20) {
                          canLoadMore = false;
                       } else {
                          canLoadMore = true;
                       }
                       if (mPage == 1) {
                          comments.clear();
                       }
                       comments.addAll(appResult.getData());
                       mAdapter.notifyDataSetChanged();

                       // INVISIBLE rather than GONE keeps the empty view's space in the layout.
                       llEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                    } else {
                       // A failed result only shows the server message, if there is one; the page
                       // and canLoadMore stay as they were.
                       if (!TextUtils.isEmpty(appResult.getMessage())) {
                          toast(appResult.getMessage());
                       }
                    }
                 }

                 @Override
                 public void onError(Throwable throwable) {
                    swipeRefresh(false);
                    if (mPage > 1) {
                       mPage--;
                       canLoadMore = true;
                    }
                    Log.d("####", throwable.toString());
                    dismissDialog();
                 }
              }, map);
   }

   /**
    * Row of the last like tap, shared by the adapter callback and the like response; -1 until the
    * first tap.
    */
   private int selectLikePosition = -1;

   //点赞or取消点赞
   private void likeDisLike(boolean isLike, String commentId) {
      if (TextUtils.isEmpty(commentId)) {
         return;
      }
      // isLike is the comment's current state: a liked comment calls cancel-like and an unliked
      // one calls give-like.
      String url = isLike ? "/authapi/medical-record/cancel-like" : "/authapi/medical-record/give-like";
      showDialog();
      Map<String, Object> map = new HashMap<>();
      map.put("id", commentId);
      OkHttpManger.getInstance()
              .postJsonRx("https://service.clinic-app.example" + url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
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
                       // The stored row is checked against the current list, which a refresh may
                       // have shortened since the tap.
                       if (selectLikePosition < 0 || selectLikePosition >= comments.size()) {
                          return;
                       }
                       // Example: a liked comment with count 3 becomes unliked with 2, and an
                       // unliked one with count 0 becomes liked with 1.
                       comments.get(selectLikePosition).setIsLike(!comments.get(selectLikePosition).isIsLike());
                       int count = comments.get(selectLikePosition).getLikeCount();
                       if (comments.get(selectLikePosition).isIsLike()) {
                          count++;
                       } else {
                          count--;
                       }
                       // Stops the shown count going below zero when a count of 0 is decremented.
                       if (count < 0) {
                          count = 0;
                       }
                       comments.get(selectLikePosition).setLikeCount(count);
                       mAdapter.notifyItemChanged(selectLikePosition);
                    } else {
                       if (!TextUtils.isEmpty(appResult.getMessage())) {
                          toast(appResult.getMessage());
                       }
                    }
                 }

                 @Override
                 public void onError(Throwable throwable) {
                    dismissDialog();
                    Log.d("####", throwable.toString());
                    dismissDialog();
                 }
              }, map);
   }

   /**
    * Acts only when the header's opening state differs from the argument, and then only posts
    * finishRefresh with a 1500 ms delay to the current thread's looper; it never starts a refresh.
    * The null check covers calls made while the view is not bound.
    */
   private void swipeRefresh(boolean experimental) {
      if (swipe == null) return;
      if (swipe.getState().isOpening != experimental) {
         new Handler().post(new Runnable() {
            @Override
            public void run() {
               swipe.finishRefresh(1500);
            }
         });
      }
   }
}
