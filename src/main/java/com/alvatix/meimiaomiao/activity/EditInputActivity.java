/*
 * Lets the user change one profile text value, picked by an int extra (1 nickname, 2 title, 3 self
 * introduction), and posts the new value to the user update endpoint. ActionStart passes the type
 * and the current value. onCreate binds the views, maps the type to a title, a hint and a JSON
 * key, and pre-fills the input box. A click on the submit view sends a one-entry map keyed by that
 * JSON key, and a successful reply closes the screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class EditInputActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    //上个界面带过来的type，1：修改昵称；2：修改职称；3：自我介绍
    private int inputType = 0;
    /**
     * Key for the posted value; it stays empty for any type other than 1, 2 or 3, which makes
     * submit do nothing.
     */
    private String postName = "";

    /**
     * phone_type becomes the PHONE_TYPE extra read in onCreate; passing 0 closes the screen at
     * once.
     */
    public static void ActionStart(Context context, int phone_type, String ShowNickName) {
        Intent intent = new Intent(context, EditInputActivity.class);
        intent.putExtra("PHONE_TYPE", phone_type);
        intent.putExtra(Constant.NAME, ShowNickName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_input;
    }

    /**
     * Only txtSubmit uses this listener, so this is the submit handler.
     */
    @Override
    public void onClick(View v) {
        String s = edit.getText().toString();
        // Blank or whitespace-only input is ignored, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(s.trim())) {
            return;
        }

        if (TextUtils.isEmpty(postName)) return;

        // Each of the three callbacks below dismisses this dialog.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // For type 2 and the input "Lead", the map holds titlePost -> "Lead".
        map.put(postName, s);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/UpdateUserIM", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    toast("修改成功");
                    finish();
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                }
            }

            // This error path only hides the dialog and shows no message.
            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, map);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        inputType = getIntent().getIntExtra("PHONE_TYPE", 0);
        // finish() does not return early, so the remaining setup below still runs for this
        // instance.
        if (inputType == 0) {
            finish();
        }
        String showName = getIntent().getStringExtra(Constant.NAME);
        if (!TextUtils.isEmpty(showName)) {
            edit.setText(showName);
        }

        switch (inputType) {
            case 1:
                txtTitle.setText("昵称");
                edit.setHint("请输入昵称");
                postName = "name";
                break;

            case 2:
                txtTitle.setText("职称");
                edit.setHint("请输入职称");
                postName = "titlePost";
                break;

            case 3:
                txtTitle.setText("自我介绍");
                edit.setHint("请输入自我介绍");
                postName = "resume";
                break;
        }

        txtSubmit.setOnClickListener(this);
        // Places the cursor after the pre-filled text before the keyboard opens.
        edit.setSelection(edit.getText().length());
        ViewExtKt.showSoftInput(edit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard opened in onCreate.
        KeyBoardUtils.closeKeybord(edit, this);
    }
}
