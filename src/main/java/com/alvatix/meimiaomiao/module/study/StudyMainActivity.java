/*
 * Shows the study home. It posts to the home endpoint without parameters, and each pull to refresh
 * posts again. A successful result refills the category grid, the live list, the floor list and
 * the banners. Lives open StudyDetailsLiveActivity with their course id. Banner clicks hand the
 * banner link to MainActivity.Companion.setPictureTo. Search opens StudySearchTwoActivity with 1.
 * A failed load keeps whatever was shown before.
 */
package com.alvatix.meimiaomiao.module.study;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.convenientbanner.holder.Holder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.databinding.ActivityStudyMainBinding;
import com.alvatix.meimiaomiao.entity.SocialStudyIndex;
import com.alvatix.meimiaomiao.entity.study.StudyFloorBean;
import com.alvatix.meimiaomiao.entity.study.StudyHomeBean;
import com.alvatix.meimiaomiao.entity.study.StudyListBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.module.study.adapter.StudyBaseAdapter;
import com.alvatix.meimiaomiao.module.study.adapter.StudyFloorAdapter;
import com.alvatix.meimiaomiao.module.study.adapter.StudyTypeAdapter;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The study home (courses): banners, the course categories, the live courses and the course floors,
 * loaded from the study home endpoint, with pull-to-refresh. Search opens the course search; a
 * live opens its live course page.
 */
public class StudyMainActivity extends BaseActivity {

    static final String URL_HOME = "https://service.example/authapi/course/studyHome";

    private ActivityStudyMainBinding binding;
    /**
     * The same list instance is handed to StudyTypeAdapter and is refilled in place by showHome,
     * which then calls notifyDataSetChanged.
     */
    private final List<StudyHomeBean.OneLevelListBean> types = new ArrayList<>();
    private StudyTypeAdapter typeAdapter;
    private StudyBaseAdapter liveAdapter;
    private StudyFloorAdapter floorAdapter;

    public static void ActionStart(Context context) {
        context.startActivity(new android.content.Intent(context, StudyMainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.llSearch.setOnClickListener(v -> StudySearchTwoActivity.ActionStart(this, 1));
        // The app has no personal study page of its own.
        binding.ivPerson.setVisibility(View.GONE);

        typeAdapter = new StudyTypeAdapter(this, types);
        // Categories are laid out four per row.
        binding.recyclerType.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerType.setAdapter(typeAdapter);

        liveAdapter = new StudyBaseAdapter(R.layout.item_study_base, 0);
        binding.recyclerLive.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLive.setAdapter(liveAdapter);
        // The position indexes the adapter's current data, which showHome replaces through
        // setNewData on every successful load.
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            StudyListBean live = liveAdapter.getData().get(position);
            StudyDetailsLiveActivity.ActionStart(this, live.getCourseId());
        });

        floorAdapter = new StudyFloorAdapter(R.layout.item_study_floor, new ArrayList<>());
        binding.recyclerFloor.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerFloor.setAdapter(floorAdapter);

        // Pulling down reruns the same request; the indicator is stopped in each of the callback
        // paths.
        binding.refreshLayout.setOnRefreshListener(layout -> getData());
        getData();
    }

    private void getData() {
        // No loading dialog and no request parameters; progress is shown only by the refresh
        // layout.
        OkHttpManger.getInstance().postJsonRx(URL_HOME, new OKHttpUICallback2.ResultCallback<AppResult2<StudyHomeBean>>() {
            @Override
            public void onSuccess(AppResult2<StudyHomeBean> result) {
                // finishRefresh is called before anything else on every outcome, so the pull
                // indicator never stays spinning.
                binding.refreshLayout.finishRefresh();
                // On failure the method returns before showHome, so the previous categories,
                // lives, floors and banners stay on screen.
                if (!result.isSuccess() || result.getData() == null) {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    ChatUtil.checkAuth(result, StudyMainActivity.this);
                    return;
                }
                showHome(result.getData());
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.refreshLayout.finishRefresh();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable throwable) {
                binding.refreshLayout.finishRefresh();
            }
        }, null);
    }

    private void showHome(StudyHomeBean data) {
        // A null category list clears the grid rather than keeping old entries.
        types.clear();
        if (data.getOneLevelList() != null) {
            types.addAll(data.getOneLevelList());
        }
        typeAdapter.notifyDataSetChanged();

        // A null live list is treated as empty, which hides both the live title and the list.
        List<StudyListBean> lives = data.getLiveList() == null ? new ArrayList<>() : data.getLiveList();
        liveAdapter.setNewData(lives);
        binding.tvLiveTitle.setVisibility(lives.isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyclerLive.setVisibility(lives.isEmpty() ? View.GONE : View.VISIBLE);

        // A null floor list is replaced by an empty list, so the floor section is cleared rather
        // than left as before.
        floorAdapter.setNewData(data.getFloorList() == null ? new ArrayList<StudyFloorBean>() : data.getFloorList());

        List<SocialStudyIndex.BannerBean> banners = data.getBanners();
        // With no banners the banner view is hidden and the method ends. Nothing else follows it,
        // so the other sections are already updated.
        if (banners == null || banners.isEmpty()) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        List<String> images = new ArrayList<>();
        // The image list is built in the same order as banners, so a clicked page position indexes
        // straight back into banners.
        for (SocialStudyIndex.BannerBean banner : banners) {
            images.add(ToothUtil.fullPicUrl(banner.getBannerPath()));
        }
        binding.banner.setPages(BannerHolder::new, images);
        binding.banner.setOnItemClickListener(position -> {
            String link = banners.get(position).getLink();
            // Banners without a link do nothing when tapped.
            if (!TextUtils.isEmpty(link)) {
                MainActivity.Companion.setPictureTo(StudyMainActivity.this, link, "课程");
            }
        });
    }

    /** A banner page: the picture, cropped to fill. */
    static class BannerHolder implements Holder<String> {
        /**
         * Set in createView and used by UpdateUI, so createView must run first for each holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            GlideManager.getInstance().loadImgError(context, data, imageView, R.drawable.icon_loading_text_large);
        }
    }
}
