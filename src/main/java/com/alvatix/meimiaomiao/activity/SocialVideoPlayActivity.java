/*
 * Plays one course's video and shows its introduction and comments, keyed by the course id sent in
 * Constant.VIDEOID. onCreate sets up two fixed pages in a ViewPager and calls getData, which fills
 * the header, passes the course id and comments to the fragments and stores the video URL. The
 * player is built on the first play tap, paused and resumed with the activity through resumePlay,
 * and released in onDestroy. commentCourse posts a comment and appends the server's copy to the
 * comment page.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.databinding.ActivitySocialVideoPlayBinding;
import com.alvatix.meimiaomiao.entity.SocialCourseComment;
import com.alvatix.meimiaomiao.entity.SocialCourseDetail;
import com.alvatix.meimiaomiao.fragment.SocialVideoCommentFragment;
import com.alvatix.meimiaomiao.fragment.SocialVideoDetailFragment;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 课程视频播放: a course the user may watch (SocialVideoDetailActivity sends a signed-in user here
 * when the course has a video). The cover with a play button until the user starts the video, the
 * title and play count, and two tabs: the course introduction and the comments, where the user
 * can comment ({@link #commentCourse}).
 */
public class SocialVideoPlayActivity extends BaseActivity {

    private ActivitySocialVideoPlayBinding binding;
    private SocialVideoDetailFragment detailFragment;
    private SocialVideoCommentFragment commentFragment;
    private String courseId;
    /**
     * Null until getData succeeds; play() ignores taps while it is empty.
     */
    private String videoUrl;
    /**
     * Null until the first play tap and again after onDestroy.
     */
    private VodPlayer player;
    /**
     * True only when onPause paused a playing video, so onResume does not start a video the user
     * had not been watching.
     */
    private boolean resumePlay;

    /**
     * Opens the player for a course id; an empty id makes the screen close at once.
     */
    public static void ActionStart(Context context, String courseId) {
        Intent intent = new Intent(context, SocialVideoPlayActivity.class);
        intent.putExtra(Constant.VIDEOID, courseId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_video_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view that super.onCreate inflated from getLayoutId(), so it must come after
        // super.onCreate.
        binding = ActivitySocialVideoPlayBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        courseId = getIntent().getStringExtra(Constant.VIDEOID);
        // Without an id nothing is set up; the return keeps the listeners and getData from
        // running.
        if (TextUtils.isEmpty(courseId)) {
            toast("data error");
            finish();
            return;
        }
        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgShare.setVisibility(View.INVISIBLE);
        binding.imgPlay.setOnClickListener(v -> play());
        binding.rlIntro.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.rlComment.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));

        detailFragment = new SocialVideoDetailFragment();
        // The player's comment tab has the input panel.
        commentFragment = SocialVideoCommentFragment.newInstance(false);
        // Page order is fixed: 0 introduction, 1 comments, matching the tab clicks and showTab.
        Fragment[] pages = {detailFragment, commentFragment};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        // The page-change listener does not fire for the initial page, so the first tab is
        // highlighted here.
        showTab(0);
        getData();
    }

    private void showTab(int position) {
        // The selected tab gets the dark color and a visible indicator, the other the grey color
        // and an invisible one.
        binding.txtIntro.setTextColor(Color.parseColor(position == 0 ? "#282828" : "#989898"));
        binding.txtComment.setTextColor(Color.parseColor(position == 1 ? "#282828" : "#989898"));
        binding.indicatorIntro.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.indicatorComment.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void getData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", courseId);
        OkHttpManger.getInstance().postJsonRx("https://service.clinicmall.example/authapi/course/detail4android",
                new OKHttpUICallback2.ResultCallback<AppResult2<SocialCourseDetail>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                    }

                    @Override
                    public void onSuccess(AppResult2<SocialCourseDetail> result) {
                        dismissDialog();
                        // Failure or missing data leaves the screen unfilled and the play button
                        // as it was; the result goes to ChatUtil.checkAuth.
                        if (!result.isSuccess() || result.getData() == null) {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            ChatUtil.checkAuth(result, SocialVideoPlayActivity.this);
                            return;
                        }
                        SocialCourseDetail data = result.getData();
                        videoUrl = data.getVideo();
                        binding.txtName.setText(data.getTitle());
                        // Example: a view count of 12 is shown as 12次播放.
                        binding.txtStudyNum.setText(data.getViewNum() + "次播放");
                        // A count of 0 shows no number at all.
                        binding.txtCommentNum.setText(data.getCommentCount() > 0 ? "" + data.getCommentCount() : "");
                        // The replay label and icon appear only when the course supports repeat
                        // viewing.
                        int replay = data.isSupportRepeat() ? View.VISIBLE : View.INVISIBLE;
                        binding.txtReplay.setVisibility(replay);
                        binding.imgReplay.setVisibility(replay);
                        GlideManager.getInstance().loadImgError(SocialVideoPlayActivity.this,
                                data.getCover(), binding.imgCover, R.drawable.icon_loading_text_large);
                        // The play button appears only when the course has a video URL.
                        binding.imgPlay.setVisibility(TextUtils.isEmpty(videoUrl) ? View.INVISIBLE : View.VISIBLE);
                        detailFragment.updateData(data.getId(), true);
                        if (data.getComments() != null)
                            commentFragment.updateData(data.getComments());
                        commentFragment.updateAvatar(data.getMyAvatar());
                    }
                }, params);
    }

    /** Starts the course video over the cover. */
    private void play() {
        // Taps before the data has arrived, or on a course without a video, do nothing.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // The first tap initialises the SDK, builds a player for the stored URL and attaches the
        // texture view; later taps reuse it.
        if (player == null) {
            SDKOptions options = new SDKOptions();
            PlayerManager.init(this, options);
            player = PlayerManager.buildVodPlayer(this, videoUrl, new VideoOptions());
            player.setupRenderView(binding.liveTexture, VideoScaleMode.FIT);
        }
        // The cover, with its play button, is hidden once playback starts.
        binding.rlCover.setVisibility(View.GONE);
        player.start();
    }

    /** 评论: sends the comment and adds it to the comment tab once the server has it. */
    public void commentCourse(String content) {
        // An empty comment, or a missing course id, sends nothing.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(courseId))
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("courseId", courseId);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.clinicmall.example/authapi/course/add-comment",
                new OKHttpUICallback2.ResultCallback<AppResult2<SocialCourseComment>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<SocialCourseComment> result) {
                        dismissDialog();
                        // A success without data adds nothing; the comment page changes only with
                        // the server's copy of the comment.
                        if (result.isSuccess()) {
                            if (result.getData() != null)
                                commentFragment.addComment(result.getData());
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            ChatUtil.checkAuth(result, SocialVideoPlayActivity.this);
                        }
                    }
                }, params);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a video that is actually playing is paused and marked for resuming.
        if (player != null && player.isPlaying()) {
            player.pause();
            resumePlay = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before starting so a later resume does not restart a video paused by
        // the user.
        if (player != null && resumePlay) {
            resumePlay = false;
            player.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The render view is detached before the player is stopped, and the field is cleared so
        // nothing uses it afterwards.
        if (player != null) {
            player.setupRenderView(null, VideoScaleMode.NONE);
            player.stop();
            player = null;
        }
        super.onDestroy();
    }
}
