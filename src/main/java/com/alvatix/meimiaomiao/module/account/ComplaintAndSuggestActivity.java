/*
 * Sends either a complaint or an online message, depending on the "stype" intent extra. onCreate
 * binds views and then sets the title, the input hint and the request type code to match the mode.
 * The commit button posts the trimmed text together with that code as JSON. On success it opens
 * AllResultActivity with the same mode string, and otherwise it toasts the server's message. stype
 * is read again inside the network callback, so it must stay unchanged between sending and the
 * reply.
 */
package com.alvatix.meimiaomiao.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.AllResultActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 投诉与建议
 *
 */
public class ComplaintAndSuggestActivity extends BaseActivity {
    @BindView(R.id.img_complaintandsuggest_back)
    ImageView imgBack;
    @BindView(R.id.tv_complaintandsuggest_commit)
    TextView tvCommit;
    @BindView(R.id.et_complaintandsuggest_content)
    EditText etContent;
    @BindView(R.id.tv_complaintandsuggest_title)
    TextView tvTitle;

    /**
     * Replaced in onCreate by the "stype" extra. The starting intent must carry that extra,
     * because getStringExtra returns null when it is absent, and a switch on a null String throws
     * NullPointerException.
     */
    private String stype = "";
    /**
     * Stays null when stype matches neither case, and in that case null is what gets put under
     * "type".
     */
    private String mParamType ;//0 在线留言 1 投诉

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_and_suggest;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initInterFace, which writes to tvTitle and etContent.
        ButterKnife.bind(this);
        stype = getIntent().getStringExtra("stype");
        initInterFace();
    }


    private void initInterFace() {
        // For example, "complaint" gives the complaints title and hint and type "1", while
        // "online" gives the online-message title and hint and type "0". Any other string keeps
        // the layout's default texts.
        switch (stype) {
            case "complaint":
                tvTitle.setText(R.string.complaints_and_suggest);
                etContent.setHint(R.string.please_input_your_complaint_and_suggest);
                mParamType = "1";
                break;
            case "online":
                tvTitle.setText(R.string.online_message);
                etContent.setHint(R.string.please_input_your_message);
                mParamType = "0";
                break;
        }
    }

    //----提交


    @OnClick({R.id.img_complaintandsuggest_back, R.id.tv_complaintandsuggest_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_complaintandsuggest_back:
                finish();
                break;
            case R.id.tv_complaintandsuggest_commit:
                complaintListener();
                break;
        }
    }

    private void complaintListener() {
        // Trimming makes whitespace-only input count as empty, so it gets the "请输入内容" toast and no
        // request is sent.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入内容");
            return;
        }
        HashMap<String, Object> mMapJson = new HashMap<>();
        mMapJson.put("type", mParamType);
        mMapJson.put("message", content);
        // Posts the body {"type": mParamType, "message": content}. The single-argument onError is
        // left empty, and the Call-based onError shows the network-exception string.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/sendMsg", new OKHttpUICallback2.ResultCallback<AppResult>() {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult result) {
                // On success the next screen gets the same mode string. This activity is not
                // finished, so pressing back returns to the filled-in form. If stype matched
                // neither case, success does nothing visible.
                if (result.isSuccess()) {
                    switch (stype) {
                        case "complaint":
                            Intent intent = new Intent(ComplaintAndSuggestActivity.this, AllResultActivity.class);
                            intent.putExtra("type", "complaint");
                            startActivity(intent);
                            break;
                        case "online":
                            Intent intent1 = new Intent(ComplaintAndSuggestActivity.this, AllResultActivity.class);
                            intent1.putExtra("type", "online");
                            startActivity(intent1);
                            break;
                    }
                } else {
                    toast(result.getMessage());
                }
            }
        }, mMapJson);
    }
}
