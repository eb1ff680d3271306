/*
 * Lets a user either post a new question about a product or answer an existing question, depending
 * on which of the two ActionStart overloads opened it. onCreate reads the extras and closes the
 * screen at once if the id or productId extra is missing. Otherwise it sets the layout, the
 * character limit (100 for questions, 200 for answers) and a live counter to match the mode. The
 * send button calls postAnswer or postQuestion, which post a JSON map and, on success, hide the
 * keyboard and finish. An answer returns RESULT_OK to the caller, while a question opens the
 * user's own Q&A list instead.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * @description：商品问答编辑页面
 */
public class ProductQAEditActivity extends BaseVideoActivity {
    /**
     * Request code both ActionStart overloads pass to startActivityForResult, so the caller can
     * match the result in onActivityResult.
     */
    public static final int APPLYRESULTCODE = 666;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_question)
    TextView txtQuestion;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.txt_product)
    TextView txtProduct;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.ll_anonymous)
    LinearLayout llAnonymous;
    @BindView(R.id.txt_num)
    TextView txtNum;
    /**
     * Read from the GOODS_ID extra. postAnswer sends it as questionId, while in question mode the
     * product row passes it to the commodity screen.
     */
    private String id;
    private String productId;
    /**
     * In answer mode this is the question text shown above the editor; in question mode it is the
     * product name shown in the product row and sent as productName.
     */
    private String title;
    /**
     * True selects answer mode; it mirrors the Constant.STATUS extra.
     */
    private boolean isAnswer = false;
    private String img;
    /**
     * Drives both the LengthFilter and the counter text; onCreate always overwrites this default
     * for the chosen mode.
     */
    private int maxLength = 100;
    /**
     * Toggled by the anonymous row, which is visible only in answer mode; only postAnswer sends
     * it.
     */
    private boolean isAnonymous = false;

    /**
     * Opens question mode (STATUS false) and is the only overload that passes an image path. The
     * context is cast to Activity, so passing a non-Activity context throws ClassCastException.
     */
    public static void ActionStart(Context context, String id, String title, String img, String productId) {
        Intent starter1 = new Intent(context, ProductQAEditActivity.class);
        starter1.putExtra(Constant.STATUS, false);
        starter1.putExtra("GOODS_ID", id);
        starter1.putExtra(Constant.TITLE, title);
        starter1.putExtra(Constant.SHAREIMG, img);
        starter1.putExtra("PRODUCT_DETAIL", productId);
        ((Activity) context).startActivityForResult(starter1, APPLYRESULTCODE);
    }

    /**
     * Opens answer mode (STATUS true) without an image, so the product row stays hidden.
     */
    public static void ActionStart(Context context, String id, String title, String productId) {
        Intent starter1 = new Intent(context, ProductQAEditActivity.class);
        starter1.putExtra(Constant.STATUS, true);
        starter1.putExtra("GOODS_ID", id);
        starter1.putExtra(Constant.TITLE, title);
        starter1.putExtra("PRODUCT_DETAIL", productId);
        ((Activity) context).startActivityForResult(starter1, APPLYRESULTCODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_qa_edit;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideKeyboard();
    }

    /**
     * Does nothing unless the input method is active and a focused view still has a window token.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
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
        // Defaults to false, so an intent without STATUS opens question mode.
        isAnswer = getIntent().getBooleanExtra(Constant.STATUS, false);
        id = getIntent().getStringExtra("GOODS_ID");
        title = getIntent().getStringExtra(Constant.TITLE);
        productId = getIntent().getStringExtra("PRODUCT_DETAIL");
        // Both posting methods need these values, so a missing one ends the screen before any view
        // is configured.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(productId)) {
            toast("id为空");
            this.finish();
            // The return keeps the rest of the setup from running on a finishing activity.
            return;
        }
        if (!isAnswer) {
            img = getIntent().getStringExtra(Constant.SHAREIMG);
            GlideManager.getInstance().loadImgError(this,
                    "https://image.shop.example/upload" + img, imgProduct, R.drawable.icon_loading_text_large);
        }
        if (isAnswer) {
            maxLength = 200;
            llAnswer.setVisibility(View.VISIBLE);
            llProduct.setVisibility(View.GONE);
            txtTitle.setText("我来回答");
            edit.setHint("我买过，我来答");
            llAnonymous.setVisibility(View.VISIBLE);
            txtQuestion.setText(title);
            TextPaint tp = txtQuestion.getPaint();
            // 这里设置bold效果
            tp.setFakeBoldText(true);
        } else {
            maxLength = 100;
            llAnswer.setVisibility(View.GONE);
            llProduct.setVisibility(View.VISIBLE);
            txtTitle.setText("发布问题");
            txtProduct.setText(title);
            edit.setHint("说出您的问题，已购买的人会为您解答哦~");
            llAnonymous.setVisibility(View.GONE);
        }
        // Starts the counter at zero for the chosen limit; for example, answer mode shows (0/200).
        txtNum.setText("(0/" + maxLength + ")");
        // LengthFilter truncates typed or pasted text at maxLength, so the watcher below never
        // sees a length above the limit.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
        }});
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The counter turns red exactly at the limit: with maxLength 100, 99 characters
                // stay grey and 100 turn red.
                if (content.length() < maxLength) {
                    txtNum.setTextColor(getResources().getColor(R.color.text_color_989898));
                } else {
                    txtNum.setTextColor(getResources().getColor(R.color.red));
                }
                // Runs after every edit, including deletions, so the count always matches the
                // current text.
                txtNum.setText("(" + content.length() + "/" + maxLength + ")");
            }
        });
    }

    @OnClick({R.id.img_send, R.id.ll_product, R.id.ll_anonymous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_product:
                // The product row is shown only in question mode, so id here is the goods id.
                ContainerActivity.Companion.startCommodity(this, id, true);
                break;
            case R.id.ll_anonymous:
                // Flips the flag, then swaps the check icon to show the new state.
                isAnonymous = isAnonymous ? false : true;
                if (isAnonymous) {
                    imgCheck.setImageResource(R.mipmap.ic_check_s);
                } else {
                    imgCheck.setImageResource(R.mipmap.ic_check);
                }
                break;
            case R.id.img_send:
                //发送问题 回答
                if (isAnswer) {
                    postAnswer();
                } else {
                    postQuestion();
                }
                break;
        }
    }

    //发布回答
    private void postAnswer() {
        // Empty text is rejected before any request. Whitespace-only text passes, because isEmpty
        // only tests for zero length.
        String answer = edit.getText().toString();
        if (TextUtils.isEmpty(answer)) {
            toast("回答不能为空");
            return;
        }
        // Shows the dialog before the request; each callback below dismisses it, whether it
        // succeeds or fails.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("questionId", id);
        // Sent as a JSON boolean, not a string.
        params.put("isAnonymous", isAnonymous);
        params.put("answer", answer);
        params.put("productId", productId);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/product-discuss/answer-question",
                new OKHttpUICallback2.ResultCallback<AppResult2<Void>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        // A transport failure shows the generic network message, while the
                        // Throwable overload below only closes the dialog.
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<Void> appResult) {
                        dismissDialog();
                        if (appResult.isSuccess()) {
                            hideKeyboard();
                            toast("您的回答已提交，正在审核");
                            // The caller receives it with request code APPLYRESULTCODE, which can
                            // tell it to refresh.
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            // A rejected submission keeps the screen and its text so the user can
                            // edit and resend; the server message is shown only if it is not
                            // empty.
                            if (!TextUtils.isEmpty(appResult.getMessage())) {
                                toast(appResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        dismissDialog();
                    }
                }, params);
    }

    //发布问题
    private void postQuestion() {
        String question = edit.getText().toString();
        if (TextUtils.isEmpty(question)) {
            toast("问题不能为空");
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("question", question);
        // The product name sent here is the title extra that the caller passed.
        params.put("productName", title);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/product-discuss/pose-question",
                new OKHttpUICallback2.ResultCallback<AppResult2<Void>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<Void> appResult) {
                        dismissDialog();
                        if (appResult.isSuccess()) {
                            hideKeyboard();
                            toast("您的问题已提交，正在审核");
                            //回到我的提问页面
                            ProductMyQAActivity.ActionStart(ProductQAEditActivity.this);
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(appResult.getMessage())) {
                                toast(appResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        dismissDialog();
                    }
                }, params);
    }


}
