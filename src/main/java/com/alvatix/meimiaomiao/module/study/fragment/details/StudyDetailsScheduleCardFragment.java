/*
 * Lists a course's chapters and, when one is tapped, tells other components over EventBus which
 * video to play. Arguments carry the chapter list, a bought flag and an integer time.
 * setViewAndData registers for events, reads the arguments, picks the row label, fills the adapter
 * and then attaches click listeners. A click posts a StudyVideoIdEvent and marks only the tapped
 * chapter as playing; a StudyBuyEvent can later change the bought flag, and onDestroy unregisters.
 */
package com.alvatix.meimiaomiao.module.study.fragment.details;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.study.StudyDetailsBean;
import com.alvatix.meimiaomiao.event.StudyBuyEvent;
import com.alvatix.meimiaomiao.event.StudyVideoIdEvent;
import com.alvatix.meimiaomiao.module.study.adapter.details.StudyDetailsScheduleCardAdapter;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyDetailsScheduleCardFragment extends ScrollaBaseFragment {

    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private StudyDetailsScheduleCardAdapter studyScheduleCardAdapter;
    public static final String ARG_PARAM = "param";
    private ArrayList<StudyDetailsBean.ChapterListBean> chapterListBeansList = new ArrayList<>();

    public static final String IS_BUY = "isBuy";
    public static final String TIME = "time";
    /**
     * Together with time, decides whether row taps may play: a tap is refused only when isBuy is
     * false and time is 0.
     */
    private boolean isBuy;
    private int time;

    private void initListener() {
        studyScheduleCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // For isBuy false and time 0 the user gets a prompt to buy and nothing is posted;
                // isBuy false with time 30, or isBuy true, goes on to play.
                if (!isBuy && time == 0) {
                    ToastUtils.showShort("请先购买");
                    return;
                }

                ArrayList<StudyDetailsBean.ChapterListBean> data = (ArrayList<StudyDetailsBean.ChapterListBean>) adapter.getData();
                String videoId = data.get(position).getVideoId();
                String videoLink = data.get(position).getVideoLink();
                // Subscribers of StudyVideoIdEvent receive both the id and the link of the tapped
                // chapter.
                EventBus.getDefault().post(new StudyVideoIdEvent(videoId,videoLink));
                // Clears the playing mark on every other chapter so at most one row shows as
                // playing.
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setPlay(true);
                    } else {
                        data.get(i).setPlay(false);
                    }
                }
                // The whole list is redrawn because the row that lost its playing mark is not
                // tracked.
                studyScheduleCardAdapter.notifyDataSetChanged();
            }
        });

        // Child-view clicks post the same event and set the same playing marks as row clicks,
        // without the isBuy and time check.
        studyScheduleCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ArrayList<StudyDetailsBean.ChapterListBean> data = (ArrayList<StudyDetailsBean.ChapterListBean>) adapter.getData();
            String videoId = data.get(position).getVideoId();
            String videoLink = data.get(position).getVideoLink();
            EventBus.getDefault().post(new StudyVideoIdEvent(videoId,videoLink));
            for (int i = 0; i < data.size(); i++) {
                if (position == i) {
                    data.get(i).setPlay(true);
                } else {
                    data.get(i).setPlay(false);
                }
            }
            studyScheduleCardAdapter.notifyDataSetChanged();
        });

        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    public static StudyDetailsScheduleCardFragment newInstance(ArrayList<StudyDetailsBean.ChapterListBean> param,boolean isBuy,int time) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAM, param);
        bundle.putBoolean(IS_BUY,isBuy);
        bundle.putInt(TIME,time);
        StudyDetailsScheduleCardFragment chatFragment = new StudyDetailsScheduleCardFragment();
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
        // The guard keeps a repeat call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            chapterListBeansList.clear();
            chapterListBeansList = (ArrayList<StudyDetailsBean.ChapterListBean>) getArguments().getSerializable(ARG_PARAM);
            isBuy = getArguments().getBoolean(IS_BUY);
            time = getArguments().getInt(TIME);
        }
        // The label is the trial one only when not bought and time is non-zero; bought users, and
        // unbought ones with time 0, see the watch label.
        String content =  "观看";
        if (!isBuy && time != 0) {
            content = "试看";
        }
        studyScheduleCardAdapter = new StudyDetailsScheduleCardAdapter(R.layout.item_details_schedule_card,content);
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        /*分割线*/
        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(getContext(), MaterialDividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDividerColor(Color.parseColor("#F0F0F0"));
        recyclerList.addItemDecoration(dividerItemDecoration);

        recyclerList.setAdapter(studyScheduleCardAdapter);
        studyScheduleCardAdapter.setNewData(chapterListBeansList);
        // Shows the empty panel with the no-courses text only when the chapter list is empty.
        llEmpty.setVisibility((chapterListBeansList.isEmpty())?View.VISIBLE:View.INVISIBLE);
        tvContent.setText("暂无课程");


        // Must follow adapter creation, since the listeners are set on the adapter.
        initListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStudyBuy(StudyBuyEvent event) {
        // Delivered on the main thread; the tap check reads isBuy at click time, so the new value
        // affects later taps.
        isBuy = event.isBuy;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in setViewAndData so the bus no longer holds this fragment
        // after destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
