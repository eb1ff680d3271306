/*
 * Loads a lecturer by the userId it was started with, then shows the header and the follow icon
 * and builds three list tabs. The first load passes the same response to each tab. A repeat call
 * of show instead posts StudyBeanEvent with the new data. The follow icon toggles the concern
 * state on the server, then updates the stored response and the fans count locally without
 * reloading.
 */
package com.alvatix.meimiaomiao.module.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.databinding.ActivityStudyLecturerDetailsBinding;
import com.alvatix.meimiaomiao.entity.study.LecturerBean;
import com.alvatix.meimiaomiao.entity.study.StudyDetailsLecurer;
import com.alvatix.meimiaomiao.event.StudyBeanEvent;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseFragment;
import com.alvatix.meimiaomiao.module.study.fragment.StudyListFragment;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * A lecturer's page: photo, name, title, fans and courses, a follow switch, and tabs with the
 * lecturer's lives, course series and products (a reload hands the new lists to the tabs through
 * {@link StudyBeanEvent}).
 */
public class StudyDetailsLecturerActivity extends BaseActivity {

    /**
     * The detail endpoint feeds the page; the concern endpoint is posted by toggleFollow with the
     * target follow state.
     */
    static final String URL_LECTURER = "https://service.example/authapi/course/lecturerDetail";
    static final String URL_CONCERN = "https://service.example/authapi/course/concern";
    private static final String EXTRA_USER_ID = "userId";

    private ActivityStudyLecturerDetailsBinding binding;
    private String userId;
    /**
     * Null until the first successful load. It marks the first load, feeds showFollow and is
     * changed in place by toggleFollow.
     */
    private StudyDetailsLecurer data;

    public static void ActionStart(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Intent intent = new Intent(context, StudyDetailsLecturerActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_lecturer_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyLecturerDetailsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        binding.imgBack.setOnClickListener(v -> finish());
        // Clicks before the first load does nothing, because toggleFollow returns while data is
        // null.
        binding.ivFollow.setOnClickListener(v -> toggleFollow());
        getData();
    }

    private void getData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkHttpManger.getInstance().postJsonRx(URL_LECTURER, new OKHttpUICallback2.ResultCallback<AppResult2<StudyDetailsLecurer>>() {
            @Override
            public void onSuccess(AppResult2<StudyDetailsLecurer> result) {
                dismissDialog();
                // A failed or empty result leaves the page unfilled, shows the server message if
                // any, and passes the result to ChatUtil.checkAuth.
                if (result.isSuccess() && result.getData() != null) {
                    show(result.getData());
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    ChatUtil.checkAuth(result, StudyDetailsLecturerActivity.this);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }
        }, params);
    }

    private void show(StudyDetailsLecurer lecturerData) {
        // Checked before data is replaced, so only the first successful load builds the tabs.
        boolean firstLoad = data == null;
        data = lecturerData;
        LecturerBean lecturer = lecturerData.getLecturer();
        // Without a lecturer object the name, title, fans and photo stay as the layout set them,
        // but the study count and follow icon are still updated.
        if (lecturer != null) {
            binding.tvLecturerName.setText(lecturer.getLecturerName());
            binding.tvBackTitle.setText(lecturer.getLecturerName());
            binding.llLecturerTitle.setText(lecturer.getLecturerTitle());
            binding.tvFansCount.setText(String.valueOf(lecturer.getLecturerFanNumber()));
            GlideManager.getInstance().loadImgError(this, ToothUtil.fullPicUrl(lecturer.getLecturerImg()), binding.rivHead, R.mipmap.head_default);
        }
        binding.tvStudyCount.setText(String.valueOf(lecturerData.getStudyNumber()));
        showFollow();

        // Repeat loads hand the new response to the existing tabs through the event instead of
        // rebuilding them.
        if (!firstLoad) {
            EventBus.getDefault().post(new StudyBeanEvent(lecturerData));
            return;
        }
        List<ScrollaBaseFragment> fragments = new ArrayList<>();
        // Each tab receives the whole response; the index 0, 1 or 2 matches the title at the same
        // position below.
        fragments.add(StudyListFragment.newInstance(0, lecturerData));
        fragments.add(StudyListFragment.newInstance(1, lecturerData));
        fragments.add(StudyListFragment.newInstance(2, lecturerData));
        List<String> titles = new ArrayList<>();
        titles.add("直播");
        titles.add("课程");
        titles.add("商品");
        StudyPager.link(getSupportFragmentManager(), binding.tlTitle, binding.vpContent, binding.slRoot, fragments, titles);
    }

    private void showFollow() {
        // Only isConcern equal to 1 counts as followed; any other value, or no data yet, shows the
        // add-follow icon.
        boolean followed = data != null && data.getIsConcern() == 1;
        binding.ivFollow.setImageResource(followed ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);
    }

    /** Follows or unfollows the lecturer, then shows the new state and fans count. */
    private void toggleFollow() {
        if (data == null) {
            return;
        }
        // The request asks for the opposite of the current state: 1 becomes 0 and anything else
        // becomes 1.
        int target = data.getIsConcern() == 1 ? 0 : 1;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("isConcern", target);
        OkHttpManger.getInstance().postJsonRx(URL_CONCERN, new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onSuccess(AppResult result) {
                // On success the stored state is changed locally instead of reloading. For
                // example, isConcern 0 with 10 fans becomes isConcern 1 with 11 fans, and
                // unfollowing from 11 goes back to 10.
                if (result.isSuccess()) {
                    data.setIsConcern(target);
                    LecturerBean lecturer = data.getLecturer();
                    if (lecturer != null) {
                        lecturer.setLecturerFanNumber(lecturer.getLecturerFanNumber() + (target == 1 ? 1 : -1));
                        binding.tvFansCount.setText(String.valueOf(lecturer.getLecturerFanNumber()));
                    }
                    showFollow();
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Unlike getData, no loading dialog is used here, so errors only show the network
                // message.
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }, params);
    }
}
