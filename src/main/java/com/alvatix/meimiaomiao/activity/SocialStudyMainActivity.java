/*
 * Builds the course home screen from a single home request: a grid of top-level types, a banner
 * carousel and a list of course sections. getData fills the shared typesList and
 * recommendCoursesList and rebuilds the type grid and the banner. The recommended courses are
 * placed first as an extra section. Pull-to-refresh calls getData again. The lifecycle callbacks
 * start and stop the banner's auto-paging, and the search bar and record button open other
 * screens.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.adapter.SocialRecCourseAdapter;
import com.alvatix.meimiaomiao.adapter.SocialStudyTypeAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.SocialStudyIndex;
import com.alvatix.meimiaomiao.entity.SocialStudyNewHome;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SocialStudyMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.btn_record)
    TextView btnRecord;
    @BindView(R.id.recycler_lesson)
    RecyclerView recyclerCourse;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;
    private SocialStudyTypeAdapter typeAdapter;
    private List<SocialStudyNewHome.OneLevelListBean> typesList = new ArrayList<>();
    private GridLayoutManager typeManager;
    /**
     * Shared with courseAdapter, which onCreate builds before the first request, so the callback
     * only clears, refills and notifies it.
     */
    private List<SocialStudyNewHome.TwoLevelListBean> recommendCoursesList = new ArrayList<>();

    private SocialRecCourseAdapter courseAdapter;

    /**
     * Sends the home request with no parameters. It then rebuilds the type grid, prepends the
     * recommendation section to the section list and resets the banner pages from the returned
     * paths.
     */
    private void getData() {
        swipeRefresh(true);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/course/getHome", new OKHttpUICallback2.ResultCallback<AppResult2<SocialStudyNewHome>>() {
            @Override
            public void onError(Call request, Exception e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<SocialStudyNewHome> result) {
                swipeRefresh(false);
                if (result.isSuccess()) {
                    SocialStudyNewHome data = result.getData();
                    if (data.getOneLevelList() != null) {
                        typesList.clear();
                        typesList.addAll(data.getOneLevelList());
                        // The column count matches the number of types up to four. For example, 2
                        // types give 2 columns and 6 types give 4 columns, wrapping to a second
                        // row. An empty list falls to 4.
                        if (typesList.size() > 0 && typesList.size() < 4) {
                            typeManager = new GridLayoutManager(SocialStudyMainActivity.this, typesList.size());
                        } else {
                            typeManager = new GridLayoutManager(SocialStudyMainActivity.this, 4);
                        }
                        recyclerType.setLayoutManager(typeManager);
                        typeAdapter = new SocialStudyTypeAdapter(SocialStudyMainActivity.this, typesList);
                        recyclerType.setAdapter(typeAdapter);
                    }

                    recommendCoursesList.clear();

                    if (data.getRecommendCourses() != null && !data.getRecommendCourses().isEmpty()) {
                        // Wraps the recommended courses in a section whose parent and level ids
                        // are "-1", so it reads like any other second-level section to the
                        // adapter.
                        SocialStudyNewHome.TwoLevelListBean bean_recommend = new SocialStudyNewHome.TwoLevelListBean();
                        SocialStudyNewHome.TwoLevelBean twoLevel = new SocialStudyNewHome.TwoLevelBean();
                        twoLevel.setTwoLevelName("热门推荐");
                        twoLevel.setParentId("-1");
                        twoLevel.setTwoLevelId("-1");
                        bean_recommend.setTwoLevel(twoLevel);

                        bean_recommend.setVideoList(data.getRecommendCourses());

                        if (data.getTwoLevelList() != null) {
                            // Inserting at index 0 changes the response's own list and puts the
                            // recommendation section above every server section.
                            data.getTwoLevelList().add(0, bean_recommend);
                        } else {
                            List<SocialStudyNewHome.TwoLevelListBean> twoLevelListBeans = new ArrayList<>();
                            twoLevelListBeans.add(bean_recommend);
                            data.setTwoLevelList(twoLevelListBeans);
                        }
                    }

                    recommendCoursesList.clear();
                    if (data.getTwoLevelList() != null) {
                        recommendCoursesList.addAll(data.getTwoLevelList());
                    }
                    courseAdapter.notifyDataSetChanged();

                    if (data.getBanners() != null) {
                        List<String> networkImages = new ArrayList<>();
                        if (!data.getBanners().isEmpty()) {
                            // Each banner path is appended to a fixed image host; the path must
                            // therefore begin with whatever separator the host expects.
                            for (SocialStudyIndex.BannerBean util : data.getBanners()) {
                                networkImages.add("https://image.example/upload" + util.getBannerPath());
                            }
                        }
                        banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                            @Override
                            public LocalImageHolderView createHolder() {
                                return new LocalImageHolderView();
                            }
                        }, networkImages);
                        banner.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The click position indexes the same banner list that built
                                // networkImages, so page n opens the link of banner n. An empty
                                // link does nothing.
                                String url = data.getBanners().get(position).getLink();
                                if (!TextUtils.isEmpty(url)) {
                                    MainActivity.Companion.setPictureTo(SocialStudyMainActivity.this, url, "示例应用");
                                }
                            }
                        });
                    }

                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    //检测是否过期
                    ChatUtil.checkAuth(result, SocialStudyMainActivity.this);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                swipeRefresh(false);
                Log.d("####", throwable.toString());
                // Only this error path dismisses the dialog; the other two callbacks leave it
                // alone.
                dismissDialog();
            }
        }, null);
    }

    /**
     * Creates one view per banner page in createView and fills it in UpdateUI. UpdateUI relies on
     * imageView having been set by createView first.
     */
    public class LocalImageHolderView implements Holder<String> {
        private RoundedImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new RoundedImageView(context);
            imageView.setCornerRadius(10.0F);
            imageView.setBorderWidth(0.0F);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // Loads the page URL through GlideManager, with the loading drawable used when loading
            // fails.
            GlideManager.getInstance().loadImgError(context, data, imageView, R.drawable.icon_loading_text_large);
        }
    }

    private void swipeRefresh(boolean refresh) {
        // Same rule as on the list screen: it acts only on a state mismatch, and the header closes
        // 1500 ms after the posted call.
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
    public int getLayoutId() {
        return R.layout.activity_social_study_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        // The course adapter is attached before getData so that the first success callback has an
        // adapter to notify.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerCourse.setLayoutManager(layoutManager);
        courseAdapter = new SocialRecCourseAdapter(this, recommendCoursesList);
        recyclerCourse.setAdapter(courseAdapter);

        llSearch.setOnClickListener(this);

        btnRecord.setOnClickListener(this);

        getData();
    }


    /**
     * Paging resumes every 5000 ms whenever the screen returns to the foreground and stops in
     * onStop, so the banner does not keep turning while hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        banner.startTurning(5000);
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止翻页
        banner.stopTurning();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:

                // Opens the list with an empty type link, so the search covers all types. It
                // passes a fixed title and asks for the keyboard to open right away.
                SocialStudyListActivity.ActionStart(SocialStudyMainActivity.this, "", "全部课程", true);

                break;
            case R.id.btn_record:
                //上课记录
                Intent intent = new Intent(SocialStudyMainActivity.this, SocialCourseRecordActivity.class);
                startActivity(intent);
                break;
        }
    }

}
