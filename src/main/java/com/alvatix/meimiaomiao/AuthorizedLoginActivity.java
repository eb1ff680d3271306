/*
 * Acts as the entry screen: it first gates everything on a stored privacy consent, then either
 * shows a splash advertisement with a skip countdown that leads to MainActivity, or an
 * authorization page that hands the saved login token back to a calling app or opens it in a
 * browser. onCreate loads the token, and showPrivacy decides between the consent dialog and
 * goToMain. goToMain dispatches on the intent's data URI or its "uni_key" extra. The splash path
 * runs getAds and then MyCountDownTime into launchHome. The authorization path runs quickLoad,
 * then getUserInfo and quickLogin, and replies through setResult. The field type (0 splash, 1
 * authorization) tells onBackPressed and getUserInfo which mode is active.
 */
package com.alvatix.meimiaomiao;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.alvatix.meimiaomiao.activity.LoginActivity;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_MyOrderActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.InitSdkManager;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogPrivacy;
import com.alvatix.meimiaomiao.dialog.DialogUnregisterAccount;
import com.alvatix.meimiaomiao.entity.AdsBean;
import com.alvatix.meimiaomiao.entity.user.UserInfo;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AuthorizedLoginActivity extends BaseActivity {
    public static final int LUNCHER_TYPE_KANGAROOMMM = 1;
    public static final int LUNCHER_TYPE_SUYA = 2;
    public static final int LUNCHER_TYPE_DENTAL_ACADEMY = 3;
    /**
     * Compared with the cached "ADS_IS_ENABLE" value in startCountDownOrLaunch when the ad request
     * fails or returns no data.
     */
    public static String USE_ADS = "1"; //是否有可用的广告图片
    /**
     * 0 while the splash is shown, 1 after quickLoad; getUserInfo fills the masked phone text and
     * onBackPressed routes to callback only when it is 1.
     */
    int type = 0;
    ImageView imgLaunchAds;
    RelativeLayout activityMain;
    private TextView tvJump;
    /**
     * Cancelled and set to null by launchHome and onDestroy, so a null value means no countdown is
     * running.
     */
    MyCountDownTime myCountDownTime;
    private final static String TAG = "AuthorizedLoginActivity";
    private WebView webView;
    private DialogPrivacy dialogPrivacy;
    /**
     * Set before quickLoad(false); it chooses the logo in quickLoad and the app name in
     * quickLogin, and stays 0 on the browser path.
     */
    private int luncherType;
    private String uniKey;
    /**
     * Read from preferences in onCreate, blanked when user info returns 1323, and re-read after
     * the login screen returns request 3333.
     */
    String token;
    private boolean isBrowser = false;
    private DialogUnregisterAccount dialogUnregisterAccount;

    /**
     * 同意协议
     */
    private void agreeNavi() {
        // Sends the Android ID to /api/agreeNavi when the user accepts the privacy dialog; every
        // callback is empty, so the reply never changes the flow.
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("id", DeviceUtils.getAndroidID());
        OkHttpManger.getInstance().postJsonRx(BuildConfig.BASE_API_URL_PRODUCTION + "/api/agreeNavi", new OKHttpUICallback2.ResultCallback<AppResult2<Object>>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSuccess(AppResult2<Object> result) {

            }

            @Override
            public void onError(Call call, Exception e) {
            }
        }, bodyParams);
    }


    /**
     * A first cancel or back press only hides an open agreement WebView. Otherwise, in app mode,
     * it replies RESULT_OK with an empty "LoginToken" extra and an empty data URI before
     * finishing, so the caller still gets a result; browser mode just finishes.
     */
    private void callback(boolean isBrowser) {
        if (webView.getVisibility() == View.VISIBLE) {
            webView.setVisibility(View.GONE);
            return;
        }
        if (!isBrowser) {
            Intent intent = new Intent();
            intent.putExtra("LoginToken", "");
            intent.setData(Uri.parse(""));
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    private void getUserInfo() {

        HashMap<String, Object> bodyParams = new HashMap<>();
        // The request body carries only type 1; the session comes from the HTTP layer.
        bodyParams.put("type", 1);

        OkHttpManger.getInstance().postJsonRx(BuildConfig.BASE_API_URL_PRODUCTION + "/authapi/user/userinfo2", new OKHttpUICallback2.ResultCallback<AppResult2<UserInfo>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onSuccess(AppResult2<UserInfo> result) {
                if (result != null) {
                    int resultID = result.getResultID();
                    LogUtil.e(TAG, "onSuccess: resultID" + resultID);
                    // On result 1323 the stored session keys are removed, chat is logged out and
                    // the in-memory token is blanked; no login screen is opened from here.
                    if (resultID == 1323) {
                        MySharedPreference.remove("token", AuthorizedLoginActivity.this);
                        MySharedPreference.remove("roles", AuthorizedLoginActivity.this);
                        MySharedPreference.remove(Constant.USERID, AuthorizedLoginActivity.this);
                        MySharedPreference.remove(Constant.VIDEOID, AuthorizedLoginActivity.this);
                        MySharedPreference.remove(Constant.VIDEOTOKEN, AuthorizedLoginActivity.this);
                        ChatUtil.logOut();
                        token = "";
                    } else {
                        // Without user data nothing is cached and the masked phone text is not
                        // shown.
                        if (result.getData() == null) {
                            return;
                        }
                        String contactPhone = result.getData().getContactPhone();//客服电话
                        MySharedPreference.save("phone", result.getData().getPhone(), AuthorizedLoginActivity.this);
                        if (result.getData().getSubName() != null) {
                            MySharedPreference.save("sub_name", result.getData().getSubName(), AuthorizedLoginActivity.this);
                        }
                        MySharedPreference.save("PHONE_CONNECT", contactPhone, AuthorizedLoginActivity.this);

                        // The phone and contact number are cached in both modes, but the
                        // authorization text is filled only in authorization mode.
                        if (type == 1) {
                            quickLogin(result.getData());
                        }
                    }
                }
            }
        }, bodyParams);

    }

    /**
     * Without a network the app goes straight home. With a data URI each string is checked by
     * exact match and independently: _1 opens browser-mode authorization, _2 to _4 open app-mode
     * authorization with a launcher type, startMMMApp opens the splash with user info, and the
     * phoneMaintain URI opens the orders screen. An unmatched URI triggers nothing.
     */
    private void goToMain() {

        boolean isNetworkAvailable = MyApp.isNetworkAvailable(this);
        if (isNetworkAvailable) {

            //跳转公众号
            Intent intent = getIntent();
            String data = intent.getDataString();

            if (intent.getData() != null) {
                if ("mmm://www.openMMMApp_1.com".equals(data)) {
                    quickLoad(true);
                }
                if ("mmm://www.openMMMApp_2.com".equals(data)) {
                    luncherType = LUNCHER_TYPE_KANGAROOMMM;
                    quickLoad(false);
                }
                if ("mmm://www.openMMMApp_3.com".equals(data)) {
                    luncherType = LUNCHER_TYPE_SUYA;
                    quickLoad(false);
                }
                if ("mmm://www.openMMMApp_4.com".equals(data)) {
                    luncherType = LUNCHER_TYPE_DENTAL_ACADEMY;
                    quickLoad(false);
                }
                if ("mmm://www.startMMMApp.com".equals(data)) {
                    normalLuncher(true);
                }
                if ("mmm://www.startMMMApp_phoneMaintain.com".equals(data)) {
                    intoMyPhoneMaintainOrder();
                }
            } else {
                // Without a data URI the "uni_key" extra uses the same mapping for _2 to _4; any
                // other value, including null, gives the plain splash without a user info request.
                uniKey = intent.getStringExtra("uni_key");
                if ("mmm://www.openMMMApp_2.com".equals(uniKey)) {
                    luncherType = LUNCHER_TYPE_KANGAROOMMM;
                    quickLoad(false);
                } else if ("mmm://www.openMMMApp_3.com".equals(uniKey)) {
                    luncherType = LUNCHER_TYPE_SUYA;
                    quickLoad(false);
                } else if ("mmm://www.openMMMApp_4.com".equals(uniKey)) {
                    luncherType = LUNCHER_TYPE_DENTAL_ACADEMY;
                    quickLoad(false);
                } else {
                    normalLuncher(false);
                }
            }
        } else {
            launchHome();
        }
    }

    private void intoMyPhoneMaintainOrder() {
        // Reads the token through configure.MySharedPreference rather than the utils class used
        // elsewhere here.
        String token = com.alvatix.meimiaomiao.configure.MySharedPreference.get("token", "", this);
        if (!TextUtils.isEmpty(token)) {
            PhoneMaintain_MyOrderActivity.ActionStart(this, "SELLES_ORDER");
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            // Request 0x04 makes onActivityResult call this method again after a successful login,
            // so the orders screen then opens.
            startActivityForResult(intent, 0x04);
        }
    }

    /**
     * 进入APP首页
     */
    private void launchHome() {
        // The timer is cancelled first so a later tick cannot call launchHome a second time and
        // start MainActivity twice.
        if (myCountDownTime != null) {
            myCountDownTime.cancel();
        }
        myCountDownTime = null;
        Intent intent = new Intent(AuthorizedLoginActivity.this, MainActivity.class);
        startActivity(intent);
        // The "isNeedPreOrder" flag is saved as true on every route into MainActivity.
        MySharedPreference.save("isNeedPreOrder", true, AuthorizedLoginActivity.this);
        finish();
    }

    /**
     * Resets type to 0 so back presses take the default path. tvJump and activityMain are looked
     * up before getAds because its callbacks and the countdown write to them.
     */
    private void normalLuncher(boolean isNeedUserInfo) {
        getAgreement();
        type = 0;
        tvJump = findViewById(R.id.tv_launch_jump);
        activityMain = findViewById(R.id.activity_main);

        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FastClickUtil discards rapid repeat taps so the skip button cannot launch home
                // twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                launchHome();
            }
        });

        //从网络获取启动图片
        imgLaunchAds = findViewById(R.id.img_launch_ads);

        getAds();
        if (isNeedUserInfo) {
            getUserInfo();
        }
        // Tapping the ad only stops the countdown when a link is cached; the splash then stays
        // until skip is tapped.
        imgLaunchAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String adLink = MySharedPreference.get("ADS_LINK", "", AuthorizedLoginActivity.this);
                if (!TextUtils.isEmpty(adLink)) {
                    //点击在图片上 停止计时
                    if (myCountDownTime != null) {
                        myCountDownTime.cancel();
                    }
                    MySharedPreference.save("isNeedPreOrder", true, AuthorizedLoginActivity.this);
                }
            }
        });
    }

    private void quickLoad(boolean isBrowser) {
        type = 1;
        // Replaces the splash layout with the authorization layout and clears the fullscreen flag
        // so the toolbar shows.
        setContentView(R.layout.load_quickly_layout);
        webView = findViewById(R.id.web);
        webView.setWebViewClient(new WebViewClient());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The field copy lets onBackPressed reuse the mode, while the lambdas below capture the
        // parameter.
        this.isBrowser = isBrowser;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> callback(isBrowser));

        // LUNCHER_TYPE_SUYA and the browser path keep the logo set in the layout.
        if (!isBrowser && luncherType == LUNCHER_TYPE_KANGAROOMMM) {
            ((ImageView) findViewById(R.id.iv_main)).setImageResource(R.mipmap.logo_daishu);
        }

        if (!isBrowser && luncherType == LUNCHER_TYPE_DENTAL_ACADEMY) {
            ((ImageView) findViewById(R.id.iv_main)).setImageResource(R.mipmap.logo_dental_academy);
        }

        // In browser mode the token goes to an external browser as the "sid" query parameter and
        // this screen stays open. In app mode it is returned as both the "LoginToken" extra and
        // the data URI, and the activity finishes.
        findViewById(R.id.btn_login_confirm).setOnClickListener(view1 -> {
            if (isBrowser) {
                Intent action = new Intent();
                action.setAction(Intent.ACTION_VIEW);
                Uri content_uri_browsers = Uri.parse(BuildConfig.BASE_M_URL + "?sid=" + token);
                action.setData(content_uri_browsers);
                startActivity(action);

            } else {
                Intent intent = new Intent();
                intent.putExtra("LoginToken", token);
                intent.setData(Uri.parse(token));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        findViewById(R.id.bt_cancel).setOnClickListener(view -> callback(isBrowser));

        TextView tvUser = findViewById(R.id.tv_user);

        // Characters 2 to 10 of "同意《用户授权协议》" cover the bracketed title, brackets included, so only
        // that part is colored.
        tvUser.setText(ViewExtKt.colorSpan(new StringBuilder("同意《用户授权协议》"), ContextCompat.getColor(this, R.color.color_90d12e), 2, 10));

        // The agreement page opens in the in-layout WebView, which callback hides again on the
        // next cancel or back press.
        tvUser.setOnClickListener(view -> {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl("https://m.shop.example/userAuthAgreement.html");
        });

        // With no token the user is sent to login with request 3333. On success onActivityResult
        // re-reads the token and reruns goToMain, which calls quickLoad again with a token
        // present.
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(this, "请重新登陆", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 3333);
        } else {
            getUserInfo();
        }
    }

    private void quickLogin(UserInfo data) {
        TextView tvMain = findViewById(R.id.tv_main);


        // Shows the unregister dialog for a cancelled account, guarded by isShowing so repeated
        // calls don't stack it; the dialog is created in onCreate.
        if (data.isCancel() && !dialogUnregisterAccount.isShowing()) {
            dialogUnregisterAccount.show();
        }


        CharSequence text;
        String phone = data.getPhone();//手机号电话
        // Masks the middle digits: "13812345678" becomes "138****5678". Phones shorter than 7
        // characters leave tv_main unchanged.
        if (phone != null && phone.length() >= 7) {
            StringBuilder sb = new StringBuilder(phone.subSequence(0, 3));
            CharSequence subSequence = phone.subSequence(phone.length() - 4, phone.length());
            sb.append("****").append(subSequence);

            // Inserts the app name that matches luncherType into the user_auth_agreement string;
            // the default case covers the browser path, where luncherType is 0.
            switch (luncherType) {
                case LUNCHER_TYPE_KANGAROOMMM:
                    text = getString(R.string.user_auth_agreement, sb, "袋鼠苗苗");
                    break;
                case LUNCHER_TYPE_SUYA:
                    text = getString(R.string.user_auth_agreement, sb, "舒雅星系");
                    break;
                case LUNCHER_TYPE_DENTAL_ACADEMY:
                    text = getString(R.string.user_auth_agreement, sb, "苗苗学堂");
                    break;
                default:
                    text = getString(R.string.user_auth_agreement, sb, "梅苗苗");
                    break;
            }

            tvMain.setText(text);
        }
    }

    /**
     * 隐私政策
     */
    private void showPrivacy() {
        // If consent is already stored it goes on directly. A saved token with no consent flag
        // records consent without asking. Otherwise a non-cancelable dialog asks: agreeing
        // notifies the server, saves the flag, initializes SDKs and continues, while refusing
        // finishes the activity.
        if (!getAgreement()) {
            String token = MySharedPreference.get("token", "", this);
            if (TextUtils.isEmpty(token)) {
                dialogPrivacy = new DialogPrivacy(this, new DialogPrivacy.onPrivaciedListener() {
                    @Override
                    public void onAgreed() {
                        agreeNavi();
                        saveAgreement(true);
                        InitSdkManager.getInstance().initSDK();
                        goToMain();
                    }

                    @Override
                    public void onDisAgreed() {
                        finish();
                    }
                });
                dialogPrivacy.setCancelable(false);
                dialogPrivacy.show();
            } else {
                saveAgreement(true);
                goToMain();
            }
        } else {
            goToMain();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token is loaded before showPrivacy because the routes it starts, through goToMain,
        // read it at once.
        token = MySharedPreference.get("token", "", this);

        // Created before any route so that quickLogin can show it.
        dialogUnregisterAccount = new DialogUnregisterAccount(this, this);


        //显示隐私政策
        showPrivacy();

    }

    /**
     * Defaults to false, so the first launch counts as no consent.
     */
    public boolean getAgreement() {
        SharedPreferences prefs = getSharedPreferences("mmmAdv", MODE_PRIVATE);//第一个参数为sharedPreference文件名称,第二个参数为创建模式，设置为只有自己应用可读写
        return prefs.getBoolean("AGREE", false);
    }

    private void saveAgreement(boolean agreement) {
        SharedPreferences prefs = getSharedPreferences("mmmAdv", MODE_PRIVATE);//第一个参数为sharedPreference文件名称,第二个参数为创建模式，设置为只有自己应用可读写
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("AGREE", agreement);
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        // In authorization mode back acts like the cancel button; on the splash it follows the
        // default behavior.
        if (type == 1) {
            callback(isBrowser);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 从网络中获取图片路径并直接显示
     */
    private void getAds() {
        //联网获取图片路径
        OkHttpManger.getInstance().postJsonRx(BuildConfig.BASE_API_URL_PRODUCTION + "/api/homeAd", new OKHttpUICallback2.ResultCallback<AppResult2<AdsBean>>() {
                    // Both error callbacks fall back to the cached ad settings through
                    // startCountDownOrLaunch.
                    @Override
                    public void onError(Call call, Exception e) {
                        startCountDownOrLaunch();
                    }

                    @Override
                    public void onError(Throwable e) {
                        startCountDownOrLaunch();
                    }

                    @Override
                    public void onSuccess(AppResult2<AdsBean> result) {
                        // The reply can arrive after the activity has finished, for example after
                        // skip was tapped, so nothing is touched then.
                        if (isFinishing()) {
                            return;
                        }
                        // A changed ad version is stored and "ADS_DOWNLOAD" is set to "1"; an
                        // unchanged version sets it to "0". The enable flag, link and URL are
                        // cached every time for the next launch.
                        if (result != null && result.getData() != null) {
                            AdsBean adsBean = result.getData();
                            // 与上一版本一致则不下载图片
                            if (TextUtils.equals(MySharedPreference.get("ADS_VERSION", "", AuthorizedLoginActivity.this), adsBean.getAdVersion())) {
                                MySharedPreference.save("ADS_DOWNLOAD", "0", AuthorizedLoginActivity.this);
                            } else {
                                //保存下载更新标志位
                                MySharedPreference.save("ADS_VERSION", adsBean.getAdVersion(), AuthorizedLoginActivity.this);
                                MySharedPreference.save("ADS_DOWNLOAD", "1", AuthorizedLoginActivity.this);
                            }
                            //保存广告相关信息
                            MySharedPreference.save("ADS_IS_ENABLE", adsBean.getIsEnable(), AuthorizedLoginActivity.this);
                            MySharedPreference.save("ADS_LINK", adsBean.getAdLink(), AuthorizedLoginActivity.this);
                            MySharedPreference.save("ADS_URL", adsBean.getAdUrl(), AuthorizedLoginActivity.this);
                            //如果广告启用则显示并开始倒计时，否则直接进入首页
                            if (TextUtils.equals(adsBean.getIsEnable(), "1")) {
                                // An enabled ad is shown and timed with 4999 ms and 1000 ms ticks;
                                // a disabled ad sends the user home at once.
                                activityMain.setVisibility(View.VISIBLE);
                                myCountDownTime = new MyCountDownTime(4999, 1000);
                                myCountDownTime.start();
                            } else {
                                activityMain.setVisibility(View.GONE);
                                launchHome();
                            }
                            //加载广告图
                            Glide.with(AuthorizedLoginActivity.this).load(Constant.aimFilePath)
                                    .into(imgLaunchAds);
                        } else {
                            startCountDownOrLaunch();
                        }
                    }
                },
                null);
    }

    /**
     * Used when no fresh ad data exists. If the cached enable flag equals USE_ADS a countdown
     * starts without changing activityMain's visibility; otherwise the app goes home.
     */
    private void startCountDownOrLaunch() {
        if (isFinishing()) {
            return;
        }
        if (TextUtils.equals(MySharedPreference.get("ADS_IS_ENABLE", "", AuthorizedLoginActivity.this), USE_ADS)) {
            myCountDownTime = new MyCountDownTime(4999, 1000);
            myCountDownTime.start();
        } else {
            activityMain.setVisibility(View.GONE);
            launchHome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from touching views after destruction, closes an open privacy dialog and
        // releases the WebView.
        if (myCountDownTime != null) {
            myCountDownTime.cancel();
        }
        if (dialogPrivacy != null && dialogPrivacy.isShowing()) {
            dialogPrivacy.cancel();
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        myCountDownTime = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled; a cancelled login leaves the current screen as it
        // is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3333) {
                token = MySharedPreference.get("token", "", this);
                getUserInfo();
                goToMain();
            } else if (requestCode == 0x04) {
                intoMyPhoneMaintainOrder();
            }

        }
    }

    /**
     * 启动页倒计时
     */
    public class MyCountDownTime extends CountDownTimer {


        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With 4999 ms and 1000 ms ticks, the first tick at about 4999 gives 4 - 1 = 3, the
            // next gives 2, and the third gives 1, which calls launchHome. The splash therefore
            // leaves about two seconds after start.
            int sec = (int) ((millisUntilFinished / 1000) - 1);
            tvJump.setText("跳过  ( " + sec + " )");
            if (sec == 1) {
                launchHome();
            }

        }

        /**
         * Navigation happens in onTick, so nothing is done when the timer ends.
         */
        @Override
        public void onFinish() {
        }
    }

}
