// Stand-in for the NetEase Yidun one-key sign-in privacy text (com.netease.nis.quicklogin.utils.PrivacyTextBuilder):
// start text, the protocol names as links (ProtocolLinkSpan), end text.
package com.netease.nis.quicklogin.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.ui.ProtocolLinkSpan;

public final class PrivacyTextBuilder {

    private PrivacyTextBuilder() {
    }

    /**
     * @param protocolType the operator of the number (kept for the link's click code; the stand-in has no
     *                     operator protocol of its own)
     * @param quoted       put each protocol name in 《》
     */
    public static CharSequence buildPrivacyText(int protocolType, UnifyUiConfig config, String start, String end,
                                                boolean quoted) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(start)) {
            builder.append(start);
        }
        boolean first = true;
        first = appendLink(builder, config, config.getProtocolText(), config.getProtocolLink(), 1, quoted, first);
        appendLink(builder, config, config.getProtocol2Text(), config.getProtocol2Link(), 2, quoted, first);
        if (!TextUtils.isEmpty(end)) {
            builder.append(end);
        }
        return builder;
    }

    private static boolean appendLink(SpannableStringBuilder builder, UnifyUiConfig config, String name, String url,
                                      int code, boolean quoted, boolean first) {
        if (TextUtils.isEmpty(name)) {
            return first;
        }
        if (!first) {
            builder.append("、");
        }
        String shown = quoted ? "《" + name + "》" : name;
        int from = builder.length();
        builder.append(shown);
        int to = builder.length();
        builder.setSpan(new ProtocolLinkSpan(config.getClickEventListener(), url, name, code), from, to,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (config.getPrivacyProtocolColor() != 0) {
            builder.setSpan(new ForegroundColorSpan(config.getPrivacyProtocolColor()), from, to,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return false;
    }
}
