/*
 * Shows one medical case loaded by id. onCreate reads the id, wires the comment and like controls
 * and calls getDetail. A successful detail fills every section through showDetail and then
 * getComments loads the comment preview. The loaded detail gates later work: like() does nothing,
 * and onResume skips the comment refresh, until it is set. The like state and count are copied out
 * of the detail into fields that like() flips after each successful call, so the screen updates
 * without reloading the case.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.PatientCommentAdapter;
import com.alvatix.meimiaomiao.adapter.SocialPatientPicAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.PatientCommentBean;
import com.alvatix.meimiaomiao.entity.PatientDetail;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * One medical case (病例): the patient, the pre-treatment check, imaging, plan, process and
 * conclusion with their pictures, the review status, views, likes and the first comments. The
 * full comment list is PatientCommentActivity.
 */
public class PatientDetailActivity extends BaseActivity {

    /** The case endpoints (the same service as PatientCommentActivity's). */
    private static final String CASE_HOST = "https://service.clinic-app.example/authapi/medical-record/";
    /** Comments shown on this page; the rest are on the comment page. */
    private static final int COMMENT_PREVIEW = 3;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_gender)
    TextView txtGender;
    @BindView(R.id.txt_age)
    TextView txtAge;
    @BindView(R.id.recycler_pre_check)
    RecyclerView recyclerPreCheck;
    @BindView(R.id.txt_pre_check)
    TextView txtPreCheck;
    @BindView(R.id.recycler_vision_check)
    RecyclerView recyclerVisionCheck;
    @BindView(R.id.txt_vision_check)
    TextView txtVisionCheck;
    @BindView(R.id.txt_treat_plan)
    TextView txtTreatPlan;
    @BindView(R.id.recycler_treat_process)
    RecyclerView recyclerTreatProcess;
    @BindView(R.id.txt_treat_process)
    TextView txtTreatProcess;
    @BindView(R.id.txt_conclusion)
    TextView txtConclusion;
    @BindView(R.id.txt_reason)
    TextView txtReason;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.txt_comment_title)
    TextView txtCommentTitle;
    @BindView(R.id.txt_comment_num)
    TextView txtCommentNum;
    @BindView(R.id.ll_comment)
    RelativeLayout llComment;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.btn_comment)
    LinearLayout btnComment;
    @BindView(R.id.btn_comment_2)
    ImageView btnComment2;
    @BindView(R.id.txt_comment_num_2)
    TextView txtCommentNum2;
    @BindView(R.id.txt_view_num)
    TextView txtViewNum;
    @BindView(R.id.btn_like)
    ImageView btnLike;
    @BindView(R.id.txt_like_num)
    TextView txtLikeNum;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.btn_service)
    ImageView btnService;
    @BindView(R.id.txt_more_comment)
    TextView txtMoreComment;
    @BindView(R.id.img_report)
    MaterialButton imgReport;
    @BindView(R.id.scoll)
    NestedScrollView scoll;

    /**
     * The case id from the intent; every request on this page sends it as "id".
     */
    private String id;
    /**
     * Null until getDetail succeeds; like() and onResume check it before doing anything.
     */
    private PatientDetail detail;
    /**
     * Working copies of the detail's like state and count, changed locally after each successful
     * like call.
     */
    private boolean isLike;
    private int likeNumber;
    /**
     * Holds at most COMMENT_PREVIEW rows; the adapter keeps this same list, so getComments refills
     * it in place rather than replacing it.
     */
    private final List<PatientCommentBean> comments = new ArrayList<>();
    private PatientCommentAdapter commentAdapter;

    /**
     * Callers pass the case id under Constant.PATIENTID, which onCreate requires to be non-empty.
     */
    public static void ActionStart(Context context, String id) {
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra(Constant.PATIENTID, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra(Constant.PATIENTID);
        // Without an id there is nothing to request, so the page closes before any view is wired
        // or call is made; the return stops the rest of onCreate.
        if (TextUtils.isEmpty(id)) {
            toast("data error");
            finish();
            return;
        }
        toolbar.setNavigationOnClickListener(v -> finish());
        btnShare.setVisibility(View.GONE);
        btnService.setVisibility(View.GONE);
        imgReport.setVisibility(View.GONE);

        // The callback ignores its like, position and comment id arguments; any action on a
        // preview row opens the full comment page for this case.
        commentAdapter = new PatientCommentAdapter(this, comments, (like, position, commentId) ->
                PatientCommentActivity.ActionStart(this, id));
        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls with the surrounding NestedScrollView rather
        // than on its own.
        recyclerComment.setNestedScrollingEnabled(false);
        recyclerComment.setAdapter(commentAdapter);

        // One listener serves the more link, both comment buttons and the comment header, and each
        // opens the full comment page.
        View.OnClickListener allComments = v -> PatientCommentActivity.ActionStart(this, id);
        txtMoreComment.setOnClickListener(allComments);
        btnComment.setOnClickListener(allComments);
        btnComment2.setOnClickListener(allComments);
        llComment.setOnClickListener(allComments);
        btnLike.setOnClickListener(v -> like());
        getDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the comment page: its count and first rows may have changed.
        if (detail != null) {
            getComments();
        }
    }

    private void getDetail() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkHttpManger.getInstance().postJsonRx(CASE_HOST + "detail", new OKHttpUICallback2.ResultCallback<AppResult2<PatientDetail>>() {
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
            public void onSuccess(AppResult2<PatientDetail> result) {
                dismissDialog();
                // Both a success flag and non-null data are needed before anything is shown; a
                // failure with an empty message changes nothing on screen.
                if (result.isSuccess() && result.getData() != null) {
                    detail = result.getData();
                    showDetail();
                    // Comments are requested only after the detail has loaded, which also makes
                    // detail non-null for later onResume refreshes.
                    getComments();
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    toast(result.getMessage());
                }
            }
        }, map);
    }

    private void showDetail() {
        txtTitle.setText(detail.getContent());
        txtName.setText(detail.getUserName());
        // PostPatientActivity sends 1 for 女 and 0 for 男.
        txtGender.setText("1".equals(detail.getSex()) ? "女" : "男");
        // For example an age of "30" shows as "30岁"; an empty age shows nothing rather than a bare
        // "岁".
        txtAge.setText(TextUtils.isEmpty(detail.getAge()) ? "" : detail.getAge() + "岁");
        txtPreCheck.setText(detail.getBeforeContent());
        txtVisionCheck.setText(detail.getMriContent());
        txtTreatPlan.setText(detail.getPlanContent());
        txtTreatProcess.setText(detail.getInContent());
        txtConclusion.setText(detail.getLastContent());
        // Each picture section uses showPictures, which hides its grid when the case has no paths
        // for it.
        showPictures(recyclerPreCheck, detail.getBeforePicturePath());
        showPictures(recyclerVisionCheck, detail.getMriPicturePath());
        showPictures(recyclerTreatProcess, detail.getInPicturePath());

        // A rejected case shows why; the reason row is hidden otherwise.
        boolean rejected = !TextUtils.isEmpty(detail.getRejectReason());
        llReason.setVisibility(rejected ? View.VISIBLE : View.GONE);
        txtReason.setText(detail.getRejectReason());
        imgStatus.setVisibility(rejected ? View.VISIBLE : View.GONE);

        txtViewNum.setText(String.valueOf(detail.getLookCount()));
        isLike = detail.isLike();
        // The like count and state are read once here; after that only like() changes them.
        likeNumber = detail.getLikeNumber();
        showLike();
    }

    /** Picture paths are kept as one string, separated by ';' (as PostPatientActivity saves them). */
    private void showPictures(RecyclerView recycler, String paths) {
        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(paths)) {
            // Empty pieces are dropped, so "a.jpg;;b.jpg;" gives two pictures; a null or empty
            // string gives none and the grid is hidden.
            for (String path : Arrays.asList(paths.split(";"))) {
                if (!TextUtils.isEmpty(path)) {
                    pics.add(path);
                }
            }
        }
        recycler.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        // Pictures are laid out three to a row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(new SocialPatientPicAdapter(this, pics, () -> {
        }, true));
    }

    private void showLike() {
        btnLike.setSelected(isLike);
        txtLikeNum.setText(String.valueOf(likeNumber));
    }

    private void getComments() {
        Map<String, Object> map = new HashMap<>();
        // Only the first page of 20 is requested; the count label and the more link are derived
        // from that page's size.
        map.put("pageIndex", 1);
        map.put("pageSize", 20);
        map.put("id", id);
        OkHttpManger.getInstance().postJsonRx(CASE_HOST + "detail-comment", new OKHttpUICallback2.ResultCallback<AppResult2<List<PatientCommentBean>>>() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSuccess(AppResult2<List<PatientCommentBean>> result) {
                // A failed or empty response leaves the current preview as it is.
                if (!result.isSuccess() || result.getData() == null) {
                    return;
                }
                List<PatientCommentBean> all = result.getData();
                comments.clear();
                // For example 5 comments returned show the first 3; 2 returned show both.
                comments.addAll(all.subList(0, Math.min(COMMENT_PREVIEW, all.size())));
                commentAdapter.notifyDataSetChanged();
                // Since one page holds at most 20, a full page may hide more, so 20 reads "20+"
                // and anything less is the exact number.
                String count = all.size() >= 20 ? "20+" : String.valueOf(all.size());
                txtCommentNum.setText(count);
                txtCommentNum2.setText(count);
                // The more link appears only when the page has more comments than the preview
                // shows.
                txtMoreComment.setVisibility(all.size() > COMMENT_PREVIEW ? View.VISIBLE : View.GONE);
                recyclerComment.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }, map);
    }

    /** Likes the case, or takes the like back. */
    private void like() {
        // Before the detail loads, isLike has no server value, so a tap does nothing.
        if (detail == null) {
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The current state picks the call: a liked case is unliked and an unliked one liked.
        String url = CASE_HOST + (isLike ? "cancel-like" : "give-like");
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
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
            public void onSuccess(AppResult2<String> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    // The count changes before isLike flips, because the sign depends on the old
                    // state. For example liked with 5 gives 4 and unliked; the max keeps the count
                    // from going below 0.
                    likeNumber = Math.max(0, likeNumber + (isLike ? -1 : 1));
                    isLike = !isLike;
                    showLike();
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    toast(result.getMessage());
                }
            }
        }, map);
    }
}
