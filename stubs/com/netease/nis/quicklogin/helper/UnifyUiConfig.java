// Stand-in for the NetEase Yidun one-key sign-in UI settings (com.netease.nis.quicklogin.helper.UnifyUiConfig): the
// look of the privacy dialog and the app's protocol links. Values of 0, null or false keep the layout's own style.
package com.netease.nis.quicklogin.helper;

import android.graphics.Typeface;

import com.netease.nis.quicklogin.listener.ClickEventListener;

public class UnifyUiConfig {
    /** dialog width in dp (0: the layout's) */
    private int privacyDialogWidth;
    /** dialog height in dp (0: the layout's) */
    private int privacyDialogHeight;
    /** drawable name of the dialog background */
    private String privacyDialogBg;
    /** width in dp of both buttons */
    private int privacyDialogBtnWidth;
    /** height in dp of both buttons */
    private int privacyDialogBtnHeight;
    private int privacyDialogAgreeBtnWidth;
    private int privacyDialogAgreeBtnHeight;
    private int privacyDialogDisagreeBtnWidth;
    private int privacyDialogDisagreeBtnHeight;
    /** sp */
    private int privacyDialogBtnTextSize;
    private boolean privacyDialogBtnTextBold;
    private int privacyDialogBtnAgreeTextColor;
    private int privacyDialogBtnDisagreeTextColor;
    private String privacyDialogBtnAgreeText;
    private String privacyDialogBtnDisagreeText;
    /** drawable name */
    private String privacyDialogBtnAgreeBg;
    /** drawable name */
    private String privacyDialogBtnDisagreeBg;
    private int privacyDialogBtnMarginTop;
    private int privacyDialogBtnMarginBottom;
    private int privacyDialogBtnMarginLeft;
    private int privacyDialogBtnMarginRight;
    private Typeface privacyDialogTextTypeface;
    /** dim behind the dialog, 0..1 */
    private float privacyDialogDimAmount = 0.5f;
    private String privacyDialogTitle;
    private int privacyDialogTitleColor;
    /** sp */
    private int privacyDialogTitleSize;
    private boolean privacyDialogTitleBold;
    private int privacyDialogTitleMarginTop;
    /** whole dialog text; empty builds it from start, protocols and end */
    private String privacyDialogText;
    private String privacyDialogContentStart;
    private String privacyDialogContentEnd;
    /** sp */
    private int privacyDialogTextSize;
    private int privacyDialogContentMarginLeft;
    private int privacyDialogContentMarginRight;
    private int privacyDialogContentMarginTop;
    private boolean privacyDialogContentBold;
    /** name of the app's first protocol */
    private String protocolText;
    /** address of the app's first protocol */
    private String protocolLink;
    private String protocol2Text;
    private String protocol2Link;
    /** colour of the protocol links (0: the text colour) */
    private int privacyProtocolColor;
    /** told of clicks on the protocol links */
    private ClickEventListener clickEventListener;

    private UnifyUiConfig() {
    }

    public int getPrivacyDialogWidth() {
        return privacyDialogWidth;
    }

    public int getPrivacyDialogHeight() {
        return privacyDialogHeight;
    }

    public String getPrivacyDialogBg() {
        return privacyDialogBg;
    }

    public int getPrivacyDialogBtnWidth() {
        return privacyDialogBtnWidth;
    }

    public int getPrivacyDialogBtnHeight() {
        return privacyDialogBtnHeight;
    }

    public int getPrivacyDialogAgreeBtnWidth() {
        return privacyDialogAgreeBtnWidth;
    }

    public int getPrivacyDialogAgreeBtnHeight() {
        return privacyDialogAgreeBtnHeight;
    }

    public int getPrivacyDialogDisagreeBtnWidth() {
        return privacyDialogDisagreeBtnWidth;
    }

    public int getPrivacyDialogDisagreeBtnHeight() {
        return privacyDialogDisagreeBtnHeight;
    }

    public int getPrivacyDialogBtnTextSize() {
        return privacyDialogBtnTextSize;
    }

    public boolean isPrivacyDialogBtnTextBold() {
        return privacyDialogBtnTextBold;
    }

    public int getPrivacyDialogBtnAgreeTextColor() {
        return privacyDialogBtnAgreeTextColor;
    }

    public int getPrivacyDialogBtnDisagreeTextColor() {
        return privacyDialogBtnDisagreeTextColor;
    }

    public String getPrivacyDialogBtnAgreeText() {
        return privacyDialogBtnAgreeText;
    }

    public String getPrivacyDialogBtnDisagreeText() {
        return privacyDialogBtnDisagreeText;
    }

    public String getPrivacyDialogBtnAgreeBg() {
        return privacyDialogBtnAgreeBg;
    }

    public String getPrivacyDialogBtnDisagreeBg() {
        return privacyDialogBtnDisagreeBg;
    }

    public int getPrivacyDialogBtnMarginTop() {
        return privacyDialogBtnMarginTop;
    }

    public int getPrivacyDialogBtnMarginBottom() {
        return privacyDialogBtnMarginBottom;
    }

    public int getPrivacyDialogBtnMarginLeft() {
        return privacyDialogBtnMarginLeft;
    }

    public int getPrivacyDialogBtnMarginRight() {
        return privacyDialogBtnMarginRight;
    }

    public Typeface getPrivacyDialogTextTypeface() {
        return privacyDialogTextTypeface;
    }

    public float getPrivacyDialogDimAmount() {
        return privacyDialogDimAmount;
    }

    public String getPrivacyDialogTitle() {
        return privacyDialogTitle;
    }

    public int getPrivacyDialogTitleColor() {
        return privacyDialogTitleColor;
    }

    public int getPrivacyDialogTitleSize() {
        return privacyDialogTitleSize;
    }

    public boolean isPrivacyDialogTitleBold() {
        return privacyDialogTitleBold;
    }

    public int getPrivacyDialogTitleMarginTop() {
        return privacyDialogTitleMarginTop;
    }

    public String getPrivacyDialogText() {
        return privacyDialogText;
    }

    public String getPrivacyDialogContentStart() {
        return privacyDialogContentStart;
    }

    public String getPrivacyDialogContentEnd() {
        return privacyDialogContentEnd;
    }

    public int getPrivacyDialogTextSize() {
        return privacyDialogTextSize;
    }

    public int getPrivacyDialogContentMarginLeft() {
        return privacyDialogContentMarginLeft;
    }

    public int getPrivacyDialogContentMarginRight() {
        return privacyDialogContentMarginRight;
    }

    public int getPrivacyDialogContentMarginTop() {
        return privacyDialogContentMarginTop;
    }

    public boolean isPrivacyDialogContentBold() {
        return privacyDialogContentBold;
    }

    public String getProtocolText() {
        return protocolText;
    }

    public String getProtocolLink() {
        return protocolLink;
    }

    public String getProtocol2Text() {
        return protocol2Text;
    }

    public String getProtocol2Link() {
        return protocol2Link;
    }

    public int getPrivacyProtocolColor() {
        return privacyProtocolColor;
    }

    public ClickEventListener getClickEventListener() {
        return clickEventListener;
    }

    public static class Builder {
        private final UnifyUiConfig config = new UnifyUiConfig();

        public Builder setPrivacyDialogWidth(int value) {
            config.privacyDialogWidth = value;
            return this;
        }

        public Builder setPrivacyDialogHeight(int value) {
            config.privacyDialogHeight = value;
            return this;
        }

        public Builder setPrivacyDialogBg(String value) {
            config.privacyDialogBg = value;
            return this;
        }

        public Builder setPrivacyDialogBtnWidth(int value) {
            config.privacyDialogBtnWidth = value;
            return this;
        }

        public Builder setPrivacyDialogBtnHeight(int value) {
            config.privacyDialogBtnHeight = value;
            return this;
        }

        public Builder setPrivacyDialogAgreeBtnWidth(int value) {
            config.privacyDialogAgreeBtnWidth = value;
            return this;
        }

        public Builder setPrivacyDialogAgreeBtnHeight(int value) {
            config.privacyDialogAgreeBtnHeight = value;
            return this;
        }

        public Builder setPrivacyDialogDisagreeBtnWidth(int value) {
            config.privacyDialogDisagreeBtnWidth = value;
            return this;
        }

        public Builder setPrivacyDialogDisagreeBtnHeight(int value) {
            config.privacyDialogDisagreeBtnHeight = value;
            return this;
        }

        public Builder setPrivacyDialogBtnTextSize(int value) {
            config.privacyDialogBtnTextSize = value;
            return this;
        }

        public Builder setPrivacyDialogBtnTextBold(boolean value) {
            config.privacyDialogBtnTextBold = value;
            return this;
        }

        public Builder setPrivacyDialogBtnAgreeTextColor(int value) {
            config.privacyDialogBtnAgreeTextColor = value;
            return this;
        }

        public Builder setPrivacyDialogBtnDisagreeTextColor(int value) {
            config.privacyDialogBtnDisagreeTextColor = value;
            return this;
        }

        public Builder setPrivacyDialogBtnAgreeText(String value) {
            config.privacyDialogBtnAgreeText = value;
            return this;
        }

        public Builder setPrivacyDialogBtnDisagreeText(String value) {
            config.privacyDialogBtnDisagreeText = value;
            return this;
        }

        public Builder setPrivacyDialogBtnAgreeBg(String value) {
            config.privacyDialogBtnAgreeBg = value;
            return this;
        }

        public Builder setPrivacyDialogBtnDisagreeBg(String value) {
            config.privacyDialogBtnDisagreeBg = value;
            return this;
        }

        public Builder setPrivacyDialogBtnMarginTop(int value) {
            config.privacyDialogBtnMarginTop = value;
            return this;
        }

        public Builder setPrivacyDialogBtnMarginBottom(int value) {
            config.privacyDialogBtnMarginBottom = value;
            return this;
        }

        public Builder setPrivacyDialogBtnMarginLeft(int value) {
            config.privacyDialogBtnMarginLeft = value;
            return this;
        }

        public Builder setPrivacyDialogBtnMarginRight(int value) {
            config.privacyDialogBtnMarginRight = value;
            return this;
        }

        public Builder setPrivacyDialogTextTypeface(Typeface value) {
            config.privacyDialogTextTypeface = value;
            return this;
        }

        public Builder setPrivacyDialogDimAmount(float value) {
            config.privacyDialogDimAmount = value;
            return this;
        }

        public Builder setPrivacyDialogTitle(String value) {
            config.privacyDialogTitle = value;
            return this;
        }

        public Builder setPrivacyDialogTitleColor(int value) {
            config.privacyDialogTitleColor = value;
            return this;
        }

        public Builder setPrivacyDialogTitleSize(int value) {
            config.privacyDialogTitleSize = value;
            return this;
        }

        public Builder setPrivacyDialogTitleBold(boolean value) {
            config.privacyDialogTitleBold = value;
            return this;
        }

        public Builder setPrivacyDialogTitleMarginTop(int value) {
            config.privacyDialogTitleMarginTop = value;
            return this;
        }

        public Builder setPrivacyDialogText(String value) {
            config.privacyDialogText = value;
            return this;
        }

        public Builder setPrivacyDialogContentStart(String value) {
            config.privacyDialogContentStart = value;
            return this;
        }

        public Builder setPrivacyDialogContentEnd(String value) {
            config.privacyDialogContentEnd = value;
            return this;
        }

        public Builder setPrivacyDialogTextSize(int value) {
            config.privacyDialogTextSize = value;
            return this;
        }

        public Builder setPrivacyDialogContentMarginLeft(int value) {
            config.privacyDialogContentMarginLeft = value;
            return this;
        }

        public Builder setPrivacyDialogContentMarginRight(int value) {
            config.privacyDialogContentMarginRight = value;
            return this;
        }

        public Builder setPrivacyDialogContentMarginTop(int value) {
            config.privacyDialogContentMarginTop = value;
            return this;
        }

        public Builder setPrivacyDialogContentBold(boolean value) {
            config.privacyDialogContentBold = value;
            return this;
        }

        public Builder setProtocolText(String value) {
            config.protocolText = value;
            return this;
        }

        public Builder setProtocolLink(String value) {
            config.protocolLink = value;
            return this;
        }

        public Builder setProtocol2Text(String value) {
            config.protocol2Text = value;
            return this;
        }

        public Builder setProtocol2Link(String value) {
            config.protocol2Link = value;
            return this;
        }

        public Builder setPrivacyProtocolColor(int value) {
            config.privacyProtocolColor = value;
            return this;
        }

        public Builder setClickEventListener(ClickEventListener value) {
            config.clickEventListener = value;
            return this;
        }

        public UnifyUiConfig build() {
            return config;
        }
    }
}
