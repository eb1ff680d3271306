package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.configure.MySharedPreference;
import com.alvatix.meimiaomiao.databinding.ActivityAuthenticationBinding;
import com.alvatix.meimiaomiao.dialog.ValidCodeDialog;

/**
 * 身份验证 before the payment password is set or reset (payment settings, "forgot password" of the
 * pay-password dialog): a code is sent to the account's phone, and the code entered goes with the
 * new password to {@link SetPayPwdActivity}, which the server checks together.
 */
public class AuthenticationActivity extends BaseActivity {

    private ActivityAuthenticationBinding binding;
    private String phone;
    private CountDownTimer countDown;

    public static void ActionStart(Context context) {
        context.startActivity(new Intent(context, AuthenticationActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthenticationBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        phone = MySharedPreference.get("phone", "", this);
        binding.tvPhoneNum.setText(maskPhone(phone));
        binding.tvDescribe.setText("为了您的账户安全，请验证手机号");
        binding.imgPaymentBack.setOnClickListener(v -> finish());
        binding.tvVerifyGetCode.setOnClickListener(v -> sendCode());
        binding.tvVerifyCommit.setOnClickListener(v -> commit());
    }

    /** 138****8000: the middle four digits of an 11-digit number are hidden. */
    static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private void sendCode() {
        if (TextUtils.isEmpty(phone)) {
            toast("未绑定手机号");
            return;
        }
        new ValidCodeDialog(this, phone, "payPwd", result -> {
            toast("发送成功,请注意查收");
            binding.tvVerifyGetCode.setEnabled(false);
            countDown = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long left) {
                    binding.tvVerifyGetCode.setText((left / 1000) + "S" + getString(R.string.send_again));
                }

                @Override
                public void onFinish() {
                    binding.tvVerifyGetCode.setEnabled(true);
                    binding.tvVerifyGetCode.setText(R.string.get_verification_code);
                }
            }.start();
        }).show();
    }

    private void commit() {
        String code = binding.etVerifyInputCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        SetPayPwdActivity.ActionStart(this, phone, code);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
