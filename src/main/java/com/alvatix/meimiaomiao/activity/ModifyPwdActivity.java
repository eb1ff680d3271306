/*
 * Resets the sign-in password for a phone number once both entries match. ActionStart puts the
 * phone and code in the intent; commit reads them back and posts them with the new password. A
 * progress dialog covers the request, and only a successful result closes the screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * 重置密码: a new sign-in password, typed twice, for the account of a phone whose code was checked
 * (extras "PHONE" and "PHONE_CAPTCHA"); the server checks the code again with the new password.
 * Changing a known password is ModifyPwdSettingActivity.
 */
public class ModifyPwdActivity extends BaseActivity {

    ImageView imgBack;
    TextView tvFinish;
    EditText etNewPwd;
    EditText etSurePwd;

    public static void ActionStart(Context context, String phone, String phoneCaptcha) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        intent.putExtra("PHONE", phone);
        intent.putExtra("PHONE_CAPTCHA", phoneCaptcha);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches by view id: the back image closes, the finish text submits, and other ids do
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_modifypwd_back:
                finish();
                break;
            case R.id.tv_modifypwd_finish:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        // Both entries are trimmed, so leading or trailing spaces never become part of the
        // password.
        String newPwd = etNewPwd.getText().toString().trim();
        String surePwd = etSurePwd.getText().toString().trim();
        // An empty entry stops before the comparison, so two empty fields are not accepted as
        // matching.
        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(surePwd)) {
            toast("请输入密码");
            return;
        }
        if (!TextUtils.equals(newPwd, surePwd)) {
            toast("两次新密码不同");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Read from the intent at submit time, exactly as ActionStart stored them.
        map.put("phone", getIntent().getStringExtra("PHONE"));
        map.put("phoneCaptcha", getIntent().getStringExtra("PHONE_CAPTCHA"));
        map.put("newPassword", newPwd);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/user/resetPassword",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        dismissDialog();
                        // A failed result keeps the screen open with the fields as typed, showing
                        // the server's message if it has one.
                        if (result.isSuccess()) {
                            toast("修改成功");
                            finish();
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            toast(result.getMessage());
                        }
                    }
                }, map);
    }
}
