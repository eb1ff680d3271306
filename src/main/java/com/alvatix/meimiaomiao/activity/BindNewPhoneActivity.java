/*
 * Lets the user bind a new mobile number in two steps. The send-code button checks the typed
 * number and opens ValidCodeDialog with the tag "newPhone". That dialog's success callback
 * disables the button and starts a 60-second countdown on it. The confirm button posts the number
 * and the typed code to the updatePhone endpoint. On a successful AppResult it hands RESULT_OK
 * back to the calling screen and closes. ButterKnife.bind in onCreate fills the view fields, and
 * every handler here relies on that having run.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

public class BindNewPhoneActivity extends BaseActivity {


    @BindView(R.id.et_new_phone_bind_phone)
    EditText etPhone;
    @BindView(R.id.et_new_phone_bind_verification)
    EditText etVerification;
    @BindView(R.id.btn_new_phone_bind_sendCode)
    Button btnSendCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_new_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * One handler serves all three ids and dispatches on the clicked view's id. Back finishes
     * without calling setResult, so the caller receives RESULT_CANCELED.
     */
    @OnClick({R.id.btn_new_phone_bind_sendCode, R.id.img_new_phone_bind_back, R.id.btn_new_phone_bind_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_new_phone_bind_back:
                finish();
                break;
            case R.id.btn_new_phone_bind_sendCode:
                sendPhoneVerificate();
                break;
            case R.id.btn_new_phone_bind_sure:
                sureListener();
                break;
        }
    }

    private void sendPhoneVerificate() {
        String phone = etPhone.getText().toString();
        // The format check runs before the dialog opens, so a malformed number never starts a code
        // request.
        if (!Validator.isMobile(phone)) {
            toast("手机格式不正确");
            return;
        }
        new ValidCodeDialog(this, phone, "newPhone",
                result -> {
                    toast("发送成功,请注意查收");
                    btnSendCode.setBackgroundResource(R.drawable.bg_send_code_again_arruy);
                    // 60000 ms in total with a tick every 1000 ms, so the label counts down about
                    // once per second for a minute.
                    CountDownTimer mCountDownTimer = new MyCountDownTimer5(60000, 1000);
                    // Disabling the button while counting keeps repeated taps from opening another
                    // dialog and stacking more timers.
                    btnSendCode.setEnabled(false);
                    mCountDownTimer.start();
                }).show();
    }

    //按验证码后重新获得验证码的计时器
    public class MyCountDownTimer5 extends CountDownTimer {

        public MyCountDownTimer5(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) { //l 是millisUntilFinished 类型long
            // Integer division drops the milliseconds: with 45500 ms left the label reads "45S"
            // followed by the send_again string.
            btnSendCode.setText((l / 1000) + "S" + getResources().getString(R.string.send_again));

        }

        @Override
        public void onFinish() { //倒计时完成了，
            // At the end the original background, the enabled state and the get-code label are
            // restored, so a new code can be requested.
            btnSendCode.setBackgroundResource(R.drawable.bg_arruy_alpha_press);
            btnSendCode.setEnabled(true);
            btnSendCode.setText(R.string.get_verification_code);
        }
    }


    private void sureListener() {
        String phone = etPhone.getText().toString();
        String code = etVerification.getText().toString();
        // Only an empty code is rejected here; the phone is sent exactly as typed in etPhone.
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("phoneCaptcha", code);
        OkHttpManger.getInstance().postJsonRx("https://api.app.example/authapi/user/updatePhone", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onError(Call call, Exception e) {
                // A transport failure shows the generic network-error message and leaves the
                // screen open for a retry.
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult response) {
                if (response.isSuccess()) {
                    toast("绑定成功");
                    // setResult comes before finish so the OK result is delivered to the activity
                    // that started this one. A failed response instead shows the server's own
                    // message.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    toast(response.getMessage());
                }
            }
        }, param);
    }
}
