/*
 * Shows the privacy consent prompt with tappable links to the agreement and policy pages, and
 * reports the user's final choice through onPrivaciedListener. The notAgree flag makes declining a
 * two-step flow. A first decline only rebuilds the dialog as a warning page. A second decline
 * closes it and calls onDisAgreed, while confirm on the warning page returns to the normal page.
 * isUpdate, set only by the three-argument constructor, switches to the shorter policy-update
 * text, which has no user agreement link.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.module.account.AboutUsActivity;

public class DialogPrivacy extends Dialog implements View.OnClickListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;
    /**
     * False shows the normal consent page; true shows the warning page after one decline.
     */
    private boolean notAgree = false;
    private boolean isUpdate;
    Context context;
    /**
     * onClick calls this without a null check, so it must not be null.
     */
    private onPrivaciedListener listener;

    public DialogPrivacy(Context context, onPrivaciedListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Rebuilds the title, body and both button labels from notAgree and isUpdate, replacing the
     * previous text and spans; onClick calls it again on each page switch. The LinkMovementMethod
     * set before each setText is what lets the ClickableSpans receive taps.
     */
    private void initPage() {
        String privacyTips;
        if (!isUpdate) {
            privacyTips = "感谢您使用梅苗苗！我们非常重视您的个人信息和隐私安全。为了更好地保障您的个人权益，在您使用我们的产品前，请您认真阅读《用户协议》《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。我们会严格按照政策内容使用和保护您的个人信息，感谢您的信任。";
        } else {
            privacyTips = "亲爱的梅苗苗用户，您好\n\n为了加强对您个人信息的保护，根据最新法律法规要求我们更新了隐私政策，请您仔细阅读并确认《隐私政策》，我们将严格按照隐私政策内容使用和保护您的个人信息，为您提供更好的服务，感谢您的信任。";
        }
        if (notAgree) {
            String tips_alert = "请您相信，我们将尽力保护您的个人信息。如您不同意《隐私政策》，根据相关法律法规要求，我们将无法为您提供任何服务，应用将退出。";
            SpannableStringBuilder str = new SpannableStringBuilder(tips_alert);
            // On the warning page the link sits at the fixed offsets 24 to 30, six characters to
            // match the length of 《隐私政策》, so editing tips_alert means moving these offsets by
            // hand.
            str.setSpan(new ClickableSpan() {//隐私政策
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, FourOralActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("link", "https://m.shop.example/privacyPolicy");
                    context.startActivity(intent);
                }

                // Overriding without calling super sets only the green colour, so the link is
                // drawn without the default underline.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#99cc33"));
                }
            }, 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//《隐私政策》
            //设置文本
            txtContent.setMovementMethod(LinkMovementMethod.getInstance());
            txtContent.setText(str);
            txtTitle.setText("亲爱的梅苗苗用户");
            txtCancel.setText("不同意");
            // Here the confirm button reads 再次查看 and leads back to the consent page instead of
            // agreeing.
            txtConfirm.setText("再次查看");
        } else {
            SpannableStringBuilder str = new SpannableStringBuilder(privacyTips);
            // The user agreement link opens AboutUsActivity with tag "register"; the privacy link
            // below opens FourOralActivity with a title and a link extra.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent1 = new Intent(context, AboutUsActivity.class);
                    intent1.putExtra("tag", "register");
                    context.startActivity(intent1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#99cc33"));
                }
            };
            // The update text has no 《用户协议》, so indexOf would return -1 and setSpan would throw
            // IndexOutOfBoundsException; this guard skips that span. The +6 is the length of the
            // bracketed title. The privacy span below has no guard, so 《隐私政策》 must stay in both
            // texts.
            if (!isUpdate) {
                str.setSpan(clickableSpan, privacyTips.indexOf("《用户协议》"), privacyTips.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//《用户协议》
            }
            //隐私政策
            str.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, FourOralActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("link", "https://m.shop.example/privacyPolicy");
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#99cc33"));
                }
            }, privacyTips.indexOf("《隐私政策》"), privacyTips.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//《隐私政策》
            //设置文本
            txtContent.setMovementMethod(LinkMovementMethod.getInstance());
            txtContent.setText(str);
            if (!isUpdate) {
                txtTitle.setText("亲爱的梅苗苗用户");
            } else {
                txtTitle.setText("隐私政策更新");
            }

            txtConfirm.setText("同意");
            txtCancel.setText("不同意");
        }
    }

    /**
     * Cancel on the consent page moves to the warning page; cancel on the warning page closes and
     * calls onDisAgreed. Confirm on the warning page goes back to the consent page; confirm on the
     * consent page closes and calls onAgreed. Each closing path dismisses before calling the
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                if (notAgree) {
                    dismiss();
                    listener.onDisAgreed();
                } else {
                    notAgree = true;
                    initPage();
                }
                break;
            case R.id.txt_confirm:
                if (notAgree) {
                    notAgree = false;
                    initPage();
                } else {
                    dismiss();
                    listener.onAgreed();
                }
                break;
        }
    }

    /**
     * Each button path that closes the dialog calls one of these two methods.
     */
    public interface onPrivaciedListener {
        void onAgreed();

        void onDisAgreed();
    }

    /**
     * Same as the two-argument constructor, but lets the caller choose the policy-update texts.
     */
    public DialogPrivacy(Context context, boolean isUpdate, onPrivaciedListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.isUpdate = isUpdate;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Binding must come after setContentView and before initPage, which writes into the bound
        // TextViews.
        ButterKnife.bind(this);

        initPage();

        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.dimAmount = .5f;
            window.setAttributes(params);
        }
        // Outside taps are ignored, so the user has to choose with a button.
        setCanceledOnTouchOutside(false);

    }
}
