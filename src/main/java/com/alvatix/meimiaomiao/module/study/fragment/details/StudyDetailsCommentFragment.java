/*
 * Shows a list of comment entries handed in through fragment arguments, with an empty-state panel
 * when there are none, and lets the host append comments later. newInstance stores the list in a
 * Bundle. setViewAndData reads it back, builds the adapter and sets the panel. addComment appends
 * to the fragment's list and notifies the adapter of one insert at the end. getScrollableView
 * gives the base class the RecyclerView.
 */
package com.alvatix.meimiaomiao.module.study.fragment.details;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.study.StudyDetailsBean;
import com.alvatix.meimiaomiao.module.study.adapter.details.StudyDetailsCommentAdapter;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class StudyDetailsCommentFragment extends ScrollaBaseFragment {

    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Created in setViewAndData, so addComment must not be called before that has run.
     */
    private StudyDetailsCommentAdapter studyDetailsCommentAdapter;
    public static final String ARG_PARAM = "param";
    /**
     * Starts empty so the isEmpty check works when no arguments were set; setViewAndData swaps in
     * the list from the arguments.
     */
    private ArrayList<StudyDetailsBean.CommentsBean> commentsBeansList = new ArrayList<>();

    private void initListener() {
        // Pull-to-refresh is switched off, and the listener does nothing if a refresh does fire.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    public static StudyDetailsCommentFragment newInstance(ArrayList<StudyDetailsBean.CommentsBean> param) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAM, param);
        StudyDetailsCommentFragment chatFragment = new StudyDetailsCommentFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public View getScrollableView() {
        return recyclerList;
    }

    @Override
    public void setViewAndData() {
        if (getArguments() != null) {
            commentsBeansList.clear();
            // The clear empties the old list object, then the field is pointed at the list read
            // from the arguments.
            commentsBeansList = (ArrayList<StudyDetailsBean.CommentsBean>) getArguments().getSerializable(ARG_PARAM);
        }
        studyDetailsCommentAdapter = new StudyDetailsCommentAdapter(R.layout.item_details_comment);
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerList.setAdapter(studyDetailsCommentAdapter);
        studyDetailsCommentAdapter.setNewData(commentsBeansList);
        // INVISIBLE hides the panel but keeps its space in the layout.
        llEmpty.setVisibility((commentsBeansList.isEmpty())?View.VISIBLE:View.INVISIBLE);
        tvContent.setText("暂无评价");
        initListener();
    }

    /*添加评论调起*/
    public void addComment(StudyDetailsBean.CommentsBean comment) {
        llEmpty.setVisibility(View.INVISIBLE);
        commentsBeansList.add(comment);
        // With three comments shown, the new one lands at index 3, so size 4 minus 1 is both the
        // insert and the scroll position.
        studyDetailsCommentAdapter.notifyItemInserted(commentsBeansList.size() - 1);
        recyclerList.scrollToPosition(commentsBeansList.size() - 1);
    }
}
