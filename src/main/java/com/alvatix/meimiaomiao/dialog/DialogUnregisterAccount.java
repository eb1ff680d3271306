/*
 * Shows a centred dialog that cannot be dismissed and wires four tappable views to three actions.
 * The withdraw button posts to the server and closes once the request succeeds. The confirm button
 * and tv_text clear the local session and close. The quit button first signs this device out on
 * the server; only if that succeeds does it clear the same local session, report RESULT_OK on the
 * host activity and restart into the main activity in a new task.
 */
package com.alvatix.meimiaomiao.dialog;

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
import android.widget.TextView;
import android.widget.Toast;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.sobot.chat.ZCSobotApi;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Modal shown while the signed-in account has a pending unregister request; it cannot be dismissed
 * by back or outside touch. The user withdraws the request (and goes on), keeps it and is signed
 * out on this device, or keeps it and signs out on the server too.
 */
public class DialogUnregisterAccount extends Dialog {

    private static final String TAG = "DialogUnregisterAccount";
    /** The tab host, which the app restarts into after signing out. */
    private static final String MAIN_ACTIVITY = "com.alvatix.meimiaomiao.activity.main.MainActivity";

    /**
     * context is used for the toasts, the restart intent and clearSession; activity receives the
     * result and starts the main activity.
     */
    private final Context context;
    private final Activity activity;

    public DialogUnregisterAccount(Context context, Activity activity) {
        super(context, R.style.mydialog);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_child_login_account);
        Window w = getWindow();
        if (w != null) {
            WindowManager.LayoutParams p = w.getAttributes();
            // Full width and wrapped height, centred, with the screen behind dimmed to half.
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.CENTER;
            p.dimAmount = 0.5f;
            w.setAttributes(p);
        }
        // With both flags off, back and outside taps do nothing, so the dialog closes only through
        // its buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_dialog_unregister_account_text))
                .setText("您的账号正在注销申请中，暂时无法进行登录，您可取消注销申请继续登录平台或继续保持注销");
        findViewById(R.id.bt_dialog_unregister_account_cancel).setOnClickListener(v -> cancelUnregister());
        findViewById(R.id.bt_dialog_unregister_account_confirm).setOnClickListener(v -> signOutHere());
        findViewById(R.id.bt_dialog_unregister_account_confirm_quit).setOnClickListener(v -> quit());
        // tv_text runs the same action as the confirm button.
        findViewById(R.id.tv_text).setOnClickListener(v -> signOutHere());
    }

    /** Asks the server to withdraw the unregister request; the dialog closes when it did. */
    private void cancelUnregister() {
        // Posts an empty parameter map; both error callbacks only log, so a failed call leaves the
        // dialog open.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/noCancelUser",
                new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onSuccess(AppResult2<String> response) {
                        if (response.isSuccess()) {
                            dismiss();
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            dismiss();
                        }
                    }
                }, new HashMap<>());
    }

    /** Keeps the unregister request and signs out on this device. */
    private void signOutHere() {
        clearSession();
        dismiss();
    }

    /** Signs the device out on the server, then here, and restarts into the tab host. */
    private void quit() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the registration id from MyApp under the deviceId key.
        params.put("deviceId", MyApp.getRegistrationId());
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/logout2",
                new OKHttpUICallback2.ResultCallback<AppResult2<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure shows the net_exception string and leaves the dialog
                        // open.
                        Toast.makeText(context, R.string.net_exception, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AppResult2<Object> response) {
                        // A refused logout returns here, so nothing local is cleared and the
                        // dialog stays.
                        if (!response.isSuccess()) {
                            return;
                        }
                        // The local session is cleared only after the server has accepted the
                        // logout.
                        clearSession();
                        dismiss();
                        activity.setResult(Activity.RESULT_OK);
                        Intent intent = new Intent().setClassName(context, MAIN_ACTIVITY);
                        // CLEAR_TASK together with NEW_TASK clears the task the main activity
                        // starts in, so it opens as the root with nothing behind it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }
                }, params);
    }

    /**
     * Shared by signOutHere and quit; it makes the three sign-out calls in order and checks none
     * of their results.
     */
    private void clearSession() {
        ZCSobotApi.outCurrentUserZCLibInfo(context, "");
        MySharedPreference.clear(context);
        ChatUtil.logOut();
    }
}
