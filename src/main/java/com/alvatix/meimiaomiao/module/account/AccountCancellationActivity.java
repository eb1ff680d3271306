/*
 * Lets a user cancel their account behind two confirmations, then logs them out and restarts the
 * main screen. The confirm button first reads the is_main flag from the HYKJ store. Only a main
 * account, or a device where the flag was never stored, reaches the darkened confirmation popup;
 * other accounts get the child-account dialog. Confirming the popup calls unRegisterAccount under
 * a loading dialog. Only a successful cancellation leads on to quit, which posts the logout. Local
 * data is wiped only after both server calls succeed, so a failure at either step leaves stored
 * preferences untouched.
 */
package com.alvatix.meimiaomiao.module.account;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.DialogExtKt;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.sobot.chat.ZCSobotApi;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

/**
 * 描述：注销账号
 */

public class AccountCancellationActivity extends BaseActivity {

    /**
     * Assigned by the generated binding. Its navigation arrow closes the screen, the same as the
     * back and cancel buttons.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before toolbar is touched, because binding is what assigns the field; otherwise
        // the next line would throw a NullPointerException.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Back and cancel share one branch that only closes the screen; confirm alone starts the
     * cancellation flow.
     */
    @OnClick({R.id.img_setting_back, R.id.bt_cancellation_cancel, R.id.bt_cancellation_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_setting_back:
            case R.id.bt_cancellation_cancel:
                //取消
                finish();
                break;

            case R.id.bt_cancellation_confirm:
                // The default is true, so a device that never stored is_main is treated as a main
                // account and may proceed.
                boolean result = LumberUtils.INSTANCE.getSpBoolean(this, "is_main", true, "HYKJ");
                if (!result) {
                    // Child accounts only see an informational dialog whose callback does nothing,
                    // so the flow stops here.
                    DialogExtKt.childAccountDialog(this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return null;
                        }
                    });
                } else {
                    //确认,弹出正在注销的框
                    showCancellationDialog();
                }
                break;
        }
    }

    /**
     * 展示注销框
     */
    private void showCancellationDialog() {
        // Dims the activity before the popup appears. The dismiss listener below restores
        // brightness, so every way the popup closes undoes the dimming.
        ScreenDarkenAndLight.screenDarken(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.popup_general_two_title2, null);
        TextView tvTitle = (TextView) view1.findViewById(R.id.tv_popup_general_two_title);
        TextView tvCancel = (TextView) view1.findViewById(R.id.tv_popup_genral_two_cancel);
        TextView tvConfirm = (TextView) view1.findViewById(R.id.tv_popup_genral_two_sure);

        // Focusable, with outside touches turned off and a plain ColorDrawable background, so taps
        // outside the popup do not close it.
        PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAtLocation(LayoutInflater.from(AccountCancellationActivity.this).inflate(R.layout.fragment_my_order, null),
                Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(AccountCancellationActivity.this);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消
                popupWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定
                popupWindow.dismiss();
                // The loading dialog opened here is closed in every callback of unRegisterAccount,
                // on success and on both error paths.
                showDialog();
                unRegisterAccount();
            }
        });
    }

    /**
     * 退出登录
     */
    private void quit() {
        //将存储在本地的token值删除,并返回到界面，将我的界面换成登录状态
        HashMap<String, Object> params = new HashMap<>();
        // The only parameter of the logout request is deviceId, taken from
        // MyApp.getRegistrationId.
        params.put("deviceId", MyApp.getRegistrationId());
        OkHttpManger.getInstance().postJsonRx(
                "https://api.shop.example/authapi/user/logout2",
                new OKHttpUICallback2.ResultCallback<AppResult>() {

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        // The restart uses NEW_TASK|CLEAR_TASK, which drops this screen and the
                        // whole back stack, so after logout the user cannot navigate back into
                        // earlier screens.
                        if (result.isSuccess()) {
                            ZCSobotApi.outCurrentUserZCLibInfo(AccountCancellationActivity.this, "");//清除客服缓存信息
                            ScreenDarkenAndLight.screenLight(AccountCancellationActivity.this);
                            MySharedPreference.clear(AccountCancellationActivity.this);

                            ChatUtil.logOut();

                            // RESULT_OK is set before finish so that a caller which started this
                            // screen for a result can see that the account is gone.
                            setResult(RESULT_OK);
                            Intent intent = new Intent(AccountCancellationActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            // A failed logout shows the server message and keeps the user on this
                            // screen with local data intact.
                            toast(result.getMessage());
                        }
                    }
                },
                params
        );
    }


    //注销账号
    private void unRegisterAccount() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // No parameters are passed (null), unlike quit, which sends deviceId.
        OkHttpManger.getInstance().postJsonRx(
                "https://api.shop.example/api/cancelUser ",
                new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Network and parse errors only close the loading dialog and log; the user
                        // sees no message.
                        dismissDialog();
                        Log.d("####", e.toString());
                    }

                    @Override
                    public void onSuccess(AppResult2<String> response) {
                        dismissDialog();
                        // Only a successful cancellation moves on to logout. A failure shows the
                        // server message when it has one and otherwise shows nothing.
                        if (response.isSuccess()) {
                            quit();
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                toast(response.getMessage());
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

}
