/*
 * Collects a doctor's real name and professional title, then passes them in a SocialDrAuthPkg to
 * SocialDrUploadPicActivity. On creation it requests the selectable titles into titles. When the
 * STATUS extra is true, it also fetches the existing authentication info, which prefills both
 * fields and becomes the package that is passed on. Tapping the title text opens a wheel picker
 * over titles. Tapping the button checks that both fields are non-empty, copies them into authPkg
 * and starts the upload page.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.alvatix.meimiaomiao.dialog.DialogWheelPicker;
import com.alvatix.meimiaomiao.entity.SocialDrAuthPkg;
import com.alvatix.meimiaomiao.entity.SocialPatientOption;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SocialDrAuthActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edit_name)
    EditText editName;

    @BindView(R.id.txt_request)
    TextView txtRequest;

    @BindView(R.id.btn)
    Button btn;

    private DialogWheelPicker mPicker;
    /**
     * Filled only by getData's success callback, so a picker opened before that response arrives
     * has no entries.
     */
    List<String> titles = new ArrayList<>();

    /**
     * Stays null unless getAuthInfo succeeded. When it is set, the button reuses this object, so
     * the other fields returned by the server go on to the next page together with the edited name
     * and title.
     */
    private SocialDrAuthPkg authPkg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_dr_auth;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn:
                // Both values are trimmed before the empty checks, so input of only spaces counts
                // as missing and " Li " is sent as "Li".
                String trim = editName.getText().toString().trim();
                String trim1 = txtRequest.getText().toString().trim();
                if (TextUtils.isEmpty(trim)){
                    toast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(trim1)){
                    toast("请选择职称");
                    return;
                }

                // A fresh package is built only when no earlier authentication info was loaded.
                if (authPkg == null){
                    authPkg = new SocialDrAuthPkg();
                }
                authPkg.setRealName(trim);
                authPkg.setTitlePost(trim1);
                //跳转下一页
                Intent intent = new Intent(SocialDrAuthActivity.this,SocialDrUploadPicActivity.class);
                intent.putExtra(Constant.UPDATE_INFO,authPkg);
                startActivity(intent);
                break;
            case R.id.txt_request:
                // A new dialog is built on every tap, and mPicker keeps only the latest one so
                // onDestroy can close it.
                mPicker = new DialogWheelPicker(this, new DialogWheelPicker.onDataSelectListener() {
                    @Override
                    public void onDataSelected(String data) {
                        // The selection only changes the label. The button later reads the title
                        // back from this text.
                        txtRequest.setText(data);
                    }
                });
                // The current label text is passed as the item to preselect, so reopening the
                // picker starts on the earlier choice.
                mPicker.setData(titles, txtRequest.getText().toString().trim());
                mPicker.show();

                break;
        }
    }

    /**
     * True when the page is opened to redo an authentication, which triggers the prefill fetch in
     * onCreate.
     */
    private boolean status = false;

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
        btn.setOnClickListener(this);
        txtRequest.setOnClickListener(this);

        // If the extra is absent, status stays false and no prefill request is made.
        status = getIntent().getBooleanExtra(Constant.STATUS,false);

        // getData and getAuthInfo each call showDialog, and each of their callbacks calls
        // dismissDialog.
        getData();

        if (status){
            getAuthInfo();   //查询已有认证信息并填充
        }

    }


    private void getAuthInfo(){
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/doctor-info/get-auth-info", new OKHttpUICallback2.ResultCallback<AppResult2<SocialDrAuthPkg>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                // Only a failed call shows the network-error toast. The Throwable variant below
                // only logs.
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<SocialDrAuthPkg> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    // Replaces any earlier package with the server's copy before the fields are
                    // filled from it.
                    authPkg = result.getData();
                    editName.setText(authPkg.getRealName());
                    txtRequest.setText(authPkg.getTitlePost());
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable call) {
                Log.d("####", call.toString());
                dismissDialog();
            }
        }, null);
    }


    private void getData(){
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/doctor-info/list-titlePost", new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialPatientOption.TitlePostsBean>>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<List<SocialPatientOption.TitlePostsBean>> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    // The list is replaced only by a non-empty result. A null or empty list keeps
                    // whatever titles already holds.
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        titles.clear();
                        for (SocialPatientOption.TitlePostsBean bean : result.getData()) {
                            titles.add(bean.getTitlePost());
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable call) {
                Log.d("####", call.toString());
                dismissDialog();
            }
        }, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the picker only if it is still on screen when the activity is destroyed.
        if (mPicker != null && mPicker.isShowing()) {
            mPicker.cancel();
        }
    }
}
