/*
 * Runs the launch screen: it gates on privacy consent, then reads the starting intent's link or
 * "uni_key" extra to pick one of three paths: a splash with a countdown and advert, a quick-login
 * screen, or a repair-order screen. Quick-login mode sets type to 1, and from then on onResume,
 * onBackPressed and getUserInfo act differently. The activity shares its token, type and
 * luncherType fields across its network callbacks. It can also return a token to the caller with
 * setResult. Every path that ends in launchHome forwards any push extras to the home activity and
 * then finishes.
 */
package com.alvatix.meimiaomiao;

import android.content.ActivityNotFoundException;
import android.content.Context;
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
import com.alvatix.meimiaomiao.jpush.PushClickParser;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.GetImageCacheAsyncTask;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MainActivity extends BaseActivity {

    private final static String TAG = "MainActivity";
    /**
     * Values for luncherType, set from the second, third and fourth deep links; each one picks the
     * label and logo shown on the quick-login screen.
     */
    public static final int LUNCHER_TYPE_KANGAROOMMM = 1;
    public static final int LUNCHER_TYPE_SUYA = 2;
    public static final int LUNCHER_TYPE_DENTAL_ACADEMY = 3;

    /**
     * Compared against the stored ADS_IS_ENABLE value to decide whether the splash countdown runs.
     */
    public static String USE_ADS = "1";
    /**
     * Created only when the advert is enabled; launchHome and onDestroy cancel it and set it to
     * null.
     */
    MyCountDownTime myCountDownTime;
    ImageView imgLaunchAds;

    RelativeLayout activityMain;

    /**
     * Quick-login mode makes onResume refresh user info, makes getUserInfo fill the quick-login
     * text, and makes the back key go through callback.
     */
    int type = 0;// 0:首次登陆（包括卸载重新安装)   1 :已经登录 免密登录
    String token;

    /**
     * Holds the flag passed to quickLoad so that onBackPressed can give the same value to
     * callback.
     */
    private boolean isBrowser = false;

    private DialogPrivacy dialogPrivacy;
    private TextView tvJump;
    private WebView webView;
    private String uniKey;//intent中的uni_key，决定快速登录使用的luncherType
    /**
     * Stays 0 unless a second, third or fourth link or uni_key matched, so the labels fall back to
     * the default branch.
     */
    private int luncherType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before showPrivacy because goToMain can reach quickLoad, which uses this token
        // right away.
        token = MySharedPreference.get("token", "", this);
        // Made up front because quickLogin checks isShowing on it each time user info arrives.
        dialogUnregisterAccount = new DialogUnregisterAccount(this, this);
        showPrivacy();

    }

    /**
     * 获取判断是否同意隐私协议的标志
     */
    public boolean getAgreement() {
        // Stored in the "mmmAdv" preferences file rather than through MySharedPreference, and
        // false until saveAgreement(true) runs.
        return getSharedPreferences("mmmAdv", Context.MODE_PRIVATE)
                .getBoolean("AGREE", false);
    }

    /**
     * 保存同意隐私协议的标志
     */
    private void saveAgreement(boolean flag) {
        SharedPreferences.Editor editor = getSharedPreferences("mmmAdv",
                Context.MODE_PRIVATE).edit();
        editor.putBoolean("AGREE", flag);
        editor.apply();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * With an existing login token, consent counts as given and the dialog is skipped.
     */
    private void showPrivacy() {
        if (!getAgreement()) {
            if (!TextUtils.isEmpty(MySharedPreference.get("token", "", MainActivity.this))) {
                saveAgreement(true);
                goToMain();
                return;
            }
            // On agreement, the device id is posted and the flag is saved before the SDK is
            // initialised and routing begins; this is the only place in this activity where
            // initSDK is called.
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
                    // Declining ends the whole process, not just the activity.
                    finish();
                    System.exit(0);
                }
            });
            // Not cancelable, so the back key cannot get past the consent choice.
            dialogPrivacy.setCancelable(false);
            dialogPrivacy.show();
        } else {
            goToMain();
        }
    }

    private DialogUnregisterAccount dialogUnregisterAccount;

    /**
     * Without a network, it goes straight home. With intent data, the link decides the path, and a
     * link matching none of the checks starts no path. Without data, the "uni_key" extra is
     * checked against the same quick-login links; failing that, a push tap goes home and anything
     * else gets the splash.
     */
    private void goToMain() {
        if (MyApp.isNetworkAvailable(this)) {
            Intent intent = getIntent();
            String action = intent.getDataString();
            if (intent.getData() != null) {
                if ("mmm://www.openMMMApp_1.com".equals(action)) {
                    quickLoad(true);
                }
                if ("mmm://www.openMMMApp_2.com".equals(action)) {
                    luncherType = 1;
                    quickLoad(false);
                }
                if ("mmm://www.startMMMApp.com".equals(action)) {
                    normalLuncher(true);
                }
                if ("mmm://www.startMMMApp_phoneMaintain.com".equals(action)) {
                  intoMyPhoneMaintainOrder();
                }
                if ("mmm://www.openMMMApp_3.com".equals(action)) {
                    luncherType = 2;
                    quickLoad(false);
                }
                if ("mmm://www.openMMMApp_4.com".equals(action)) {
                    luncherType = 3;
                    quickLoad(false);
                }
            }else{
                // Stored in a field, but only compared here.
                uniKey = intent.getStringExtra("uni_key");
                if ("mmm://www.openMMMApp_2.com".equals(uniKey)) {
                    luncherType = 1;
                    quickLoad(false);
                } else if("mmm://www.openMMMApp_3.com".equals(uniKey)){
                    luncherType = 2;
                    quickLoad(false);
                }else if("mmm://www.openMMMApp_4.com".equals(uniKey)){
                    luncherType = 3;
                    quickLoad(false);
                }else{
                    // A push tap skips the splash so the home screen gets the push extras right
                    // away.
                    if (PushClickParser.hasPushExtras(intent)) {
                        launchHome();
                    } else {
                        normalLuncher(false);
                    }
                }
            }
        } else {
            launchHome();
        }
    }

    private void intoMyPhoneMaintainOrder(){
        // Reads the token through the configure package's MySharedPreference, not the utils one
        // imported above. With no token, login starts with request code 4, and onActivityResult
        // calls this again on success.
        if (TextUtils.isEmpty(com.alvatix.meimiaomiao.configure.MySharedPreference.get(
                "token", "", MainActivity.this))) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent,4);
        }else {
            PhoneMaintain_MyOrderActivity.ActionStart(MainActivity.this, "SELLES_ORDER");
        }
    }

    /**
     * Request 3333 comes from quickLoad's login: it re-reads the token, refreshes user info and
     * runs goToMain again on the same intent. Request 4 retries the repair-order screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            if (requestCode==3333){
                token = MySharedPreference.get("token", "", MainActivity.this);
                getUserInfo();
                goToMain();
            }else if (requestCode==4){
                intoMyPhoneMaintainOrder();
            }
        }
    }

    /**
     * Posts the Android ID as "id"; the response is ignored in every callback.
     */
    private void agreeNavi() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", DeviceUtils.getAndroidID());
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/agreeNavi", new OKHttpUICallback2.ResultCallback<AppResult2<Object>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(AppResult2<Object> response) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }
        }, param);
    }

    /**
     * Sets up the splash: wires the skip button, requests the home advert, and either starts the
     * countdown or goes home. loadUserInfo is true only for the startMMMApp link.
     */
    private void normalLuncher(boolean loadUserInfo) {
        getAgreement();
        type = 0;
        tvJump = findViewById(R.id.tv_launch_jump);
        activityMain = findViewById(R.id.activity_main);
        // The fast-click guard keeps a double tap from calling launchHome twice.
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                launchHome();
            }
        });
        imgLaunchAds = findViewById(R.id.img_launch_ads);
        // The response updates the cached advert settings. A changed adVersion stores the new
        // version and sets ADS_DOWNLOAD to "1"; an unchanged one sets it to "0", and shouldWrite
        // reads that flag. The image always comes from Constant.aimFilePath, not from the response
        // URL.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/homeAd", new OKHttpUICallback2.ResultCallback<AppResult2<AdsBean>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(AppResult2<AdsBean> response) {
                AdsBean data = response.getData();

                String aVersion = MySharedPreference.get("ADS_VERSION", "", MainActivity.this);
                if (TextUtils.equals(aVersion, data.getAdVersion())) {
                    MySharedPreference.save("ADS_DOWNLOAD", "0", MainActivity.this);
                } else {
                    MySharedPreference.save("ADS_VERSION", data.getAdVersion(), MainActivity.this);
                    MySharedPreference.save("ADS_DOWNLOAD", "1", MainActivity.this);
                }
                MySharedPreference.save("ADS_IS_ENABLE", data.getIsEnable(), MainActivity.this);

                if (TextUtils.equals(data.getIsEnable(), "1")) {
                    activityMain.setVisibility(View.VISIBLE);
                } else {
                    activityMain.setVisibility(View.GONE);
                }
                MySharedPreference.save("ADS_LINK", data.getAdLink(), MainActivity.this);
                MySharedPreference.save("ADS_URL", data.getAdUrl(), MainActivity.this);

                Glide.with(MainActivity.this).load(Constant.aimFilePath).into(imgLaunchAds);
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        }, null);

        // Reads ADS_IS_ENABLE as stored when this line runs, which may be a value saved by an
        // earlier response. When it is not "1", the layout is hidden and home opens at once.
        if (TextUtils.equals(MySharedPreference.get("ADS_IS_ENABLE", "", this),USE_ADS)) {
            // A 4999 ms timer that ticks each 1000 ms; see onTick for how this turns into the
            // label and the jump home.
            myCountDownTime = new MyCountDownTime(4999,1000);
            myCountDownTime.start();
        } else {
            activityMain.setVisibility(View.GONE);
            launchHome();
        }
        if (loadUserInfo){
            getUserInfo();
        }


        // A tap on the advert with a stored link only stops the countdown and sets isNeedPreOrder;
        // it does not go home.
        imgLaunchAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String adsLink = MySharedPreference.get("ADS_LINK", "", MainActivity.this);
                if (!TextUtils.isEmpty(adsLink)) {
                    if(null!=myCountDownTime){
                        myCountDownTime.cancel();
                    }
                    MySharedPreference.save("isNeedPreOrder", true, MainActivity.this);
                }
            }
        });

    }

    /**
     * Replaces the splash layout with the quick-login screen. In browser mode, confirm opens the
     * site with the token as "sid". Otherwise confirm returns the token to the caller as both a
     * "LoginToken" extra and the intent data, then finishes.
     */
    private void quickLoad(boolean isBrowser) {
        type = 1;
        // setContentView runs before every findViewById below, since those views exist only in
        // this layout.
        setContentView(R.layout.load_quickly_layout);
        webView = findViewById(R.id.web);
        webView.setWebViewClient(new WebViewClient());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.isBrowser = isBrowser;

        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> callback(isBrowser));
        // Only types 1 and 3 swap the logo; type 2 and browser mode keep the layout's image.
        if (!isBrowser && luncherType==1){
            ((ImageView) findViewById(R.id.iv_main)).setImageResource(R.mipmap.logo_daishu);
        }
        if (!isBrowser && luncherType==3){
            ((ImageView) findViewById(R.id.iv_main)).setImageResource(R.mipmap.logo_dental_academy);
        }
        findViewById(R.id.btn_login_confirm).setOnClickListener(view -> {
            if (isBrowser) {
                Intent intent1 = new Intent();
                intent1.setAction("android.intent.action.VIEW");
                String url = "https://m.shop.example" + "?sid=" + token;
                Uri uri = Uri.parse(url);
                intent1.setData(uri);
                // Tries the stock browser activity first. If that component is missing, clearing
                // it lets the system pick any handler for the VIEW intent.
                intent1.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    intent1.setComponent(null);
                    startActivity(intent1);
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("LoginToken", token);
                intent.setData(Uri.parse(token));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Cancel and the toolbar's navigation use the same callback as the back key.
        findViewById(R.id.bt_cancel).setOnClickListener(view -> callback(isBrowser));

        TextView view1 = findViewById(R.id.tv_user);
        StringBuilder s1 = new StringBuilder("同意《用户授权协议》");
        // The string has ten characters, and positions 2 and 10 bound its bracketed agreement
        // title.
        view1.setText(ViewExtKt.colorSpan(s1, ContextCompat.getColor(MainActivity.this, R.color.color_90d12e), 2, 10));

        view1.setOnClickListener(view -> {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl("https://m.shop.example/userAuthAgreement.html");
        });

        // Without a token, login runs with request 3333; its result re-enters goToMain and this
        // method.
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(this, "请重新登陆", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent,3333);
        } else {
            getUserInfo();
        }

    }

    @Override
    public void onBackPressed() {
        if (type == 1) {
            callback(isBrowser);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * An open agreement page is closed first. Otherwise non-browser mode reports RESULT_OK with an
     * empty token and empty data, and browser mode simply finishes.
     */
    private void callback(boolean isBrowser) {
        if (webView.getVisibility() == View.VISIBLE) {
            webView.setVisibility(View.GONE);
        } else if (!isBrowser) {
            Intent intent = new Intent();
            intent.putExtra("LoginToken", "");
            intent.setData(Uri.parse(""));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Quick-login mode refetches user info on each resume so the shown name and account state
        // stay current.
        if (type == 1) {
            getUserInfo();
        }

    }

    /**
     * Posts type 1 to the user-info endpoint. Result 1323 wipes the stored login, and the token
     * field with it. Any other result saves the phone fields, and in quick-login mode it fills the
     * screen.
     */
    private void getUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/userinfo2", new OKHttpUICallback2.ResultCallback<AppResult2<UserInfo>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(AppResult2<UserInfo> response) {
                // A null response leaves all stored values as they were.
                if (response == null) {
                    return;
                }

                int resultID = response.getResultID();
                LogUtil.e(TAG, "onSuccess: resultID" + resultID);
                // 1323: 登录已失效，清除本地登录信息
                if (resultID == 1323) {
                    MySharedPreference.remove("token", MainActivity.this);
                    MySharedPreference.remove("roles", MainActivity.this);
                    MySharedPreference.remove(Constant.USERID, MainActivity.this);
                    MySharedPreference.remove(Constant.VIDEOID, MainActivity.this);
                    MySharedPreference.remove(Constant.VIDEOTOKEN, MainActivity.this);
                    ChatUtil.logOut();
                    // Clearing the field as well means a later confirm in quickLoad sends an empty
                    // token.
                    token = "";
                    return;
                }
                String phone = response.getData().getContactPhone();
                MySharedPreference.save("phone", response.getData().getPhone(), MainActivity.this);
                // sub_name is saved only when present, so an older value survives a response
                // without one.
                if (response.getData().getSubName() != null) {
                    MySharedPreference.save("sub_name", response.getData().getSubName(), MainActivity.this);
                }
                MySharedPreference.save("PHONE_CONNECT", phone, MainActivity.this);
                // tv_main exists only in the quick-login layout, so the splash path must not reach
                // quickLogin.
                if (MainActivity.this.type == 1) {
                    quickLogin(response.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        }, params);
    }

    /**
     * Picks the display name by auth status, then the label by luncherType, and formats both into
     * user_auth_agreement.
     */
    private void quickLogin(UserInfo data) {
        TextView view = findViewById(R.id.tv_main);
        // The isShowing check stops a second dialog from stacking when onResume fetches again.
        if (data.isCancel() && !dialogUnregisterAccount.isShowing()) {
            dialogUnregisterAccount.show();
        }
        // An authStatus of 1 or more shows the company name; below that, the masked phone is
        // shown.
        if ((data.getAuthStatus() >= 1)) {
            switch (luncherType){
                case LUNCHER_TYPE_KANGAROOMMM:
                    view.setText(this.getString(R.string.user_auth_agreement, data.getCompanyName(), "青禾优选"));
                    break;
                case LUNCHER_TYPE_SUYA:
                    view.setText(this.getString(R.string.user_auth_agreement, data.getCompanyName(), "远山齿科"));
                    break;
                case LUNCHER_TYPE_DENTAL_ACADEMY:
                    view.setText(this.getString(R.string.user_auth_agreement, data.getCompanyName(), "知行学院"));
                    break;
                default:
                    view.setText(this.getString(R.string.user_auth_agreement, data.getCompanyName(), "星河商城"));
                    break;

            }

        } else {
            String phone = data.getPhone();
            // Keeps the first three and last four characters, so "12345678901" becomes
            // "123****8901"; it expects a phone of at least seven characters.
            StringBuilder phoneStrSb = new StringBuilder(phone.subSequence(0, 3));
            phoneStrSb.append("****");
            phoneStrSb.append(phone.subSequence(phone.length() - 4, phone.length()));
            switch (luncherType){
                case LUNCHER_TYPE_KANGAROOMMM:
                    view.setText(this.getString(R.string.user_auth_agreement, phoneStrSb, "青禾优选"));
                    break;
                case LUNCHER_TYPE_SUYA:
                    view.setText(this.getString(R.string.user_auth_agreement, phoneStrSb, "远山齿科"));
                    break;
                case LUNCHER_TYPE_DENTAL_ACADEMY:
                    view.setText(this.getString(R.string.user_auth_agreement, phoneStrSb, "知行学院"));
                    break;
                default:
                    view.setText(this.getString(R.string.user_auth_agreement, phoneStrSb, "星河商城"));
                    break;
            }

        }
    }

    /**
     * Both the skip button and the countdown call this. Cancelling and clearing the timer first
     * stops a later tick from launching home again.
     */
    private void launchHome() {
        if (null != myCountDownTime) {
            myCountDownTime.cancel();
        }
        myCountDownTime = null;
        Intent intent = new Intent(this, com.alvatix.meimiaomiao.activity.main.MainActivity.class);
        // Every push extra is copied onto the home intent, so the home screen can handle the
        // notification tap.
        Map<String, String> extras = PushClickParser.readExtras(getIntent());
        if (!extras.isEmpty()) {
            LogUtils.INSTANCE.w("LogUtils", "push extras: " + extras);
            for (Map.Entry<String, String> e : extras.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        startActivity(intent);

        // Set on every launch into home, the same flag the advert tap sets.
        MySharedPreference.save("isNeedPreOrder", true, this);
        MainActivity.this.finish();

    }

    /**
     * Stopping the timer and dismissing the privacy dialog keeps their callbacks and window from
     * outliving the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != myCountDownTime) {
            myCountDownTime.cancel();
        }
        if (null != dialogPrivacy && dialogPrivacy.isShowing()) {
            dialogPrivacy.cancel();
        }
        myCountDownTime = null;
    }

    /**
     * Downloads the advert image into Constant.aimFilePath only when a base URL is stored and the
     * last response flagged a new version. The time query makes each request URL unique.
     */
    public void shouldWrite() {

        String adsUrl = MySharedPreference.get("ADS_URL", "", this);
        if (!TextUtils.isEmpty(adsUrl) && TextUtils.equals("1", MySharedPreference.get("ADS_DOWNLOAD", "", this))) {

            new GetImageCacheAsyncTask(this, Constant.aimFilePath).execute(adsUrl + "ad_iphone6p.png" + "?t=" + System.currentTimeMillis());
        }


    }

    /**
     * An inner class, so onTick can reach tvJump and launchHome; onFinish does nothing because the
     * jump happens on an earlier tick.
     */
    public class MyCountDownTime extends CountDownTimer {
        public MyCountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With the 4999/1000 timer, the ticks near 4999, 3999 and 2999 ms give 3, 2 and 1, so
            // the label shows 3 and 2 before home opens at 1.
            int s = (int) ((millisUntilFinished / 1000) - 1);
            MainActivity.this.tvJump.setText("跳过  ( " + s + " )");
            if (s == 1) {
                launchHome();
            }
        }
    }
}
