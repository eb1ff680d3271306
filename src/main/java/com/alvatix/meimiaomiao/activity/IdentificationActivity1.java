/*
 * Shows the certification menu and sends each tap to the matching flow. On creation it registers
 * with EventBus and starts two POST requests. Their callbacks fill postedAuthData, engineerStatus
 * and engineerReason, which onViewClicked reads later. A tap made before the replies arrive
 * therefore uses the defaults, false and -1. An EngineerCretificEvent received while registered
 * forces the in-review state, and the dealer entry opens a popup that launches another app or
 * falls back to a store page and then a web page.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.entity.EngineerCertificResponse;
import com.alvatix.meimiaomiao.entity.EngineerCretificEvent;
import com.alvatix.meimiaomiao.entity.SocialUserInfo;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.lxj.xpopup.XPopup;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IdentificationActivity1 extends BaseActivity {

    private static final String TAG = "IdentificationActivity1";

    /**
     * Last known engineer review status. -1 means no status has been received yet, which sends an
     * engineer tap to the default branch and opens the first certification step. Values 0 to 3
     * select the other branches of onViewClicked.
     */
    private int engineerStatus = -1;
    /**
     * Refusal text passed on for status 2. It is replaced only when the server sends a non-empty
     * message, so an empty message keeps the earlier text.
     */
    private String engineerReason = "";
    /**
     * Built on the first engineer tap in status 0, then reused for later taps, and released in
     * onDestroy.
     */
    private DialogGeneral dialogInReview;

    /**
     * Opens this screen, where the user picks the certification to do (its authType "0" is not read).
     */
    public static void ActionStart(Context context) {
        Intent intent = new Intent(context, IdentificationActivity1.class);
        intent.putExtra("authType", "0");
        context.startActivity(intent);
    }

    @BindView(R.id.l1)
    LinearLayout l1;

    @BindView(R.id.l2)
    LinearLayout l2;

    @BindView(R.id.img_dr_auth)
    ImageView imgDrAuth;


    /**
     * True when the profile's authStatus is 0, 1 or 2. It decides whether the doctor-auth image
     * opens the submission form or the success page, and it stays false until getUserInfo
     * succeeds.
     */
    private boolean postedAuthData = false;

    /**
     * Sets the review state locally without refetching, so the next engineer tap shows the waiting
     * dialog instead of the form. It is delivered only between the register call in onCreate and
     * the unregister call in onDestroy.
     */
    @Subscribe
    public void changeEngineerStatus(EngineerCretificEvent event) {
        engineerStatus = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identification_layout1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering before the requests means an event posted during loading is still received.
        // A later getEngineerAuthStatus reply can still overwrite the 0 the event sets.
        EventBus.getDefault().register(this);
        // The two requests do not depend on each other; each one has its own showDialog and
        // dismissDialog pair.
        getUserInfo();
        getEngineerAuthStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Cancelling a dialog that is still showing before the activity goes away avoids leaking
        // its window. Setting the field to null drops the dialog's hold on this activity.
        if (dialogInReview != null) {
            if (dialogInReview.isShowing()) {
                dialogInReview.cancel();
            }
            dialogInReview = null;
        }
    }

    @OnClick({R.id.l1, R.id.l2, R.id.img_fouroral_back, R.id.img_dr_auth, R.id.tv_chat_identification,R.id.ll_engineer,R.id.ll_dealer})
    public void onViewClicked(View view) {
        // Computed for every click but used only by l1 and l2. The l1 id gives "0" and every other
        // id gives "1".
        String authType = view.getId() == R.id.l1 ? "0" : "1";
        switch (view.getId()) {
            case R.id.img_fouroral_back:
                finish();
                break;
            case R.id.l1:
            case R.id.l2:
                Intent intent = new Intent(IdentificationActivity1.this, IdentificationActivity.class);
                intent.putExtra("authType", authType);
                startActivity(intent);
                break;
            case R.id.img_dr_auth:
                // Reflects the last getUserInfo reply. If that reply has not arrived, the value is
                // still false and the form opens.
                if (!postedAuthData) {
                    Intent intent1 = new Intent(this, SocialDrAuthActivity.class);
                    intent1.putExtra(Constant.STATUS, false);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(this, SocialDrAuthSuccessActivity.class));
                }
                break;
            case R.id.tv_chat_identification:
                Utils.gotoChat(this,"");
                break;
            case R.id.ll_dealer:
                showDealerDialog();
                break;
            case R.id.ll_engineer:
                // 0 shows the waiting dialog. 1 opens feedback with true and no reason, and 2
                // opens it with false and engineerReason. 3 reopens the picture step. Any other
                // value, including -1, starts certification from the first screen.
                switch (engineerStatus) {
                    case 0:
                        // Both listener callbacks are empty, so a button tap does nothing beyond
                        // what DialogGeneral does itself.
                        if (dialogInReview == null) {
                            dialogInReview = new DialogGeneral(this,
                                    new DialogGeneral.onConfirmCancelListener() {
                                        @Override
                                        public void onConfirm() {

                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    },
                                    "",
                                    "苗苗正在加速审核中，请您耐心等待哦~",
                                    "我知道了",
                                    "");
                        }

                        dialogInReview.show();
                        break;
                    case 1:
                        EngineerCertificFeedbackActivity.ActionStart(IdentificationActivity1.this, true, "");
                        break;
                    case 2:
                        EngineerCertificFeedbackActivity.ActionStart(IdentificationActivity1.this, false, engineerReason);
                        break;
                    case 3:
                        EngineerCertificPicActivity.ActionStart(IdentificationActivity1.this,
                                false, "", "", true);
                        break;
                    default:
                        EngineerCertificActivity.ActionStart(IdentificationActivity1.this, false);
                }
                break;
        }
    }

    /**
     * Fetches the engineer review status. A reply with isSuccess false, or with null data, leaves
     * engineerStatus and engineerReason unchanged.
     */
    private void getEngineerAuthStatus() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.service.example/authapi/engineer/getAuth", new OKHttpUICallback2.ResultCallback<AppResult2<EngineerCertificResponse>>() {
            @Override
            public void onError(Call call, Exception e) {
                // Both error overloads dismiss the loading dialog, but only this Call variant
                // shows the network toast.
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<EngineerCertificResponse> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }

                    // For example, a reply with reviewStatus 2 and a refuse message makes the next
                    // engineer tap open feedback with false and that message.
                    engineerStatus = response.getData().getReviewStatus();
                    if (!TextUtils.isEmpty(response.getData().getRefuseMessage())) {
                        engineerReason = response.getData().getRefuseMessage();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }
        }, null);
    }

    /**
     * Fetches the user's profile only to set postedAuthData. A failed reply or null data leaves
     * the flag unchanged.
     */
    private void getUserInfo() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.service.example/authapi/doctor-info/get-my-info", new OKHttpUICallback2.ResultCallback<AppResult2<SocialUserInfo>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<SocialUserInfo> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    SocialUserInfo info = result.getData();
                    if (info == null) {
                        return;
                    }
                    // statuses 0, 1 and 2 mean auth data has already been submitted
                    if (info.getAuthStatus() == 0 ||
                            info.getAuthStatus() == 1 ||
                            info.getAuthStatus() == 2) {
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
        }, null);
    }


    /**
     * First tries the store listing through the market: scheme. If starting it throws, for example
     * because no app handles that scheme, it opens the shop web page instead.
     */
    private void goToAppStore(String appPackageName) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://shop.d.example"));
            startActivity(intent);
        }
    }


    private void showDealerDialog() {
        int textColor = getResources().getColor(R.color.colorPrimary);

        SpannableString spannableString = new SpannableString("请下载 贰六巴巴APP 或前往shop.d.example经销商专属商城下单!");
        // The spans use fixed character offsets into the literal above, with exclusive ends: 4 to
        // 11 colours the app name with "APP", and 15 to 29 colours the web address. Changing the
        // text means recomputing both ranges, because a range past the end makes setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(textColor), 4, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(textColor), 15, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // isDestroyOnDismiss frees the popup once it closes, so a new one is built on every dealer
        // tap. The lambda is the confirm action, the null means the cancel button only closes the
        // popup, and false keeps that cancel button visible.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", spannableString, "知道了", "前往贰六巴巴商城", () -> {
                    try {
                        String appId = "com.alvatix.erliubaba";
                        PackageManager pm = getPackageManager();
                        // Called only for its exception: getPackageInfo throws
                        // NameNotFoundException when the package is not installed, which sends the
                        // user to the store.
                        pm.getPackageInfo(appId, PackageManager.GET_ACTIVITIES);
                        Intent intent = pm.getLaunchIntentForPackage(appId);

                        // An installed package that has no launchable activity gives a null
                        // intent, so that case also goes to the store.
                        if (intent != null) {
                            startActivity(intent);
                        } else {
                            goToAppStore(appId);
                        }

                    } catch (PackageManager.NameNotFoundException e) {
                        goToAppStore("com.alvatix.erliubaba");
                    }
                }, null, false,
                R.layout.input_confirm_dialog).show();
    }
}
