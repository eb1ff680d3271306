/*
 * Screen for users who are not yet certified engineers: on create it fetches the review status
 * from the getAuth endpoint and acts on the result. Status 0 shows an in-review dialog whose
 * buttons both finish the activity, and 1 or 3 open EngineerHomeActivity. Any other value,
 * including -1 for missing data, shows a prompt to certify. The button stays invisible until that
 * prompt is shown, so it can be clicked only once the status is known. The stored status decides
 * the flag passed to EngineerCertificActivity, and onDestroy cancels the dialog if it is still
 * open.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.entity.EngineerCertificResponse;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import okhttp3.Call;

public class EngineerCertificFeedbackActivityNo extends BaseVideoActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_toolbar_title)
    TextView txtToolbarTitle;


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.txt_reason)
    TextView txtReason;
    @BindView(R.id.button)
    Button button;


    private boolean isSuccess = false;//true + 成功
    /**
     * -1 means no status has been received or the response carried no data, and it is read again
     * in onViewClicked.
     */
    private int engineerStatus = -1;
    /**
     * Created on first need and reused if the status request runs again.
     */
    private DialogGeneral dialogInReview;

    public static void ActionStart(Context context) {
        Intent starter = new Intent(context, EngineerCertificFeedbackActivityNo.class);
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
                // On a failed result nothing is shown, and the button stays invisible, leaving
                // only Back.
                if (result.isSuccess()) {
                    if (result.getData() != null)
                        engineerStatus = result.getData().getReviewStatus();
                    else
                        engineerStatus = -1;
                    if (engineerStatus == 0) {
                        // Reuses an existing dialog rather than stacking a second one.
                        if (dialogInReview == null) {
                            dialogInReview = new DialogGeneral(EngineerCertificFeedbackActivityNo.this, new DialogGeneral.onConfirmCancelListener() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }

                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            }, "", "苗苗正在加速审核中，请您耐心等待哦~", "我知道了", "");
                        }
                        dialogInReview.show();
                    } else if (engineerStatus == 1 || engineerStatus == 3) {
                        EngineerHomeActivity.ActionStart(EngineerCertificFeedbackActivityNo.this);
                        finish();
                    } else  {
                        initData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, null);
    }

    private void initData() {
        button.setVisibility(View.VISIBLE);
        img.setImageResource(R.mipmap.ic_engineer_not_auth);
        txtMessage.setText("您还未成为工程师，请去认证。");
        txtReason.setVisibility(View.INVISIBLE);
        button.setText("认证工程师");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_certific_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        txtToolbarTitle.setText("认证");
        // Hidden until initData makes it visible, so a click cannot use an unknown status.
        button.setVisibility(View.INVISIBLE);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getEngineerAuthStatus();


    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // Example: a stored status of 2 passes true, while -1 or any other value passes false.
        EngineerCertificActivity.ActionStart(this, engineerStatus == 2);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a dialog that is still showing keeps it from outliving the destroyed
        // activity's window.
        if (dialogInReview != null) {
            if (dialogInReview.isShowing()) {
                dialogInReview.cancel();
            }
            dialogInReview = null;
        }
    }
}
