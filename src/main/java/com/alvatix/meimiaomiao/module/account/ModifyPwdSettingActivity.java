/*
 * Changes the user's password from three inputs: old, new and confirmation. The confirm button
 * checks that all three are non-empty and that the new password equals the confirmation, and only
 * then posts the old and new values as JSON. A successful reply toasts and closes the screen. A
 * failed reply toasts the server's message, and a network error shows a generic string.
 */
package com.alvatix.meimiaomiao.module.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 修改密码设置
 *
 */

public class ModifyPwdSettingActivity extends BaseActivity {


    @BindView(R.id.img_modifypwdsetting_back)
    ImageView imgBack;
    @BindView(R.id.et_modifypwdsetting_oldpwd)
    EditText etOldpwd;
    @BindView(R.id.et_modifypwdsetting_newpwd)
    EditText etNewpwd;
    @BindView(R.id.et_modifypwdsetting_surepwd)
    EditText etSurepwd;
    @BindView(R.id.btn_modifypwdsetting_sure)
    Button btnSure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fields that sureListener reads and wires both click ids to onClick.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_modifypwdsetting_back, R.id.btn_modifypwdsetting_sure})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.img_modifypwdsetting_back:
                finish();
                break;
            case R.id.btn_modifypwdsetting_sure:
                sureListener();
                break;
        }
    }

    private void sureListener() {
        // All three inputs are trimmed, so surrounding spaces are dropped both before comparing
        // and before sending. For example, " abc1 " and "abc1" count as equal.
        String oldPwd = etOldpwd.getText().toString().trim();
        String newPwd = etNewpwd.getText().toString().trim();
        String surePwd = etSurepwd.getText().toString().trim();
        // The checks run in order. Any empty field gives "请输入密码". Then differing new and
        // confirmation values give "两次新密码不同". The confirmation itself is never sent.
        if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(surePwd)) {
            if (TextUtils.equals(newPwd, surePwd)) {
                    HashMap<String, Object> mMapJson = new HashMap<>();
                    mMapJson.put("oldPassword", oldPwd);
                    mMapJson.put("newPassword", newPwd);
                    // The body carries only oldPassword and newPassword. The single-argument
                    // onError does nothing.
                    OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/updatePassword", new OKHttpUICallback2.ResultCallback<AppResult>() {
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            TT.showRes(R.string.net_exception);
                        }

                        @Override
                        public void onSuccess(AppResult result) {
                            // The activity is finished only on success, so a rejected change
                            // leaves the typed values in place for another try.
                            if (result.isSuccess()) {
                                toast("修改成功");
                                finish();
                            } else {
                                toast(result.getMessage());
                            }
                        }
                    }, mMapJson);
            } else {
                toast("两次新密码不同");
            }
        } else {
            toast("请输入密码");
        }
    }
}
