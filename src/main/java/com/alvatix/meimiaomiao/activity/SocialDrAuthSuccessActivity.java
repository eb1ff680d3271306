/*
 * Shows the doctor's current authentication state and decides where the button leads. Every
 * onResume calls getAuthInfo. It fetches the state, fills in name, title, phone and account, and
 * stores the status in authStatus. It then switches the banner, notice text, image and button
 * label for status 0, 1 or 2. The button closes the page only for status 1. Otherwise it opens
 * SocialDrAuthActivity with STATUS set to true, so that page prefills the existing data.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alvatix.meimiaomiao.entity.SocialDrAuthPkg;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import okhttp3.Call;

public class SocialDrAuthSuccessActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_submit_success)
    LinearLayout llSubmitSuccess;

    @BindView(R.id.txt_inform)
    TextView txtInform;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.btn)
    Button btn;

    @BindView(R.id.txt_name)
    TextView txtName;

    @BindView(R.id.txt_type)
    TextView txtType;

    @BindView(R.id.txt_phone)
    TextView txtPhone;

    @BindView(R.id.txt_account)
    TextView txtAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_dr_auth_success;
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

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only pending review (1) closes the page. Rejected (0), approved (2), and the
                // initial -1 before any response all open the re-authentication page.
                if (authStatus == 1){
                    finish();
                }else {
                    // 0：驳回 1：待审核 2：审核通过 重新认证
                    Intent intent = new Intent(SocialDrAuthSuccessActivity.this,SocialDrAuthActivity.class);
                    // With STATUS true, SocialDrAuthActivity runs its own getAuthInfo to prefill
                    // its fields.
                    intent.putExtra(Constant.STATUS,true);
                    startActivity(intent);
                }
            }
        });
    }

    private void getAuthInfo(){
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/doctor-info/get-auth-status", new OKHttpUICallback2.ResultCallback<AppResult2<SocialDrAuthPkg>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                // The network-error toast appears only for a failed call. The Throwable variant
                // just logs.
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<SocialDrAuthPkg> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    SocialDrAuthPkg drAuthPkg = result.getData();
                    txtName.setText(drAuthPkg.getRealName());
                    txtType.setText(drAuthPkg.getTitlePost());
                    txtPhone.setText(drAuthPkg.getPhone());
                    txtAccount.setText(drAuthPkg.getName());
                    // authStatus is stored before the branches, so the button follows the state
                    // that was fetched most recently.
                    authStatus = drAuthPkg.getStatus();
                    // Rejected: the banner is hidden, and the notice line shows the reject reason
                    // only when the server sent one. A status outside 0 to 2 matches no branch and
                    // leaves the views as they were.
                    if (drAuthPkg.getStatus() == 0){
                        llSubmitSuccess.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(drAuthPkg.getRejectReason())){
                            txtInform.setVisibility(View.VISIBLE);
                            txtInform.setText(drAuthPkg.getRejectReason());
                        }else {
                            txtInform.setVisibility(View.GONE);
                        }

                        img.setVisibility(View.VISIBLE);
                        img.setImageResource(R.mipmap.social_auth_fail);
                        btn.setText("重新认证");
                    }else if (drAuthPkg.getStatus() == 1){
                        llSubmitSuccess.setVisibility(View.VISIBLE);
                        txtInform.setVisibility(View.VISIBLE);
                        txtInform.setText("我们将在1个工作日内进行审核，请您留意电话、短信、站内通知");

                        img.setVisibility(View.GONE);
                        btn.setText("确定");
                    }else if (drAuthPkg.getStatus() == 2){
                        llSubmitSuccess.setVisibility(View.GONE);
                        txtInform.setVisibility(View.GONE);
                        img.setVisibility(View.VISIBLE);
                        img.setImageResource(R.mipmap.social_auth_success);
                        btn.setText("更新信息");
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable call) {
                dismissDialog();
                Log.d("####", call.toString());
            }
        }, null);
    }

    /**
     * -1 until the first successful response sets a real status.
     */
    private int authStatus = -1;  //0：驳回 1：待审核 2：审核通过

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so coming back from the re-authentication pages
        // refreshes the state shown.
        getAuthInfo();
    }
}
