/*
 * Shows a centered prompt that cannot be cancelled, for an account whose unregistration request is
 * pending. It tells the user they cannot log in and offers to withdraw the request or keep it.
 * onCreate inflates the layout, binds linearLayout through ButterKnife and the other views through
 * findViewById, then wires the buttons. Withdrawing posts to the server and closes the dialog.
 * Keeping the request either runs the LumberUtils logout helpers, or, through quit(), logs out on
 * the server, clears local preferences and chat state, and restarts MainActivity in a fresh task.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.sobot.chat.ZCSobotApi;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

public class DialogUnregisterChildAccount extends Dialog {
    @BindView(R.id.linearlayout)
    LinearLayout linearLayout;
    /**
     * Host activity: quit() calls setResult and startActivity on it and passes it to the
     * screen-brightness helper, while context serves preferences, toasts and the customer-service
     * SDK.
     */
    private Activity activity;
    private TextView mContent;
    private Button mCancel, mConfirmUnregister;
    private Button mConfirm;
    private TextView tvText;

    private Context context;
    public DialogUnregisterChildAccount(Context context, Activity activity) {
        super(context, R.style.mydialog);
        this.context = context;
        this.activity = activity;
    }


    private void animationHide() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000).setDuration(350));
        set.start();

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DialogUnregisterChildAccount.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    private void animationShow() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(400));
        set.start();
    }




    /**
     * Posts to the no-cancel endpoint without a params map; a success response withdraws the
     * pending unregistration and closes the dialog. On a failure response the dialog closes only
     * if the server sent a message, which is toasted first; with an empty message it stays open.
     * Both network error callbacks only log, so the dialog stays up and the user can tap again.
     */
    private void cancelLogout() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/noCancelUser ", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                if (response.isSuccess()) {
                    Log.d("lgh", "onSuccess: 已经取消注销了 ");
                    dismiss();
                }else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        ViewExtKt.toast(response.getMessage(), context, 0);
                        dismiss();
                    }
                }
            }
        }, null);
    }

    /**
     * Logs out on the server, sending the value from MyApp.getRegistrationId as deviceId. A
     * non-success response does nothing. A Call-level error shows the network-exception toast, and
     * a Throwable error is ignored.
     */
    private void quit(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("deviceId", MyApp.getRegistrationId());
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/logout2", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
            }


            @Override
            public void onSuccess(AppResult response) {

                if (response.isSuccess()) {

                    ZCSobotApi.outCurrentUserZCLibInfo(context,"");

                    ScreenDarkenAndLight.screenLight(activity);

                    // Local data is wiped only after the server confirmed the logout, so a failed
                    // request leaves the stored session in place.
                    MySharedPreference.clear(context);

                    ChatUtil.logOut();

                    // RESULT_OK goes back to the caller of the host activity. NEW_TASK together
                    // with CLEAR_TASK then finishes every activity in the task and opens
                    // MainActivity as its only root, so the back key cannot return to the screens
                    // left behind.
                    activity.setResult(Activity.RESULT_OK);
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
            }
        }, params);
    }

    /**
     * Keeps the unregistration and signs out locally. It runs the LumberUtils account logout,
     * posts a "logout" event on its bus, and calls checkTokenClick with a callback that does
     * nothing, in that order, then closes the dialog. Unlike quit(), it makes no server request of
     * its own.
     */
    private void quitAndKillPro(){
        LumberUtils.INSTANCE.accountLogout(context);
        LumberUtils.INSTANCE.rxBusPost("logout","","");
        LumberUtils.INSTANCE.checkTokenClick(context, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
        dismiss();
    }

    /**
     * Closes through Dialog's own dismiss, bypassing any override; because this class does not
     * override dismiss(), it behaves the same as dismiss().
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_child_login_account);
        // Must follow setContentView, because the binding looks up R.id.linearlayout in the
        // window's decor view and throws if it is not there.
        ButterKnife.bind(this);
        mContent = findViewById(R.id.tv_dialog_unregister_account_text);
        mCancel = findViewById(R.id.bt_dialog_unregister_account_cancel);
        mConfirmUnregister = findViewById(R.id.bt_dialog_unregister_account_confirm);
        mConfirm = findViewById(R.id.bt_dialog_unregister_account_confirm_quit);
        tvText = findViewById(R.id.tv_text);

        // Full width, content height, centered, with the screen behind dimmed to half.
        Window w = getWindow();
        if (w != null) {
            WindowManager.LayoutParams p = w.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.CENTER;
            p.dimAmount = 0.5f;//设置背景阴影
            w.setAttributes(p);
        }
        //设置点击外围不取消
        setCanceledOnTouchOutside(false);
        // With both flags off, neither the back key nor a tap outside closes the dialog, so one of
        // the buttons below must be used.
        setCancelable(false);
        mContent.setText("您的账号正在注销申请中，暂时无法进行登录，您可取消注销申请继续登录平台或继续保持注销");

        // Four click targets map to three actions. Cancel withdraws the request,
        // confirm-unregister and tvText both keep it and sign out locally, and mConfirm signs out
        // through the server.
        mCancel.setOnClickListener(v -> {
            cancelLogout();
        });
        mConfirmUnregister.setOnClickListener(v -> {
            quitAndKillPro();
        });
        mConfirm.setOnClickListener(v -> {
            quit();
        });
        tvText.setOnClickListener(v -> {
            quitAndKillPro();
        });
    }

    @Override
    public void show() {
        super.show();
    }
}
