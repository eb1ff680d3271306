/*
 * Shows a doctor's profile page. The screen is opened with a doctor id, fetches the profile on
 * create and again on each new intent, and fills the bound views from the response. A successful
 * response can replace the id and also sets the chat account id and the follow flag. Those shared
 * fields then drive the click handlers: follow toggling posts to an add or a cancel endpoint
 * chosen by the current flag, chat needs the account id, and the idle-items and moments screens
 * receive the id. Views must be bound before any view field is touched, so binding comes first in
 * onCreate.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialDr;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanActivity;
import com.netease.nim.uikit.common.fragment.ReportFragmentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 医生个人中心
 */
public class SocialDrInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The view fields below are package-visible so that the binding class in the same package can
     * assign them by view id.
     */
    @BindView(R.id.txt_follow)
    TextView txtFollow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_chat)
    TextView txtChat;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.iv_avatar_plus)
    ImageView ivAvatarPlus;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_intro)
    TextView txtIntro;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_auth_status)
    TextView txtAuthStatus;
    @BindView(R.id.rl_auth)
    RelativeLayout rlAuth;
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.txt_visitor)
    TextView txtVisitor;
    @BindView(R.id.rl_visitor)
    RelativeLayout rlVisitor;
    @BindView(R.id.img_circle_3)
    ImageView imgCircle3;
    @BindView(R.id.img_circle_2)
    ImageView imgCircle2;
    @BindView(R.id.img_circle_1)
    ImageView imgCircle1;
    @BindView(R.id.rl_circle)
    RelativeLayout rlCircle;
    @BindView(R.id.rl_idle)
    RelativeLayout rlIdle;
    @BindView(R.id.rl_intro)
    RelativeLayout rlIntro;
    @BindView(R.id.img_auth)
    ImageView imgAuth;
    @BindView(R.id.img_male)
    ImageView imgMale;
    @BindView(R.id.img_female)
    ImageView imgFemale;
    @BindView(R.id.txt_resume)
    TextView txtResume;

    /**
     * Doctor id from the launch intent. After a successful load it may be replaced by the
     * response's user id, and later follow, idle and moments requests send whatever it holds then.
     */
    private String id="";
    /**
     * Chat account id from the last successful load. It stays empty until then, and the chat click
     * does nothing while it is empty.
     */
    private String accid="";
    /**
     * Mirrors the server's attention flag after a load and flips only after a follow or unfollow
     * request succeeds, so it selects which endpoint the next tap posts to.
     */
    private boolean followStatus=false;//当前关注状态 true/false

    /**
     * 跳转显示
     * @param context
     * @param drId 医生id
     */
    public static void ActionStart(Context context, String drId) {
        // The id is stored under the same key that onCreate and onNewIntent read back.
        Intent intent = new Intent(context, SocialDrInfoActivity.class);
        intent.putExtra(Constant.DRID, drId);
        context.startActivity(intent);
    }

    private void getInfo() {
        // The progress dialog opened here is dismissed in the success callback and in both error
        // callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/doctor-info/get", new OKHttpUICallback2.ResultCallback<AppResult2<SocialDr>>() {
            @Override
            public void onError(Call call, Exception e) {
                // Both error overloads log with the same tag, but only this one also shows the
                // network-error toast.
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<SocialDr> result) {
                dismissDialog();
                // On a failed result no view is changed, and a toast appears only when the server
                // sent a message.
                if (result.isSuccess()) {
                    SocialDr socialDr = result.getData();
                    accid=socialDr.getAccid();//网易云信accid
                    //头像
                    GlideManager.getInstance().loadImgError(SocialDrInfoActivity.this, "https://image.example/upload" + socialDr.getAvatar()
                            , imgAvatar, R.mipmap.head_default);
                    // The raw path, without the host, is kept for the full-screen viewer opened
                    // from the avatar click.
                    avatar = socialDr.getAvatar();
                    //姓名
                    txtName.setText(socialDr.getName());
                    //公司
                    txtIntro.setText(socialDr.getCompanyName());
                    //职务
                    txtTitle.setText(socialDr.getTitlePost());
                    //简介
                    txtResume.setText(socialDr.getResume());
                    //用户id（部分人员没有）
                    if (!TextUtils.isEmpty(socialDr.getUserId())) {
                        // Some profiles carry no user id, and then the launch id stays; otherwise
                        // the user id replaces it. For example, opened with id A and a response
                        // user id B, a later follow tap posts id B.
                        if (!id.equals(socialDr.getUserId()))
                            id=socialDr.getUserId();
                    }
                    //认证状态
                    if (socialDr.isAuth()) {
                        txtAuthStatus.setText("已认证");
                        imgAuth.setVisibility(View.VISIBLE);
                    } else {
                        txtAuthStatus.setText("未认证");
                        imgAuth.setVisibility(View.INVISIBLE);
                    }
                    //Plus标识
                    ViewExtKt.plusHeader(ivAvatarPlus, SocialDrInfoActivity.this,socialDr.isHasPlus());
                    //地址
                    String address = "";
                    // Non-empty parts are joined with slashes. Province P, an empty city and area
                    // Z give P/Z, while an empty province with city C gives /C, since only the
                    // later parts add a separator.
                    if (!TextUtils.isEmpty(socialDr.getProvince())){
                        address+=socialDr.getProvince();
                    }
                    if (!TextUtils.isEmpty(socialDr.getCity())){
                        address+="/"+socialDr.getCity();
                    }
                    if (!TextUtils.isEmpty(socialDr.getArea())){
                        address+="/"+socialDr.getArea();
                    }
                    txtLocation.setText(address);
                    //浏览量
                    if (socialDr.getVisitCount() > 0) {
                        txtVisitor.setText(socialDr.getVisitCount()+"人");
                    } else {
                        txtVisitor.setText("");
                    }
                    //性别
                    if (socialDr.getGender() == 1) {
                        imgMale.setVisibility(View.VISIBLE);
                        imgFemale.setVisibility(View.GONE);
                    } else if (socialDr.getGender() == 2) {
                        imgFemale.setVisibility(View.VISIBLE);
                        imgMale.setVisibility(View.GONE);
                    } else {
                        imgMale.setVisibility(View.GONE);
                        imgFemale.setVisibility(View.GONE);
                    }
                    //私信/举报 可否显示
                    if (socialDr.isCanChat()) {
                        txtChat.setVisibility(View.VISIBLE);
                        tvReport.setVisibility(View.VISIBLE);
                    }
                    //关注状态
                    if (socialDr.isAttention()) {
                        txtFollow.setText("取消关注");
                    } else {
                        txtFollow.setText("关注");
                    }
                    // The next follow tap uses this flag to pick the endpoint that matches what
                    // the server reported.
                    followStatus=socialDr.isAttention();

                    //晒动态
                    if (socialDr.getDoctorDynamicList()!=null && !socialDr.getDoctorDynamicList().isEmpty()) {
                        imgCircle1.setVisibility(View.VISIBLE);
                        GlideManager.getInstance().loadImgError(SocialDrInfoActivity.this, "https://image.example/upload" + socialDr.getDoctorDynamicList().get(0)
                                , imgCircle1, R.drawable.icon_loading_text_large);
                        if (socialDr.getDoctorDynamicList().size()>1) {
                            imgCircle2.setVisibility(View.VISIBLE);
                            GlideManager.getInstance().loadImgError(SocialDrInfoActivity.this, "https://image.example/upload" + socialDr.getDoctorDynamicList().get(1)
                                    , imgCircle2, R.drawable.icon_loading_text_large);
                        }
                        if (socialDr.getDoctorDynamicList().size()>2) {
                            imgCircle3.setVisibility(View.VISIBLE);
                            GlideManager.getInstance().loadImgError(SocialDrInfoActivity.this, "https://image.example/upload" + socialDr.getDoctorDynamicList().get(2)
                                    , imgCircle3, R.drawable.icon_loading_text_large);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, params);
    }

    /**
     * 跳转私信
     * @param accid
     */
    private void gotoChat(String accid) {
        ChatUtil.startChat(SocialDrInfoActivity.this,accid);
    }

    /**
     * 关注/取消关注
     */
    private void updateFollow() {
        // Whichever request is sent below closes this dialog in each of its callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The current flag picks the endpoint: true posts to cancel-attention and false to
        // add-attention, both with the same id body.
        if (followStatus) {
            OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-relation/cancel-attention", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<String> result) {
                    dismissDialog();
                    // The label and flag change only on success, so a failed request leaves both
                    // as they were before the tap.
                    if (result.isSuccess()) {
                        //刷新数据
                        txtFollow.setText("关注");
                        followStatus=false;
                    } else {
                        if (!TextUtils.isEmpty(result.getMessage())) {
                            toast(result.getMessage());
                        }
                        ChatUtil.checkAuth(result, SocialDrInfoActivity.this);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                }
            }, params);
        } else {
            OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-relation/add-attention", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<String> result) {
                    dismissDialog();
                    // This mirrors the cancel branch: on success the label becomes 取消关注 and the
                    // flag becomes true.
                    if (result.isSuccess()) {
                        //刷新数据
                        txtFollow.setText("取消关注");
                        followStatus=true;
                    } else {
                        if (!TextUtils.isEmpty(result.getMessage())) {
                            toast(result.getMessage());
                        }
                        ChatUtil.checkAuth(result, SocialDrInfoActivity.this);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                }
            }, params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_dr_info;
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks from the six views registered in onCreate.
        switch (v.getId()) {
            case R.id.txt_chat: {//私信
                // accid is empty until a profile load succeeds, so taps before that are ignored.
                if (!TextUtils.isEmpty(accid)) {
                    gotoChat(accid);
                }
                break;
            }
            case R.id.tv_report: {//举报
                // The report dialog is given whatever name text is currently shown.
                ReportFragmentDialog dialog = new ReportFragmentDialog(txtName.getText().toString(),"");
                dialog.show(getSupportFragmentManager(), "ReportFragmentDialog");
                break;
            }
            case R.id.rl_idle: {//闲置
                Intent intent = new Intent(this, SocialMyUnsUsedActivity.class);
                // Passes id, which may already be the response's user id rather than the launch
                // id.
                intent.putExtra(Constant.DRID, id);
                startActivity(intent);
                break;
            }
            case R.id.rl_circle: {//晒动态
                SocialDrMomentActivity.ActionStart(this, id,"");
                break;
            }
            case R.id.txt_follow: {//关注/取消 关注
                updateFollow();
                break;
            }
            case R.id.img_avatar: {//头像
                // avatar is null until a successful load, and a null or empty path skips the
                // viewer. Otherwise the single path is opened at index 0.
                if (!TextUtils.isEmpty(avatar)) {
                    List<String> imgList = new ArrayList<>();
                    imgList.add(avatar);
                    CheckImgNoScanActivity.ActionStart(SocialDrInfoActivity.this, imgList, 0);
                }
                break;
            }
        }
    }

    /**
     * Avatar path from the last successful load, without the image host prefix.
     */
    private String avatar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any use of the view fields, starting with the toolbar below.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialDrInfoActivity.this.onBackPressed();
            }
        });
        // A missing or empty id closes the screen before any listener is set or any request is
        // sent.
        id = getIntent().getStringExtra(Constant.DRID);
        if (TextUtils.isEmpty(id)) {
            toast("data error");
            finish();
            return;
        }
        txtChat.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        rlIdle.setOnClickListener(this);
        rlCircle.setOnClickListener(this);
        txtFollow.setOnClickListener(this);
        imgAvatar.setOnClickListener(this);

        // Preview slots start hidden but keep their space, and getInfo reveals only as many as
        // there are images.
        imgCircle1.setVisibility(View.INVISIBLE);
        imgCircle2.setVisibility(View.INVISIBLE);
        imgCircle3.setVisibility(View.INVISIBLE);
        getInfo();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the id from the new intent and reloads into the same views, so the labels and
        // follow flag are overwritten by the new response.
        id = intent.getStringExtra(Constant.DRID);
        getInfo();
    }
}
