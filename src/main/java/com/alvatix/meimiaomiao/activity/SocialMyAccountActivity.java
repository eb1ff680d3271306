/*
 * Shows the signed-in user's social profile screen (name, avatar, follow and fan counts, title,
 * certification state and intro), loaded in one request, and sends taps on its rows to other
 * screens. onCreate binds the views, routes every clickable one to onClick and calls getUserInfo,
 * whose callback fills the views and stores authStatus. onClick reads authStatus to pick the
 * certification screen and sets needRefresh for screens that can change the profile, so onResume
 * reloads once on return.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialUserInfo;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;

public class SocialMyAccountActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_chat)
    ImageView imgChat;
    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.iv_avatar_plus)
    ImageView ivAvatarPlus;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.txt_intro)
    TextView txtIntro;
    @BindView(R.id.ll_intro)
    LinearLayout llIntro;
    @BindView(R.id.txt_follow)
    TextView txtFollow;
    @BindView(R.id.txt_fans)
    TextView txtFans;
    @BindView(R.id.txt_auth_title)
    TextView txtAuthTitle;
    @BindView(R.id.txt_auth_status)
    TextView txtAuthStatus;
    @BindView(R.id.rl_auth)
    RelativeLayout rlAuth;
    @BindView(R.id.rl_moment)
    RelativeLayout rlMoment;
    @BindView(R.id.rl_caseManager)
    RelativeLayout rlCaseManager;
    @BindView(R.id.rl_idle)
    RelativeLayout rlIdle;

    // -1为未认证
    private int authStatus = -1;
    /**
     * Set by taps that open screens able to change what this page shows, and consumed by onResume
     * to reload once. It starts false, so the first onResume right after onCreate sends no second
     * request.
     */
    private boolean needRefresh = false;

    /**
     * Starts this screen from any Context with a plain intent that carries no extras.
     */
    public static void ActionStart(Context context) {
        Intent intent = new Intent(context, SocialMyAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_my_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the @BindView fields stay null until ButterKnife
        // assigns them and the listener calls below would throw.
        ButterKnife.bind(this);
        rlMoment.setOnClickListener(this);
        rlCaseManager.setOnClickListener(this);
        rlIdle.setOnClickListener(this);
        rlAuth.setOnClickListener(this);
        llIntro.setOnClickListener(this);
        llName.setOnClickListener(this);
        imgChat.setOnClickListener(this);
        txtFollow.setOnClickListener(this);
        txtFans.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgAvatar.setOnClickListener(this);
        // Loaded here once; later reloads happen only through onResume when needRefresh is set.
        getUserInfo();
    }

    private void getUserInfo() {
        // The progress dialog shown here is dismissed in each of the three callback paths, on
        // success or failure.
        showDialog();
        String url = "https://service.example/authapi/doctor-info/get-my-info";
        OKHttpUICallback2.ResultCallback<AppResult2<SocialUserInfo>> callback = new OKHttpUICallback2.ResultCallback<AppResult2<SocialUserInfo>>() {
            // This overload also shows the network error toast, while the Throwable overload below
            // only logs.
            @Override
            public void onError(final Call call, final Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<SocialUserInfo> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    SocialUserInfo socialUserInfo = result.getData();
                    txtName.setText(socialUserInfo.getName());
                    //头像
                    String avatarStr = socialUserInfo.getAvatar();
                    // The avatar field is appended to a fixed image host prefix to form the full
                    // address, and R.mipmap.user is passed to the loader along with it.
                    String avatar = "https://image.example/upload" + avatarStr;
                    GlideManager.getInstance().loadImgError(SocialMyAccountActivity.this, avatar, imgAvatar, R.mipmap.user);
                    txtFollow.setText("关注  " + socialUserInfo.getFocusNum());
                    txtFans.setText("粉丝  " + socialUserInfo.getFansNum());
                    // 医生职位
                    txtAuthTitle.setText(socialUserInfo.getTitlePost());
                    // Stored for onClick, which picks the certification screen from it.
                    authStatus = socialUserInfo.getAuthStatus();

                    ViewExtKt.plusHeader(ivAvatarPlus,SocialMyAccountActivity.this,socialUserInfo.isHasPlus());

                    // Codes map as -1 not certified, 1 in review, 0 failed and 2 certified; any
                    // other value leaves the previous status text in place.
                    switch (authStatus) {
                        case -1:
                            txtAuthStatus.setText("未认证");
                            break;
                        case 1:
                            txtAuthStatus.setText("认证中");
                            break;
                        case 0:
                            txtAuthStatus.setText("认证失败");
                            break;
                        case 2:
                            txtAuthStatus.setText("已认证");
                            break;
                    }
                    // A null or empty resume shows a prompt asking the user to write something
                    // about themselves.
                    if (!TextUtils.isEmpty(socialUserInfo.getResume())) {
                        txtIntro.setText(socialUserInfo.getResume());
                    } else {
                        txtIntro.setText("写点什么让大家更了解你吧~");
                    }
                } else {
                    // On a failed result, the server message is toasted when present, and then the
                    // whole result goes to ChatUtil.checkAuth.
                    if (!TextUtils.isEmpty(result.getMessage()))
                        toast(result.getMessage());
                    ChatUtil.checkAuth(result, SocialMyAccountActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                Log.d("####", e.toString());
            }
        };
        OkHttpManger.getInstance().postJsonRx(url, callback, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before reloading, so later resumes (for example after returning from the chat
        // list) repeat no request unless a tap sets the flag again.
        if (needRefresh) {
            needRefresh = false;
            getUserInfo();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_chat:
                startActivity(new Intent(this, SocialContactListActivity.class));
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            // Avatar, name and intro all open the same personal data screen, and the page reloads
            // on return to pick up any edits.
            case R.id.img_avatar:
            case R.id.ll_name:
            case R.id.ll_intro:
                Intent intent = new Intent(SocialMyAccountActivity.this, PersonalDataActivity.class);
                startActivity(intent);
                needRefresh = true;
                break;
            // Follow and fans open the same list screen; Constant.STATUS true marks the follow tap
            // and false the fans tap.
            case R.id.txt_follow:
                Intent followIntent = new Intent(SocialMyAccountActivity.this, SocialFansActivity.class);
                followIntent.putExtra(Constant.STATUS, true);
                startActivity(followIntent);
                needRefresh = true;
                break;
            case R.id.txt_fans:
                Intent fansIntent = new Intent(SocialMyAccountActivity.this, SocialFansActivity.class);
                fansIntent.putExtra(Constant.STATUS, false);
                startActivity(fansIntent);
                needRefresh = true;
                break;
            case R.id.rl_auth:
                // authStatus is -1 both for uncertified users and before the first load succeeds,
                // so only then does the tap open the certification form. Every other value,
                // including 0 (failed), opens SocialDrAuthSuccessActivity.
                if (authStatus == -1) {
                    Intent authIntent = new Intent(SocialMyAccountActivity.this, SocialDrAuthActivity.class);
                    authIntent.putExtra(Constant.STATUS, false);
                    startActivity(authIntent);
                } else {
                    Intent double_intent = new Intent(SocialMyAccountActivity.this, SocialDrAuthSuccessActivity.class);
                    startActivity(double_intent);
                }
                needRefresh = true;
                break;
            // These last three rows don't set needRefresh, so returning from them keeps the data
            // already shown.
            case R.id.rl_moment:
                SocialDrMomentActivity.ActionStart(SocialMyAccountActivity.this, "", "");
                break;
            case R.id.rl_caseManager:
                PatientManageActivity.ActionStart(SocialMyAccountActivity.this, 1);
                break;
            case R.id.rl_idle:
                startActivity(new Intent(SocialMyAccountActivity.this,SocialMyUnsUsedActivity.class));
                break;
        }
    }

}
