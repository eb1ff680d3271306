/*
 * Shows a paged, sortable list of courses for one first- and second-level category, and opens a
 * detail screen when an item is tapped. setViewAndData reads the ids and isLive from the arguments
 * set by newInstance, issues the first fetch, and wires up the list, pull-to-refresh and
 * load-more. The sort buttons, refresh and load-more each change the shared fields pageNumber,
 * orderByType and priceOrderByType, then call fetchCourses. fetchCourses posts those fields as
 * JSON and then replaces the list on page 1 or appends to it on later pages. When a request fails,
 * restorePage undoes a load-more increment so the same page is requested again next time.
 */
package com.alvatix.meimiaomiao.module.study.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.study.StudyListBean;
import com.alvatix.meimiaomiao.module.study.StudyDetailsActivity;
import com.alvatix.meimiaomiao.module.study.StudyDetailsLiveActivity;
import com.alvatix.meimiaomiao.module.study.adapter.StudyBaseAdapter;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.widget.UpDownSortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class StudyTypeMoreFragment extends BaseFragment {
  @BindView(R.id.btn_latest)
  TextView btnLatest;
  @BindView(R.id.btn_most)
  TextView btnMost;
  @BindView(R.id.up_down_view)
  UpDownSortView priceUpDownView;
  @BindView(R.id.btn_price)
  RelativeLayout btnPrice;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_list)
  RecyclerView recycler;
  @BindView(R.id.ll_empty)
  LinearLayout llEmpty;

  private String parentId;
  private String twoLevelId;

  /**
   * One-based page index sent with each request: it is reset to 1 on a sort change or refresh and
   * incremented on load-more.
   */
  private int pageNumber = 1;
  private int orderByType = 1; //排序[1:最新 2:最多]
  /**
   * 0 means no price sort; the price button alternates it between 1 and 2, matching the arrow
   * status of UpDownSortView.
   */
  private int priceOrderByType = 0;//金额排序根据status
  /**
   * Read from the arguments and also sent as courseType; 0 hides the "most" button and sends item
   * taps to StudyDetailsLiveActivity.
   */
  private int isLive;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_study_type_more;
  }

  /**
   * setViewAndData reads these arguments back, so a fragment built without this factory has no
   * arguments and never fetches.
   */
  public static StudyTypeMoreFragment newInstance(String id, String twoId, int isLive) {
    StudyTypeMoreFragment fragment = new StudyTypeMoreFragment();
    Bundle bundle = new Bundle();
    bundle.putString(Constant.DRID, id);
    bundle.putString(Constant.TWO_LEVEL_ID, twoId);
    bundle.putInt(Constant.ISLIVE, isLive);
    fragment.setArguments(bundle);
    return fragment;
  }

  @OnClick({R.id.btn_latest, R.id.btn_most, R.id.btn_price})
  public void onViewClicked(View view) {
    switch (view.getId()) {
    case R.id.btn_latest:
      // Tapping the sort that is already active returns early, so the list is not reset and no
      // duplicate request is sent.
      if (orderByType == 1) {
        return;
      }
      btnLatest.setBackgroundResource(R.drawable.bg_green_btn);
      btnMost.setBackgroundResource(R.drawable.bg_tag_grey);
      btnLatest.setTextColor(Color.WHITE);
      btnMost.setTextColor(getResources().getColor(R.color.text_color_656565));
      // Clearing the price arrow and priceOrderByType leaves date order as the only sort in the
      // request.
      priceUpDownView.setStatus(0);
      orderByType = 1;
      priceOrderByType = 0;
      pageNumber = 1;
      fetchCourses();
      break;
    case R.id.btn_most:
      if (orderByType == 2) {
        return;
      }
      btnLatest.setBackgroundResource(R.drawable.bg_tag_grey);
      btnMost.setBackgroundResource(R.drawable.bg_green_btn);
      btnLatest.setTextColor(getResources().getColor(R.color.text_color_656565));
      btnMost.setTextColor(Color.WHITE);

      priceUpDownView.setStatus(0);
      orderByType = 2;
      priceOrderByType = 0;
      pageNumber = 1;
      fetchCourses();
      break;
    case R.id.btn_price:
      btnLatest.setBackgroundResource(R.drawable.bg_tag_grey);
      btnMost.setBackgroundResource(R.drawable.bg_tag_grey);
      btnLatest.setTextColor(getResources().getColor(R.color.text_color_656565));
      btnMost.setTextColor(getResources().getColor(R.color.text_color_656565));
      // Setting orderByType to 0 makes fetchCourses leave it out, so only the price order is sent.
      orderByType = 0;
      pageNumber = 1;
      // Status 1 becomes 2 and any other status becomes 1, so after a date sort the taps give 1,
      // then 2, then 1.
      if (priceUpDownView.getStatus() == 1) {
        priceUpDownView.setStatus(2);
        priceOrderByType = 2;
      } else {
        priceUpDownView.setStatus(1);
        priceOrderByType = 1;
      }
      fetchCourses();
      break;
    }
  }

  @Override
  public void setViewAndData() {
    if (getArguments() != null) {
      parentId = getArguments().getString(Constant.DRID);
      twoLevelId = getArguments().getString(Constant.TWO_LEVEL_ID);
      isLive = getArguments().getInt(Constant.ISLIVE);
      // The adapter that the response fills is created further down in this same method.
      fetchCourses(); //拉取列表数据
    }
    // The "most" sort option appears only when isLive is non-zero.
    btnMost.setVisibility(isLive == 0 ? View.GONE : View.VISIBLE);
    //=======初始化列表===========
    studyBaseAdapter = new StudyBaseAdapter(R.layout.item_study_base, isLive);
    recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    recycler.setAdapter(studyBaseAdapter);
    smartRefreshLayout.setEnableRefresh(true);
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; restorePage steps it back if the request fails.
        pageNumber++;
        fetchCourses();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNumber = 1;
        fetchCourses();
      }
    });
    studyBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<StudyListBean> data = (ArrayList<StudyListBean>) adapter.getData();
        // Both activities receive the tapped item's course id; isLive only decides which of the
        // two is started.
        if (isLive == 0) {
          StudyDetailsLiveActivity.ActionStart(getActivity(), data.get(position).getCourseId());

        } else {
          StudyDetailsActivity.ActionStart(getActivity(), data.get(position).getCourseId());
        }
      }
    });
  }

  private StudyBaseAdapter studyBaseAdapter;

  /**
   * Builds the request body from the current paging and sort fields; a zero sort field is left out
   * of the body.
   */
  private void fetchCourses() {
    Map<String, Object> jsonObject = new HashMap<>();
    jsonObject.put("courseType", isLive); //课程类型, 现在传入和ISLIVE一样
    jsonObject.put("twoLevelId", twoLevelId);//二级分类id
    jsonObject.put("oneLevelId", parentId);//一级分类id
    // Each sort button zeroes the other field, so orderByType and priceOrderByType are never both
    // sent.
    if (orderByType != 0) {
      jsonObject.put("orderByType", orderByType);//排序[1:最新 2:最多]
    }
    if (priceOrderByType != 0) {
      jsonObject.put("priceOrderByType",
          priceOrderByType);//金额排序根据status
    }
    jsonObject.put("pageSize", 20);//页大小
    jsonObject.put("pageNumber", pageNumber);//页码
    // Records which page this call asked for, so a callback rolls back only if nothing has moved
    // pageNumber since.
    final int requestedPage = pageNumber;

    OkHttpManger.getInstance().postJsonRx("https://service.course-app.example/authapi/course/getVideoListIsLive",
        new OKHttpUICallback2.ResultCallback<AppResult2<List<StudyListBean>>>() {
          @Override public void onError(Call request, Exception e) {
            // Every callback path stops the refresh and load-more spinners.
            finishRefresh();
            restorePage(requestedPage);
            Log.d("####",e.toString());
          }

          @Override
          public void onSuccess(AppResult2<List<StudyListBean>> result) {
            finishRefresh();
            if (result.isSuccess()) {
              // Load-more stays on only when a full page of 20 items arrives.
              smartRefreshLayout.setEnableLoadMore(
                  result.getData().size() == 20 );

              // Switching sort resets pageNumber, so a sort change replaces the list.
              if (pageNumber == 1) {
                // The empty view depends only on a first-page result, so an empty later page
                // leaves the existing list and view unchanged.
                studyBaseAdapter.setNewData(result.getData());
                llEmpty.setVisibility(
                    result.getData().isEmpty() ? View.VISIBLE : View.INVISIBLE);
              } else {
                studyBaseAdapter.addData(result.getData());
              }
            } else {
              // A response that arrives but is not a success is handled like a network error: the
              // page is rolled back and any server message is shown.
              restorePage(requestedPage);
              if (!TextUtils.isEmpty(result.getMessage())) {
                toast(result.getMessage());
              }
              // The failed result and the host activity are passed to ChatUtil.checkAuth.
              ChatUtil.checkAuth(result, getActivity());
            }
          }

          @Override public void onError(Throwable throwable) {
            finishRefresh();
            restorePage(requestedPage);
            Log.d("####",throwable.toString());
            dismissDialog();
          }
        }, jsonObject);
  }

  private void restorePage(int requestedPage) {
    // Example: page 3 is requested and fails while pageNumber is still 3, so it becomes 2 and the
    // next load-more asks for 3 again. If a refresh has reset pageNumber to 1 in the meantime,
    // nothing changes, and a failed page 1 is never rolled back.
    if (requestedPage > 1 && pageNumber == requestedPage) {
      pageNumber = requestedPage - 1;
    }
  }

  private void finishRefresh() {
    try {

      // The binding's unbind sets this field to null, so a response that arrives later can find it
      // null.
      if (null != smartRefreshLayout) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
