/*
 * Rebuilds structured rich-message items from editor HTML stored in chat history, and pulls plain
 * text back out of it. parseEditorNodes is the core: it walks the HTML with one pattern and
 * accepts it only if the whole string is a gapless run of image, attachment, video and paragraph
 * tags with https resources and at most ten attachments. recover uses it when the displayed
 * content is exactly one escaping layer above the stored original and the current rich list is a
 * single text item. resolveDesensitizedText uses it after checking that attachments agree with the
 * supplied rich list, and otherwise falls back to escaping plain text.
 */
package com.sobot.chat.api.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修复重复转义的历史富文本消息。
 */
public final class SobotRichHistoryCompat {

    /**
     * The alternatives capture as follows: group 1 is the image src; groups 2 to 4 are the
     * attachment link, filename and size; groups 5 and 6 are the video src and optional poster;
     * group 7 is a paragraph body that is either a single <br> or text containing no '<'.
     * Attribute order and spacing must match exactly.
     */
    private static final Pattern NODE =
            Pattern.compile("<img src=\"([^\"]+)\">"
                    + "|<div data-w-e-type=\"attachment\" data-link=\"([^\"]+)\""
                    + " data-filename=\"([^\"]*)\" data-size=\"([^\"]*)\"></div>"
                    + "|<video src=\"([^\"]+)\"(?: poster=\"([^\"]+)\")?></video>"
                    + "|<p>(<br>|[^<]*)</p>");

    /**
     * Used with matches(), so the whole value must be a lowercase https URL with a host, an
     * optional numeric port and a path starting with '/', free of whitespace, angle brackets,
     * quotes and backslashes.
     */
    private static final Pattern HTTPS_RESOURCE =
            Pattern.compile("https://[a-zA-Z0-9.-]+(?::[0-9]+)?/[^\\s<>\"\\\\]*");

    private SobotRichHistoryCompat() {
    }

    /**
     * Compares only type 1, 3 and 4 items, in order, by type and msg. When the left side has none
     * of them, the right side is not inspected and the result is true.
     */
    private static boolean attachmentsMatch(List<ChatMessageRichListModel> left,
            List<ChatMessageRichListModel> right) {
        List<ChatMessageRichListModel> leftAttachments = getAttachments(left);
        if (leftAttachments.isEmpty()) {
            return true;
        }
        List<ChatMessageRichListModel> rightAttachments = getAttachments(right);
        if (leftAttachments.size() != rightAttachments.size()) {
            return false;
        }
        for (int index = 0; index < leftAttachments.size(); index++) {
            ChatMessageRichListModel leftItem = leftAttachments.get(index);
            ChatMessageRichListModel rightItem = rightAttachments.get(index);
            if (leftItem.getType() != rightItem.getType()
                    || !safeEquals(leftItem.getMsg(), rightItem.getMsg())) {
                return false;
            }
        }
        return true;
    }

    /**
     * "&amp;" is decoded last so only one layer comes off. For example, "&amp;lt;" becomes "&lt;",
     * not "<".
     */
    private static String decodeOnce(String value) {
        return value.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&amp;", "&");
    }

    /**
     * Ampersands are escaped first so the entities added next are not escaped again, and line
     * breaks are normalised before becoming <br>. For example, "a&b\r\nc" gives "a&amp;b<br>c".
     * Quotes are left alone.
     */
    private static String escapePlainText(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\r\n", "\n").replace('\r', '\n').replace("\n", "<br>");
    }

    private static List<ChatMessageRichListModel> getAttachments(
            List<ChatMessageRichListModel> richList) {
        List<ChatMessageRichListModel> result = new ArrayList<>();
        for (ChatMessageRichListModel item : richList) {
            if (item != null && (item.getType() == 1 || item.getType() == 3 || item.getType() == 4)) {
                result.add(item);
            }
        }
        return result;
    }

    private static boolean isHttps(String value) {
        return value != null && HTTPS_RESOURCE.matcher(value).matches();
    }

    /**
     * Returns null for a gap between matches, trailing text, an empty result, a non-https resource
     * or an eleventh attachment; otherwise it returns one item per tag, in order.
     */
    private static List<ChatMessageRichListModel> parseEditorNodes(String body) {
        List<ChatMessageRichListModel> result = new ArrayList<>();
        Matcher matcher = NODE.matcher(body);
        int offset = 0;
        int attachmentCount = 0;
        while (matcher.find()) {
            if (matcher.start() != offset) {
                return null;
            }
            ChatMessageRichListModel item = new ChatMessageRichListModel();
            if (matcher.group(1) != null) {
                item.setType(1);
                item.setMsg(decodeOnce(matcher.group(1)));
            } else if (matcher.group(2) != null) {
                item.setType(4);
                item.setMsg(decodeOnce(matcher.group(2)));
                item.setName(decodeOnce(matcher.group(3)));
                item.setFileSize(decodeOnce(matcher.group(4)));
            } else if (matcher.group(5) != null) {
                item.setType(3);
                item.setMsg(decodeOnce(matcher.group(5)));
                item.setVideoImgUrl(
                        matcher.group(6) == null ? "" : decodeOnce(matcher.group(6)));
                if (!item.getVideoImgUrl().isEmpty() && !isHttps(item.getVideoImgUrl())) {
                    return null;
                }
            } else {
                item.setType(0);
                // "<p>hi</p>" becomes "hi<br>", while "<p><br></p>" stays a single "<br>".
                item.setMsg("<br>".equals(matcher.group(7)) ? "<br>" : matcher.group(7) + "<br>");
            }
            // Because of short-circuiting, the counter only advances once the URL has passed the
            // https check.
            if (item.getType() != 0 && (!isHttps(item.getMsg()) || ++attachmentCount > 10)) {
                return null;
            }
            result.add(item);
            offset = matcher.end();
        }
        return offset == body.length() && !result.isEmpty() ? result : null;
    }

    public static List<ChatMessageRichListModel> recover(String displayContent,
            String originalContent, List<ChatMessageRichListModel> displayRich) {
        // Requires displayContent to equal originalContent with exactly one escaping layer
        // removed, and to differ from it, together with a single text rich item. For example,
        // original "&lt;p&gt;x&lt;/p&gt;" and display "<p>x</p>" qualify.
        if (displayContent == null || originalContent == null
                || displayContent.equals(originalContent) || !displayContent.equals(
                decodeOnce(originalContent)) || displayRich == null || displayRich.size() != 1
                || displayRich.get(0) == null || displayRich.get(0).getType() != 0) {
            return null;
        }
        List<ChatMessageRichListModel> result = parseEditorNodes(displayContent);
        if (result == null) {
            return null;
        }
        int attachmentCount = 0;
        boolean hasText = false;
        for (ChatMessageRichListModel item : result) {
            if (item.getType() == 0) {
                hasText |= !"<br>".equals(item.getMsg()) && !item.getMsg().trim().isEmpty();
            } else {
                attachmentCount++;
            }
        }
        // Keeps the split only when it adds structure: two or more attachments, or one attachment
        // beside non-blank text. A lone attachment or text alone yields null.
        if (attachmentCount > 1 || attachmentCount == 1 && hasText) {
            return result;
        }
        return null;
    }

    public static String resolveDesensitizedText(String content,
            List<ChatMessageRichListModel> richList) {
        if (content == null || content.isEmpty() || richList == null || richList.isEmpty()) {
            return null;
        }
        boolean hasTextRich = false;
        for (ChatMessageRichListModel item : richList) {
            if (item != null && item.getType() == 0 && item.getMsg() != null
                    && !item.getMsg().isEmpty()) {
                hasTextRich = true;
                break;
            }
        }
        if (!hasTextRich) {
            return null;
        }

        // Tries the content as-is first, then with one layer decoded, so both singly and doubly
        // escaped stored HTML are accepted.
        List<ChatMessageRichListModel> authorized = parseEditorNodes(content);
        String decoded = decodeOnce(content);
        if (authorized == null && !decoded.equals(content)) {
            authorized = parseEditorNodes(decoded);
        }
        if (authorized != null) {
            if (!attachmentsMatch(authorized, richList)) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            for (ChatMessageRichListModel item : authorized) {
                if (item.getType() == 0 && item.getMsg() != null) {
                    builder.append(item.getMsg());
                }
            }
            // Joins the text items, so "<p>a</p><p>b</p>" gives "a<br>b<br>"; the result is null
            // when only attachments were found.
            return builder.length() == 0 ? null : builder.toString();
        }

        // Attachment or media markup that failed to parse yields null instead of being turned into
        // escaped text.
        if (decoded.contains("data-w-e-type=\"attachment\"") || decoded.contains("<img ")
                || decoded.contains("<video ")) {
            return null;
        }
        return escapePlainText(decoded);
    }

    private static boolean safeEquals(String left, String right) {
        return left == null ? right == null : left.equals(right);
    }
}
