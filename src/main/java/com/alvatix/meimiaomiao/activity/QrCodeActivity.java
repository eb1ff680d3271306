/*
 * Acts on a string scanned from a QR code, which arrives in the "intent_string" extra. onCreate
 * reads that string and the saved token, then initInterface picks one route by the string's last
 * path segment and contents: quick login, opening another screen, or reporting a status to the
 * scanned URL. loginListener posts {"status": type} as JSON to the scanned string itself. Type 1
 * is sent automatically, and types 2 and 3 come from the cancel and login buttons. A successful
 * post closes the screen except for type 1, and failures show a toast.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.constants.SourceEnum;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class QrCodeActivity extends BaseActivity {
    @BindView(R.id.btn_qrcode_login)
    Button btnLogin;
    /**
     * The raw scanned string, used both to choose a route and as the URL that loginListener posts
     * to.
     */
    private String result;
    private String token;
    /**
     * Status code sent by loginListener: 1 when a login code is scanned while logged in, 2 for
     * cancel, 3 for login.
     */
    private int type;

    private void initInterface() {
        String linkUrl = result.split("\\?")[0];
        String[] path = linkUrl.split("/");
        int length = path.length;
        // With no saved token, a login code starts quick login; both callbacks are empty, so this
        // screen stays open.
        if (TextUtils.isEmpty(token) && TextUtils.equals(path[length - 1], "qrcodeAction")) {
            //未登录跳转一键登录
            QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {
                }

                @Override
                public void onSocialLoginSuccess() {
                }
            });
        } else if (result.contains("mmxia")) {
            LinkGotoExt.INSTANCE.linkGoto(this, "mmxia", "", SourceEnum.UNKNOWN);
            finish();
        } else if (TextUtils.equals(path[length - 1], "qrcodeAction")) {
            type = 1;
            loginListener();
        } else if (TextUtils.equals(path[length - 1], "qrcodeAction")) {
            type = 1;
            loginListener();
        } else if (result.contains("/courseDetail/")) {
            // Only exactly two parts with a non-empty id open the video detail, e.g.
            // ".../courseDetail/42" gives "42"; otherwise nothing opens and this screen stays.
            String[] spiltsCourse = result.split("/courseDetail/");
            if (spiltsCourse != null) {
                if (spiltsCourse.length == 2) {
                    String productId = spiltsCourse[1];
                    if (!TextUtils.isEmpty(productId)) {
                        SocialVideoDetailActivity.ActionStart(this, productId);
                        finish();
                    }
                }
            }
        } else if (result.contains("/product/")) {
            // Only this exact prefix is removed; a product URL on another host is passed on whole
            // as the id.
            String productPartId = result.replace("https://image.shop.example/product/", "");
            ContainerActivity.Companion.startCommodity(this, productPartId, true);
            finish();
        } else if (result.contains("/productnew/")) {
            String productPartId = result.replace("https://www.shop.example/productnew/", "");
            ContainerActivity.Companion.startCommodity(this, productPartId, true);
            finish();
        } else if (result.contains("http") || result.startsWith("/")) {
            Intent intent = new Intent(this, FourOralActivity.class);
            intent.putExtra("title", "页面");
            intent.putExtra("_type", "1");
            intent.putExtra("link", result.replace("https://api.shop.example", ""));
            startActivityForResult(intent, 1);
        } else if (result.startsWith("http")) {
            FourOralActivity.ActionStart(this, result, false, true);
            finish();
        } else {
            //无url样式
            String productPartId = result.replace("https://image.shop.example/product/", "");
            ContainerActivity.Companion.startCommodity(this, productPartId, true);
            finish();
        }
    }

    @OnClick({R.id.btn_qrcode_login, R.id.btn_qrcode_cancel, R.id.img_qrcode_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_qrcode_back:
                finish();
                break;
            case R.id.btn_qrcode_cancel:
                type = 2;
                loginListener();
                break;
            case R.id.btn_qrcode_login:
                type = 3;
                loginListener();
                break;
            default:
                break;
        }
    }

    private void loginListener() {
        Map<String, Object> map = new HashMap<>();
        map.put("status", type);
        // The scanned URL itself is the endpoint, and the map is sent as the JSON body.
        OkHttpManger.getInstance().postJsonRx(result, new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult result) {
                // Only statuses 2 and 3 close the screen on success; after status 1 the buttons
                // are still needed.
                if (result.isSuccess()) {
                    if (type != 1) {
                        finish();
                    }
                } else {
                    toast(result.getMessage());
                }
            }
        }, map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the web-page screen started in initInterface.
        if (requestCode == 1) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // result and token must be read before initInterface, which relies on both.
        result = getIntent().getStringExtra("intent_string");
        token = MySharedPreference.get("token", "", this);
        initInterface();

        LogUtils.INSTANCE.w("LogUtils", result);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
