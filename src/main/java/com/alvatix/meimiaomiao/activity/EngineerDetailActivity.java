/*
 * Shows one engineer's profile and a paged list of their reviews, and lets the user call them
 * through a virtual number and then leave a review. onCreate binds the views in a list header,
 * then fetches the profile and the first page of reviews. Calling goes from the call dialog to
 * fetchVirtualNumber, then saveConsult, then the dialer, and the consult ID that saveConsult
 * stores is what enables the comment button. Publishing a review clears that ID, then reloads the
 * profile and the first review page. Paging uses the shared fields mPage, canLoadMore and
 * requestSeq, together with the filter in currentStar and flag.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.EngineerCommentAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogEngineerCall;
import com.alvatix.meimiaomiao.dialog.DialogEngineerComment;
import com.alvatix.meimiaomiao.entity.BaseList;
import com.alvatix.meimiaomiao.entity.EngineerCommentIndex;
import com.alvatix.meimiaomiao.entity.EngineerIndex;
import com.alvatix.meimiaomiao.entity.EngineerVirtualPhone;
import com.alvatix.meimiaomiao.utils.EngineerDataUtil;
import com.alvatix.meimiaomiao.utils.MRUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.ExpandableTextView;
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EngineerDetailActivity extends BaseVideoActivity {


    private Toolbar toolbar;

    private View mHeaderView;
    private EngineerCommentAdapter mAdapter;
    private RecyclerView recyclerView;

    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.ratingbar)
    AppCompatRatingBar ratingbar;
    @BindView(R.id.txt_rating)
    TextView txtRating;
    @BindView(R.id.txt_skill)
    ExpandableTextView txtSkill;
    @BindView(R.id.txt_visit)
    ExpandableTextView txtVisit;
    @BindView(R.id.txt_location)
    ExpandableTextView txtLocation;
    @BindView(R.id.txt_work_time)
    TextView txtWorkTime;
    @BindView(R.id.txt_auth_time)
    TextView txtAuthTime;

    @BindView(R.id.btn_call)
    LinearLayout btnCall;
    @BindView(R.id.btn_comment)
    LinearLayout btnComment;
    @BindView(R.id.btn_certification)
    TextView btnCertification;

    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.btn_good)
    TextView btnGood;
    @BindView(R.id.btn_bad)
    TextView btnBad;

    /**
     * Read from the intent in onCreate; it is sent with the profile, review, consult and publish
     * requests.
     */
    private String engineerId = "";

    /**
     * One-based page of reviews last requested; the scroll listener raises it before loading, and
     * restorePage lowers it again if that load fails.
     */
    private int mPage = 1;
    /**
     * Gate for the scroll listener; it is cleared while a page is loading and set again from the
     * totals returned by the server.
     */
    private boolean canLoadMore = false;
    /**
     * Incremented by each getComments call; a reply is applied only if its captured number still
     * equals this value.
     */
    private int requestSeq = 0;

    private DialogEngineerCall dialogPhoneCall;
    private DialogEngineerComment mDialogComment;

    private List<EngineerCommentIndex> comments = new ArrayList<>();

    private int currentStar = 0;//0:全部 2:差评 4:好评

    /**
     * A non-empty value shows the comment button; saveConsult sets it and publishComment clears it
     * once the review is saved.
     */
    private String consultId = "";
    private String phone = "";
    private String certificationPic = "";
    /**
     * Read from the "POSITION" extra and passed as is when building the service region text.
     */
    private String current = "";

    /**
     * true:全部或好评，false:差评；
     * 对应的总数与comments.size()比较，小于等于已有列表数量时表示已加载到最后一页
     */
    private boolean flag = true;

    /**
     * Both values go in as string extras; an empty id makes onCreate finish at once.
     */
    public static void ActionStart(Context context, String id, String position) {
        Intent intent = new Intent(context, EngineerDetailActivity.class);
        intent.putExtra(Constant.USERID, id);
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The early return after finish() keeps the rest of setup and the network calls from
        // running without an engineer ID.
        engineerId = getIntent().getStringExtra(Constant.USERID);
        if (TextUtils.isEmpty(engineerId)) {
            toast("empty engineerId");
            finish();
            return;
        }
        current = getIntent().getStringExtra("POSITION");
        recyclerView = findViewById(R.id.recycler);

        // Inflated with no parent because the adapter hosts it as a header row.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_engineer_detail, null, false);

        // Binding against the header also wires the @OnClick handler, since all six buttons are in
        // the header; it must come before fetchEngineerDetail, which writes to these views.
        ButterKnife.bind(this, mHeaderView);

        mAdapter = new EngineerCommentAdapter(this, comments);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The header is attached after setAdapter, so it is in place before the first review reply
        // calls notifyDataSetChanged.
        mAdapter.setmHeaderView(mHeaderView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑到底部且还有更多数据时加载下一页
                if (!recyclerView.canScrollVertically(1)) {
                    boolean isBottom = MRUtil.isVisBottom(recyclerView);
                    if (isBottom) {
                        if (canLoadMore) {
                            // Cleared before the request so repeated scroll events at the bottom
                            // cannot load the same page twice; getComments or restorePage sets it
                            // again.
                            canLoadMore = false;
                            mPage = mPage + 1;
                            getComments();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The two requests run in parallel and fill different parts of the list.
        fetchEngineerDetail();
        getComments();
    }

    /**
     * 获取工程师详情
     */
    private void fetchEngineerDetail() {
        showDialog();
        String url = "https://service.shop.example/authapi/engineer/getEngineerIndex/" + engineerId;
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<EngineerIndex>>() {
            @Override
            public void onSuccess(AppResult2<EngineerIndex> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    if (result.getData() == null) {
                        return;
                    }
                    EngineerIndex data = result.getData();

                    // The same real star value drives both the rating bar and its text label.
                    ratingbar.setRating((float) data.getRealStar());
                    txtRating.setText(String.valueOf(data.getRealStar()));
                    Glide.with(EngineerDetailActivity.this)
                            .load("https://image.shop.example/upload" + data.getUserPicture())
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_engineer_default_avatar)
                                    .placeholder(R.mipmap.ic_engineer_default_avatar)
                            )
                            .into(imgAvatar);
                    txtName.setText(data.getUserName());
                    txtSkill.setText(EngineerDataUtil.getStrFromServiceList(data.getGoodServices()));
                    txtVisit.setText(EngineerDataUtil.getStrFromServiceList(data.getDoorServices()));
                    txtLocation.setText(EngineerDataUtil.getStrFromRegionList(data.getRegionList(), current));
                    txtWorkTime.setText(EngineerDataUtil.getWorkTime(data.getStartTime(), data.getEndTime()));

                    txtAuthTime.setText("认证时间:" + data.getReviewDateTime());

                    // Consult ID, phone and certificate picture are overwritten only when the
                    // server sends a non-empty value, so an earlier value stays if a later reply
                    // omits it.
                    if (!TextUtils.isEmpty(data.getConsultId())) {
                        consultId = data.getConsultId();
                    }

                    if (!TextUtils.isEmpty(data.getPhone())) {
                        phone = data.getPhone();
                        // The dialog is built only when a phone number exists; its listener passes
                        // the caller's number on to fetchVirtualNumber.
                        dialogPhoneCall = new DialogEngineerCall(EngineerDetailActivity.this,
                                new DialogEngineerCall.onCallEngineerListener() {
                                    @Override
                                    public void onCallEngineer(String phoneNoA) {
                                        fetchVirtualNumber(phoneNoA);
                                    }
                                });
                    }
                    if (!TextUtils.isEmpty(data.getEngineerCardDeal())) {
                        certificationPic = data.getEngineerCardDeal();
                    }

                    // INVISIBLE rather than GONE keeps the header layout steady when an action is
                    // not available.
                    btnCall.setVisibility(TextUtils.isEmpty(phone) ? View.INVISIBLE : View.VISIBLE);
                    btnComment.setVisibility(TextUtils.isEmpty(consultId) ? View.INVISIBLE : View.VISIBLE);
                    btnCertification.setVisibility(TextUtils.isEmpty(certificationPic) ? View.INVISIBLE : View.VISIBLE);

                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                // Only this error path shows the network-failure message; the Throwable path just
                // closes the progress dialog.
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        },null);
    }

    /**
     * 拿到手机号码就去请求虚拟号码
     *
     * @param phoneNoA
     */
    private void fetchVirtualNumber(String phoneNoA) {
        showDialog();
        // The binding expiry is five minutes ahead: 5 × 60 × 1000 = 300,000 ms added to the
        // current time, then formatted as a date-time string.
        String date = TimeUtil.getDateTimeString(System.currentTimeMillis() + (5 * 60 * 1000), "yyyy-MM-dd HH:mm:ss");

        Map<String, Object> mParam = new HashMap<>();
        mParam.put("phoneNoA", phoneNoA);
        mParam.put("phoneNoB", phone);
        mParam.put("expiration", date);

        String url = "https://service.shop.example/authapi/engineer/getBindPhones";
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<EngineerVirtualPhone>>() {
            @Override
            public void onSuccess(AppResult2<EngineerVirtualPhone> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    if (result.getData() == null) {
                        return;
                    }
                    // The secret number goes on to saveConsult, which records the consult and then
                    // dials it; the caller's number is passed along as the call number.
                    saveConsult(result.getData().getSecretNo(),phoneNoA);
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    // When the result ID is 1340, IdentificationActivity1 is opened after the
                    // message toast.
                    if (result.getResultID() == 1340) {
                        IdentificationActivity1.ActionStart(EngineerDetailActivity.this);

                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, mParam);
    }

    private void getComments() {
        Map<String, Object> mParam = new HashMap<>();

        // Page and sequence are captured now so the callback can check them after later clicks or
        // scrolls have changed the fields.
        final int page = mPage;
        final int seq = ++requestSeq;
        mParam.put("pageIndex", mPage);
        // Each request asks for up to 20 reviews per page.
        mParam.put("pageSize", 20);
        mParam.put("engineerId", engineerId);
        mParam.put("star", currentStar);

        // flag tells the server whether the filter is all/good or bad, together with star 0, 4 or
        // 2.
        mParam.put("flag", flag);

        String url = "https://service.shop.example/authapi/engineer/getEvaluates";
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<BaseList<EngineerCommentIndex>>>() {
            @Override
            public void onSuccess(AppResult2<BaseList<EngineerCommentIndex>> result) {
                // A reply to a request superseded by a later filter switch or reload is dropped.
                if (seq != requestSeq) return;
                if (result.isSuccess()) {
                    if (result.getData() == null) {
                        restorePage(page);
                        return;
                    }
                    // Page one replaces the list, which covers filter switches and reloads after
                    // publishing; later pages append.
                    if (mPage == 1) {
                        comments.clear();
                    }
                    comments.addAll(result.getData().getList());
                    mAdapter.notifyDataSetChanged();

                    btnAll.setText("全部(" + result.getData().getTotal() + ")");
                    btnGood.setText("好评(" + result.getData().getGoodTotal() + ")");
                    btnBad.setText("差评(" + result.getData().getBadTotal() + ")");

                    // For example, with the good filter, goodTotal 45 and 20 reviews after page
                    // one, 45 > 20 allows more loading; after page three the list holds 45, so it
                    // stops.
                    if (flag) {
                        if (currentStar > 0) {
                            canLoadMore = result.getData().getGoodTotal() > comments.size();
                        } else {
                            canLoadMore = result.getData().getTotal() > comments.size();
                        }
                    } else {
                        canLoadMore = result.getData().getBadTotal() > comments.size();
                    }

                } else {
                    restorePage(page);
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                restorePage(page);
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
                restorePage(page);
            }
        }, mParam);
    }

    /**
     * For example, if page 3 fails while mPage is still 3, mPage drops back to 2 and loading is
     * re-enabled, so the next scroll to the bottom asks for page 3 again. A failed page one, or a
     * reply whose page no longer matches mPage, changes nothing.
     */
    private void restorePage(int page) {
        if (page > 1 && page == mPage) {
            mPage = page - 1;
            canLoadMore = true;
        }
    }

    private void publishComment(String content, int star, int isAnonymous) {
        showDialog();
        Map<String, Object> mParam = new HashMap<>();

        mParam.put("consultId", consultId);
        mParam.put("engineerId", engineerId);
        mParam.put("evaluate", content);
        mParam.put("isAnonymous", isAnonymous);
        mParam.put("star", star);

        String url = "https://service.shop.example/authapi/engineer/saveEvaluate";
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onSuccess(AppResult2<String> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    // Resetting to page one makes the getComments call below replace the list
                    // instead of appending to it.
                    mPage = 1;
                    consultId = "";
                    // consultId was just cleared, so this hides the comment button until a new
                    // consult is saved.
                    btnComment.setVisibility(TextUtils.isEmpty(consultId) ? View.INVISIBLE : View.VISIBLE);

                    if (mDialogComment != null) {
                        mDialogComment.resetComment();
                    }

                    // The profile is refetched so that the rating shown reflects the new review.
                    fetchEngineerDetail();
                    getComments();

                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, mParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs that are still showing are cancelled, so no dialog window outlives the activity.
        if (dialogPhoneCall != null && dialogPhoneCall.isShowing()) {
            dialogPhoneCall.cancel();
        }
        dialogPhoneCall = null;

        if (mDialogComment != null && mDialogComment.isShowing()) {
            mDialogComment.cancel();
        }
        mDialogComment = null;
    }

    /**
     * Handler wired by ButterKnife.bind on the header view; the filter cases switch the list, and
     * the other cases open a dialog or the certificate viewer.
     */
    @OnClick({R.id.btn_call, R.id.btn_comment, R.id.btn_certification, R.id.btn_all, R.id.btn_good, R.id.btn_bad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_call:
                if (dialogPhoneCall != null) {
                    dialogPhoneCall.show();
                }
                break;
            case R.id.btn_certification:
                // The button is only visible when a picture path exists; the check still guards
                // the viewer from opening with an empty path.
                if (TextUtils.isEmpty(certificationPic)) {
                    return;
                }
                List<String> deals = new ArrayList<>();
                deals.add(certificationPic);
                CheckImgNoScanActivity.ActionStart(this, deals, 0);
                break;
            case R.id.btn_comment:
                if (TextUtils.isEmpty(consultId)) {
                    return;
                }
                if (TextUtils.isEmpty(engineerId)) {
                    return;
                }
                if (mDialogComment == null) {
                    mDialogComment = new DialogEngineerComment(EngineerDetailActivity.this,
                            new DialogEngineerComment.onCommentListner() {
                                @Override
                                public void onComment(String val, float star, boolean anonymous) {
                                    // The float rating is cast to int, so it is truncated, for
                                    // example 4.5 becomes 4; anonymous is sent as 1 or 0.
                                    publishComment(val, (int) star, anonymous ? 1 : 0);
                                }
                            });
                }
                mDialogComment.show();
                break;
            case R.id.btn_all:
                // Clicking the filter that is already active does nothing, so no duplicate reload
                // happens.
                if (currentStar == 0) {
                    break;
                }
                flag = true;
                currentStar = 0;
                mPage = 1;

                btnAll.setTextColor(getResources().getColor(R.color.colorAccent));
                btnGood.setTextColor(getResources().getColor(R.color.text_color_282828));
                btnBad.setTextColor(getResources().getColor(R.color.text_color_282828));

                getComments();

                break;
            case R.id.btn_good:
                if (currentStar == 4) {
                    break;
                }
                flag = true;
                currentStar = 4;
                mPage = 1;
                btnGood.setTextColor(getResources().getColor(R.color.colorAccent));
                btnAll.setTextColor(getResources().getColor(R.color.text_color_282828));
                btnBad.setTextColor(getResources().getColor(R.color.text_color_282828));

                getComments();
                break;
            case R.id.btn_bad:
                if (currentStar == 2) {
                    break;
                }
                // The bad filter is the only case that sets flag false, which makes the paging
                // check compare against badTotal.
                flag = false;
                currentStar = 2;
                mPage = 1;
                btnBad.setTextColor(getResources().getColor(R.color.colorAccent));
                btnAll.setTextColor(getResources().getColor(R.color.text_color_282828));
                btnGood.setTextColor(getResources().getColor(R.color.text_color_282828));
                getComments();
                break;
        }
    }

    private void saveConsult(String virtualPhone,String callNum) {
        // Nothing is recorded or dialed without a secret number.
        if (TextUtils.isEmpty(virtualPhone)) {
            toast("抱歉，未能获取到虚拟号码");
            return;
        }

        Map<String, Object> mParam = new HashMap<>();
        mParam.put("engineerId", engineerId);
        mParam.put("callNum", callNum);

        showDialog();
        String url = "https://service.shop.example/authapi/engineer/saveConsult";
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onSuccess(AppResult2<String> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    if (result.getData() == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(result.getData())) {
                        // The dialer opens with the secret number filled in, not the engineer's
                        // real phone.
                        Uri data = Uri.parse("tel:" + virtualPhone);
                        startActivity(new Intent(Intent.ACTION_DIAL, data));

                        consultId = result.getData();
                        // The comment button is shown two seconds after the dialer is launched;
                        // the null check keeps the delayed task from touching a view that is no
                        // longer bound.
                        btnComment.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (btnComment != null) {
                                    btnComment.setVisibility(TextUtils.isEmpty(consultId) ? View.INVISIBLE : View.VISIBLE);
                                }
                            }
                        }, 2000);
                    }

                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, mParam);
    }
}
