/*
 * Hosts shop H5 pages in a WebView and bridges them to native screens. onCreate turns the launch
 * link into a full URL and appends the stored token, the intent params and some flags. It then
 * builds a "user" cookie from the token and either loads through WbViewManager or, for pages that
 * need a login, runs quick login first and loads from its callbacks. The page calls back through
 * the @JavascriptInterface methods, which mostly move to the UI thread and open native activities,
 * post bus events or call shop APIs. The token in MySharedPreference and the url and cookie fields
 * are shared state, rebuilt on load, on login-success bus events and on LOGIN_QUAN results;
 * onDestroy tears the WebView down and removes all cookies.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.activity.order.result.PayResultActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.bean.PersonData;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.configure.MySharedPreference;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.constants.WebEnum;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.custom.WbViewManager;
import com.alvatix.meimiaomiao.dialog.DialogSavePhoto;
import com.alvatix.meimiaomiao.dialog.DialogSocialLive;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.RankingShare;
import com.alvatix.meimiaomiao.entity.SalesListBean;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.utils.FileUtils;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.mupdf.DocumentActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Extends BaseActivity, from which the webView and tvCloseParent fields and the webViewBack,
 * hideStatusUI, toast, showDialog and dismissDialog helpers used here are inherited.
 */
public class FourOralActivity extends BaseActivity {
    /**
     * Request code whose RESULT_OK in onActivityResult rebuilds the cookie from the current token
     * and reloads url through WbViewManager.
     */
    public static final int LOGIN_QUAN = 18;
    private static final String TAG = "FourOralActivity";
    @BindView(R.id.img_fouroral_back)
    ImageView imgBack;
    @BindView(R.id.tv_fouroral_title)
    TextView tvTitle;
    @BindView(R.id.web_four_oral)
    WebView webFourOral;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * type holds the "title" extra shown in tvTitle; _type is handed back to the caller in the
     * result intent set by every header-button click.
     */
    private String type, _type;
    private boolean isShowTitle = true;
    private String link;
    ShoppingCarPopupWindow pwCar;
    /**
     * When true, the close button is shown, the status UI is hidden if the toolbar is hidden, and
     * onDestroy calls LinkGotoExt.h5Refresh; sendParamsToApp clears it so that refresh is skipped.
     */
    private boolean h5 = false;
    /**
     * The fully built address that gets loaded; its host also becomes the Domain of the user
     * cookie.
     */
    String url = "";
    private ValueCallback<Uri[]> mUploadMessageAboveL;
    /**
     * Login-event subscription made in onCreate; disposed in onDestroy so the callback never
     * reaches a destroyed WebView.
     */
    private Disposable loginDisposable;
    /**
     * Set only by loadWebView. onResume finishes the screen while this is still false, no token is
     * stored and the link needs a login, which is the case when quick login was left without
     * success.
     */
    private boolean webViewLoaded = false;
    /**
     * Cookie string of the form "user=<token>; ..." handed to WbViewManager.setCookie; stays null
     * while no token has been seen.
     */
    private String cookie;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.rl_play_toolbar)
    RelativeLayout rlPlayToolbar;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.player_exit)
    ImageView ivPlayerExit;
    /**
     * Kept in step with the device orientation by onConfigurationChanged; the player exit button
     * only acts when this is false.
     */
    private boolean isPortrait = true;
    /**
     * Value of the "fpUrl" extra; it replaces url only when link is empty.
     */
    private String fpUrl;
    @BindView(R.id.tv_more)
    MaterialButton materialButton;
    private IWXAPI mWXApi;
    /**
     * Chooses the WeChat scene in shareToWx: true sends to the timeline, false to a chat session.
     * The share-dialog callbacks set it just before calling shareToWx.
     */
    private boolean shareFriend = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_four_oral;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any @BindView field is read; the inherited webView and
        // tvCloseParent are then pointed at the bound views so base-class helpers act on this
        // layout.
        ButterKnife.bind(this);
        webView = webFourOral;
        tvCloseParent = tvClose;
        Intent intent = getIntent();
        // isShowTitle defaults to true and h5 to false, which is what callers get when they launch
        // through an ActionStart overload that does not set these extras.
        isShowTitle = intent.getBooleanExtra("isShowTitle", true);
        type = intent.getStringExtra("title");
        _type = intent.getStringExtra("_type");
        link = intent.getStringExtra("link");
        fpUrl = intent.getStringExtra("fpUrl");
        h5 = intent.getBooleanExtra("h5", false);

        if (h5) {
            tvCloseParent.setVisibility(View.VISIBLE);
        }

        // 监听登录成功事件，用于刷新WebView
        loginDisposable = LumberUtils.INSTANCE.rxBusSubscribe(message -> {
            // Only the "login_success" message triggers a refresh; every other bus message is
            // ignored here.
            if (message.getMessage().equals("login_success")) {
                refreshWebViewWithNewToken();
            }
        });

        // The "title" extra is shown as given, so launches without it leave the title view with a
        // null text.
        tvTitle.setText(type);

        // Ranking pages get the WeChat API and a visible share button. A tap asks the page's
        // getShareInfo() JavaScript function for share JSON and passes the result string to
        // getShareInfo.
        if (link.contains(WebEnum.RANKING.getLink())) {
            initWXApi();
            materialButton.setVisibility(View.VISIBLE);
            materialButton.setOnClickListener(view -> {
                if (webView != null) {
                    // Posting defers the script call to the view's queue; the inner null check is
                    // needed because onDestroy may have nulled webView by the time the runnable
                    // runs.
                    webView.post(() -> {
                        if (webView != null) {
                            webView.evaluateJavascript("getShareInfo()", s -> {
                                getShareInfo(s);
                            });
                        }
                    });
                }
            });
        }
        // With no link there is nothing to load, so the screen closes at once.
        if (TextUtils.isEmpty(link)) {
            finish();
        } else {
            // Absolute "http…" and "file:" links are used as they are. Relative links get the shop
            // host prefix, with a "/" added only when missing, e.g. "goods/1" and "/goods/1" both
            // end up as prefix + "/goods/1".
            if (link.startsWith("http") || link.startsWith("file:")) {
                url = link;
            } else {
                if (!link.startsWith("/")) {
                    url = "https://m.shop.example/" + link;
                } else {
                    url = "https://m.shop.example" + link;
                }
            }

            // Only the first ActionStart overload puts this map; for other launches it is null and
            // no extra parameters are appended.
            HashMap<String, Object> params = (HashMap<String, Object>) intent.getSerializableExtra("intent_parcelable");
            StringBuilder urlBuilder = new StringBuilder(url);
            // Tracks whether a query already exists, so the first appended pair starts with "?"
            // and later ones with "&". Example: url "a/b", token T, params {k=1} gives
            // "a/b?weChatCookie=T&k=1".
            boolean hasQuestionMark = url.contains("?");
            // Category pages are told they run in the phone app through an added isPhone=true
            // pair.
            if (url.contains("goodsCategory")) {
                urlBuilder.append(hasQuestionMark ? "&" : "?").append("isPhone=true");
                hasQuestionMark = true;
            }

            // 读取登录 token，拼接到链接上
            String token = MySharedPreference.get("token", "", FourOralActivity.this);
            // Skipped when there is no token or the url already carries weChatCookie, so the pair
            // is never added twice.
            if (!TextUtils.isEmpty(token) && !url.contains("weChatCookie")) {
                urlBuilder.append(hasQuestionMark ? "&" : "?")
                        .append("weChatCookie=")
                        .append(token);
                hasQuestionMark = true;
            }
            if (params != null) {
                // Each entry is appended as key=value in the map's iteration order;
                // StringBuilder.append writes a null value as the text "null".
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    urlBuilder.append(hasQuestionMark ? "&" : "?")
                            .append(entry.getKey())
                            .append("=")
                            .append(entry.getValue());
                    hasQuestionMark = true; // 确保后续参数使用 & 连接
                }
            }
            url = urlBuilder.toString();

            // Without a title the toolbar is hidden, and H5 launches also hide the status UI for a
            // full-screen page.
            if (!isShowTitle) {
                rlToolbar.setVisibility(View.GONE);
                if (h5) {
                    hideStatusUI();
                }
            }
            // Created before the possible early return below, so the popup exists for
            // getAllStandard calls and for activity results 1, 11 and 12 even when loading waits
            // for quick login.
            pwCar = new ShoppingCarPopupWindow(this);
            pwCar.initPopUpView();

            // 读取登录 token，用于生成 cookie
            String sessionToken = MySharedPreference.get("token", "", this);
            // With a token the cookie is scoped to the url's host; if parsing throws, a cookie
            // without Domain is used instead.
            if (!TextUtils.isEmpty(sessionToken)) {
                // 有 token：设置 cookie 并加载
                try {
                    cookie = "user=" + sessionToken + "; Domain=" + Uri.parse(url).getHost() + "; Path=/; SameSite=None";
                } catch (Exception e) {
                    cookie = "user=" + sessionToken + "; Path=/";
                }
            } else if (isRequireLogin(link)) {
                // 无 token 且需要登录：调用快速登录
                QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        loadWebView();
                    }

                    @Override
                    public void onSocialLoginSuccess() {
                        loadWebView();
                    }
                });
                return;
            }

            // 处理 fpUrl
            if (TextUtils.isEmpty(link) && !TextUtils.isEmpty(fpUrl)) {
                url = fpUrl;
            }

            // 日志中不输出 token
            LogUtils.INSTANCE.d("LogUtils", TextUtils.isEmpty(token) ? url : url.replace(token, "***"));
            loadWebView();
        }
    }

    /**
     * Creates and registers the WeChat API at most once; shareToWx treats a null mWXApi like a
     * missing WeChat app.
     */
    private void initWXApi() {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            mWXApi.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    /**
     * Parses the JSON returned by the page's getShareInfo() with Gson and shows the share dialog.
     * The WeChat and timeline choices set shareFriend and call shareToWx; the third option does
     * nothing.
     */
    private void getShareInfo(String s) {
        LogUtils.INSTANCE.w("LogUtils", s);
        RankingShare rankingShare = new Gson().fromJson(s, RankingShare.class);
        new DialogSocialLive(this, new DialogSocialLive.onShareListener() {
            @Override
            public void onShareWechat() {
                shareFriend = false;
                shareToWx(rankingShare);
            }

            @Override
            public void onShareFriends() {
                shareFriend = true;
                shareToWx(rankingShare);
            }

            @Override
            public void onShareDentalCircle() {

            }
        }).show();
    }

    /**
     * 加载 WebView
     */
    private void loadWebView() {
        // The cookie is rebuilt here because this can run from quick-login callbacks after the
        // token has just been stored; with no token, cookie keeps whatever it held before (null at
        // first).
        String sessionToken = MySharedPreference.get("token", "", this);
        if (!TextUtils.isEmpty(sessionToken)) {
            try {
                cookie = "user=" + sessionToken + "; Domain=" + Uri.parse(url).getHost() + "; Path=/; SameSite=None";
            } catch (Exception e) {
                cookie = "user=" + sessionToken + "; Path=/";
            }
        }
        // Marked before loading so onResume no longer finishes the screen for a missing login.
        webViewLoaded = true;
        webFourOral.clearCache(true);
        // The chain attaches progress and title handling, registers this activity as the
        // JavaScript interface so its @JavascriptInterface methods can be called, sets the cookie
        // for url and then loads url, so the cookie is in place before the first request.
        WbViewManager.getInstance().setWebView(webFourOral, this)
                .addProgress(progressBar, tvTitle, mFrameLayout, isShowTitle)
                .addJsInterface(this)
                .setCookie(url, cookie)
                .loadUrls(url);
        // A long press on an image, or on an image inside a link, opens the save dialog for the
        // image address and consumes the event; any other target returns false so default handling
        // runs.
        webFourOral.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView webView = (WebView) v;
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                int type = hitTestResult.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE ||
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String imageUrl = hitTestResult.getExtra();
                    showSavePicDialog(imageUrl);
                    return true;
                }
                return false;
            }
        });
        // 处理WebView内部的下载请求
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LogUtils.INSTANCE.w("LogUtils", url);
                // Downloads without an address are ignored.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // 处理blob类型URL
                if (url.startsWith("blob:")) {
                    LogUtils.INSTANCE.w("LogUtils", "blob url，WebView无法直接下载");
                    return;
                }

                try {
                    // a. 解析URL
                    Uri uri = Uri.parse(url);

                    // b. 创建一个通用的浏览Intent
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Hands the address to whatever app can browse it. resolveActivity is checked
                    // first so startActivity is never called with no handler, which would throw.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(uri);

                    // c. 检查系统中是否有应用可以处理这个Intent
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // d. 如果有，则启动系统默认的浏览器或下载管理器
                        startActivity(intent);
                    } else {
                        LogUtils.INSTANCE.w("LogUtils", "没有应用可以处理该下载");
                    }

                } catch (Exception e) {
                    // 捕获所有可能的异常，并打印堆栈信息，而不是崩溃
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 检查链接是否是需要登录的页面
     */
    private boolean isRequireLogin(String link) {
        // True when the link contains "/recharge" or "/trial", e.g. "/user/recharge?x=1" gives
        // true; empty or null links give false.
        if (TextUtils.isEmpty(link)) return false;
        return link.contains("/recharge") || link.contains("/trial");
    }

    /**
     * Token 更新成功后，刷新 WebView
     */
    private void refreshWebViewWithNewToken() {
        // Runs on the UI thread whichever thread the bus delivers on, because the WebView must be
        // used from there. Nothing happens while no token is stored.
        runOnUiThread(() -> {
            String sessionToken = MySharedPreference.get("token", "", this);
            if (!TextUtils.isEmpty(sessionToken)) {
                // 生成 cookie
                try {
                    cookie = "user=" + sessionToken + "; Domain=" + Uri.parse(url).getHost() + "; Path=/; SameSite=None";
                } catch (Exception e) {
                    cookie = "user=" + sessionToken + "; Path=/";
                }
                // Writes the new cookie straight into CookieManager so the reload of the current
                // page sends it.
                syncCookie(url, sessionToken);

                if (webFourOral != null) {
                    webFourOral.reload();
                    Log.d(TAG, "★ 监听到登录成功，已重刷网页");
                }
            }
        });
    }

    /**
     * 将登录 token 写入 WebView 的 cookie
     */
    private void syncCookie(String url, String token) {
        // Does nothing for an empty url. Enables cookies, sets the user cookie (with the url's
        // host as Domain, or without Domain if parsing throws) and flushes so it is stored at
        // once.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (!TextUtils.isEmpty(token)) {
            try {
                cookieManager.setCookie(url, "user=" + token + "; Domain=" + Uri.parse(url).getHost() + "; Path=/; SameSite=None");
            } catch (Exception e) {
                cookieManager.setCookie(url, "user=" + token + "; Path=/");
            }
        }
        cookieManager.flush();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 6, 7 and 20 are forwarded to WbViewManager: on RESULT_OK, 6 passes true with no
        // Uri and 7 and 20 pass false with the returned Uri; any other result passes false and
        // null, so WbViewManager hears about cancels too.
        if ((requestCode == 6 || requestCode == 7 || requestCode == 20)) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 6) {
                    WbViewManager.getInstance().onActivityCallBack(true, null);
                } else {
                    WbViewManager.getInstance().onActivityCallBack(false, data != null ? data.getData() : null);
                }
            } else {
                WbViewManager.getInstance().onActivityCallBack(false, null);
            }
        }
        // Checked separately from the block above. On RESULT_OK, codes 1, 11 and 12 resume
        // shopping-popup actions, LOGIN_QUAN reloads with a fresh cookie and 4 opens the repair
        // orders.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                pwCar.createOrder(false);
            } else if (requestCode == 11) {
                pwCar.addShoppingCartListener();
            } else if (requestCode == 12) {
                pwCar.addShortStockRecord(pwCar.standardIDs);
            } else if (requestCode == LOGIN_QUAN) {
                String sessionToken = MySharedPreference.get("token", "", this);
                if (!TextUtils.isEmpty(sessionToken)) {
                    // 生成 cookie
                    try {
                        cookie = "user=" + sessionToken + "; Domain=" + Uri.parse(url).getHost() + "; Path=/; SameSite=None";
                    } catch (Exception e) {
                        cookie = "user=" + sessionToken + "; Path=/";
                    }
                }
                // Same WbViewManager chain as loadWebView, run again so the page reloads with the
                // cookie built from the current token.
                WbViewManager.getInstance().setCookie(url, cookie).setWebView(webFourOral, this)
                        .addProgress(progressBar, tvTitle, mFrameLayout, isShowTitle)
                        .addJsInterface(this)
                        .loadUrls(url);
            } else if (requestCode == 4) {
                intoMyPhoneMaintainOrder();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing a showing dialog before the activity goes away keeps its window from
        // outliving the activity.
        if (mDialogSave != null && mDialogSave.isShowing()) {
            mDialogSave.dismiss();
        }
        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
        }
        // Teardown order: load a blank page and stop loading, detach the clients, clear history
        // and cache, remove every cookie (the user cookie included), detach from the parent,
        // destroy, then null the field so posted runnables that check for null do nothing.
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.clearHistory();
            webView.clearCache(true);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
            webView.removeAllViews();
            // 释放 WebView
            if (webView.getParent() instanceof FrameLayout) {
                ((FrameLayout) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        // H5 launches ask LinkGotoExt to refresh on close unless sendParamsToApp has already
        // cleared h5.
        if (h5) {
            LogUtils.INSTANCE.w("LogUtils", "onDestroy");
            LinkGotoExt.INSTANCE.h5Refresh();
        }
        super.onDestroy();
    }

    /**
     * 头部按钮点击
     */
    @OnClick({R.id.img_fouroral_back, R.id.player_exit, R.id.tv_close})
    public void onClick(View view) {
        // The result (code 1 with the _type extra) is set before the switch, so every header
        // button leaves it for the caller.
        Intent intent = new Intent();
        intent.putExtra("type", _type);
        setResult(1, intent);
        switch (view.getId()) {
            case R.id.img_fouroral_back:
                webViewBack(webFourOral);
                LogUtils.INSTANCE.w("LogUtils", "img_fouroral_back");
                break;
            case R.id.tv_close:
                LogUtils.INSTANCE.w("LogUtils", "tv_close");
                finish();
                break;
            case R.id.player_exit:
                // The exit button only closes the custom view in landscape.
                if (!isPortrait) {
                    WbViewManager.getInstance().hideCustomeView();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 5 continues to the camera through WbViewManager.
        switch (requestCode) {
            case 5:
                WbViewManager.getInstance().toCamera();
                break;
        }
    }

    /**
     * 刷新H5数据
     */
    @Override
    public void onRestart() {
        // On return to this screen the page refreshes its data by calling getDefaultList() only if
        // it defines such a function; evaluateJavascript hands back the typeof check as the string
        // "true" or "false".
        super.onRestart();
        // 确保WebView操作在主线程
        if (webView != null) {
            webView.post(() -> {
                if (webView != null) {
                    // 1. 先检查JS中是否存在getDefaultList函数
                    String checkFunctionJs = "typeof getDefaultList === 'function'";
                    webView.evaluateJavascript(checkFunctionJs, result -> {
                        // result会返回字符串："true"（函数存在）或"false"（函数不存在）
                        if ("true".equals(result)) {
                            // 2. 函数存在时，执行调用
                            webView.loadUrl("javascript:getDefaultList()");
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the WebView together with the activity; onResume resumes it.
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        // Closes the screen when it comes to the front with nothing loaded, no token and a page
        // that needs a login, e.g. after quick login was dismissed.
        if (!webViewLoaded && TextUtils.isEmpty(MySharedPreference.get("token", "", FourOralActivity.this)) && isRequireLogin(link)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled only by webViewBack; super.onBackPressed is never called here.
        webViewBack(webFourOral);
        LogUtils.INSTANCE.w("LogUtils", "onBackPressed");
    }

    // 处理横竖屏切换
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps the normal toolbar for the player toolbar and forces full screen;
        // portrait restores the toolbar and the status bar.
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // 切换到横屏
                rlToolbar.setVisibility(View.GONE);
                rlPlayToolbar.setVisibility(View.VISIBLE);
                // 隐藏状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // 切换到竖屏
                rlToolbar.setVisibility(View.VISIBLE);
                rlPlayToolbar.setVisibility(View.GONE);
                // 恢复状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /**
     * JavaScript bridge methods are called on a WebView background thread, which is why most of
     * them move their work onto the UI thread. This one clears h5 so onDestroy skips the refresh,
     * forwards the string to LinkGotoExt and closes the screen.
     */
    @JavascriptInterface
    public void sendParamsToApp(String resultParms) {
        LogUtils.INSTANCE.w("LogUtils", resultParms);
        h5 = false;
        LinkGotoExt.INSTANCE.sendParamsToApp(resultParms);
        runOnUiThread(this::finish);
    }

    /**
     * 跳转到我的优惠券
     */
    @JavascriptInterface
    public void JumptoCouponsVC() {
        // Fetches the user info and opens the coupon list with the wallet's coupon count as text,
        // e.g. 3 becomes "3张". Nothing opens if the activity is finishing or destroyed, or if the
        // data or wallet is null.
        ApiClient.INSTANCE.userInfo(new HttpObserver<PersonData>(this) {
            @Override
            public void success(PersonData o) {
                // 首先检查 Activity 状态，防止崩溃
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // 确保数据都不为空
                if (o == null || o.getMyWallet() == null) {
                    return;
                }
                int couponCount = o.getMyWallet().getCouponCount();
                runOnUiThread(() -> {
                    // 再次检查UI线程的 Activity 状态
                    if (isFinishing()) return;
                    Intent intent = new Intent(FourOralActivity.this, MyCouponActivity.class);
                    intent.putExtra("from", "COUPON");
                    intent.putExtra("value", String.format("%s张", couponCount));
                    startActivity(intent);
                });
            }
        });
    }

    /**
     * 网页返回
     */
    @JavascriptInterface
    public void goToBack() {
        // Gives the page the same back handling as the hardware back key.
        webViewBack(webFourOral);
    }

    /**
     * 跳转搜索页
     */
    @JavascriptInterface
    public void goToSearch() {
        runOnUiThread(() -> {
            ContainerActivity.Companion.startActivity(this, ContainerEnum.SEARCH_FRAGMENT.getContainerEnum(), true);
        });
    }

    /**
     * 加入购物车后刷新购物车并关闭页面
     */
    @JavascriptInterface
    public void goShopCartSure() {
        // Posts the two cart refresh events so other screens reload the cart, then closes.
        LogUtils.INSTANCE.w("LogUtils", "goShopCartSure");
        ViewExtKt.toast("已加入购物车", FourOralActivity.this, 0);
        LumberUtils.INSTANCE.rxBusPost("trolley_refresh", "", "");
        LumberUtils.INSTANCE.rxBusPost("trolley_often", "", "");
        runOnUiThread(this::finish);
    }

    /**
     * 关闭页面，回到商城
     */
    @JavascriptInterface
    public void goShopping() {
        runOnUiThread(FourOralActivity.this::finish);
    }

    /**
     * 页面关闭
     */
    @JavascriptInterface
    public void closeUniPage() {
        LogUtils.INSTANCE.w("LogUtils", "closeUniPage");
        runOnUiThread(FourOralActivity.this::finish);
    }

    /**
     * 查看分类下的全部产品
     */
    @JavascriptInterface
    public void lookAllProducts(String categoryId) {
        // Opens the search results filtered by the given category id.
        runOnUiThread(() -> {
            Intent intent = new Intent(FourOralActivity.this, SearchResultActivity.class);
            intent.putExtra("categoryId", categoryId);
            startActivity(intent);
        });
    }

    /**
     * 进入维修
     */
    @JavascriptInterface
    public void goToRepairs() {
        // With a token, the server's isNewRepair answer picks the screen: true opens the
        // MAINTAIN_MAIN container and false opens FixSelectTypeActivity. Without one, quick login
        // runs first and both success callbacks do the same check.
        if (!TextUtils.isEmpty(MySharedPreference.get("token", "", this))) {
            ApiClient.INSTANCE.isNewRepair(new HttpObserver<Boolean>(this) {
                @Override
                public void success(Boolean aBoolean) {
                    if (aBoolean) {
                        ContainerActivity.Companion.startActivity(FourOralActivity.this, ContainerEnum.MAINTAIN_MAIN.getContainerEnum(), true);
                    } else {
                        FixSelectTypeActivity.ActionStart(FourOralActivity.this);
                    }
                }
            });
        } else {
            QuickLoginUtil.quickLogin(FourOralActivity.this, new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {
                    ApiClient.INSTANCE.isNewRepair(new HttpObserver<Boolean>(FourOralActivity.this) {
                        @Override
                        public void success(Boolean aBoolean) {
                            if (aBoolean) {
                                ContainerActivity.Companion.startActivity(FourOralActivity.this, ContainerEnum.MAINTAIN_MAIN.getContainerEnum(), true);
                            } else {
                                FixSelectTypeActivity.ActionStart(FourOralActivity.this);
                            }
                        }
                    });
                }

                @Override
                public void onSocialLoginSuccess() {
                    ApiClient.INSTANCE.isNewRepair(new HttpObserver<Boolean>(FourOralActivity.this) {
                        @Override
                        public void success(Boolean aBoolean) {
                            if (aBoolean) {
                                ContainerActivity.Companion.startActivity(FourOralActivity.this, ContainerEnum.MAINTAIN_MAIN.getContainerEnum(), true);
                            } else {
                                FixSelectTypeActivity.ActionStart(FourOralActivity.this);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 打开客服聊天
     */
    @JavascriptInterface
    public void showChat() {
        runOnUiThread(() -> Utils.gotoChat(FourOralActivity.this, ""));
    }

    @JavascriptInterface
    public void goAuth() {
        runOnUiThread(() -> IdentificationActivity1.ActionStart(FourOralActivity.this));// 认证
    }

    /**
     * 跳转病例详情
     */
    @JavascriptInterface
    public void goCaseDetail(String id) {
        Log.d("dev", "goCaseDetail: ++++++++ " + id);
        runOnUiThread(() -> PatientDetailActivity.ActionStart(FourOralActivity.this, id));
    }

    /**
     * 批量加入购物车
     */
    @JavascriptInterface
    public void addAllGoods(String json) {
        LogUtils.INSTANCE.w("LogUtils", "addAllGoods");
        // Null JSON is ignored. Otherwise Gson reads a list of Datas (product id and count), and
        // the items are added to the cart at once when logged in, or after either kind of
        // quick-login success.
        if (json == null) {
            LogUtil.e(TAG, "addAllGoods: 数据为空");
            return;
        }
        Gson gson = new Gson();
        List<Datas> datasList = gson.fromJson(json, new TypeToken<List<Datas>>() {
        }.getType());
        if (Utils.isLogin(this)) {
            againBuyListener(datasList);
        } else {
            QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {
                    againBuyListener(datasList);
                }

                @Override
                public void onSocialLoginSuccess() {
                    againBuyListener(datasList);
                }
            });
        }
    }


    /**
     * 订单付款
     */
    @JavascriptInterface
    public void goPay(String orderNo) {
        // Opens payment for an existing order number with an empty amount and intent_boolean set
        // to true.
        runOnUiThread(() -> {
            Intent intent2 = new Intent(FourOralActivity.this, PaymentActivity.class);
            intent2.putExtra("money", "");
            intent2.putExtra("orderNo", orderNo);
            intent2.putExtra("intent_boolean", true);
            startActivity(intent2);
        });
    }

    /**
     * 分享到微信
     */
    @JavascriptInterface
    public void goToShare(String json) {
        // Same share flow as getShareInfo, but with share JSON pushed by the page; it runs on the
        // UI thread because it shows a dialog.
        runOnUiThread(() -> {
            LogUtils.INSTANCE.w("LogUtils", json);
            Gson gson = new Gson();
            RankingShare rankingShare = gson.fromJson(json, RankingShare.class);
            new DialogSocialLive(this, new DialogSocialLive.onShareListener() {
                @Override
                public void onShareWechat() {
                    shareFriend = false;
                    shareToWx(rankingShare);
                }

                @Override
                public void onShareFriends() {
                    shareFriend = true;
                    shareToWx(rankingShare);
                }

                @Override
                public void onShareDentalCircle() {

                }
            }).show();
        });
    }

    /**
     * 跳转到视频详情
     */
    @JavascriptInterface
    public void gotoCourse(String id) {
        // Opens the video detail screen for the given id.
        runOnUiThread(() -> SocialVideoDetailActivity.ActionStart(this, id));
    }

    /**
     * 去资质认证
     */
    @JavascriptInterface
    public void jumpToCertification() {
        // Opens qualification certification with empty authType and phone extras.
        runOnUiThread(() -> {
            Intent intent = new Intent(this, QualificationCertificationActivity.class);
            intent.putExtra("authType", "");
            intent.putExtra("phone", "");
            startActivity(intent);
        });
    }

    /**
     * 优惠券立即使用
     */
    @JavascriptInterface
    public void immediatelyUse(String couponId) {
        // Opens search results limited to products the given coupon applies to.
        runOnUiThread(() -> {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("ENVELOPE_TYPE", "COUPON");
            intent.putExtra("COUPON_ID", couponId);
            startActivity(intent);
        });
    }

    /**
     * 按类型进入发布页面，未登录时先登录
     */
    @JavascriptInterface
    public void goToRelease(String type, String id) {
        // With a token, "1" opens the moment editor with SHARETYPE 1 and an optional topic id, "2"
        // and "3" open the other post editors, and any other type does nothing. Without a token
        // only quick login runs; its callbacks are empty, so the page must ask again.
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(MySharedPreference.get("token", "", FourOralActivity.this))) {
                switch (type) {
                    case "1":
                        Intent intent = new Intent(FourOralActivity.this, SocialPostMomentActivity.class);
                        intent.putExtra(Constant.SHARETYPE, 1);
                        if (!TextUtils.isEmpty(id))
                            intent.putExtra("topic", id);
                        startActivity(intent);
                        break;
                    case "2":
                        SocialPostUnUsedActivity.ActionStart(FourOralActivity.this);
                        break;
                    case "3":
                        PostPatientActivity.ActionStart(FourOralActivity.this);
                        break;
                }
            } else {
                QuickLoginUtil.quickLogin(FourOralActivity.this, new QuickLoginListener() {
                    @Override
                    public void onLoginSuccess() {

                    }

                    @Override
                    public void onSocialLoginSuccess() {

                    }
                });
            }
        });
    }

    /**
     * 预览订单的电子销售清单
     */
    @JavascriptInterface
    public void JumpToElectronicSalesList(String orderNo) {
        // Null and empty order numbers are dropped before any UI work.
        if (orderNo == null) return;
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        runOnUiThread(() -> {
            getOrderReportExports(orderNo);// 预览
            LogUtil.e("LogUtil", orderNo);
        });
    }

    @JavascriptInterface
    public void goToTooth(String from) {
        // Opens the tooth editor, passing "type" only when from is not empty.
        runOnUiThread(() -> {
            Intent intent = new Intent(this, EditToothActivity.class);
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("type", from);
            }
            startActivity(intent);
        });
    }

    @JavascriptInterface
    public void goToTooth() {
        // Overload for pages that call without an argument; opens the tooth editor with no extras.
        runOnUiThread(() -> startActivity(new Intent(this, EditToothActivity.class)));
    }

    /**
     * 按类名打开原生页面，params 为 JSON 形式的 extras
     */
    @JavascriptInterface
    public void jumpToNativePage(String address, String params) {
        // address must be a fully qualified class name. params is a JSON object whose strings go
        // in as is, numbers (which Gson reads as Double) are cut to int, e.g. 2.7 becomes 2,
        // booleans stay booleans, and other values are dropped. An unknown class shows a "page
        // missing" toast.
        runOnUiThread(() -> {
            try {
                Class<?> activityClass = Class.forName(address);
                Intent intent = new Intent(this, activityClass);

                if (!TextUtils.isEmpty(params)) {
                    Gson gson = new Gson();
                    Map<String, Object> paramMap = gson.fromJson(params, new TypeToken<Map<String, Object>>() {
                    }.getType());

                    for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            intent.putExtra(entry.getKey(), (String) value);
                        } else if (value instanceof Double) {
                            intent.putExtra(entry.getKey(), ((Double) value).intValue());
                        } else if (value instanceof Boolean) {
                            intent.putExtra(entry.getKey(), (Boolean) value);
                        }
                    }
                }

                startActivity(intent);
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "找不到该类: " + address);
                // 提示用户页面不存在
                ToastUtils.showShort("页面不存在");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * 回到首页
     */
    @JavascriptInterface
    public void goHome() {
        // CLEAR_TOP brings an existing MainActivity forward with the home tab requested, and this
        // screen is finished as well.
        runOnUiThread(() -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TO_WHICH_FRAGMENT", "HOME_FRAGMENT");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
    }

    /**
     * 按状态进入发布页面
     */
    @JavascriptInterface
    public void goRelease(String status, String orderNO) {
        // Status "1" opens the moment editor with a fixed topic tag, "0" opens the patient editor
        // for the order, and any other status opens it with no order.
        runOnUiThread(() -> {
            if ("1".equals(status)) {
                SocialPostMomentActivity.ActionStart(FourOralActivity.this, 1,
                        "", "", "", "#马尼杯大赛#");
            } else if ("0".equals(status)) {
                PostPatientActivity.ActionStart(FourOralActivity.this, orderNO);
            } else {
                PostPatientActivity.ActionStart(FourOralActivity.this);
            }
        });
    }

    /**
     * 回到首页并通知打开小程序
     */
    @JavascriptInterface
    public void jumpToTinyApp(String address) {
        // Brings MainActivity forward on the home tab, reusing it through SINGLE_TOP and
        // CLEAR_TOP, then posts "tiny" with the address on the bus for another screen to handle.
        runOnUiThread(() -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TO_WHICH_FRAGMENT", "HOME_FRAGMENT");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            LumberUtils.INSTANCE.rxBusPost("tiny", address, "");
        });
    }

    /**
     * 跳转到订单详情页
     */
    @JavascriptInterface
    public void jumpToOrderDetail(String id) {
        runOnUiThread(() -> {
            OrderDetaillActivity.ActionStart(FourOralActivity.this, id);
        });
    }

    /**
     * 提交订单
     */
    @JavascriptInterface
    public void createEquipmentOrder(String json) {
        // Empty JSON is ignored. The JSON is parsed with fastjson and posted as the request body
        // while a loading dialog shows. Success with data opens order confirmation with the
        // OrderBean and STATUS true; otherwise the server message is shown if it is not empty.
        LogUtils.INSTANCE.w("LogUtils", json);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        runOnUiThread(() -> {
            showDialog();
            JSONObject orderMap = JSON.parseObject(json);
            OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/createCustomSetTempOrder", new OKHttpUICallback2.ResultCallback<AppResult2<OrderBean>>() {
                        @Override
                        public void onSuccess(AppResult2<OrderBean> o) {
                            dismissDialog();
                            if (o.isSuccess() && o.getData() != null) {
                                Intent intent2 = new Intent(FourOralActivity.this, CofmOrderActivity.class);
                                intent2.putExtra("GOODS_INFO_BEAN", o.getData());
                                intent2.putExtra(Constant.STATUS, true);
                                startActivity(intent2);
                            } else {
                                if (!TextUtils.isEmpty(o.getMessage())) {
                                    toast(o.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            // Network failure closes the dialog and shows a generic network toast;
                            // the Throwable variant only closes the dialog.
                            dismissDialog();
                            toast("网络异常");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            dismissDialog();
                        }
                    }
                    , orderMap);
        });
    }

    /**
     * 打开浏览器下载文件
     */
    @JavascriptInterface
    public void zip(String url, String pageType) {
        // An empty link shows a "no link" toast; otherwise the file is opened in a browser.
        // pageType is only logged.
        runOnUiThread(() -> {
            if (TextUtils.isEmpty(url)) {
                toast("暂无下载链接");
                return;
            }
            LogUtils.INSTANCE.w("LogUtils", url + "  " + pageType);
            FileUtils.INSTANCE.openBrowserForDownload(url, this);
        });
    }

    /**
     * 进入我的维修订单
     */
    @JavascriptInterface
    public void goToMyOrder() {
        runOnUiThread(() -> {
            intoMyPhoneMaintainOrder();
        });
    }

    @JavascriptInterface
    public void goToToothCustom(String type, boolean isShow) {
        // Opens the tooth editor; isShow is inverted into the hideType extra, so false hides the
        // type.
        runOnUiThread(() -> {
            Intent intent = new Intent(this, EditToothActivity.class);
            if (!TextUtils.isEmpty(type)) {
                intent.putExtra("type", type);
            }
            intent.putExtra("hideType", !isShow);
            startActivity(intent);
        });
    }

    /**
     * 显示商品规格弹窗
     */
    @JavascriptInterface
    public void getAllStandard(String productId) {
        LogUtils.INSTANCE.w("LogUtils", productId);
        // Shows the spec popup for the product; the popup itself is set up in onCreate.
        runOnUiThread(() -> pwCar.showCarPopupWindow(productId, false));
    }

    /**
     * 按品牌搜索商品
     */
    @JavascriptInterface
    public void goToBrand(String brandId) {
        // Opens search results filtered by the given brand id.
        runOnUiThread(() -> {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("brandId", brandId);
            startActivity(intent);
        });
    }

    /**
     * 跳转商品详情
     */
    @JavascriptInterface
    public void goToDetail(String id) {
        // Opens the product detail container for the given id.
        runOnUiThread(() -> ContainerActivity.Companion.startCommodity(this, id, true));
    }

    /**
     * 跳转支付结果页
     */
    @JavascriptInterface
    public void payResultAction(String orderNo) {
        // Opens the payment result for the order number with -1 as the third argument.
        runOnUiThread(() -> PayResultActivity.Companion.startActivity(this, orderNo, -1));
    }

    /**
     * 下单，未登录时先登录
     */
    @JavascriptInterface
    public void goPlaceOrder(int count, String searchProductId, String extra) {
        // Rejects a count of 0 or less and an empty product id with a toast. With a token the
        // extra is passed to LoanTransferActivity; otherwise quick login runs and its callbacks
        // start LoanTransferActivity.
        runOnUiThread(() -> {
            LogUtils.INSTANCE.w("LogUtils", count + " " + searchProductId + extra);
            if (count <= 0) {
                toast("请输入数量");
                return;
            }
            if (TextUtils.isEmpty(searchProductId)) {
                toast("商品id为空");
                return;
            }
            if (!TextUtils.isEmpty(MySharedPreference.get("token", "", this))) {
                LoanTransferActivity.ActionStart(this, searchProductId, count, extra);
            } else {
                QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        LoanTransferActivity.ActionStart(FourOralActivity.this, searchProductId, count);
                    }

                    @Override
                    public void onSocialLoginSuccess() {
                        LoanTransferActivity.ActionStart(FourOralActivity.this, searchProductId, count);
                    }
                });
            }
        });
    }

    /**
     * 下单，未登录时先登录
     */
    @JavascriptInterface
    public void placeOrder(int count, String searchProductId) {
        // Same checks and login flow as goPlaceOrder, with no extra argument.
        runOnUiThread(() -> {
            if (count <= 0) {
                toast("请输入数量");
                return;
            }
            if (TextUtils.isEmpty(searchProductId)) {
                toast("商品id为空");
                return;
            }
            if (!TextUtils.isEmpty(MySharedPreference.get("token", "", this))) {
                LoanTransferActivity.ActionStart(this, searchProductId, count);
            } else {
                QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        LoanTransferActivity.ActionStart(FourOralActivity.this, searchProductId, count);
                    }

                    @Override
                    public void onSocialLoginSuccess() {
                        LoanTransferActivity.ActionStart(FourOralActivity.this, searchProductId, count);
                    }
                });
            }
        });
    }

    /**
     * Only runs quick login; both callbacks are empty, so a page reload depends on the
     * login_success subscription made in onCreate.
     */
    @JavascriptInterface
    public void toLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QuickLoginUtil.quickLogin(FourOralActivity.this, new QuickLoginListener() {
                    @Override
                    public void onLoginSuccess() {

                    }

                    @Override
                    public void onSocialLoginSuccess() {

                    }
                });
            }
        });
    }

    /**
     * Gson target for one addAllGoods item: a product id and a count.
     */
    public class Datas {
        private String searchProductId;
        private int count;

        public int getCount() {
            return count;
        }

        public String getSearchProductId() {
            return searchProductId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setSearchProductId(String searchProductId) {
            this.searchProductId = searchProductId;
        }
    }

    /**
     * Builds the body {isFromShoppingCart: false, goods: [{count, searchProductId}, …]} and
     * collects the ids in the same order. Two items give two goods maps and a two-id list. On
     * success the cart refresh event is posted and the TROLLEY container opens with the id list; a
     * failed result shows the server message.
     */
    private void againBuyListener(List<Datas> datasList) {
        HashMap<String, Object> params = new HashMap<>();
        ArrayList<Object> goodsList = new ArrayList<>();
        ArrayList<String> strings = new ArrayList<>();
        params.put("isFromShoppingCart", false);
        for (int i = 0; i < datasList.size(); i++) {
            HashMap<String, Object> map1 = new HashMap<>();
            map1.put("count", datasList.get(i).getCount());
            map1.put("searchProductId", datasList.get(i).getSearchProductId());
            strings.add(datasList.get(i).getSearchProductId());
            goodsList.add(map1);
        }
        params.put("goods", goodsList);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/shoppingcart/addShoppingCart?",
                new OKHttpUICallback2.ResultCallback<AppResult>() {

                    // The Throwable error is ignored; only the Call error shows the network
                    // message.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(AppResult o) {
                        if (o.isSuccess()) {
                            LumberUtils.INSTANCE.rxBusPost("trolley_refresh", "", "");
                            Intent intent = new Intent(FourOralActivity.this, ContainerActivity.class);
                            intent.putStringArrayListExtra(Constant.SEARCH_PRODUCT_ID_LIST, strings);
                            ContainerActivity.Companion.startActivity(FourOralActivity.this, ContainerEnum.TROLLEY.getContainerEnum(), true, intent);
                        } else {
                            TT.show(o.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                    }
                }, params);
    }

    /**
     * Save-photo dialog, created on first use and then reused; onDestroy dismisses it if it is
     * showing.
     */
    DialogSavePhoto mDialogSave;

    /**
     * 显示保存图片对话框
     */
    private void showSavePicDialog(String url) {
        // Empty addresses are ignored. The dialog is built once with a listener that saves
        // whatever address it is given, and setUrl runs after show so each long press points it at
        // the current image.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (mDialogSave == null) {
            mDialogSave = new DialogSavePhoto(this, new DialogSavePhoto.onSavePicListener() {
                @Override
                public void onSavePic(String url) {
                    saveImage(url); // 调用已有的保存图片方法
                }
            });
        }
        mDialogSave.show();
        mDialogSave.setUrl(url);
    }

    /**
     * Glide loads the address as a bitmap. A MediaStore row is inserted with a name from the
     * current millis plus ".jpg" under Pictures/mmm, and the bitmap is written to it as JPEG at
     * quality 90. A null Uri or any exception shows a failure toast.
     */
    public void saveImage(String url) {
        if (TextUtils.isEmpty(url)) return;
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/mmm");
                            // 插入图片信息
                            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            // 保存图片
                            if (uri != null) {
                                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                                resource.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                                toast("图片已保存至相册");
                            } else {
                                toast("图片保存失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("图片保存失败");
                        }
                    }
                });
    }

    /**
     * 获取订单的销售清单并预览
     */
    private void getOrderReportExports(String orderId) {
        // Posts {orderIds: [orderId]} while a loading dialog shows and gathers the files of every
        // returned entry into one list. Only when the first path contains ".pdf" or ".PDF" is the
        // list opened in DocumentActivity (IS_BILL 2); an empty list or empty data shows a "no
        // sales list" toast.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        ArrayList<String> orderList = new ArrayList<String>();
        orderList.add(orderId);
        params.put("orderIds", orderList);
        runOnUiThread(this::showDialog);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/getOrderReportExports", new OKHttpUICallback2.ResultCallback<AppResult2<List<SalesListBean>>>() {
            @Override
            public void onError(Call call, Exception e) {
                // Both error callbacks only close the loading dialog, on the UI thread.
                runOnUiThread(() -> dismissDialog());
            }

            @Override
            public void onError(Throwable throwable) {
                runOnUiThread(() -> dismissDialog());
            }

            @Override
            public void onSuccess(AppResult2<List<SalesListBean>> o) {
                runOnUiThread(() -> {
                    dismissDialog();
                    if (o.isSuccess() && o.getData() != null) {
                        if (o.getData().size() > 0) {
                            ArrayList<String> pathList = new ArrayList<>();
                            for (SalesListBean orderReportExport : o.getData()) {
                                pathList.addAll(orderReportExport.getFiles());
                            }
                            if (pathList.size() > 0) {
                                // 预览
                                if (pathList.get(0).contains(".PDF") || pathList.get(0).contains(".pdf")) {
                                    Intent intent = new Intent(FourOralActivity.this, DocumentActivity.class);
                                    intent.putStringArrayListExtra("PATHLIST", pathList);
                                    intent.putExtra("ORDERNO", orderId);
                                    intent.putExtra("IS_BILL", 2);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtils.showShort("暂无销售清单");
                            }
                        } else {
                            ToastUtils.showShort("暂无销售清单");
                        }
                    } else {
                        // An unsuccessful result or null data shows the server message.
                        toast(o.getMessage());
                    }
                });
            }
        }, params);
    }

    @JavascriptInterface
    public void openFpPage(String path) {
        // Opens a single path in DocumentActivity with IS_BILL 0, in a new task.
        runOnUiThread(() -> {
            Intent intent = new Intent(FourOralActivity.this, DocumentActivity.class);
            ArrayList<String> pathList = new ArrayList<>();
            pathList.add(path);
            intent.putStringArrayListExtra("PATHLIST", pathList);
            intent.putExtra("IS_BILL", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }


    //微信分享
    private void shareToWx(@Nullable RankingShare rankingShare) {
        // Stops with a toast when the API is missing or WeChat is not installed, or when the share
        // data is null. The link is the shop prefix plus pageUrl, and null title and content
        // become empty strings. The thumbnail is the image asked for at 200x200 through glidePath
        // and loaded by Glide into a 100x100 target.
        if (mWXApi == null || !mWXApi.isWXAppInstalled()) {
            TT.show("微信未安装");
            return;
        }
        if (rankingShare == null) {
            TT.show("分享数据不存在");
            return;
        }

        String url = "https://m.shop.example/";
        String pageUrl = rankingShare.getPageUrl() != null ? rankingShare.getPageUrl() : "";
        url += pageUrl;
        String title = rankingShare.getTitle() != null ? rankingShare.getTitle() : "";
        String description = rankingShare.getContent() != null ? rankingShare.getContent() : "";
        String imageUrl = rankingShare.getImg();
        // 处理缩略图URL（使用项目中的glidePath方法）
        String thumbUrl = "";
        if (!TextUtils.isEmpty(imageUrl)) {
            thumbUrl = ViewExtKt.glidePath(imageUrl, "200x200", true);
        }

        final String shareUrl = url;
        final String shareTitle = title;
        final String shareDescription = description;
        final String shareThumbUrl = thumbUrl;

        // 使用Glide加载图片（在主线程）
        Glide.with(this)
                .asBitmap()
                .load(shareThumbUrl)
                .into(new SimpleTarget<Bitmap>(100, 100) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = shareUrl;

                        WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
                        mediaMessage.title = shareTitle;
                        mediaMessage.description = shareDescription;
                        mediaMessage.setThumbImage(resource);

                        SendMessageToWX.Req request = new SendMessageToWX.Req();
                        // shareFriend picks the timeline or a chat session; the transaction id is
                        // the current millis, so each request gets its own id.
                        request.scene = shareFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                        request.message = mediaMessage;
                        request.transaction = String.valueOf(System.currentTimeMillis());

                        mWXApi.sendReq(request);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // When the thumbnail cannot load, the same message is sent with the app's
                        // ranking-share icon as thumbnail if it is a bitmap drawable, and with no
                        // thumbnail otherwise.
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = shareUrl;
                        WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
                        mediaMessage.title = shareTitle;
                        mediaMessage.description = shareDescription;
                        // 加载项目默认缩略图
                        Drawable drawable = ContextCompat.getDrawable(FourOralActivity.this, R.mipmap.ic_ranking_share);
                        Bitmap bitmap = null;
                        if (drawable instanceof BitmapDrawable) {
                            bitmap = ((BitmapDrawable) drawable).getBitmap();
                        }
                        if (bitmap != null) {
                            mediaMessage.setThumbImage(bitmap);
                        }
                        SendMessageToWX.Req request = new SendMessageToWX.Req();
                        request.scene = shareFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                        request.message = mediaMessage;
                        request.transaction = String.valueOf(System.currentTimeMillis());
                        mWXApi.sendReq(request);
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }

    /**
     * Every ActionStart overload returns without starting anything for an empty link. This one
     * also passes the title flag, the title and the param map appended to the URL in onCreate.
     */
    public static void ActionStart(Context context, String title, String link, boolean isShowTitle, HashMap<String, Object> params) {
        if (TextUtils.isEmpty(link)) return;
        Intent intent = new Intent(context, FourOralActivity.class);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        intent.putExtra("intent_parcelable", params);
        context.startActivity(intent);
    }

    /**
     * Sets only the title and link, so onCreate uses its defaults: title shown, h5 false.
     */
    public static void ActionStart(Context context, String title, String link) {
        if (TextUtils.isEmpty(link)) return;
        Intent intent = new Intent(context, FourOralActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }

    /**
     * Used for H5 launches; no title extra is set, so the title view starts with null text.
     */
    public static void ActionStart(Context context, String link, boolean h5, boolean isShowTitle) {
        if (TextUtils.isEmpty(link)) return;
        Intent intent = new Intent(context, FourOralActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("h5", h5);
        intent.putExtra("isShowTitle", isShowTitle);
        context.startActivity(intent);
    }

    /**
     * Opens the repair order list with a token; otherwise quick login first, with both success
     * callbacks opening it.
     */
    private void intoMyPhoneMaintainOrder() {
        if (!TextUtils.isEmpty(MySharedPreference.get("token", "", FourOralActivity.this))) {
            PhoneMaintain_MyOrderActivity.ActionStart(this, "SELLES_ORDER");
        } else {
            QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {
                    PhoneMaintain_MyOrderActivity.ActionStart(FourOralActivity.this, "SELLES_ORDER");
                }

                @Override
                public void onSocialLoginSuccess() {
                    PhoneMaintain_MyOrderActivity.ActionStart(FourOralActivity.this, "SELLES_ORDER");
                }
            });
        }
    }
}
