/*
 * Lets the user confirm the phone number already bound to the account before binding a new one.
 * onCreate reads the number from the "phone" intent extra and shows it. The send-code button
 * checks the number and opens a ValidCodeDialog; when the dialog calls back, a 60-second countdown
 * disables the button. The next button posts the number and the typed code to the server. On
 * success it starts BindNewPhoneActivity for result, and onActivityResult closes this screen when
 * that activity reports RESULT_OK.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.dialog.ValidCodeDialog;
import com.alvatix.meimiaomiao.utils.Validator;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;

import okhttp3.Call;

public class ChangeBindPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_change_bindPhone_title)
    TextView tvTitle;
    @BindView(R.id.et_change_bindphone_phone)
    TextView etPhone;
    @BindView(R.id.et_change_bindphone_verification)
    EditText etVerification;
    @BindView(R.id.btn_change_bindphone_sendCode)
    Button btnSendCode;
    @BindView(R.id.btn_change_bindphone_next)
    Button btnNext;

    private String phone;
    /**
     * Request code for BindNewPhoneActivity; onActivityResult matches on it to know the new-phone
     * step has finished.
     */
    public static final int NEW_PHONE = 9;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The number exists only as this intent extra, and both the send-code and next steps use
        // this field rather than the displayed text.
        phone = getIntent().getStringExtra("phone");
        etPhone.setText(phone);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.img_change_bindPhone_back, R.id.btn_change_bindphone_sendCode, R.id.btn_change_bindphone_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_change_bindphone_next:
                nextListener();
                break;
            case R.id.img_change_bindPhone_back:
                finish();
                break;
            case R.id.btn_change_bindphone_sendCode:
                sendPhoneVerificate();
                break;
        }
    }

    /**
     * Drives the send-code button label while sending is blocked; onFinish restores the button's
     * background, enabled state and text.
     */
    public class MyCountDownTimer4 extends CountDownTimer {

        public MyCountDownTimer4(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnSendCode.setBackgroundResource(R.drawable.bg_arruy_alpha_press);
            btnSendCode.setEnabled(true);
            btnSendCode.setText(R.string.get_verification_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, e.g. 42,300 ms remaining gives 42 followed by "S" and the
            // send_again string.
            btnSendCode.setText(millisUntilFinished / 1000 + "S" + getResources().getString(R.string.send_again));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only when the new-phone screen returns RESULT_OK under NEW_PHONE; if the user
        // backs out of it, this screen stays open.
        if (resultCode == RESULT_OK && requestCode == NEW_PHONE) {
            finish();
        }
    }

    //发送验证码
    private void sendPhoneVerificate() {
        // Checks the number taken from the intent, not anything the user typed, because etPhone
        // only displays it.
        if (!Validator.isMobile(phone)) {
            toast("手机格式不正确");
            return;
        }
        // The toast, background change, timer and disabling all sit inside the callback, so none
        // of them happen unless the dialog invokes it.
        ValidCodeDialog validCodeDialog = new ValidCodeDialog(this, phone, "updatePhone", (dialog) -> {
            toast("发送成功,请注意查收");

            btnSendCode.setBackgroundResource(R.drawable.bg_send_code_again_arruy);
            // 60,000 ms counted in 1,000 ms steps, so the label counts down roughly from 59 to 0
            // before onFinish re-enables the button.
            MyCountDownTimer4 myCountDownTimer = new MyCountDownTimer4(60000, 1000);
            myCountDownTimer.start();
            btnSendCode.setEnabled(false);
        });
        validCodeDialog.show();
    }

    //下一步
    private void nextListener() {
        String verification = etVerification.getText().toString();

        // An empty code stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(verification)) {
            toast("请输入验证码");
        } else {

            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("phoneCaptcha", verification);
            OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/validateUpdatePhone", new OKHttpUICallback2.ResultCallback<AppResult>() {
                @Override
                public void onSuccess(AppResult result) {
                    // Only a successful server result moves on to the new-phone screen; otherwise
                    // the server's message is shown.
                    if (result.isSuccess()) {
                        Intent intent = new Intent(ChangeBindPhoneActivity.this, BindNewPhoneActivity.class);
                        startActivityForResult(intent, NEW_PHONE);
                    } else {
                        toast(result.getMessage());
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    TT.showRes(R.string.net_exception);
                }


                // This error overload shows nothing; only the Call-based overload shows the
                // network error toast.
                @Override
                public void onError(Throwable e) {
                }
            }, params);
        }
    }
}
