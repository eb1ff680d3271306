/*
 * A modal dialog that asks the user to agree or disagree, styled from a UnifyUiConfig. onCreate
 * inflates the layout, sizes the root, then setupTexts and setupButtons apply each config value
 * only when it is set (nonzero, non-empty or non-null), leaving the layout's defaults otherwise,
 * and finally wires both buttons. Either button reports the choice through ActionCallback and
 * dismisses; dismiss detaches the buttons and drops the callback. show only displays over an
 * Activity that isn't finishing, and errors in setup or show are logged instead of thrown.
 */
package com.netease.nis.quicklogin.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.utils.LayoutUtils;
import com.netease.nis.quicklogin.utils.PrivacyTextBuilder;

public class PrivacyDialog extends Dialog {
    private final Context context;
    private final UnifyUiConfig config;
    private final int protocolType;
    /**
     * Not final because dismiss clears it, which stops any further result being reported.
     */
    private PrivacyDialog.ActionCallback listener;
    private RelativeLayout buttonContainer;
    private Button disagreeButton;
    private Button agreeButton;

    /**
     * protocolType is used only when no custom dialog text is configured, to build the content
     * text.
     */
    public PrivacyDialog(@NonNull Context context, @NonNull UnifyUiConfig config, int protocolType, ActionCallback listener) {
        super(context, R.style.yd_PrivacyDialogStyle);
        this.context = context;
        this.config = config;
        this.protocolType = protocolType;
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Detaching both button listeners after dismissal means a tap that arrives later can't
        // report a second result.
        super.dismiss();
        if (disagreeButton != null) {
            disagreeButton.setOnClickListener(null);
        }
        if (agreeButton != null) {
            agreeButton.setOnClickListener(null);
        }
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.yd_dialog_privacy);
        // If a view lookup or config access throws, the rest of setup is skipped and only logged;
        // because listeners are attached last, the buttons then stay without handlers.
        try {
            LinearLayout container = findViewById(R.id.yd_dialog_root);
            buttonContainer = findViewById(R.id.yd_dialog_btn);
            disagreeButton = findViewById(R.id.yd_dialog_btn_disagree);
            agreeButton = findViewById(R.id.yd_dialog_btn_agree);

            // A size of 0 means keep the layout's own size; other values are taken as dp and
            // converted with LayoutUtils.dpToPx.
            if (config.getPrivacyDialogWidth() != 0) {
                container.getLayoutParams().width = LayoutUtils.dpToPx(context, config.getPrivacyDialogWidth());
            }
            if (config.getPrivacyDialogHeight() != 0) {
                container.getLayoutParams().height = LayoutUtils.dpToPx(context, config.getPrivacyDialogHeight());
            }
            // The background is looked up by drawable name; an unknown name resolves to 0, and
            // setBackgroundResource(0) removes the background.
            if (!TextUtils.isEmpty(config.getPrivacyDialogBg())) {
                container.setBackgroundResource(resolveDrawableId(config.getPrivacyDialogBg()));
            }
            setupTexts();
            setupButtons();

            disagreeButton.setOnClickListener(this::onDisagreeClick);
            agreeButton.setOnClickListener(this::onAgreeClick);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    @Override
    public void show() {
        try {
            // With a non-Activity context or a finishing Activity the dialog is silently not
            // shown, so the callback never fires in that case.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            Logger.e(String.format("Captcha Tip Dialog show Error:%s", e.getMessage()));
        }
    }

    /**
     * The result is reported before dismiss because dismiss nulls the listener; swapping the two
     * lines would drop the result.
     */
    private void onDisagreeClick(View view) {
        if (listener != null) {
            listener.onResult(false);
        }
        dismiss();
    }

    private void onAgreeClick(View view) {
        if (listener != null) {
            listener.onResult(true);
        }
        dismiss();
    }

    private void setupButtons() {
        // A per-button size wins over the shared one: with agree width 120 and shared width 100,
        // agree gets 120 and disagree, having no own width, gets 100.
        if (config.getPrivacyDialogAgreeBtnWidth() != 0) {
            agreeButton.getLayoutParams().width = LayoutUtils.dpToPx(context, config.getPrivacyDialogAgreeBtnWidth());
        } else if (config.getPrivacyDialogBtnWidth() != 0) {
            agreeButton.getLayoutParams().width = LayoutUtils.dpToPx(context, config.getPrivacyDialogBtnWidth());
        }

        if (config.getPrivacyDialogDisagreeBtnWidth() != 0) {
            disagreeButton.getLayoutParams().width = LayoutUtils.dpToPx(context, config.getPrivacyDialogDisagreeBtnWidth());
        } else if (config.getPrivacyDialogBtnWidth() != 0) {
            disagreeButton.getLayoutParams().width = LayoutUtils.dpToPx(context, config.getPrivacyDialogBtnWidth());
        }

        if (config.getPrivacyDialogAgreeBtnHeight() != 0) {
            agreeButton.getLayoutParams().height = LayoutUtils.dpToPx(context, config.getPrivacyDialogAgreeBtnHeight());
        } else if (config.getPrivacyDialogBtnHeight() != 0) {
            agreeButton.getLayoutParams().height = LayoutUtils.dpToPx(context, config.getPrivacyDialogBtnHeight());
        }

        if (config.getPrivacyDialogDisagreeBtnHeight() != 0) {
            disagreeButton.getLayoutParams().height = LayoutUtils.dpToPx(context, config.getPrivacyDialogDisagreeBtnHeight());
        } else if (config.getPrivacyDialogBtnHeight() != 0) {
            disagreeButton.getLayoutParams().height = LayoutUtils.dpToPx(context, config.getPrivacyDialogBtnHeight());
        }

        // One shared text size in sp applies to both buttons.
        if (config.getPrivacyDialogBtnTextSize() != 0) {
            disagreeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getPrivacyDialogBtnTextSize());
            agreeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getPrivacyDialogBtnTextSize());
        }

        // Bold is applied here, but a configured typeface set at the end of this method replaces
        // it.
        if (config.isPrivacyDialogBtnTextBold()) {
            disagreeButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            agreeButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // 0 is treated as unset, so a fully transparent color value of 0 can't be configured.
        if (config.getPrivacyDialogBtnAgreeTextColor() != 0) {
            agreeButton.setTextColor(config.getPrivacyDialogBtnAgreeTextColor());
        }

        if (config.getPrivacyDialogBtnDisagreeTextColor() != 0) {
            disagreeButton.setTextColor(config.getPrivacyDialogBtnDisagreeTextColor());
        }

        if (!TextUtils.isEmpty(config.getPrivacyDialogBtnAgreeText())) {
            agreeButton.setText(config.getPrivacyDialogBtnAgreeText());
        }
        if (!TextUtils.isEmpty(config.getPrivacyDialogBtnDisagreeText())) {
            disagreeButton.setText(config.getPrivacyDialogBtnDisagreeText());
        }

        if (!TextUtils.isEmpty(config.getPrivacyDialogBtnAgreeBg())) {
            agreeButton.setBackgroundResource(resolveDrawableId(config.getPrivacyDialogBtnAgreeBg()));
        }

        if (!TextUtils.isEmpty(config.getPrivacyDialogBtnDisagreeBg())) {
            disagreeButton.setBackgroundResource(resolveDrawableId(config.getPrivacyDialogBtnDisagreeBg()));
        }

        // Margins go on the container holding both buttons, not on the buttons themselves.
        if (config.getPrivacyDialogBtnMarginTop() != 0) {
            LayoutUtils.setMarginTop(buttonContainer, config.getPrivacyDialogBtnMarginTop());
        }
        if (config.getPrivacyDialogBtnMarginBottom() != 0) {
            LayoutUtils.setMarginBottom(buttonContainer, config.getPrivacyDialogBtnMarginBottom());
        }
        if (config.getPrivacyDialogBtnMarginLeft() != 0) {
            LayoutUtils.setMarginLeft(buttonContainer, config.getPrivacyDialogBtnMarginLeft());
        }
        if (config.getPrivacyDialogBtnMarginRight() != 0) {
            LayoutUtils.setMarginRight(buttonContainer, config.getPrivacyDialogBtnMarginRight());
        }

        // Applied last so a custom typeface overrides the bold style set above.
        if (config.getPrivacyDialogTextTypeface() != null) {
            disagreeButton.setTypeface(config.getPrivacyDialogTextTypeface());
        }
        if (config.getPrivacyDialogTextTypeface() != null) {
            agreeButton.setTypeface(config.getPrivacyDialogTextTypeface());
        }
    }

    private void setupTexts() {
        if (getWindow() != null) {
            // Unlike the other settings, the dim amount is applied even when it is 0, which leaves
            // the content behind the dialog undimmed.
            getWindow().setDimAmount(config.getPrivacyDialogDimAmount());
        }

        TextView title = findViewById(R.id.yd_dialog_title);
        TextView content = findViewById(R.id.yd_dialog_content);

        // Only null counts as unset here, so an empty title string clears the layout's default
        // title.
        if (config.getPrivacyDialogTitle() != null) {
            title.setText(config.getPrivacyDialogTitle());
        }

        if (config.getPrivacyDialogTitleColor() != 0) {
            title.setTextColor(config.getPrivacyDialogTitleColor());
        }

        if (config.getPrivacyDialogTitleSize() != 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getPrivacyDialogTitleSize());
        }

        // Bold is set before the typeface check below, so a configured typeface takes precedence
        // over it.
        if (config.isPrivacyDialogTitleBold()) {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (config.getPrivacyDialogTitleMarginTop() != 0) {
            LayoutUtils.setMarginTop(title, config.getPrivacyDialogTitleMarginTop());
        }

        if (config.getPrivacyDialogTextTypeface() != null) {
            title.setTypeface(config.getPrivacyDialogTextTypeface());
        }

        CharSequence contentText;
        // A custom dialog text fully replaces the built text; otherwise the text is assembled from
        // protocolType and the configured start and end strings.
        if (TextUtils.isEmpty(config.getPrivacyDialogText())) {
            contentText = PrivacyTextBuilder.buildPrivacyText(protocolType, config,
                    config.getPrivacyDialogContentStart(),
                    config.getPrivacyDialogContentEnd(), true);
        } else {
            contentText = config.getPrivacyDialogText();
        }
        content.setText(contentText);
        // A size of 0 falls back to 13 sp.
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getPrivacyDialogTextSize() != 0
                ? config.getPrivacyDialogTextSize() : 13);
        // LinkMovementMethod lets ClickableSpans in the content receive taps, and the transparent
        // highlight hides the pressed-link background.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(Color.TRANSPARENT);

        if (config.getPrivacyDialogContentMarginLeft() != 0) {
            LayoutUtils.setMarginLeft(content, config.getPrivacyDialogContentMarginLeft());
        }

        if (config.getPrivacyDialogContentMarginRight() != 0) {
            LayoutUtils.setMarginRight(content, config.getPrivacyDialogContentMarginRight());
        }

        if (config.getPrivacyDialogContentMarginTop() != 0) {
            LayoutUtils.setMarginTop(content, config.getPrivacyDialogContentMarginTop());
        }

        // Bold comes first so a configured typeface, set next, overrides it.
        if (config.isPrivacyDialogContentBold()) {
            content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (config.getPrivacyDialogTextTypeface() != null) {
            content.setTypeface(config.getPrivacyDialogTextTypeface());
        }
    }

    @SuppressLint("DiscouragedApi")
    private int resolveDrawableId(String iconName) {
        if (context.getResources() != null && iconName != null) {
            return context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        }
        return 0;
    }

    /**
     * Receives true for agree and false for disagree, at most once per dialog, since the first
     * button tap clears the listener through dismiss.
     */
    public interface ActionCallback {
        void onResult(boolean agree);
    }
}
