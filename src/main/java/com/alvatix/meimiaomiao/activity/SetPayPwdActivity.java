/*
 * Sets the payment password after a phone code has been checked. ActionStart carries the phone and
 * the code as extras. commit checks the two entries with checkPwd, then posts the phone, the code
 * and the password to updatePayPwd. On success it posts ChangePwdEvent on the default EventBus and
 * closes. A refusal shows the server's message and leaves the form filled for another try.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.databinding.ActivitySetPayPwdBinding;
import com.alvatix.meimiaomiao.entity.ChangePwdEvent;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置支付密码: the six-digit payment password, typed twice, sent with the phone code that
 * AuthenticationActivity collected; once it is kept, the payment screens waiting for one hear ChangePwdEvent.
 */
public class SetPayPwdActivity extends BaseActivity {

    /**
     * Extra keys written by ActionStart and read back only in commit, when the request is built.
     */
    private static final String EXTRA_PHONE = "PHONE";
    private static final String EXTRA_CODE = "PHONE_CAPTCHA";

    private ActivitySetPayPwdBinding binding;

    public static void ActionStart(Context context, String phone, String phoneCaptcha) {
        Intent intent = new Intent(context, SetPayPwdActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_CODE, phoneCaptcha);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetPayPwdBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The layout's switch has no use on this screen and is hidden.
        binding.swSwitch.setVisibility(View.GONE);
        binding.imgPaymentBack.setOnClickListener(v -> finish());
        binding.tvSure.setOnClickListener(v -> commit());
    }

    /** The reason a password pair is refused, or null when it can be sent. */
    static String checkPwd(String pwd1, String pwd2) {
        // The first entry must be exactly six digits, so "12345" or "12a456" get the first
        // message. A valid first entry must then equal the second: "123456" with "123465" gets the
        // mismatch message, and a null second entry also fails equals.
        if (pwd1 == null || !pwd1.matches("\\d{6}")) {
            return "请输入6位数字支付密码";
        }
        if (!pwd1.equals(pwd2)) {
            return "两次输入的密码不一致";
        }
        return null;
    }

    private void commit() {
        // Both entries are trimmed, so spaces around them do not break the six-digit match.
        String pwd1 = binding.etPwd1.getText().toString().trim();
        String pwd2 = binding.etPwd2.getText().toString().trim();
        String refused = checkPwd(pwd1, pwd2);
        if (refused != null) {
            toast(refused);
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        // The extras are read when the request is sent; a screen opened without ActionStart sends
        // null for both.
        param.put("phone", getIntent().getStringExtra(EXTRA_PHONE));
        param.put("phoneCaptcha", getIntent().getStringExtra(EXTRA_CODE));
        param.put("payPwd", pwd1);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/updatePayPwd",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            toast("支付密码设置成功");
                            // The event is posted before finish, so the listening payment screens
                            // learn of the new password as this screen closes.
                            EventBus.getDefault().post(new ChangePwdEvent());
                            finish();
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            toast(response.getMessage());
                        }
                    }
                }, param);
    }
}
