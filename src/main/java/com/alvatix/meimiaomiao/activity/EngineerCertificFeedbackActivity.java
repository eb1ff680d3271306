/*
 * Shows the result of an engineer certification review as an image, a message and, on failure, a
 * refusal reason in red, plus a button that leads on. The data comes either from intent extras set
 * by ActionStart or, when the "fromChat" extra is true, from a POST to the getAuth endpoint. Both
 * paths end in initData, which reads isSuccess and reason, so those fields must be set first. A
 * server review status of 3 skips this screen and opens EngineerCertificPicActivity. The button
 * goes to EngineerHomeActivity on success or to EngineerCertificActivity otherwise, and then
 * finishes this activity.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.EngineerCertificResponse;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import okhttp3.Call;

public class EngineerCertificFeedbackActivity extends BaseVideoActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.txt_reason)
    TextView txtReason;
    @BindView(R.id.button)
    Button button;


    /**
     * Defaults to false, so any path that does not set it shows the failure layout.
     */
    private boolean isSuccess = false;//true + 成功
    /**
     * Starts empty, so with no reason the label shows its prefix followed by empty red text.
     */
    private String reason = "";
    private boolean fromChat = false;//聊天页面的跳转过来，需要请求后台数据

    /**
     * Does not put "fromChat", so an activity started this way always takes the extras path in
     * onCreate.
     */
    public static void ActionStart(Context context, boolean isSuccess, String reason) {
        Intent starter = new Intent(context, EngineerCertificFeedbackActivity.class);
        starter.putExtra(Constant.STATUS, isSuccess);
        starter.putExtra(Constant.TITLE, reason);
        context.startActivity(starter);
    }


    private void getEngineerAuthStatus() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.shop-backend.example/authapi/engineer/getAuth", new OKHttpUICallback2.ResultCallback<AppResult2<EngineerCertificResponse>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<EngineerCertificResponse> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    // With null data the views keep their layout defaults, because initData is not
                    // called.
                    if (result.getData() == null) return;
                    if (result.getData().getReviewStatus() == 3) {
                        EngineerCertificPicActivity.ActionStart(EngineerCertificFeedbackActivity.this, false, "", "", true);
                        finish();
                        return;
                    }
                    // Only status 1 counts as success, so other statuses such as 0 or 2 show the
                    // failure layout.
                    isSuccess = result.getData().getReviewStatus() == 1;

                    // An empty refusal message keeps the earlier reason rather than overwriting
                    // it.
                    if (!TextUtils.isEmpty(result.getData().getRefuseMessage()))
                        reason = result.getData().getRefuseMessage();
                    initData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the Call overload, this error path shows no toast.
                dismissDialog();
            }
        }, null);
    }

    private void initData() {
        img.setImageResource(isSuccess ? R.mipmap.ic_engineer_auth_success : R.mipmap.ic_engineer_auth_fail);
        txtMessage.setText(isSuccess ? "恭喜您，认证通过！" : "很遗憾，您的工程师认证未通过。");
        // INVISIBLE keeps the reason's space in the layout. The text below is still set on success
        // but is not seen.
        txtReason.setVisibility(isSuccess ? View.INVISIBLE : View.VISIBLE);
        txtReason.setText(Html.fromHtml("未通过原因: <font color='#ff0000'>" + reason + "</font>"));
        button.setText(isSuccess ? "进入个人主页" : "重新认证");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_certific_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Read with a literal key rather than a Constant, so callers must use exactly "fromChat".
        fromChat = getIntent().getBooleanExtra("fromChat",false);
        if (!fromChat) {
            isSuccess = getIntent().getBooleanExtra(Constant.STATUS, false);
            if (!TextUtils.isEmpty(getIntent().getStringExtra(Constant.TITLE)))
                reason = getIntent().getStringExtra(Constant.TITLE);

            initData();
        } else {
            getEngineerAuthStatus();
        }


    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        if (isSuccess) {
            EngineerHomeActivity.ActionStart(this);
        } else {
            EngineerCertificActivity.ActionStart(this, true);
        }
        // Finishing means Back from the next screen does not return to this result page.
        finish();
    }
}
