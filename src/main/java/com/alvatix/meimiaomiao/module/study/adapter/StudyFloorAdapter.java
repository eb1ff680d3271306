/*
 * Binds each StudyFloorBean floor as a titled section that holds a nested RecyclerView of its
 * series items. The floor's isLive flag drives the layout. A value of 1 gives a banner, a top line
 * and a single-column list built from the list item layout; any other value hides the banner and
 * shows a two-column grid. A new StudyFloorItemAdapter receives the same flag, so its divider and
 * padding rules match the layout manager chosen here. Banner taps and item taps are routed by type
 * either to course details or to commodity details.
 */
package com.alvatix.meimiaomiao.module.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.study.StudyFloorBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.module.study.StudyDetailsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class StudyFloorAdapter extends BaseQuickAdapter<StudyFloorBean, BaseViewHolder> {

    public StudyFloorAdapter(int layoutResId, @Nullable ArrayList<StudyFloorBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final StudyFloorBean itemData) {
        List<StudyFloorBean.SeriesListBean> seriesListBean = itemData.getSeriesList();
        View topLineView = helper.getView(R.id.v_top_line);
        RoundedImageView bannerView = helper.getView(R.id.riv_banner);
        TextView titleView = helper.getView(R.id.tv_title);
        RecyclerView recyclerView = helper.getView(R.id.recycler_study);

        //头部标题
        titleView.setText(itemData.getFloorName());

        // The listener captures this bind's itemData, so each bind replaces it. An empty link does
        // nothing, and banner types other than "1" (course) and "2" (commodity) are ignored.
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(itemData.getBannerLink()))
                    return;
                if (itemData.getBannerType().equals("1")) {  //跳转课程
                    StudyDetailsActivity.ActionStart(mContext, itemData.getBannerLink());
                } else if (itemData.getBannerType().equals("2")) {  //跳转商品详情
                    ContainerActivity.Companion.startCommodity(mContext, itemData.getBannerLink(), true);
                }

            }
        });

        StudyFloorItemAdapter studyFloorItemAdapter;
        // A new inner adapter and layout manager are built on every bind. The item layout and the
        // layout manager must agree, and both are keyed on isLive == 1.
        studyFloorItemAdapter = new StudyFloorItemAdapter(itemData.getIsLive() == 1 ? R.layout.item_study_floor_list : R.layout.item_study_floor_grid, itemData.getIsLive());
        recyclerView.setLayoutManager(itemData.getIsLive() == 1 ? new LinearLayoutManager(mContext) :
                new GridLayoutManager(mContext, 2));

        // Only live floors show the top line and the banner, which is loaded from the upload base
        // URL plus floorBanner.
        if (itemData.getIsLive() == 1) {
            topLineView.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.VISIBLE);
            //大标题图片
            GlideManager.getInstance().loadImgError(mContext, "https://images.example/upload" + itemData.getFloorBanner(),
                    bannerView, R.mipmap.icon_study_banner);
        } else {
            topLineView.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(studyFloorItemAdapter);
        // The inner adapter is given the floor's series list itself, so the click positions below
        // index into that same list.
        studyFloorItemAdapter.setNewData(itemData.getSeriesList());
        studyFloorItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Course type 1 opens course details and type 2 opens commodity details; other
                // types do nothing. The cast requires the adapter's context to be an Activity.
                StudyFloorBean.SeriesListBean data = itemData.getSeriesList().get(position);
                if (data.getCourseType() == 1) {
                    StudyDetailsActivity.ActionStart((Activity) mContext, data.getCourseId());
                } else if (data.getCourseType() == 2) {
                    ContainerActivity.Companion.startCommodity(mContext, data.getCourseId(), true);
                }
            }
        });
    }
}
