/*
 * Shows the account and security settings and routes each row to its screen, choosing the target
 * for the qualification, engineer and social-doctor rows from server state. onCreate starts three
 * requests back to back without waiting: user info, engineer status and the auth check. Their
 * callbacks fill postedAuthData, then engineerStatus and engineerReason, then type and progress.
 * Until each reply lands, the click handlers see the field defaults. An EventBus subscriber sets
 * engineerStatus to the in-review value when an EngineerCretificEvent is posted, and onDestroy
 * unregisters it and cancels the review dialog.
 */
package com.alvatix.meimiaomiao.module.account;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ChangeBindPhoneActivity;
import com.alvatix.meimiaomiao.activity.EngineerCertificActivity;
import com.alvatix.meimiaomiao.activity.EngineerCertificFeedbackActivity;
import com.alvatix.meimiaomiao.activity.EngineerCertificPicActivity;
import com.alvatix.meimiaomiao.activity.IdentificationActivity;
import com.alvatix.meimiaomiao.activity.IdentificationActivity1;
import com.alvatix.meimiaomiao.activity.SocialDrAuthActivity;
import com.alvatix.meimiaomiao.activity.SocialDrAuthSuccessActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.AuthenticationProgressEnum;
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.entity.CheckUserAuth;
import com.alvatix.meimiaomiao.entity.EngineerCertificResponse;
import com.alvatix.meimiaomiao.entity.EngineerCretificEvent;
import com.alvatix.meimiaomiao.entity.SocialUserInfo;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.ResultBean;
import com.alvatix.meimiaomiao.http.RxObserver;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.lxj.xpopup.XPopup;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：账号与安全界面
 */

public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.tv_certification_auth)
    TextView tvCertificationAuth;
    @BindView(R.id.tv_dr_auth)
    TextView tvDrAuth;
    @BindView(R.id.tv_engineer_auth)
    TextView tvEngineerAuth;
    /**
     * Drives the engineer row. 0 shows the review dialog; 1 and 2 open the feedback screen, with 2
     * passing engineerReason; 3 opens the picture step; -1 and any other value open the
     * certification form.
     */
    private int engineerStatus = -1;//-1请求未完成 0审核中
    /**
     * Holds the last non-empty refuse message; an empty one from the server leaves the previous
     * text in place.
     */
    private String engineerReason = "";
    private DialogGeneral dialogInReview;
    private String phone;
    /**
     * Status from checkUserAuth. It stays 0 until that reply arrives with data.
     */
    private int progress;
    private String type;
    /**
     * True when user info reports authStatus 0, 1 or 2. False for any other status and before the
     * reply arrives.
     */
    private boolean postedAuthData = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    private String authType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the subscription lasts exactly as long
        // as the activity.
        EventBus.getDefault().register(this);
        Intent mIntent = getIntent();
        authType = mIntent.getStringExtra("authType");
        phone = mIntent.getStringExtra("phone");
        getUserInfo();

        getEngineerAuthStatus();
        // This check reports through RxObserver rather than the OkHttp callbacks, opens no loading
        // dialog, and handles only onSuccess.
        ApiClient.INSTANCE.checkUserAuth(new RxObserver<ResultBean<CheckUserAuth>>() {
            @Override
            public void onSuccess(@NonNull ResultBean<CheckUserAuth> response) {
                // A reply without data leaves type and progress at their defaults.
                CheckUserAuth checkUserAuth = response.getResponse();
                if (checkUserAuth == null) {
                    return;
                }
                type = checkUserAuth.getType();
                progress = checkUserAuth.getStatus();
            }
        });
    }

    @OnClick({R.id.img_setting_back, R.id.layRL_setting_modify, R.id.layRL_setting_phone,
            R.id.layRL_setting_account_cancellation, R.id.rl_quali_certification_auth, R.id.rl_dealer,
            R.id.rl_dr_auth, R.id.rl_engineer_auth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_setting_back:
                //返回
                finish();
                break;
            case R.id.layRL_setting_modify:
                // A click that comes too soon after the previous one is dropped here, before any
                // navigation.
                if (FastClickUtil.isFastClick())
                    return;
                //修改密码
                startActivity(new Intent(AccountSecurityActivity.this, ModifyPwdSettingActivity.class));
                break;
            case R.id.layRL_setting_phone:
                if (FastClickUtil.isFastClick())
                    return;
                //更换手机
                Intent intent = new Intent(AccountSecurityActivity.this, ChangeBindPhoneActivity.class);
                intent.putExtra("phone", phone);
                // Request code 2 marks the result that comes back from the phone-change screen.
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_quali_certification_auth:
                //资质认证
                if (authType == null) {
                    IdentificationActivity1.ActionStart(this);

                } else {
                    if (progress != AuthenticationProgressEnum.HALFWAY.getProgress() && progress != AuthenticationProgressEnum.PASS.getProgress()) {
                        IdentificationActivity1.ActionStart(this);
                    } else {
                        Intent i = new Intent(AccountSecurityActivity.this, IdentificationActivity.class);
                        i.putExtra("authType", authType);
                        startActivity(i);
                    }

                }

                break;
            case R.id.rl_engineer_auth:
                switch (engineerStatus) {
                    case 0:
                        // Created on the first tap and reused afterwards. Both listener methods
                        // are empty, so the dialog only informs.
                        if (dialogInReview == null) {
                            dialogInReview = new DialogGeneral(this,
                                    new DialogGeneral.onConfirmCancelListener() {
                                        @Override
                                        public void onConfirm() {
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    }, "", "苗苗正在加速审核中，请您耐心等待哦~", "我知道了", "");

                        }
                        dialogInReview.show();
                        break;
                    case 1:
                        EngineerCertificFeedbackActivity.ActionStart(this, true, "");
                        break;
                    case 2:
                        EngineerCertificFeedbackActivity.ActionStart(this, false, engineerReason);
                        break;
                    case 3:
                        EngineerCertificPicActivity.ActionStart(this, false, "", "", true);
                        break;
                    default:
                        EngineerCertificActivity.ActionStart(this, false);
                        break;
                }
                break;

            case R.id.rl_dr_auth:
                //social dr authentication
                if (!postedAuthData) {
                    Intent socialAuthIntent = new Intent(AccountSecurityActivity.this, SocialDrAuthActivity.class);
                    socialAuthIntent.putExtra(Constant.STATUS, false);
                    startActivity(socialAuthIntent);

                } else {
                    Intent socialAuthIntent = new Intent(AccountSecurityActivity.this, SocialDrAuthSuccessActivity.class);
                    startActivity(socialAuthIntent);
                }

                break;
            case R.id.rl_dealer:
                showDealerDialog();
                break;
            case R.id.layRL_setting_account_cancellation:
                //账号注销
                startActivity(new Intent(AccountSecurityActivity.this, AccountCancellationActivity.class));
                break;
        }
    }

    /**
     * 经销商信息确认弹窗
     */
    private void showDealerDialog() {
        // The two spans colour characters 4 to 10 and 15 to 28 of the message, since end offsets
        // are exclusive. Any edit to the text must move these offsets with it.
        int color = getResources().getColor(R.color.colorPrimary);
        SpannableString content = new SpannableString("请下载 贰六巴巴APP 或前往www.ds.example经销商专属商城下单!");
        content.setSpan(new ForegroundColorSpan(color), 4, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(color), 15, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // isDestroyOnDismiss releases the popup once it closes. The confirm action tries to open
        // the other app, while the cancel button has no action (null).
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", content, "知道了", "前往贰六巴巴商城", () -> {
                    // getPackageInfo serves only as an installed check. Both NameNotFoundException
                    // and a null launch intent fall through to the store.
                    try {
                        PackageManager manager = getPackageManager();
                        PackageInfo packageInfo = manager.getPackageInfo("com.alvatix.erliubaba", PackageManager.GET_ACTIVITIES);
                        Intent intentNew = manager.getLaunchIntentForPackage("com.alvatix.erliubaba");
                        if (intentNew != null) {
                            startActivity(intentNew);
                        } else {
                            goToAppStore("com.alvatix.erliubaba");
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        goToAppStore("com.alvatix.erliubaba");
                    }
                }, null, false, R.layout.input_confirm_dialog)
                .show();
    }


    private void goToAppStore(String packageName) {
        // If no app handles the market scheme, startActivity throws, and the catch opens a web
        // page instead.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.ds.example"));
            startActivity(intent);
        }

    }

    private void getEngineerAuthStatus() {
        // Both requests started from onCreate open the loading dialog, and every callback path of
        // each one closes it.
        showDialog();
        OkHttpManger.getInstance().postJsonRx(
                "https://service.shop.example/authapi/engineer/getAuth",
                new OKHttpUICallback2.ResultCallback<AppResult2<EngineerCertificResponse>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<EngineerCertificResponse> response) {
                        dismissDialog();
                        // A failed or empty reply leaves engineerStatus at -1, which routes the
                        // engineer row to the certification form.
                        if (response.isSuccess()) {
                            if (response.getData() == null) {
                                return;
                            }
                            engineerStatus = response.getData().getReviewStatus();
                            if (!TextUtils.isEmpty(response.getData().getRefuseMessage())) {
                                engineerReason = response.getData().getRefuseMessage();
                            }
                        }
                    }
                },
                null
        );
    }

    private void getUserInfo() {

        showDialog();
        OkHttpManger.getInstance().postJsonRx(
                "https://service.shop.example/authapi/doctor-info/get-my-info",
                new OKHttpUICallback2.ResultCallback<AppResult2<SocialUserInfo>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<SocialUserInfo> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            SocialUserInfo socialUserInfo = response.getData();
                            if (socialUserInfo == null) {
                                return;
                            }
                            // Statuses 0, 1 and 2 count as data already submitted. Every other
                            // value sends the social-doctor row back to the submission form.
                            if (socialUserInfo.getAuthStatus() == 0 || socialUserInfo.getAuthStatus() == 1 || socialUserInfo.getAuthStatus() == 2) {
                                postedAuthData = true;
                            } else {
                                postedAuthData = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        Log.d("####", throwable.toString());
                    }
                },
                null
        );
    }

    /**
     * Sets the in-review value locally, so the next tap on the engineer row shows the review
     * dialog without fetching again.
     */
    @Subscribe
    public void changeEngineerStatus(EngineerCretificEvent event) {
        engineerStatus = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A dialog still showing is cancelled before the reference is dropped, so its window does
        // not outlive the activity.
        if (dialogInReview != null) {
            if (dialogInReview.isShowing()) {
                dialogInReview.cancel();
            }
            dialogInReview = null;
        }
    }
}
