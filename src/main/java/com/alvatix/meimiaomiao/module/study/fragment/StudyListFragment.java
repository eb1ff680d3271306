/*
 * Shows one of a lecturer's three course lists, chosen by isLive, from a StudyDetailsLecurer
 * passed in the arguments, and redraws it when a StudyBeanEvent arrives. setViewAndData registers
 * for events, reads the arguments, builds the adapter and calls setData. setData picks the sublist
 * for isLive, fills the adapter and toggles the empty view. getStudyList replaces the held data
 * and runs setData again, and onDestroy unregisters. A tap opens live detail, course detail or the
 * commodity screen, depending on the kind.
 */
package com.alvatix.meimiaomiao.module.study.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.study.StudyDetailsLecurer;
import com.alvatix.meimiaomiao.entity.study.StudyListBean;
import com.alvatix.meimiaomiao.event.StudyBeanEvent;
import com.alvatix.meimiaomiao.module.study.StudyDetailsActivity;
import com.alvatix.meimiaomiao.module.study.StudyDetailsLiveActivity;
import com.alvatix.meimiaomiao.module.study.adapter.StudyBaseAdapter;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyListFragment extends ScrollaBaseFragment {

    @BindView(R.id.recycler_list)
    RecyclerView recycler;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_content)
    TextView tvContent;


    public static final String ARG_PARAM = "param";
    /**
     * ARG_PARAM holds the serializable lecturer data, and ARG_PARAM_1 holds the kind.
     */
    public static final String ARG_PARAM_1 = "param_1";
    //0:直播,1:录播,2:线下
    private int isLive;

    //adapter
    private StudyBaseAdapter studyBaseAdapter;

    //data
    private StudyDetailsLecurer studyDetailsLecurer;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, so the data
     * travels in the arguments that newInstance sets.
     */
    public StudyListFragment() {
    }

    public static StudyListFragment newInstance(int isLive, StudyDetailsLecurer param) {
        StudyListFragment fragment = new StudyListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_1, isLive);
        args.putSerializable(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public View getScrollableView() {
        return recycler;
    }

    @Override
    public void setViewAndData() {

        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            isLive = getArguments().getInt(ARG_PARAM_1);
            // This stays null if the key is absent, and setData then shows the empty view.
            studyDetailsLecurer = (StudyDetailsLecurer) getArguments().getSerializable(ARG_PARAM);
        }

        studyBaseAdapter = new StudyBaseAdapter(R.layout.item_study_base, isLive);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(studyBaseAdapter);

        setData();

        studyBaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<StudyListBean> data = (ArrayList<StudyListBean>) adapter.getData();
            // Every case uses the course id, and isLive values outside 0 to 2 ignore taps.
            switch (isLive) {
                case 0:
                    StudyDetailsLiveActivity.ActionStart(getActivity(), data.get(position).getCourseId());
                    break;
                case 1:
                    StudyDetailsActivity.ActionStart(getActivity(), data.get(position).getCourseId());
                    break;
                case 2:
                    //进入商品详情
                    ContainerActivity.Companion.startCommodity(getActivity(), data.get(position).getCourseId(), true);
                    break;
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData() {
        if (studyDetailsLecurer != null) {
            // isLive picks the sublist. For example, with isLive 1 the series list is shown, and
            // if it is empty the placeholder becomes visible. Any other value leaves the adapter
            // and the empty view unchanged.
            switch (isLive) {
                case 0:
                    tvContent.setText("暂无直播");
                    studyBaseAdapter.setNewData(studyDetailsLecurer.getLiveRoomList());
                    // INVISIBLE hides the empty view while keeping its layout space.
                    llEmpty.setVisibility(studyDetailsLecurer.getLiveRoomList().isEmpty() ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 1:
                    tvContent.setText("暂无系列课");
                    studyBaseAdapter.setNewData(studyDetailsLecurer.getSeriesList());
                    llEmpty.setVisibility(studyDetailsLecurer.getSeriesList().isEmpty() ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 2:
                    tvContent.setText("暂无线下课");
                    studyBaseAdapter.setNewData(studyDetailsLecurer.getProductList());
                    llEmpty.setVisibility(studyDetailsLecurer.getProductList().isEmpty() ? View.VISIBLE : View.INVISIBLE);
                    break;
            }
        } else {
            // With no lecturer data, the list is cleared and the empty view is shown.
            llEmpty.setVisibility(View.VISIBLE);
            studyBaseAdapter.setNewData(null);
        }
    }

    /**
     * Delivery on the main thread lets setData touch views even if the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStudyList(StudyBeanEvent studyBeanEvent) {
        // Every registered instance takes the same object, and each one shows the sublist for its
        // own isLive.
        studyDetailsLecurer = studyBeanEvent.studyDetailsLecurer;
        setData();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering here stops events from reaching this fragment after it is destroyed.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
