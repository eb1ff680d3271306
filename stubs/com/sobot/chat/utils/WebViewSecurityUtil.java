// Stand-in for Sobot's com.sobot.chat.utils.WebViewSecurityUtil (Sobot customer-service SDK, not served): strips what
// may run code from HTML (script/style/iframe/object/embed/form elements, on* handlers, javascript:/vbscript:/data:
// URLs); text and character entities are left as written.
package com.sobot.chat.utils;

import java.util.regex.Pattern;

public final class WebViewSecurityUtil {
    private static final Pattern BLOCKS = Pattern.compile(
            "(?is)<(script|style|iframe|object|embed|frameset|frame|form|template)\\b[^>]*>.*?</\\1\\s*>");
    private static final Pattern SINGLE = Pattern.compile(
            "(?is)</?(script|style|iframe|object|embed|frameset|frame|form|template|meta|link|base)\\b[^>]*>");
    private static final Pattern HANDLERS = Pattern.compile(
            "(?is)\\s+on[a-z]+\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)");
    private static final Pattern BAD_URLS = Pattern.compile(
            "(?is)(\\s(?:href|src|action|formaction|xlink:href)\\s*=\\s*)([\"']?)\\s*(?:javascript|vbscript|data)\\s*:[^\"'>\\s]*\\2");

    private WebViewSecurityUtil() {
    }

    public static String sanitizeHtmlForTextView(String html) {
        return sanitize(html);
    }

    public static String sanitizeGeneratedHtmlPreservingEntities(String html) {
        return sanitize(html);
    }

    private static String sanitize(String html) {
        if (html == null || html.isEmpty()) {
            return html == null ? "" : html;
        }
        String out = BLOCKS.matcher(html).replaceAll("");
        out = SINGLE.matcher(out).replaceAll("");
        out = HANDLERS.matcher(out).replaceAll("");
        out = BAD_URLS.matcher(out).replaceAll("$1$2$2");
        return out;
    }
}
