/*
 * Lets the user edit one text value of their profile and submit it. The "tag" intent extra chooses
 * which value: initInterface sets the title and hint for it, and commitListener maps it to the
 * request parameter name. The "intent_string" extra pre-fills the field. On a successful response
 * the screen posts a "modifying_user_information" event and closes; otherwise it shows the
 * server's message.
 */
package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 通用
 */
public class ClinicNameActivity extends BaseActivity {
    @BindView(R.id.et_clinic_name_content)
    EditText etContent;
    @BindView(R.id.tv_clinic_name_title)
    TextView tvitle;
    /**
     * Both are read from the intent in onCreate, before initInterface or any click reads tag.
     */
    private String tag, name;

    private void commitListener() {
        String content = etContent.getText().toString();
        // Blank input stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            toast("请输入内容");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Maps tag to a field name: "clinic" to companyName, "nickname" to nickName and "userName"
        // to userName; any other tag leaves params empty.
        switch (tag) {
            case "clinic":// 诊所名称
                params.put("companyName", content);
                break;
            case "nickname":
                params.put("nickName", content);
                break;
            case "userName":
                params.put("userName", content);
                break;
        }
        OkHttpManger.getInstance().postRx(this, "https://api.shop.example/authapi/user/updateUser", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Throwable e) {
            }

            // Network failures show the shared net_exception string resource.
            @Override
            public void onError(Call request, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult response) {
                // Both branches end in a toast; only a successful result closes the screen.
                if (response.isSuccess()) {
                    toast("修改成功");
                    LumberUtils.INSTANCE.rxBusPost("modifying_user_information", "", "");
                    finish();
                } else {
                    toast(response.getMessage());
                }
            }
        }, params);
    }

    private void initInterface() {
        // Tags other than the three listed keep the layout's own title and hint.
        switch (tag) {
            case "clinic":
                tvitle.setText("诊所名称");
                etContent.setHint("请输入诊所名称");
                break;
            case "nickname":
                tvitle.setText("昵称");
                etContent.setHint("请输入昵称");
                break;
            case "userName":
                tvitle.setText("用户名");
                etContent.setHint("请输入用户名");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_clinic_name;
    }

    @OnClick({R.id.img_clinic_name_back, R.id.tv_clinic_name_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clinic_name_back:
                finish();
                break;
            case R.id.tv_clinic_name_commit:
                commitListener();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tag = getIntent().getStringExtra("tag");
        name = getIntent().getStringExtra("intent_string");
        initInterface();
        // Only a non-empty existing value is shown; the cursor then moves to its end and the soft
        // keyboard opens, so for "abc" the selection sits at 3.
        if (!TextUtils.isEmpty(name)) {
            etContent.setText(name);
            etContent.setSelection(etContent.getText().length());
            ViewExtKt.showSoftInput(etContent);
        }
    }
}
