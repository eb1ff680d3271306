/*
 * Loads one course's details by posting its id to the course detail endpoint, then fills the
 * header, the price and the start/buy button from the result. The first successful load also
 * builds the three tabs. Later loads refresh the header and the buttons and post StudyBuyEvent so
 * the existing chapter tab can update. A later load happens when the purchase screen started with
 * REQUEST_BUY returns RESULT_OK. The activity is registered on EventBus from onCreate to onDestroy
 * so that StudyVideoIdEvent from the chapter list can open the player.
 */
package com.alvatix.meimiaomiao.module.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialBuyCourseActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.databinding.ActivityStudyDetailsBinding;
import com.alvatix.meimiaomiao.entity.study.StudyDetailsBean;
import com.alvatix.meimiaomiao.event.StudyBuyEvent;
import com.alvatix.meimiaomiao.event.StudyVideoIdEvent;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseFragment;
import com.alvatix.meimiaomiao.module.study.fragment.details.StudyDetailsCommentFragment;
import com.alvatix.meimiaomiao.module.study.fragment.details.StudyDetailsIntroduceFragment;
import com.alvatix.meimiaomiao.module.study.fragment.details.StudyDetailsScheduleCardFragment;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.videoplay.SimpleVodActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * A recorded course: cover, name, lecturer (opens the lecturer's page) and learner count, the
 * price, and tabs for the introduction, the chapters and the comments. A paid course not bought
 * yet offers "buy" (the course purchase screen); once bought, or when free, "start" plays the
 * first chapter. Chapters are played when the chapter list posts their video.
 */
public class StudyDetailsActivity extends BaseActivity {

    /**
     * Package-private so that StudyDetailsLiveActivity posts to the same detail endpoint.
     */
    static final String URL_DETAIL = "https://service.example/authapi/course/courseDetail";
    private static final String EXTRA_COURSE_ID = "courseId";
    /**
     * Request code passed to SocialBuyCourseActivity.ActionStart and matched in onActivityResult
     * to decide whether to reload.
     */
    private static final int REQUEST_BUY = 101;

    private ActivityStudyDetailsBinding binding;
    private String courseId;
    /**
     * Null until the first successful load. showDetail uses that null to tell the first load from
     * a reload, and playFirstChapter reads its chapters and video.
     */
    private StudyDetailsBean detail;

    /**
     * An empty or null id returns without starting anything, so the activity is never opened
     * without a course to load.
     */
    public static void ActionStart(Context context, String courseId) {
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        Intent intent = new Intent(context, StudyDetailsActivity.class);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the first child of the content frame, so super.onCreate must already have put
        // the layout in place.
        binding = ActivityStudyDetailsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgShare.setVisibility(View.GONE);
        binding.topView.rlCountDownTime.setVisibility(View.GONE);
        binding.ivLiveGo.setVisibility(View.GONE);
        // Registered before the first load and released in onDestroy; without it onPlayChapter
        // would never receive StudyVideoIdEvent.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled purchase, keeps the screen as it is; a completed
        // purchase reloads so that the purchase flag and buttons change.
        if (requestCode == REQUEST_BUY && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    /** A chapter of the list asks to be played. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayChapter(StudyVideoIdEvent event) {
        // Events whose link is empty or null are ignored rather than opening the player.
        if (!TextUtils.isEmpty(event.videoLink)) {
            SimpleVodActivity.ActionStart(this, event.videoLink);
        }
    }

    private void getData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        OkHttpManger.getInstance().postJsonRx(URL_DETAIL, new OKHttpUICallback2.ResultCallback<AppResult2<StudyDetailsBean>>() {
            @Override
            public void onSuccess(AppResult2<StudyDetailsBean> result) {
                dismissDialog();
                // A result that is not a success, or that has no data, leaves the screen unfilled;
                // the server message is shown if there is one, and the result is passed to
                // ChatUtil.checkAuth.
                if (result.isSuccess() && result.getData() != null) {
                    showDetail(result.getData());
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    ChatUtil.checkAuth(result, StudyDetailsActivity.this);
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

    private void showDetail(StudyDetailsBean data) {
        // Read before detail is overwritten, so it is true only on the first successful load.
        boolean firstLoad = detail == null;
        detail = data;
        GlideManager.getInstance().loadImgError(this, ToothUtil.fullPicUrl(data.getCover()), binding.ivCover, R.drawable.icon_loading_text_large);
        binding.topView.tvCourseName.setText(data.getCourseName());
        binding.topView.tvLecturerName.setText(data.getLecturerName());
        binding.topView.tvLecturerTitle.setText(data.getLecturerTitle());
        binding.topView.tvStudyCount.setText(data.getViewNum() + "人学习");
        binding.topView.tflTag.setVisibility(View.GONE);
        binding.topView.ivSubscribe.setVisibility(View.GONE);
        GlideManager.getInstance().loadImgError(this, ToothUtil.fullPicUrl(data.getLecturerImg()), binding.topView.ivHeadUser, R.mipmap.head_default);
        binding.topView.llLecturer.setOnClickListener(v -> StudyDetailsLecturerActivity.ActionStart(this, data.getUserId()));

        // A price of zero or below counts as free. For example, price 0 shows "免费" and hides the
        // struck-through price. Price 19.9 with an underline price of "39.9" shows "¥" plus
        // ToothUtil.getTwoPrice(19.9), and shows "¥39.9" struck through.
        boolean free = data.getPrice() <= 0;
        binding.tvPriceSpecial.setText(free ? "免费" : "¥" + ToothUtil.getTwoPrice(data.getPrice()));
        if (!TextUtils.isEmpty(data.getUnderlinePrice()) && !free) {
            binding.tvPriceOriginal.setVisibility(View.VISIBLE);
            binding.tvPriceOriginal.setText("¥" + data.getUnderlinePrice());
            binding.tvPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            binding.tvPriceOriginal.setVisibility(View.GONE);
        }
        // Free courses and courses already bought can be watched; only this flag decides the
        // button text and what both click handlers do.
        boolean canWatch = free || data.isBuy();
        if (!firstLoad) {
            // The chapter list was built with the old purchase state.
            EventBus.getDefault().post(new StudyBuyEvent(canWatch));
        }
        binding.tvGo.setText(canWatch ? "开始学习" : "立即购买");
        // The listener is replaced on every load, so it captures the canWatch and data of the
        // latest response.
        binding.rlImmediately.setOnClickListener(v -> {
            if (canWatch) {
                playFirstChapter();
            } else {
                SocialBuyCourseActivity.ActionStart(this, courseId, REQUEST_BUY, data.getPrice());
            }
        });
        binding.rlCoverImage.setOnClickListener(v -> {
            // A course that cannot be watched can still be played from the cover when its preview
            // flag equals 1; otherwise a toast asks the user to buy first.
            if (canWatch || data.getPreview() == 1) {
                playFirstChapter();
            } else {
                toast("购买后即可观看");
            }
        });

        // On reloads the tabs are kept; only the header, price and buttons above were refreshed.
        if (!firstLoad) {
            return;
        }
        List<ScrollaBaseFragment> fragments = new ArrayList<>();
        fragments.add(StudyDetailsIntroduceFragment.newInstance(data.getCourseId(), data.getCourseType()));
        // A null chapter or comment list becomes an empty list, so the fragments always receive a
        // non-null ArrayList.
        ArrayList<StudyDetailsBean.ChapterListBean> chapters = data.getChapterList() == null
                ? new ArrayList<>() : new ArrayList<>(data.getChapterList());
        // The chapter tab gets the canWatch value from the first load; later changes reach it
        // through the StudyBuyEvent posted above.
        fragments.add(StudyDetailsScheduleCardFragment.newInstance(chapters, canWatch, 0));
        ArrayList<StudyDetailsBean.CommentsBean> comments = data.getComments() == null
                ? new ArrayList<>() : new ArrayList<>(data.getComments());
        fragments.add(StudyDetailsCommentFragment.newInstance(comments));
        List<String> titles = new ArrayList<>();
        titles.add("介绍");
        titles.add("目录");
        // The comment tab title carries the count from the response, e.g. "评价(12)" for 12
        // comments.
        titles.add("评价(" + data.getCommentCount() + ")");
        StudyPager.link(getSupportFragmentManager(), binding.tlTitle, binding.vpContent, binding.slRoot, fragments, titles);
    }

    private void playFirstChapter() {
        // With no loaded detail or no chapters, the course-level video is played if present, else
        // a toast says nothing can be played.
        if (detail == null || detail.getChapterList() == null || detail.getChapterList().isEmpty()) {
            if (detail != null && !TextUtils.isEmpty(detail.getVideo())) {
                SimpleVodActivity.ActionStart(this, detail.getVideo());
            } else {
                toast("暂无可播放的课程");
            }
            return;
        }
        StudyDetailsBean.ChapterListBean chapter = detail.getChapterList().get(0);
        // Only the first chapter is tried; if its link is empty nothing happens and no message is
        // shown.
        if (!TextUtils.isEmpty(chapter.getVideoLink())) {
            SimpleVodActivity.ActionStart(this, chapter.getVideoLink());
        }
    }
}
