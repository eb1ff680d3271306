/*
 * Loads a live course with the same detail endpoint that StudyDetailsActivity uses. It shows the
 * price, then builds two tabs, the introduction and the comments. Repeat results change only the
 * price, because tab building stops once the pager already has an adapter. No purchase or play
 * handling is done here.
 */
package com.alvatix.meimiaomiao.module.study;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.databinding.ActivityStudyDetailsLiveBinding;
import com.alvatix.meimiaomiao.entity.study.StudyDetailsBean;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseFragment;
import com.alvatix.meimiaomiao.module.study.fragment.details.StudyDetailsCommentFragment;
import com.alvatix.meimiaomiao.module.study.fragment.details.StudyDetailsIntroduceFragment;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * A live course: its price and tabs for the introduction (the live course page, which shows the
 * live's state and entry) and the comments.
 */
public class StudyDetailsLiveActivity extends BaseActivity {

    private static final String EXTRA_COURSE_ID = "courseId";

    private ActivityStudyDetailsLiveBinding binding;
    private String courseId;

    public static void ActionStart(Context context, String courseId) {
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        Intent intent = new Intent(context, StudyDetailsLiveActivity.class);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_details_live;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyDetailsLiveBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgShare.setVisibility(View.GONE);
        getData();
    }

    private void getData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        // Reuses the course detail endpoint and the same courseId parameter as the recorded course
        // page.
        OkHttpManger.getInstance().postJsonRx(StudyDetailsActivity.URL_DETAIL, new OKHttpUICallback2.ResultCallback<AppResult2<StudyDetailsBean>>() {
            @Override
            public void onSuccess(AppResult2<StudyDetailsBean> result) {
                dismissDialog();
                // A failed or empty result leaves the page unfilled, shows the server message if
                // any, and passes the result to ChatUtil.checkAuth.
                if (result.isSuccess() && result.getData() != null) {
                    showDetail(result.getData());
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    ChatUtil.checkAuth(result, StudyDetailsLiveActivity.this);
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
        // Zero or a negative price shows "免费" and hides the original price. A positive price shows
        // "¥" plus ToothUtil.getTwoPrice(price), plus the underline price struck through when one
        // is given.
        boolean free = data.getPrice() <= 0;
        binding.tvPriceSpecial.setText(free ? "免费" : "¥" + ToothUtil.getTwoPrice(data.getPrice()));
        if (!free && !TextUtils.isEmpty(data.getUnderlinePrice())) {
            binding.tvPriceOriginal.setVisibility(View.VISIBLE);
            binding.tvPriceOriginal.setText("¥" + data.getUnderlinePrice());
            binding.tvPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            binding.tvPriceOriginal.setVisibility(View.GONE);
        }
        // The pager's adapter serves as the built-tabs marker here, instead of a stored response.
        if (binding.vpContent.getAdapter() != null) {
            return;
        }
        List<ScrollaBaseFragment> fragments = new ArrayList<>();
        fragments.add(StudyDetailsIntroduceFragment.newInstance(data.getCourseId(), data.getCourseType()));
        // A null comment list becomes an empty list, so the comment fragment gets a non-null
        // ArrayList.
        ArrayList<StudyDetailsBean.CommentsBean> comments = data.getComments() == null
                ? new ArrayList<>() : new ArrayList<>(data.getComments());
        fragments.add(StudyDetailsCommentFragment.newInstance(comments));
        List<String> titles = new ArrayList<>();
        titles.add("介绍");
        // The tab titles line up with the fragments: introduction first, then comments with the
        // count from the response.
        titles.add("评价(" + data.getCommentCount() + ")");
        StudyPager.link(getSupportFragmentManager(), binding.tlTitle, binding.vpContent, binding.slRoot, fragments, titles);
    }
}
