/*
 * Runs the app's settings screen. On creation it reads launch extras and the saved token, shows
 * the current cache size, and hides the account-only rows when no token is stored. One click
 * handler sends each row to another screen, clears caches, or opens a logout confirmation popup.
 * Clearing the cache shows a dialog that a handler runnable dismisses 2.5 seconds later.
 * Confirming logout posts the device id to the logout endpoint, and on success it clears all
 * stored preferences and chat sessions and broadcasts a "logout" event.
 */
package com.alvatix.meimiaomiao.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.AddressAdminActivity;
import com.alvatix.meimiaomiao.activity.AuthenticationActivity;
import com.alvatix.meimiaomiao.activity.FilingsActivity;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.PersonalDataActivity;
import com.alvatix.meimiaomiao.activity.PrivacyActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.web.AgentWebActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.DataCleanManager;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.GlideCacheUtil;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.sobot.chat.ZCSobotApi;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.img_setting_back)
    ImageView imgBack;
    @BindView(R.id.btn_setting_exit)
    Button btnExit;
    @BindView(R.id.ll_setting_exit)
    LinearLayout llSettingExit;
    @BindView(R.id.txt_cache)
    TextView txtCache;
    @BindView(R.id.clear_cache)
    RelativeLayout clearCache;
    @BindView(R.id.layRL_setting_modify)
    RelativeLayout layRLModify;
    @BindView(R.id.layRL_setting_aboutUs)
    RelativeLayout layRLAboutUs;
    @BindView(R.id.layRL_setting_zs)
    RelativeLayout layRLZS;
    @BindView(R.id.layRL_setting_complaint)
    RelativeLayout layRLComplaint;
    @BindView(R.id.txt_agreement)
    TextView txtAgreement;
    @BindView(R.id.txt_privacy)
    TextView txtPrivacy;
    @BindView(R.id.layRL_account_security)
    RelativeLayout layRLAccountSecurity;
    @BindView(R.id.layRL_pay_setting)
    RelativeLayout layRLPaySetting;
    @BindView(R.id.layRL_personal_data)
    RelativeLayout layRlPersonalData;
    @BindView(R.id.layRL_address_manage)
    RelativeLayout layRlAddressManage;
    @BindView(R.id.layRL_bind_email)
    RelativeLayout layRlBindEmail;
    @BindView(R.id.rl_auth_invoice)
    RelativeLayout rlAuthInvoice;
    /**
     * Launch extra. The only value checked is "personal": then a successful logout sets RESULT_OK
     * and finishes this screen.
     */
    private String from;

    private GlideCacheUtil glideCacheUtil;

    /**
     * Holds the logout confirmation popup while it is shown. Cancel sets it to null, so the logout
     * success callback must check it before dismissing.
     */
    PopupWindow popupWindow;

    /**
     * Taken from launch extras. isNewVersion is passed on to AboutUsNewActivity, while authType
     * and phone are passed on to AccountSecurityActivity.
     */
    private boolean isNewVersion;
    private String authType;
    private String phone;
    /**
     * Read from preferences with "" as the default; an empty value means no user is logged in.
     */
    private String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any bound view is touched; txtCache is used just below and
        // would otherwise still be null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        isNewVersion = intent.getBooleanExtra("new_version", false);
        authType = intent.getStringExtra("authType");
        phone = intent.getStringExtra("phone");

        glideCacheUtil = GlideCacheUtil.getInstance();
        // getTotalCacheSize can throw; the error is only printed, so the label keeps its layout
        // text and the screen still opens.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            txtCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        token = MySharedPreference.get("token", "", this);
        // With no token, six rows are hidden: personal data, address, security, pay setting, the
        // logout block and bind email. Rows such as account cancellation and change authentication
        // stay visible.
        if (TextUtils.isEmpty(token)) {
            layRlPersonalData.setVisibility(View.GONE);
            layRlAddressManage.setVisibility(View.GONE);
            layRLAccountSecurity.setVisibility(View.GONE);
            layRLPaySetting.setVisibility(View.GONE);
            llSettingExit.setVisibility(View.GONE);
            layRlBindEmail.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * One handler serves every listed id. Most branches check FastClickUtil.isFastClick so a rapid
     * double tap does not open two screens. Back, agreement, privacy, account cancellation, bind
     * email and the filing link skip that check.
     */
    @OnClick({R.id.btn_setting_exit, R.id.layRL_setting_modify, R.id.layRL_setting_aboutUs,
            R.id.img_setting_back, R.id.layRL_setting_account_cancellation, R.id.layRL_address_manage,
            R.id.clear_cache, R.id.layRL_pay_setting, R.id.layRL_setting_complaint,
            R.id.layRL_bind_email, R.id.layRL_account_security, R.id.layRL_setting_zs,
            R.id.tv_link, R.id.txt_agreement, R.id.txt_privacy, R.id.rl_auth_invoice,
            R.id.layRL_personal_data, R.id.layRL_information, R.id.layRL_setting_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_setting_back://返回
                finish();
                break;
            case R.id.btn_setting_exit://退出登录
                if (!FastClickUtil.isFastClick()) {
                    showExitPw();
                }
                break;
            case R.id.layRL_setting_modify://修改密码
                if (!FastClickUtil.isFastClick()) {
                    startActivity(new Intent(this, ModifyPwdSettingActivity.class));
                }
                break;
            // The agreement row and the "zs" row open the same AboutUsActivity and differ only in
            // the "tag" extra ("register" versus "zs").
            case R.id.txt_agreement:
                Intent intent1 = new Intent(SettingActivity.this, AboutUsActivity.class);
                intent1.putExtra("tag", "register");
                startActivity(intent1);
                break;
            case R.id.txt_privacy:
                // FourOralActivity gets a page title and a full URL through the "title" and "link"
                // extras; the invoice row further down passes a relative path in the same extra.
                Intent intent2 = new Intent(SettingActivity.this, FourOralActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("link", "https://m.shop.example/privacyPolicy");
                startActivity(intent2);
                break;
            case R.id.layRL_setting_complaint://投诉和建议
                if (!FastClickUtil.isFastClick()) {
                    Intent intent = new Intent(this, ComplaintAndSuggestActivity.class);
                    intent.putExtra("stype", "complaint");
                    startActivity(intent);
                }
                break;
            case R.id.layRL_setting_aboutUs:
                if (!FastClickUtil.isFastClick()) {
                    Intent intent = new Intent(this, AboutUsNewActivity.class);
                    intent.putExtra("new_version", isNewVersion);
                    startActivity(intent);
                }
                break;
            case R.id.layRL_information:
                if (!FastClickUtil.isFastClick()) {
                    PrivacyActivity.ActionStart(this);
                }
                break;
            case R.id.layRL_setting_zs:
                if (!FastClickUtil.isFastClick()) {
                    Intent intent = new Intent(this, AboutUsActivity.class);
                    intent.putExtra("tag", "zs");
                    startActivity(intent);
                }
                break;
            case R.id.layRL_setting_account_cancellation:
                startActivity(new Intent(this, AccountCancellationActivity.class));
                break;
            // The stored user and video ids are removed and chat is logged out before the caches
            // are cleared. The dialog is shown and the 2500 ms dismissal is posted before
            // clearAllCache runs on this thread, so the dialog's timing comes from the delay and
            // not from when clearing finishes.
            case R.id.clear_cache://清除缓存
                if (!FastClickUtil.isFastClick()) {
                    MySharedPreference.remove(Constant.USERID, this);
                    MySharedPreference.remove(Constant.VIDEOID, this);
                    MySharedPreference.remove(Constant.VIDEOTOKEN, this);
                    ChatUtil.logOut();
                    glideCacheUtil.clearImageAllCache(this);
                    showDialog();
                    handler.postDelayed(runnable, 2500);
                    DataCleanManager.clearAllCache(this);
                }
                break;
            case R.id.layRL_pay_setting://支付设置
                if (!FastClickUtil.isFastClick()) {
                    startActivity(new Intent(this, PaySettingActivity.class));
                }
                break;
            case R.id.layRL_setting_pay://更改认证
                if (!FastClickUtil.isFastClick()) {
                    AuthenticationActivity.ActionStart(this);
                }
                break;
            case R.id.layRL_account_security:
                if (!FastClickUtil.isFastClick()) {
                    Intent intent = new Intent(this, AccountSecurityActivity.class);
                    intent.putExtra("authType", authType);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }
                break;
            case R.id.layRL_personal_data:
                if (!FastClickUtil.isFastClick()) {
                    startActivity(new Intent(this, PersonalDataActivity.class));
                }
                break;
            case R.id.layRL_address_manage://地址管理
                if (!FastClickUtil.isFastClick()) {
                    startActivity(new Intent(this, AddressAdminActivity.class));
                }
                break;
            case R.id.layRL_bind_email://绑定邮箱
                // Opens the shared container screen on its email-certification page; the boolean
                // argument is passed through as given.
                ContainerActivity.Companion.startActivity(this, ContainerEnum.CERTIFICATE_EMAIL.getContainerEnum(), true);
                break;
            case R.id.tv_link://备案号
                Intent intent3 = new Intent(this, FilingsActivity.class);
                intent3.putExtra("title", "备案号");
                intent3.putExtra("link", "https://beian.miit.gov.cn/");
                // Opens the filing-lookup site in the web activity, with "备案号" as the title and an
                // empty header map.
                AgentWebActivity.Companion.intentWeb(this, "https://beian.miit.gov.cn/", "备案号", new HashMap());
                break;
            case R.id.rl_auth_invoice://增票资质
                if (!FastClickUtil.isFastClick()) {
                    Intent intent = new Intent(this, FourOralActivity.class);
                    intent.putExtra("title", "增票资质");
                    intent.putExtra("link", "/user/reviewInvoice");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Created on the main thread while the activity is built, so posted runnables run on the main
     * looper. The clear-cache branch posts the runnable, and onDestroy removes it.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // The handler already delivers on the main thread, so runOnUiThread runs this block
            // straight away.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    dismissDialog();
                    TT.show("清除成功");
                    // The label is emptied, not recomputed from DataCleanManager.
                    txtCache.setText("");
                }
            });
        }
    };

    /**
     * 退出登录
     */
    private void showExitPw() {
        // Dims the screen behind the popup. It is brightened again by the dismiss listener below
        // and once more on logout success.
        ScreenDarkenAndLight.screenDarken(SettingActivity.this);

        //获取布局
        View popupView = LayoutInflater.from(SettingActivity.this).inflate(R.layout.popup_service_center_contact_us, null);

        TextView tv_popup_general_title = popupView.findViewById(R.id.tv_popup_general_title);
        TextView tv_popup_general_cancel = popupView.findViewById(R.id.tv_popup_general_cancel);
        TextView tv_popup_general_sure = popupView.findViewById(R.id.tv_popup_general_sure);

        tv_popup_general_title.setText("是否确认退出");

        tv_popup_general_cancel.setText(R.string.cancel);

        //创建 PopupWindow 对象
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 弹窗定位用的视图
        View rootView = LayoutInflater.from(SettingActivity.this).inflate(R.layout.activity_service_center, null);

        // 显示弹窗
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        //取消
        tv_popup_general_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() fires the dismiss listener, which restores brightness. The field is
                // then set to null, which the success callback checks for.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        // Restores brightness on every dismissal path: Cancel, logout success, or the popup
        // closing itself.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(SettingActivity.this);

            }
        });

        //确认
        tv_popup_general_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request body holds only the device registration id under "deviceId".
                HashMap map = new HashMap();
                map.put("deviceId", MyApp.getRegistrationId());
                OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/logout2", new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Throwable error) {

                    }

                    // A transport failure only shows a network toast; the popup stays open, so
                    // Confirm can be tapped again.
                    @Override
                    public void onError(Call request, Exception e) {
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult object) {
                        // On success, the customer-service session is cleared, the popup is
                        // closed, and every preference is wiped (token included). Then chat is
                        // logged out and the "logout" event is posted for other screens. The
                        // screen finishes with RESULT_OK only when opened from "personal";
                        // otherwise it stays open.
                        if (object.isSuccess()) {
                            ZCSobotApi.outCurrentUserZCLibInfo(SettingActivity.this, "");
                            // popupWindow may already be null here if Cancel was tapped while the
                            // logout request was pending, so it is checked before dismiss.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                            ScreenDarkenAndLight.screenLight(SettingActivity.this);
                            MySharedPreference.clear(SettingActivity.this);
                            ChatUtil.logOut();
                            LumberUtils.INSTANCE.rxBusPost("logout", "", "");
                            if (TextUtils.equals(from, "personal")) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            // The server refused the logout; its message is shown, and no local
                            // state is cleared.
                            toast(object.getMessage());
                        }
                    }
                }, map);
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a clear-cache runnable that is still pending, so it cannot dismiss the dialog or
        // update txtCache after the activity is destroyed.
        handler.removeCallbacks(runnable);
    }
}
