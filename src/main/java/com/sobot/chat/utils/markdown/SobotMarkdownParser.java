/*
 * Turns bot reply text, Markdown that may carry <br> tags, into ChatMessageRichListModel items by
 * rendering it to HTML and handing that HTML to SobotHtmlToRichTextConverter. toRichList passes
 * text with deferred presentation through as one raw item. Other text is cut to 32768 characters,
 * and a single-line source has its <br> tags turned into newlines. SobotMarkdownBlocks then
 * renders it inside the OPEN/CLOSE wrapper, which is stripped before conversion. normalizeRichList
 * merges runs of inline items into one rendered fragment and keeps block items as they are. Every
 * render is bounded, and if a limit or runtime error is hit the whole text falls back to escaped
 * <pre> output.
 */
package com.sobot.chat.utils.markdown;

import com.sobot.chat.api.model.ChatMessageRichListModel;
import com.sobot.chat.utils.LogUtils;
import com.sobot.chat.utils.SobotHtmlToRichTextConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Bounded Markdown/HTML to rich-list parser for complete and streaming bot replies.
 */
public final class SobotMarkdownParser {
    /**
     * Every return path of the three-argument renderBoundedMarkdown wraps its output in these
     * markers, and appendParsedText strips them by length alone.
     */
    private static final String OPEN = "<sobot-rich-v2>";
    private static final String CLOSE = "</sobot-rich-v2>";
    /**
     * 32 * 1024 = 32768 characters: the cut applied by toHtml and the label budget used by
     * normalizeRichList.
     */
    private static final int MAX_SOURCE_LENGTH = 32 * 1024;
    /**
     * Thrown by Context and caught in renderBoundedMarkdown, where it selects the <pre> fallback
     * instead of propagating.
     */
    public static final class LimitExceeded extends RuntimeException {
        private static final long serialVersionUID = 1L;
        private LimitExceeded() { }
    }
    /**
     * A fresh Context is made for each render, so references and the work budget never carry over
     * between calls.
     */
    public static final class Context {
        final Map<String, SobotMarkdownInline.Destination> mReferences = new HashMap<>();
        final boolean isStreaming;
        private int mRemaining;
        public Context(int sourceLength, boolean isStreaming) {
            // Budget is 64 units per source character, with a floor of 4096: a 10-character text
            // gets 4096, a 1000-character text gets 64000.
            mRemaining = Math.max(4096, sourceLength * 64);
            this.isStreaming = isStreaming;
        }
        public void spend(int cost) {
            mRemaining -= cost;
            // Reaching exactly zero is still allowed; only going below zero aborts.
            if (mRemaining < 0) throw new LimitExceeded();
        }
        public void checkDepth(int depth) {
            // Depths up to 32 pass; 33 aborts.
            if (depth > 32) throw new LimitExceeded();
        }
    }
    private SobotMarkdownParser() { }
    /**
     * Result keeps the OPEN/CLOSE wrapper, except that empty input gives "" and deferred text
     * comes back unchanged.
     */
    public static String toHtml(String text) { return toHtml(text, false); }
    public static List<ChatMessageRichListModel> toRichList(String text, boolean isStreaming) {
        if (SobotHtmlToRichTextConverter.hasDeferredPresentation(text)) {
            ChatMessageRichListModel rich = new ChatMessageRichListModel();
            rich.setType(0);
            rich.setMsg(text);
            return Collections.singletonList(rich);
        }
        return richListFromHtml(toHtml(text, isStreaming), isStreaming);
    }
    /**
     * An item is inline when its type and show type are 0, it is not deferred, and it has no name
     * or its msg is an http(s) URL compared case-insensitively. Unnamed inline msgs are gathered
     * as Markdown, named ones become anchors, and any other item flushes pending output and is
     * added unchanged. The source list must not be null.
     */
    public static List<ChatMessageRichListModel> normalizeRichList(List<ChatMessageRichListModel> source, boolean isStreaming) {
        List<ChatMessageRichListModel> result = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        StringBuilder html = new StringBuilder();
        int remaining = MAX_SOURCE_LENGTH;
        for (ChatMessageRichListModel item : source) {
            if (item == null) continue;
            String value = item.getMsg() == null ? "" : item.getMsg();
            boolean hasName = item.getName() != null && !item.getName().isEmpty();
            boolean absoluteUrl = value.regionMatches(true, 0, "https://", 0, 8)
                    || value.regionMatches(true, 0, "http://", 0, 7);
            boolean inline = item.getType() == 0
                    && item.getShowType() == 0
                    && (!hasName || absoluteUrl)
                    && !SobotHtmlToRichTextConverter.hasDeferredPresentation(value);
            if (!inline) {
                appendRichText(result, html, text, isStreaming);
                result.add(item);
                // each run of inline items after a block item gets its own length budget
                remaining = MAX_SOURCE_LENGTH;
                continue;
            }
            String label = hasName ? item.getName() : value;
            // Labels draw on a shared budget: with 32768 left, a 30000-char label leaves 2768, and
            // the next 5000-char label is cut to 2768.
            int count = Math.min(label.length(), remaining);
            remaining -= count;
            // Empty labels, and labels after the budget is used up, are dropped.
            if (count == 0) continue;
            label = label.substring(0, count);
            if (!hasName) {
                text.append(label);
            } else {
                // Pending text is rendered first so that it stays ahead of the link in the HTML.
                appendParsedText(html, text, isStreaming);
                html.append("<a data-sobot-inline-link=\"true\" href=\"")
                        .append(escape(value))
                        .append("\">")
                        .append(escape(label))
                        .append("</a>");
            }
        }
        appendRichText(result, html, text, isStreaming);
        return result;
    }

    private static String toHtml(String text, boolean isStreaming) {
        if (text == null || text.isEmpty()) return "";
        // Text with deferred presentation skips the Markdown step and is neither cut nor wrapped.
        if (SobotHtmlToRichTextConverter.hasDeferredPresentation(text)) return text;
        String source = text.length() > MAX_SOURCE_LENGTH ? text.substring(0, MAX_SOURCE_LENGTH) : text;
        return renderBoundedMarkdown(source, isStreaming);
    }
    /**
     * Renders pending text, converts all gathered HTML to items and clears both buffers; does
     * nothing when both are empty.
     */
    private static void appendRichText(List<ChatMessageRichListModel> result,
                                       StringBuilder html,
                                       StringBuilder text,
                                       boolean isStreaming) {
        appendParsedText(html, text, isStreaming);
        if (html.length() == 0) return;
        result.addAll(richListFromHtml(html.toString(), isStreaming));
        html.setLength(0);
    }
    private static void appendParsedText(StringBuilder html,
                                         StringBuilder text,
                                         boolean isStreaming) {
        if (text.length() == 0) return;
        // Embedded mode; the <pre> fallback is wrapped as well, so the slice below always removes
        // just the markers.
        String parsed = renderBoundedMarkdown(text.toString(), isStreaming, true);
        html.append(parsed, OPEN.length(), parsed.length() - CLOSE.length());
        text.setLength(0);
    }
    private static List<ChatMessageRichListModel> richListFromHtml(String html, boolean isStreaming) {
        // Unwrapped input, such as "" or deferred raw text, is passed on as it is.
        String body = html.startsWith(OPEN) && html.endsWith(CLOSE) ? html.substring(OPEN.length(), html.length() - CLOSE.length()) : html;
        return SobotHtmlToRichTextConverter.convertMarkdownHtml(body, isStreaming);
    }
    private static String renderBoundedMarkdown(String text, boolean isStreaming) {
        return renderBoundedMarkdown(text, isStreaming, false);
    }
    private static String renderBoundedMarkdown(String text, boolean isStreaming, boolean embedded) {
        // normalizeBreaks runs first because it only acts on text with no line breaks; CRLF and
        // lone CR are then folded to LF.
        text = normalizeBreaks(text).replace("\r\n", "\n").replace('\r', '\n');
        int specialCount = 0;
        for (int i = 0; i < text.length(); i++) {
            // Once the 2049th character from this set is seen, parsing is skipped and the escaped
            // text is returned in <pre>.
            if ("*_~`[]<>|".indexOf(text.charAt(i)) >= 0 && ++specialCount > 2048) {
                return OPEN + "<pre>" + escape(text) + "</pre>" + CLOSE;
            }
        }
        try {
            Context context = new Context(text.length(), isStreaming);
            String body = new SobotMarkdownBlocks(context).render(text, embedded);
            return OPEN + body + CLOSE;
        } catch (LimitExceeded exceeded) {
            return OPEN + "<pre>" + escape(text) + "</pre>" + CLOSE;
        } catch (RuntimeException e) {
            // Other runtime errors are logged and get the same fallback; checked errors cannot
            // reach here.
            LogUtils.e("Markdown 解析失败，保留安全原文");
            return OPEN + "<pre>" + escape(text) + "</pre>" + CLOSE;
        }
    }
    /**
     * Example: "```js<br>code<br>```" becomes "```js\ncode\n```", but "`a<br>b`" is left as is. A
     * backslash copies itself and the next character, so "\<br>" stays literal.
     */
    private static String normalizeBreaks(String source) {
        if (source.indexOf('\n') >= 0 || source.indexOf('\r') >= 0) return source;
        StringBuilder result = new StringBuilder();
        int openTicks = 0;
        boolean block = false;
        for (int i = 0; i < source.length(); ) {
            char current = source.charAt(i);
            if (current == '\\' && i + 1 < source.length()) {
                result.append(source, i, i + 2);
                i += 2;
                continue;
            }
            if (current == '`') {
                int start = i;
                while (i < source.length() && source.charAt(i) == '`') i++;
                // A closing run must match the opening length; runs of any other length inside a
                // span are copied as plain text.
                int tickLength = i - start;
                if (openTicks == 0) {
                    int lineStart = result.lastIndexOf("\n") + 1;
                    // A fence needs three or more ticks, 0–3 leading spaces on its line, and later
                    // a <br> that comes before any backtick or angle bracket. After that there
                    // must be a <br>, up to three spaces and a closing run at least as long.
                    block = tickLength >= 3
                            && result.substring(lineStart).matches(" {0,3}")
                            && source.substring(i).matches("(?is)[^`<>]*<br\\s*/?>.*<br\\s*/?> {0,3}`{" + tickLength + ",}(?:[ \t]*(?:<br\\s*/?>.*)?)");
                    openTicks = tickLength;
                } else if (openTicks == tickLength) {
                    openTicks = 0;
                    block = false;
                }
                result.append(source, start, i);
                continue;
            }
            // <br> stays literal inside inline code, but becomes a line break inside a fenced block
            if (current == '<' && (openTicks == 0 || block) && source.regionMatches(true, i, "<br", 0, 3)) {
                // Whitespace and then an optional "/" may follow "<br", but ">" must come right
                // after; "<br/ >" and "<brx>" stay literal.
                int cursor = i + 3;
                while (cursor < source.length() && Character.isWhitespace(source.charAt(cursor))) cursor++;
                if (cursor < source.length() && source.charAt(cursor) == '/') cursor++;
                if (cursor < source.length() && source.charAt(cursor) == '>') {
                    result.append('\n');
                    i = cursor + 1;
                    continue;
                }
            }
            result.append(current);
            i++;
        }
        return result.toString();
    }
    public static String escape(String value) {
        // "&" is replaced first so the entities added by the later replacements are not escaped
        // twice; a null value throws.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
    public static String referenceKey(String label) {
        // "  Foo   Bar " becomes "foo bar"; ROOT locale keeps lowercasing the same under every
        // default locale.
        return label.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }
}
