/*
 * Converts chat HTML into an ordered list of ChatMessageRichListModel nodes, keeping runs of
 * formatted text apart from resource nodes such as file links, images, audio and video elements,
 * editor attachment divs and tables. Each entry point builds a Scanner, which makes one forward
 * pass while keeping a stack of OpenTag entries, a text buffer and deferred line-break counters.
 * Emitting a resource closes the buffered text into its own node and reopens the still-open tags
 * after it. In normal scans each text node comes back wrapped in the sobot-rich-v2 markers.
 * prepareTextViewHtml later unwraps that text and re-scans it in rendering mode, where list
 * markers, numbering and breaks are rebuilt from the data-sobot attributes left at resource
 * boundaries.
 */
package com.sobot.chat.utils;

import com.sobot.chat.api.model.ChatMessageRichListModel;
import com.sobot.chat.api.model.ZhiChiReplyAnswer;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 将编辑器 HTML 转换为项目富文本节点，并对普通 TextView 使用的普通 HTML 做安全清洗。
 */
public final class SobotHtmlToRichTextConverter {

    /**
     * Input longer than this many chars is cut before scanning; markdown uses 256 K instead. A cut
     * that lands inside a tag leaves that tag without its closing '>', and parse stops there.
     */
    private static final int MAX_HTML_LENGTH = 32 * 1024;
    /**
     * Text-formatting tags are pushed only while the stack is shallower than this. Deeper openings
     * are dropped, but their inner text is still kept.
     */
    private static final int MAX_DEPTH = 64;
    /**
     * Detects block or list markup. The lookahead needs whitespace, '/' or '>' after the name, so
     * '<pre>' matches through the pre branch while '<param>' matches nothing. A match puts a
     * first-pass Scanner into deferred-presentation mode.
     */
    private static final Pattern PRESENTATION_TAG =
            Pattern.compile("(?i)<(?:p|div|ul|ol|li|pre|h[1-6])(?=[\\s/>])");
    /**
     * hasDeferredPresentation accepts this wrapper, and textHtmlBody and prepareTextViewHtml strip
     * it. Unlike the generated wrapper, its body is passed through sanitizeHtmlForTextView.
     */
    private static final String PRESENTATION_OPEN = "<sobot-rich>";
    private static final String PRESENTATION_CLOSE = "</sobot-rich>";
    /**
     * addNode puts this wrapper around every text node, except in rendering and plain-fallback
     * scans. prepareTextViewHtml re-scans its body in rendering mode.
     */
    private static final String GENERATED_OPEN = "<sobot-rich-v2>";
    private static final String GENERATED_CLOSE = "</sobot-rich-v2>";
    /**
     * Font sizes in em for h1 through h6, indexed by the heading digit minus one: h1 gives 1.5em
     * and h6 gives 1.0em.
     */
    private static final String[] HEADING_SIZES = {"1.5", "1.4", "1.3", "1.2", "1.1", "1.0"};
    /**
     * Tags that become formatting wrappers on the stack. Any other tag without its own branch in
     * parse is dropped, while its text content is kept.
     */
    private static final Set<String> TEXT_TAGS = new HashSet<>(Arrays.asList(
            "p", "div", "span", "h1", "h2", "h3", "h4", "h5", "h6",
            "strong", "b", "em", "i", "u", "s", "strike", "del", "font",
            "a", "blockquote", "ul", "ol", "li", "sub", "sup", "small", "big",
            "code", "pre", "tt", "sobotbutton"
    ));
    // 非空元素连同内容一起移除，避免脚本等内容泄漏到最终文字。
    private static final Set<String> BLOCKED_TAGS = new HashSet<>(Arrays.asList(
            "script", "style", "iframe", "object", "embed", "link", "meta",
            "svg", "math", "form", "base", "xmp", "template", "xml",
            "frame", "frameset", "applet", "audio", "video", "source", "track"
    ));
    /**
     * Blocked tags that carry no content, so only the tag itself is skipped and no closing tag is
     * searched for.
     */
    private static final Set<String> VOID_TAGS = new HashSet<>(Arrays.asList(
            "embed", "link", "meta", "base", "frame", "source", "track"
    ));
    /**
     * resourceType checks these extension sets in the order image, video, audio, file, giving node
     * types 1, 3, 2 and 4.
     */
    private static final Set<String> IMAGE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "png", "jpg", "jpeg", "bmp", "gif", "webp", "avif"));
    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "wmv", "asf", "asx", "rm", "rmvb", "mpg", "mpeg", "mpe", "3gp", "mov",
            "mp4", "m4v", "avi", "dat", "mkv", "flv", "vob", "webm", "m3u8"));
    private static final Set<String> AUDIO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp3", "wav", "wma", "mp2", "flac", "midi", "mid", "ra", "ape",
            "aac", "cda", "m4a", "ogg", "opus"));
    private static final Set<String> FILE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "doc", "ppt", "xls", "pdf", "rar", "txt", "xlsx", "docx", "pptx",
            "zip", "7z", "csv", "rtf", "tar", "gz"));
    /**
     * Opening tags that appendRichTag may turn into resource nodes; it returns -1 to hand ordinary
     * ones back to the normal tag path.
     */
    private static final Set<String> RICH_TAGS = new HashSet<>(Arrays.asList(
            "a", "div", "audio", "video", "iframe", "source"
    ));
    /**
     * Group 1 is '/' for a closing tag and group 2 is the name. The name must be followed by
     * whitespace, '/', '>' or the end, so '<a1b>' yields 'a1b', and '< a>' is not a tag at all.
     */
    private static final Pattern TAG_NAME = Pattern.compile(
            "^<(/?)([a-zA-Z][a-zA-Z0-9]*)(?=[\\s/>]|$)");
    /**
     * Matches one attribute name with an optional double-quoted, single-quoted or bare value; a
     * name with no value gets an empty string in attributes().
     */
    private static final Pattern ATTRIBUTE = Pattern.compile(
            "([a-zA-Z_:][a-zA-Z0-9_:.-]*)(?:\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+)))?");
    /**
     * Only numeric references and these six named entities are decoded; any other '&name;' stays
     * literal.
     */
    private static final Pattern ENTITY = Pattern.compile(
            "&(#(?:[xX][0-9a-fA-F]+|[0-9]+)|amp|lt|gt|quot|apos|nbsp);");

    private SobotHtmlToRichTextConverter() {
    }

    /**
     * 合并文本气泡时不要直接拼接 presentation wrapper，否则内部及外部 HTML 结构都会损坏。
     */
    public static String concatTextHtml(String currentMessage, String newMessage) {
        // Two unwrapped strings are joined directly. Once either side carries a wrapper, both
        // bodies are taken out and placed inside one generated wrapper. For example, a
        // generated-wrapped 'A' plus a plain 'B' becomes the generated open tag, 'A', the
        // sanitised 'B', and the generated close tag.
        if (!hasDeferredPresentation(currentMessage) && !hasDeferredPresentation(newMessage)) {
            return currentMessage + newMessage;
        }
        return GENERATED_OPEN + textHtmlBody(currentMessage) + textHtmlBody(newMessage)
                + GENERATED_CLOSE;
    }

    /**
     * 将 HTML 正文应用到回复模型，并返回正文是否可见。
     */
    public static boolean configureAnswer(ZhiChiReplyAnswer answer, String content) {
        // A missing answer is logged and reported as not visible; null content is treated as empty
        // text.
        if (answer == null) {
            LogUtils.e("HTML 富文本正文配置失败：目标为空");
            return false;
        }
        if (content == null) {
            content = "";
        }
        List<ChatMessageRichListModel> richList;
        try {
            // If parsing throws, the answer falls back to message type 0 and shows the raw
            // content.
            richList = new Scanner(content).parse();
        } catch (RuntimeException e) {
            LogUtils.e("HTML 富文本转换失败，使用原文本显示方式");
            answer.setRichList(null);
            answer.setMsgType(0);
            answer.setMsg(content);
            return !content.isEmpty();
        }
        // Any non-text node, or a text node with showType 1 (a link card), makes the answer rich.
        // Without resource nodes, parse flushes only at the end, so the text path yields at most
        // one wrapped text node.
        StringBuilder textBuilder = new StringBuilder();
        boolean hasRichNode = false;
        for (ChatMessageRichListModel node : richList) {
            if (node.getType() != 0 || node.getShowType() == 1) {
                hasRichNode = true;
            }
            if (node.getType() == 0) {
                textBuilder.append(node.getMsg());
            }
        }
        // Rich answers keep the node list, message type 3 and the original HTML as msg. Text-only
        // answers drop the list and store the wrapped text. Visibility means that parsing produced
        // at least one node.
        answer.setRichList(hasRichNode ? richList : null);
        answer.setMsgType(hasRichNode ? 3 : 0);
        answer.setMsg(hasRichNode ? content : textBuilder.toString());
        return !richList.isEmpty();
    }

    public static List<ChatMessageRichListModel> convert(String html) {
        if (html == null) {
            html = "";
        }
        // Null is scanned as empty text. A failed scan is retried in plain-fallback mode, which
        // extracts no resources and writes no tag markup.
        try {
            return new Scanner(html).parse();
        } catch (RuntimeException e) {
            LogUtils.e("HTML 富文本解析失败，降级为安全文字");
            return new Scanner(html, true).parse();
        }
    }

    public static List<ChatMessageRichListModel> convertMarkdownHtml(
            String html, boolean streaming) {
        // Markdown scans get the larger 256 K limit and the markdown link and video-image rules in
        // appendRichTag and appendImage. The streaming flag makes an unfinished trailing element
        // show as escaped text.
        Scanner scanner = new Scanner(html, false, false, true);
        scanner.isStreamingMarkdown = streaming;
        return scanner.parse();
    }

    /**
     * Builds a resource node. Its msg is the URL, and its name is the trimmed label, otherwise the
     * last path segment, otherwise the URL itself. A URL that URI cannot parse is logged and
     * leaves the file name empty.
     */
    private static ChatMessageRichListModel createResource(int type, String url, String label,
            Map<String, String> attributes) {
        ChatMessageRichListModel node = new ChatMessageRichListModel();
        node.setType(type);
        node.setMsg(url);
        String name = label.trim();
        String fileName = "";
        try {
            String path = new URI(url).getPath();
            if (path != null) {
                fileName = path.substring(path.lastIndexOf('/') + 1);
            }
        } catch (URISyntaxException e) {
            LogUtils.e("HTML 富文本资源名称解析失败");
        }
        if (name.isEmpty()) {
            name = fileName;
        }
        // A file node gets the URL's extension appended when its name lacks it. resourceType != 0
        // guarantees a dot after the last '/', so lastIndexOf('.') finds it. Example: label
        // 'Report' for '.../q3.pdf' gives 'Report.pdf'.
        if (type == 4 && resourceType(url) != 0) {
            String extension = fileName.substring(fileName.lastIndexOf('.'));
            if (!name.toLowerCase(Locale.ROOT).endsWith(extension.toLowerCase(Locale.ROOT))) {
                name += extension;
            }
        }
        node.setName(name.isEmpty() ? url : name);
        // data-size is carried over as decoded text. For video nodes the poster address goes
        // through resourceUrl, so a poster that is not http(s) becomes empty.
        node.setFileSize(decodeEntities(value(attributes, "data-size")));
        if (type == 3) {
            node.setVideoImgUrl(resourceUrl(value(attributes, "poster")));
        }
        return node;
    }

    /**
     * Replaces recognised entities one match at a time. quoteReplacement keeps a '$' or '\' in the
     * decoded text from being read as a group reference.
     */
    private static String decodeEntities(String text) {
        Matcher matcher = ENTITY.matcher(text);
        StringBuffer decoded = new StringBuffer();
        while (matcher.find()) {
            String entity = matcher.group(1);
            String replacement = matcher.group();
            // Numeric references: '&#65;' and '&#x41;' both give 'A'. Surrogate values and numbers
            // past the code-point range are kept literally. Digit runs too long for an int throw
            // NumberFormatException, which is logged, and they also stay literal.
            if (entity.charAt(0) == '#') {
                try {
                    boolean hex = entity.length() > 2
                            && (entity.charAt(1) == 'x' || entity.charAt(1) == 'X');
                    int value = Integer.parseInt(entity.substring(hex ? 2 : 1), hex ? 16 : 10);
                    if (Character.isValidCodePoint(value)
                            && (value < 0xD800 || value > 0xDFFF)) {
                        replacement = new String(Character.toChars(value));
                    }
                } catch (NumberFormatException e) {
                    LogUtils.e("HTML 富文本包含超出范围的字符实体");
                }
            } else {
                replacement = "amp".equals(entity) ? "&"
                        : "lt".equals(entity) ? "<"
                        : "gt".equals(entity) ? ">"
                        : "quot".equals(entity) ? "\""
                        : "apos".equals(entity) ? "'"
                        : "nbsp".equals(entity) ? "\u00a0" : replacement;
            }
            matcher.appendReplacement(decoded, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(decoded);
        return decoded.toString();
    }

    /**
     * '&' is replaced first so the ampersands added by the later replacements are not escaped
     * twice. Single quotes are left alone because callers write values inside double quotes.
     */
    private static String escape(String text) {
        return text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    /**
     * True only when the string starts and ends with the same wrapper pair; '&&' binds tighter
     * than '||', so each pair is checked on its own.
     */
    public static boolean hasDeferredPresentation(String html) {
        return html != null && (html.startsWith(PRESENTATION_OPEN)
                && html.endsWith(PRESENTATION_CLOSE)
                || html.startsWith(GENERATED_OPEN) && html.endsWith(GENERATED_CLOSE));
    }

    private static boolean isCompactBlock(String name) {
        return "p".equals(name) || "div".equals(name) || isHeading(name);
    }

    /**
     * Exactly 'h1' to 'h6'; 'h7' or 'h10' are not headings.
     */
    private static boolean isHeading(String name) {
        return name.length() == 2 && name.charAt(0) == 'h'
                && name.charAt(1) >= '1' && name.charAt(1) <= '6';
    }

    private static boolean isList(String name) {
        return "ul".equals(name) || "ol".equals(name) || "li".equals(name);
    }

    public static String prepareTextViewHtml(String html) {
        // Unwrapped HTML is only sanitised. Wrapped HTML first loses its wrapper and is sanitised,
        // with generated bodies using the entity-preserving variant. It is then re-scanned in
        // rendering mode, where lists, headings, pre and blocks are rewritten as span or tt markup
        // with regenerated markers.
        boolean deferredRich = hasDeferredPresentation(html);
        boolean preserveRichNode = deferredRich && html.startsWith(GENERATED_OPEN);
        if (deferredRich) {
            html = html.substring(preserveRichNode
                            ? GENERATED_OPEN.length() : PRESENTATION_OPEN.length(),
                    html.length() - (preserveRichNode
                            ? GENERATED_CLOSE.length() : PRESENTATION_CLOSE.length()));
        }
        String safeHtml = preserveRichNode
                ? WebViewSecurityUtil.sanitizeGeneratedHtmlPreservingEntities(html)
                : WebViewSecurityUtil.sanitizeHtmlForTextView(html);
        if (!deferredRich) {
            return safeHtml;
        }
        StringBuilder text = new StringBuilder();
        // Rendering scans never wrap text nodes, extract tables or images, or try resource tags,
        // so joining every msg gives one HTML string for a TextView.
        for (ChatMessageRichListModel node : new Scanner(safeHtml, false, true).parse()) {
            text.append(node.getMsg());
        }
        return text.toString();
    }

    /**
     * Maps a URL's path extension to a node type, or 0 when there is none or it is unknown. Query
     * and fragment are outside getPath, so '.../clip.MP4?x=1' gives 3.
     */
    private static int resourceType(String url) {
        String path;
        try {
            path = new URI(url).getPath();
        } catch (URISyntaxException e) {
            LogUtils.e("HTML 富文本资源路径无效");
            return 0;
        }
        if (path == null) {
            return 0;
        }
        // The dot must come after the last '/', so '/a.b/file' has no extension.
        int dot = path.lastIndexOf('.');
        String extension = dot > path.lastIndexOf('/')
                ? path.substring(dot + 1).toLowerCase(Locale.ROOT)
                : "";
        if (IMAGE_EXTENSIONS.contains(extension)) {
            return 1;
        }
        if (VIDEO_EXTENSIONS.contains(extension)) {
            return 3;
        }
        if (AUDIO_EXTENSIONS.contains(extension)) {
            return 2;
        }
        return FILE_EXTENSIONS.contains(extension) ? 4 : 0;
    }

    private static String resourceUrl(String url) {
        url = decodeEntities(url == null ? "" : url).trim();
        if (url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            URI uri = new URI(url);
            if (("http".equalsIgnoreCase(uri.getScheme())
                    || "https".equalsIgnoreCase(uri.getScheme()))
                    && uri.getHost() != null && uri.getUserInfo() == null) {
                return url;
            }
        } catch (URISyntaxException e) {
            LogUtils.e("HTML 富文本资源地址格式无效");
        }
        return "";
    }

    /**
     * An audio/ or video/ MIME type in 'type' wins; otherwise the extension decides. For example,
     * type 'video/mp4' with a '.bin' URL still gives 3.
     */
    private static int sourceType(Map<String, String> attributes, String url) {
        String mimeType = value(attributes, "type").trim().toLowerCase(Locale.ROOT);
        if (mimeType.startsWith("audio/")) {
            return 2;
        }
        if (mimeType.startsWith("video/")) {
            return 3;
        }
        return resourceType(url);
    }

    private static String textHtmlBody(String html) {
        // Generated bodies are returned unchanged; presentation-wrapped and unwrapped inputs are
        // passed through sanitizeHtmlForTextView.
        if (hasDeferredPresentation(html)) {
            if (html.startsWith(GENERATED_OPEN)) {
                return html.substring(GENERATED_OPEN.length(),
                        html.length() - GENERATED_CLOSE.length());
            }
            html = html.substring(PRESENTATION_OPEN.length(),
                    html.length() - PRESENTATION_CLOSE.length());
        }
        return WebViewSecurityUtil.sanitizeHtmlForTextView(html);
    }

    private static boolean usesSpan(String name) {
        return isCompactBlock(name) || isList(name);
    }

    /**
     * Absent attributes read as '', so callers can trim, compare or regex-match without null
     * checks.
     */
    private static String value(Map<String, String> attributes, String name) {
        String value = attributes.get(name);
        return value == null ? "" : value;
    }

    /**
     * Parses one source string, with the tag stack, node list and counters as instance state. The
     * stack and node list are never cleared, so each Scanner parses once. Plain fallback writes no
     * markup and extracts no resources. Rendering re-scans generated text without truncating or
     * extracting. Deferred presentation keeps original tag names and leaves boundary markers in
     * place of list markers and breaks.
     */
    public static final class Scanner {
        private final String mSource;
        private final boolean isPlainFallback;
        private final boolean isRendering;
        private final boolean isDeferredPresentation;
        private final List<OpenTag> mStack = new ArrayList<>();
        private final List<ChatMessageRichListModel> mNodes = new ArrayList<>();
        /**
         * Maps an element's content start offset to {start of its closing tag, offset after it};
         * unclosed elements map to {length, length}.
         */
        private final Map<Integer, int[]> mElementBounds = new LinkedHashMap<>();
        private final StringBuilder mText = new StringBuilder();
        /**
         * Whether the buffer since the last flush holds a visible character. It decides whether
         * block ends queue breaks and whether flushText emits a node.
         */
        private boolean hasVisibleText;
        /**
         * Set when pending br/hr breaks were written, so a buffer holding only breaks is still
         * emitted.
         */
        private boolean hasExplicitTextBreak;
        /**
         * Becomes true at the first visible text or resource; explicit breaks before that are
         * dropped.
         */
        private boolean hasDocumentContent;
        private boolean isMarkdown;
        private boolean isStreamingMarkdown;
        /**
         * Block-boundary breaks waiting for the next visible text. This is kept as a maximum
         * rather than a sum, so adjacent block ends give 1 or 2 breaks, not 4. The count is
         * discarded at resource boundaries and at the final flush.
         */
        private int mPendingBreaks;
        /**
         * br/hr breaks waiting for visible text or a resource; unlike block breaks, these add up.
         */
        private int mPendingExplicitBreaks;

        private Scanner(String source) {
            this(source, false);
        }

        private Scanner(String source, boolean plainFallback) {
            this(source, plainFallback, false);
        }

        private Scanner(String source, boolean plainFallback, boolean renderingPresentation) {
            this(source, plainFallback, renderingPresentation, false);
        }

        private Scanner(String source, boolean plainFallback,
                boolean renderingPresentation, boolean markdownRendering) {
            isMarkdown = markdownRendering;
            // Rendering scans read text already produced and are not truncated. Other scans cut
            // the source to 256 K chars for markdown and to MAX_HTML_LENGTH otherwise.
            if (!renderingPresentation) {
                int maxLength = markdownRendering
                        ? 256 * 1024 : MAX_HTML_LENGTH;
                source = source.substring(0, Math.min(source.length(), maxLength));
            }
            mSource = source;
            isPlainFallback = plainFallback;
            isRendering = renderingPresentation;
            // Deferred presentation is chosen only by non-fallback, non-rendering scans whose
            // source contains block or list tags.
            isDeferredPresentation = !renderingPresentation && !plainFallback
                    && PRESENTATION_TAG.matcher(source).find();
        }

        private void addNode(int type, String message) {
            ChatMessageRichListModel node = new ChatMessageRichListModel();
            node.setType(type);
            // Outside deferred mode, newlines become '<br/>' except in rendering scans, and text
            // holding a break is wrapped in a span. Text outside rendering and plain-fallback
            // scans is enclosed in the generated wrapper.
            if (type == 0 && !isRendering && !isDeferredPresentation) {
                message = message.replace("\n", "<br/>");
            }
            if (!isDeferredPresentation && type == 0 && message.contains("<br/>")) {
                message = "<span>" + message + "</span>";
            }
            node.setMsg(type == 0 && !isRendering && !isPlainFallback
                    ? GENERATED_OPEN + message + GENERATED_CLOSE : message);
            mNodes.add(node);
        }

        /**
         * Marks every open tag as having content, so an empty p or div closed after a <br> adds no
         * second break. Deferred mode writes the break at once. Otherwise the break is counted
         * only after some content exists and while the nearest li is not still waiting for
         * content, so leading breaks vanish.
         */
        private void appendExplicitBreak() {
            for (OpenTag tag : mStack) {
                tag.hasContent = true;
            }
            if (isDeferredPresentation) {
                mText.append("<br/>");
            } else if (!awaitingListContent() && hasDocumentContent) {
                mPendingExplicitBreaks++;
            }
        }

        private void appendImage(Map<String, String> attributes) {
            // Plain fallback never extracts images. Without a usable http(s) src, the decoded alt
            // text is escaped and shown, and an image with neither src nor alt adds nothing. In
            // markdown an img whose URL has a video extension becomes a type 3 node.
            String url = isPlainFallback
                    ? "" : resourceUrl(attributes.containsKey("src")
                    ? attributes.get("src") : "");
            if (url.isEmpty()) {
                if (attributes.containsKey("alt")) {
                    appendText(escape(decodeEntities(attributes.get("alt"))));
                }
                return;
            }
            int type = isMarkdown && resourceType(url) == 3 ? 3 : 1;
            appendRichNode(createResource(type, url, "", attributes));
        }

        private void appendListMarkers() {
            // Writes each open li's pending marker from outermost to innermost, separating nested
            // markers with '<br/>' after writing any pending breaks. Deferred mode discards
            // markers because the rendering scan regenerates them.
            boolean hasMarker = false;
            for (OpenTag tag : mStack) {
                if (tag.mPendingListMarker == null) {
                    continue;
                }
                if (isDeferredPresentation) {
                    tag.mPendingListMarker = null;
                    continue;
                }
                appendPendingBreaks(true);
                if (hasMarker) {
                    mText.append("<br/>");
                }
                mText.append(tag.mPendingListMarker);
                tag.mPendingListMarker = null;
                hasVisibleText = true;
                hasMarker = true;
            }
        }

        private void appendPendingBreaks(boolean allowListBreak) {
            // Passing false, as at resource boundaries, discards block breaks but keeps explicit
            // ones; both counters are cleared either way. Example: with 1 explicit and 2 block
            // breaks pending, true writes three '<br/>' and false writes one.
            int breakCount = mPendingExplicitBreaks
                    + (allowListBreak ? mPendingBreaks : 0);
            if (breakCount > 0) {
                for (int index = 0; index < breakCount; index++) {
                    mText.append("<br/>");
                }
                hasExplicitTextBreak = mPendingExplicitBreaks > 0;
            }
            mPendingExplicitBreaks = 0;
            mPendingBreaks = 0;
        }

        /**
         * Splits the text run around a resource. Pending markers and explicit breaks are written,
         * the buffer is flushed with its open tags closed, and the node is added. Then every open
         * tag's opening HTML is written again so the following text keeps its formatting.
         */
        private void appendRichNode(ChatMessageRichListModel node) {
            // In deferred mode, marker spans record where a list marker, the boundary and the
            // resumption fall; the rendering scan reacts to these data-sobot attributes.
            if (isDeferredPresentation) {
                for (OpenTag tag : mStack) {
                    if (tag.mPendingListMarker != null) {
                        mText.append("<span data-sobot-list-marker=\"true\"></span>");
                        hasVisibleText = true;
                        break;
                    }
                }
                mText.append("<span data-sobot-boundary=\"true\"></span>");
            }
            appendListMarkers();
            appendPendingBreaks(false);
            flushText();
            mNodes.add(node);
            markContent();
            hasDocumentContent = true;
            for (OpenTag tag : mStack) {
                String openHtml = tag.mHtml;
                // Reopened lists carry their state. An ol gets data-sobot-next with the number its
                // next li will use, and each li gets data-sobot-continuation so rendering adds no
                // marker and does not advance the number. Example: a resource inside the second
                // item of an ol reopens it with data-sobot-next="3". The stored tag's last char,
                // its '>', is replaced.
                if (isDeferredPresentation && "ol".equals(tag.mName)) {
                    openHtml = openHtml.substring(0, openHtml.length() - 1)
                            + " data-sobot-next=\"" + tag.mNextIndex + "\">";
                }
                if (isDeferredPresentation && "li".equals(tag.mName)) {
                    openHtml = openHtml.substring(0, openHtml.length() - 1)
                            + " data-sobot-continuation=\"true\">";
                }
                mText.append(openHtml);
            }
            if (isDeferredPresentation) {
                mText.append("<span data-sobot-resume=\"true\"></span>");
            }
        }

        private int appendRichTag(String name, String rawTag, int tagEnd,
                Map<String, String> attributes) {
            String mediaType = value(attributes, "data-w-e-type").toLowerCase(Locale.ROOT);
            boolean isLinkCard = "div".equals(name) && attributes.containsKey("data-link-card");
            if (isLinkCard) {
                mediaType = "link-card";
            }
            boolean isAttachment = "div".equals(name)
                    && ("attachment".equals(mediaType) || "link-card".equals(mediaType)
                    || "audio".equals(mediaType) || "video".equals(mediaType));
            boolean isMediaTag = "audio".equals(name) || "video".equals(name);
            // Only attachment divs, audio, video, a, iframe and source are candidates; any other
            // div is an ordinary text tag.
            if (!isAttachment && !isMediaTag && !"a".equals(name)
                    && !"iframe".equals(name) && !"source".equals(name)) {
                return -1;
            }
            String url = resourceUrl(value(attributes, isLinkCard ? "data-href"
                    : isAttachment ? "data-link" : "a".equals(name) ? "href" : "src"));
            int type = resourceType(url);
            // Links flagged data-sobot-inline-link always stay inline text.
            if ("a".equals(name) && attributes.containsKey("data-sobot-inline-link")) {
                return -1;
            }
            // In markdown, audio or video links become file nodes, and image links stay inline
            // links.
            if (isMarkdown && "a".equals(name)) {
                if (type == 2 || type == 3) {
                    type = 4;
                }
                if (type == 1) {
                    return -1;
                }
            }
            // A download attribute makes any link a file node, even one with an image extension.
            boolean isDownload = "a".equals(name) && attributes.containsKey("download");
            if (isDownload) {
                type = 4;
            }
            if ("a".equals(name) && (url.isEmpty() || type == 0)) {
                // 普通安全链接交给 TextView 渲染，富文本资源仍走原生组件。
                return -1;
            }
            // source and self-closing tags have no content, so both bounds are the tag end; other
            // elements are matched with their closing tag.
            int[] bounds = "source".equals(name) || rawTag.endsWith("/>")
                    ? new int[]{tagEnd, tagEnd} : elementBounds(name, tagEnd);
            // While streaming markdown an unclosed element may still be arriving, so its tag and
            // everything after it are shown as escaped text and scanning ends.
            if (isStreamingMarkdown && bounds[0] == mSource.length()
                    && !rawTag.endsWith("/>")) {
                appendText(escape(rawTag + mSource.substring(tagEnd)));
                return mSource.length();
            }
            if ("a".equals(name) && bounds[0] == mSource.length() && !rawTag.endsWith("/>")) {
                // 没有闭合标签的链接按普通文本标签处理。
                return -1;
            }
            String inner = mSource.substring(tagEnd, bounds[0]);
            // The label comes from data-filename for attachments or title otherwise, then a
            // non-empty download value, then a nested media title, and finally the plain inner
            // text. Link cards use data-title instead.
            String label = decodeEntities(value(attributes, isAttachment
                    ? "data-filename" : "title"));
            if (isDownload && !value(attributes, "download").isEmpty()) {
                label = decodeEntities(value(attributes, "download"));
            }
            // A copy, so attributes of a nested media element such as poster can be merged without
            // changing the parsed map.
            Map<String, String> nodeAttributes = new LinkedHashMap<>(attributes);

            // Media elements and audio/video attachment divs become type 3, or 2 for audio.
            // Attachment divs merge the nested media element's attributes, and its src or a
            // matching source child replaces the div's URL. A media element with no src falls back
            // to a matching source child.
            if (isMediaTag || isAttachment && ("audio".equals(mediaType)
                    || "video".equals(mediaType))) {
                type = 3;
                String mediaName = isMediaTag ? name : mediaType;
                if ("audio".equals(mediaName)) {
                    type = 2;
                }
                if (isAttachment) {
                    Map<String, String> mediaAttributes =
                            findMediaAttributes(mediaName, tagEnd, bounds[0]);
                    nodeAttributes.putAll(mediaAttributes);
                    String attachmentUrl = resourceUrl(value(mediaAttributes, "src"));
                    if (attachmentUrl.isEmpty()) {
                        attachmentUrl = findSourceUrl(tagEnd, bounds[0], type);
                    }
                    if (!attachmentUrl.isEmpty()) {
                        url = attachmentUrl;
                    }
                    if (label.isEmpty()) {
                        label = decodeEntities(value(mediaAttributes, "title"));
                    }
                }
                if (url.isEmpty()) {
                    url = findSourceUrl(tagEnd, bounds[0], type);
                }
            } else if (isAttachment && "link-card".equals(mediaType)) {
                type = 0;
                label = decodeEntities(value(attributes, "data-title"));
            } else if (isAttachment && "attachment".equals(mediaType)) {
                if (type != 1 && type != 3) {
                    type = 4;
                }
            } else if ("source".equals(name)) {
                type = sourceType(attributes, url);
                if (type != 2 && type != 3) {
                    return tagEnd;
                }
            }
            if (label.isEmpty()) {
                label = plainLabel(inner);
            }
            if (url.isEmpty()) {
                // 缺少资源地址时只显示转义后的文字，不把节点源码重新提升为 HTML。
                appendText(escape(label));
                return bounds[1];
            }
            // Type 0 is reached here only by a link card, emitted as a showType 1 node, or by an
            // iframe with an unrecognised extension, written as an inline link. Both fall back to
            // the URL as label.
            if (type == 0) {
                if (label.isEmpty()) {
                    label = url;
                }
                if (isAttachment) {
                    ChatMessageRichListModel node =
                            createResource(0, url, label, nodeAttributes);
                    node.setShowType(1);
                    appendRichNode(node);
                } else {
                    appendText("<a href=\"" + escape(url) + "\">"
                            + escape(label) + "</a>");
                }
            } else {
                appendRichNode(createResource(type, url, label, nodeAttributes));
            }
            return bounds[1];
        }

        private void appendText(String chunk) {
            // The chunk is decoded only to judge visibility and is appended still encoded.
            // Whitespace-only chunks inside lists but outside pre are dropped. The exception is an
            // li body that already has content with no breaks pending, where the chunk becomes a
            // single space.
            String text = decodeEntities(chunk);
            if (inList() && !inPre() && text.trim().isEmpty()) {
                if (inListItemBody() && !awaitingListContent()
                        && mPendingBreaks <= 0 && mPendingExplicitBreaks <= 0) {
                    chunk = " ";
                } else {
                    return;
                }
            }
            // Outside deferred mode, pre text keeps its layout: CRLF and CR become LF, each space
            // becomes &#160;, a tab becomes four of them, and each newline becomes '<br/>'.
            if (!isDeferredPresentation && inPre()) {
                chunk = chunk.replace("\r\n", "\n").replace('\r', '\n')
                        .replace(" ", "&#160;")
                        .replace("\t", "&#160;&#160;&#160;&#160;")
                        .replace("\n", "<br/>");
            }
            // The first character that is not whitespace, a space separator or a format control
            // makes the chunk visible. Pending markers and breaks are then written before it, and
            // open tags are marked as having content.
            for (int index = 0; index < text.length(); index++) {
                char character = text.charAt(index);
                if (!Character.isWhitespace(character)
                        && !Character.isSpaceChar(character)
                        && Character.getType(character) != Character.FORMAT) {
                    appendListMarkers();
                    appendPendingBreaks(true);
                    hasVisibleText = true;
                    hasDocumentContent = true;
                    markContent();
                    break;
                }
            }
            mText.append(chunk);
        }

        private Map<String, String> attributes(String attrSource) {
            // Parses the text after the tag name. A trailing '/>' is ignored, names are
            // lowercased, the first of duplicated names wins, and a valueless name maps to ''.
            Map<String, String> attributes = new LinkedHashMap<>();
            String tail = attrSource.endsWith("/>")
                    ? attrSource.substring(0, attrSource.length() - 2) : attrSource;
            Matcher matcher = ATTRIBUTE.matcher(tail);
            while (matcher.find()) {
                String name = matcher.group(1).toLowerCase(Locale.ROOT);
                if (!attributes.containsKey(name)) {
                    String value = matcher.group(2) != null ? matcher.group(2)
                            : matcher.group(3) != null ? matcher.group(3)
                            : matcher.group(4) != null ? matcher.group(4) : "";
                    attributes.put(name, value);
                }
            }
            return attributes;
        }

        private boolean awaitingListContent() {
            // Reads the flag of the innermost open li; false when no li is open.
            for (int index = mStack.size() - 1; index >= 0; index--) {
                if ("li".equals(mStack.get(index).mName)) {
                    return mStack.get(index).isAwaitingListContent;
                }
            }
            return false;
        }

        private void closeTag(String name) {
            // Closes the innermost open tag with this name together with every tag opened inside
            // it; a close tag with no open match is ignored.
            int startIndex = -1;
            for (int index = mStack.size() - 1; index >= 0; index--) {
                if (name.equals(mStack.get(index).mName)) {
                    startIndex = index;
                    break;
                }
            }
            if (startIndex < 0) {
                return;
            }
            for (int index = mStack.size() - 1; index >= startIndex; index--) {
                OpenTag tag = mStack.remove(index);
                if (!isPlainFallback) {
                    mText.append(tag.mCloseHtml);
                }
                // An empty p or div still stands for a blank line, so it adds an explicit break.
                if (!isDeferredPresentation && !tag.hasContent
                        && ("p".equals(tag.mName) || "div".equals(tag.mName))) {
                    appendExplicitBreak();
                }
                // Closing a block, list or pre after visible text queues one break inside lists
                // and two elsewhere. In a rendering scan of '<p>a</p><p>b</p>', two '<br/>' are
                // written before b.
                if (!isDeferredPresentation
                        && (isCompactBlock(tag.mName) || isList(tag.mName)
                        || "pre".equals(tag.mName)) && hasVisibleText) {
                    mPendingBreaks = Math.max(mPendingBreaks,
                            isList(tag.mName) || inList() ? 1 : 2);
                }
            }
        }

        /**
         * Finds where the element whose content starts at contentStart ends, counting nested
         * same-name openings so an inner close does not end the outer element. Each pair found is
         * cached by its content start. Comments, CDATA and blocked elements are skipped, and
         * openings left unclosed map to {length, length}.
         */
        private int[] elementBounds(String name, int contentStart) {
            int[] cached = mElementBounds.get(contentStart);
            if (cached != null) {
                return cached;
            }
            List<Integer> pendingStarts = new ArrayList<>();
            pendingStarts.add(contentStart);
            int offset = contentStart;
            while (offset < mSource.length()) {
                int tagStart = mSource.indexOf('<', offset);
                if (tagStart < 0) {
                    break;
                }
                if (mSource.startsWith("<!--", tagStart)
                        || mSource.startsWith("<![CDATA[", tagStart)) {
                    String terminator = mSource.startsWith("<!--", tagStart)
                            ? "-->" : "]]>";
                    int close = mSource.indexOf(terminator, tagStart + 4);
                    offset = close < 0 ? mSource.length() : close + terminator.length();
                    continue;
                }
                int end = tagEnd(tagStart);
                if (end < 0) {
                    break;
                }
                String rawTag = mSource.substring(tagStart, end + 1);
                Matcher nameMatcher = TAG_NAME.matcher(rawTag);
                if (!nameMatcher.find()) {
                    offset = end + 1;
                    continue;
                }
                String tagName = nameMatcher.group(2).toLowerCase(Locale.ROOT);
                boolean opening = nameMatcher.group(1).isEmpty();
                if (name.equals(tagName)) {
                    if (!opening) {
                        int start = pendingStarts.remove(pendingStarts.size() - 1);
                        mElementBounds.put(start, new int[]{tagStart, end + 1});
                        if (pendingStarts.isEmpty()) {
                            return mElementBounds.get(contentStart);
                        }
                    } else if (!rawTag.endsWith("/>")) {
                        // 同名子节点按嵌套入栈，避免提前关闭外层节点。
                        pendingStarts.add(end + 1);
                    }
                } else if (opening && BLOCKED_TAGS.contains(tagName)
                        && !VOID_TAGS.contains(tagName) && !rawTag.endsWith("/>")) {
                    offset = skipBlockedContent(tagName, end + 1);
                    continue;
                }
                offset = end + 1;
            }
            int sourceLength = mSource.length();
            for (Integer orphanStart : pendingStarts) {
                mElementBounds.put(orphanStart, new int[]{sourceLength, sourceLength});
            }
            return mElementBounds.get(contentStart);
        }

        private Map<String, String> findMediaAttributes(String name, int start, int end) {
            return findMediaAttributes(name, start, end, 0);
        }

        private String findSourceUrl(int start, int end, int type) {
            return resourceUrl(value(findMediaAttributes("source", start, end, type), "src"));
        }

        private void flushText() {
            // Emits a text node only when something visible or an explicit break was buffered.
            // Outside plain fallback, open tags are closed innermost first before emitting. The
            // buffer is then cleared and any still-pending breaks are dropped.
            if (hasVisibleText || hasExplicitTextBreak) {
                if (!isPlainFallback) {
                    for (int index = mStack.size() - 1; index >= 0; index--) {
                        mText.append(mStack.get(index).mCloseHtml);
                    }
                }
                addNode(0, mText.toString());
            }
            mText.setLength(0);
            hasVisibleText = false;
            hasExplicitTextBreak = false;
            mPendingBreaks = 0;
            mPendingExplicitBreaks = 0;
        }

        private boolean inCode() {
            for (OpenTag tag : mStack) {
                if ("code".equals(tag.mName) || "pre".equals(tag.mName)
                        || "tt".equals(tag.mName)) {
                    return true;
                }
            }
            return false;
        }

        private boolean inList() {
            for (OpenTag tag : mStack) {
                if (isList(tag.mName)) {
                    return true;
                }
            }
            return false;
        }

        private boolean inListItemBody() {
            // True when the nearest list tag on the stack is an li, so the text sits inside an
            // item rather than directly inside ul or ol.
            for (int index = mStack.size() - 1; index >= 0; index--) {
                String tagName = mStack.get(index).mName;
                if (isList(tagName)) {
                    return "li".equals(tagName);
                }
            }
            return false;
        }

        private boolean inPre() {
            for (OpenTag tag : mStack) {
                if ("pre".equals(tag.mName)) {
                    return true;
                }
            }
            return false;
        }

        private void markContent() {
            // Marks all open tags as having content and ends any li's wait for content.
            for (OpenTag tag : mStack) {
                tag.hasContent = true;
                tag.isAwaitingListContent = false;
            }
        }

        private String openList(String name) {
            // Outside deferred mode, any list tag after visible text queues one break. For an li
            // it builds the marker: two &#160; per list level beyond the first, then the innermost
            // ul/ol's next number or a bullet. An li in an ol inside a ul gets '&#160;&#160;1. '.
            // Deferred mode only advances the number and returns ''.
            if (!isDeferredPresentation && hasVisibleText) {
                mPendingBreaks = Math.max(mPendingBreaks, 1);
            }
            if (!"li".equals(name)) {
                return null;
            }
            OpenTag parent = null;
            int level = 0;
            for (OpenTag tag : mStack) {
                if ("ol".equals(tag.mName) || "ul".equals(tag.mName)) {
                    level++;
                    parent = tag;
                }
            }
            StringBuilder marker = new StringBuilder();
            for (int index = 1; index < level; index++) {
                marker.append("&#160;&#160;");
            }
            boolean ordered = parent != null && "ol".equals(parent.mName);
            if (isDeferredPresentation) {
                if (ordered) {
                    parent.mNextIndex++;
                }
                return "";
            }
            if (ordered) {
                marker.append(parent.mNextIndex++).append(". ");
            } else {
                marker.append(isPlainFallback
                        ? "\u2022 "
                        : "<span data-sobot-bullet=\"true\">\u2022 </span>");
            }
            return marker.toString();
        }

        private List<ChatMessageRichListModel> parse() {
            // Single pass: comments and CDATA are skipped, and text up to the next '<' is
            // appended. A '<' not starting a tag name is shown as '&lt;', and a tag with no
            // closing '>' ends the scan. Each tag is then tried in turn as a table, resource,
            // blocked element, close tag, img, break or text tag.
            int position = 0;
            Matcher tagNameMatcher = TAG_NAME.matcher(mSource);
            while (position < mSource.length()) {
                if (mSource.startsWith("<!--", position)
                        || mSource.startsWith("<![CDATA[", position)) {
                    String terminator = mSource.startsWith("<!--", position)
                            ? "-->" : "]]>";
                    int close = mSource.indexOf(terminator, position + 4);
                    position = close < 0 ? mSource.length()
                            : close + terminator.length();
                    continue;
                }
                char current = mSource.charAt(position);
                if (current != '<') {
                    int next = mSource.indexOf('<', position);
                    if (next < 0) {
                        next = mSource.length();
                    }
                    appendText(mSource.substring(position, next));
                    position = next;
                    continue;
                }

                if (!tagNameMatcher.region(position, mSource.length()).lookingAt()) {
                    appendText("&lt;");
                    position++;
                    continue;
                }
                int tagEnd = tagEnd(position);
                if (tagEnd < 0) {
                    break;
                }
                String rawTag = mSource.substring(position, tagEnd + 1);
                Matcher matcher = TAG_NAME.matcher(rawTag);
                if (!matcher.find()) {
                    appendText("&lt;");
                    position++;
                    continue;
                }
                String name = matcher.group(2).toLowerCase(Locale.ROOT);
                boolean opening = matcher.group(1).isEmpty();
                // Outside rendering and code, a table up to the first '</table>' becomes a type 5
                // node holding the sanitised table HTML. A table without '</table>' is dropped as
                // a tag while its text remains. tagEnd + 1 - rawTag.length() equals position.
                if (opening && "table".equals(name) && !isRendering && !inCode()) {
                    int tableEnd = mSource.indexOf("</table>", tagEnd + 1);
                    if (tableEnd >= 0) {
                        ChatMessageRichListModel tableNode =
                                new ChatMessageRichListModel();
                        tableNode.setType(5);
                        tableNode.setMsg(WebViewSecurityUtil.sanitizeGeneratedHtmlPreservingEntities(
                                mSource.substring(tagEnd + 1 - rawTag.length(),
                                        tableEnd + "</table>".length())));
                        appendRichNode(tableNode);
                        position = tableEnd + "</table>".length();
                        continue;
                    }
                }
                // A resource tag moves position to its returned offset. A -1 result leaves
                // position negative only until a branch below reassigns it.
                if (opening && !isPlainFallback && !isRendering
                        && RICH_TAGS.contains(name) && !inCode()
                        && (position = appendRichTag(name, rawTag, tagEnd + 1,
                        attributes(rawTag.substring(matcher.end())))) >= 0) {
                    continue;
                }
                // Blocked elements are skipped together with their content unless they are void or
                // self-closing; close tags of blocked names are just dropped.
                if (BLOCKED_TAGS.contains(name)) {
                    if (opening && !VOID_TAGS.contains(name)
                            && !rawTag.endsWith("/>")) {
                        position = skipBlockedContent(name, tagEnd + 1);
                    } else {
                        position = tagEnd + 1;
                    }
                    continue;
                }

                if (!opening) {
                    closeTag(name);
                } else if ("img".equals(name)) {
                    if (inCode()) {
                        // 代码块中的图片标签按源码显示。
                        appendText(escape(rawTag));
                    } else if (!isRendering) {
                        appendImage(attributes(rawTag.substring(matcher.end())));
                    }
                } else if ("br".equals(name) || "hr".equals(name)) {
                    appendExplicitBreak();
                } else if (TEXT_TAGS.contains(name) && mStack.size() < MAX_DEPTH) {
                    Map<String, String> attrs =
                            attributes(rawTag.substring(matcher.end()));
                    String openHtml;
                    // An li reopened after a resource gets no marker in rendering mode; all other
                    // list tags go through openList.
                    String listMarker = isList(name)
                            ? isRendering && "li".equals(name)
                            && "true".equals(value(attrs,
                                    "data-sobot-continuation"))
                            ? null : openList(name)
                            : null;
                    if (!isList(name)) {
                        // A block or pre opened after visible text queues one break inside a list
                        // and two elsewhere, unless the enclosing li has no content yet.
                        if (!isDeferredPresentation && (isCompactBlock(name)
                                || "pre".equals(name)) && hasVisibleText
                                && !awaitingListContent()) {
                            mPendingBreaks = Math.max(mPendingBreaks,
                                    inList() ? 1 : 2);
                        }
                    }
                    if (isPlainFallback) {
                        openHtml = "";
                    } else {
                        openHtml = safeOpenTag(name, attrs);
                        mText.append(openHtml);
                    }
                    OpenTag openTag = new OpenTag(name, openHtml, isDeferredPresentation);
                    // ol start is used only for 1 to 9 digits, which always fit an int; rendering
                    // accepts data-sobot-next values of up to 5 digits.
                    if ("ol".equals(name)
                            && value(attrs, "start").matches("[0-9]{1,9}")) {
                        openTag.mNextIndex = Integer.parseInt(value(attrs, "start"));
                    }
                    openTag.isAwaitingListContent = "li".equals(name);
                    openTag.mPendingListMarker = listMarker;
                    if (isRendering && "ol".equals(name)) {
                        String nextIndex = value(attrs, "data-sobot-next");
                        if (nextIndex.matches("[0-9]{1,5}")) {
                            openTag.mNextIndex = Integer.parseInt(nextIndex);
                        }
                    }
                    // data-sobot-continuation marks an li resumed after a resource, so it gets no
                    // marker and breaks are allowed straight away.
                    if (isRendering && "true".equals(value(attrs, "data-sobot-continuation"))) {
                        openTag.mPendingListMarker = null;
                        openTag.isAwaitingListContent = false;
                        hasDocumentContent = true;
                    }
                    mStack.add(openTag);
                    // The list-marker span written before a resource makes the pending marker
                    // appear here, ahead of the boundary.
                    if (isRendering && "true".equals(value(attrs, "data-sobot-list-marker"))) {
                        appendListMarkers();
                        markContent();
                        hasDocumentContent = true;
                    }
                    // At the boundary only explicit breaks are written; block breaks pending from
                    // before the resource are discarded.
                    if (isRendering && "true".equals(value(attrs, "data-sobot-boundary"))) {
                        appendPendingBreaks(false);
                    }
                    // After the resume span, content already exists, so later <br> tags are kept.
                    if (isRendering && "true".equals(value(attrs, "data-sobot-resume"))) {
                        hasDocumentContent = true;
                    }
                    // Self-closing text tags open and close at once.
                    if (rawTag.endsWith("/>")) {
                        closeTag(name);
                    }
                }
                position = tagEnd + 1;
            }
            flushText();
            return mNodes;
        }

        private String plainLabel(String html) {
            // Reduces inner HTML to a label. It is scanned in plain-fallback mode, leftover markup
            // such as '<br/>' is replaced with spaces, and entities are decoded before trimming.
            StringBuilder label = new StringBuilder();
            for (ChatMessageRichListModel node : new Scanner(html, true).parse()) {
                label.append(node.getMsg().replaceAll("<[^>]*>", " "));
            }
            return decodeEntities(label.toString()).trim();
        }

        private String safeOpenTag(String name, Map<String, String> attributes) {
            // Rebuilds an opening tag from scratch, and outside deferred mode blocks and lists
            // become span and pre/code become tt. Kept attributes are style, dir, color, face and
            // size, plus href on a, start on ol and every attribute of sobotbutton. Values are
            // decoded, re-escaped and double-quoted, and data-sobot attributes are dropped. The
            // result goes through sanitizeGeneratedHtmlPreservingEntities.
            StringBuilder html = new StringBuilder("<");
            String outputName = isDeferredPresentation ? name
                    : usesSpan(name) ? "span"
                    : "pre".equals(name) || "code".equals(name) ? "tt" : name;
            html.append(outputName);
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                String attribute = entry.getKey();
                if ("style".equals(attribute) || "dir".equals(attribute)
                        || "color".equals(attribute) || "face".equals(attribute)
                        || "size".equals(attribute)
                        || "a".equals(name) && "href".equals(attribute)
                        || "ol".equals(name) && "start".equals(attribute)
                        || "sobotbutton".equals(name)) {
                    html.append(' ')
                            .append(attribute)
                            .append("=\"")
                            .append(escape(decodeEntities(entry.getValue())))
                            .append('"');
                }
            }
            html.append('>');
            String opened = WebViewSecurityUtil.sanitizeGeneratedHtmlPreservingEntities(
                    html.toString());
            // Headings get an extra bold span sized from HEADING_SIZES, which OpenTag's
            // '</span></span>' close matches.
            if (!isDeferredPresentation && isHeading(name)) {
                return opened + "<span style=\"font-weight:bold;font-size:"
                        + HEADING_SIZES[name.charAt(1) - '1'] + "em\">";
            }
            return opened;
        }

        private int skipBlockedContent(String name, int start) {
            // Returns the offset just after the matching close tag of a blocked element, or the
            // source length when none is found. Nested same-name openings raise the depth, except
            // in script and style, where text is raw and the first close ends it. Comments are
            // skipped.
            int index = start;
            int depth = 1;
            boolean rawText = "script".equals(name) || "style".equals(name);
            while (index < mSource.length()) {
                int tagStart = mSource.indexOf('<', index);
                if (tagStart < 0) {
                    return mSource.length();
                }
                if (mSource.startsWith("<!--", tagStart)) {
                    int close = mSource.indexOf("-->", tagStart + 4);
                    index = close < 0 ? mSource.length() : close + 3;
                    continue;
                }
                int end = tagEnd(tagStart);
                if (end < 0) {
                    return mSource.length();
                }
                String tag = mSource.substring(tagStart, end + 1);
                Matcher matcher = TAG_NAME.matcher(tag);
                if (matcher.find() && name.equalsIgnoreCase(matcher.group(2))) {
                    if (!matcher.group(1).isEmpty()) {
                        depth--;
                        if (depth == 0) {
                            return end + 1;
                        }
                    } else if (!rawText && !tag.endsWith("/>")) {
                        depth++;
                    }
                }
                index = end + 1;
            }
            return mSource.length();
        }

        private int tagEnd(int tagStart) {
            // Index of the '>' ending the tag that starts here, ignoring any '>' inside quotes; a
            // quote runs until the same quote character. Returns -1 if the source ends first.
            char quote = 0;
            for (int index = tagStart + 1; index < mSource.length(); index++) {
                char character = mSource.charAt(index);
                if (quote != 0) {
                    if (character == quote) {
                        quote = 0;
                    }
                } else if (character == '\'' || character == '"') {
                    quote = character;
                } else if (character == '>') {
                    return index;
                }
            }
            return -1;
        }

        private Map<String, String> findMediaAttributes(String sourceName,
                int start, int end, int expectedType) {
            // Searches [start, end) for the first opening tag named sourceName and returns its
            // attributes, or an empty map. With expectedType 0 any match is taken. Otherwise a
            // match needs a usable src whose type is 0 or equals expectedType.
            int index = start;
            while (index < end) {
                int tagStart = mSource.indexOf('<', index);
                if (tagStart < 0 || tagStart >= end) {
                    break;
                }
                if (mSource.startsWith("<!--", tagStart)
                        || mSource.startsWith("<![CDATA[", tagStart)) {
                    String terminator = mSource.startsWith("<!--", tagStart)
                            ? "-->" : "]]>";
                    int close = mSource.indexOf(terminator, tagStart + 4);
                    index = close < 0 ? end : close + terminator.length();
                    continue;
                }
                int tagEnd = tagEnd(tagStart);
                if (tagEnd < 0 || tagEnd >= end) {
                    break;
                }
                String rawTag = mSource.substring(tagStart, tagEnd + 1);
                Matcher matcher = TAG_NAME.matcher(rawTag);
                if (matcher.find() && matcher.group(1).isEmpty()) {
                    String name = matcher.group(2).toLowerCase(Locale.ROOT);
                    if (sourceName.equals(name)) {
                        Map<String, String> attributes =
                                attributes(rawTag.substring(matcher.end()));
                        if (expectedType == 0) {
                            return attributes;
                        }
                        String url = resourceUrl(value(attributes, "src"));
                        int type = sourceType(attributes, url);
                        if (!url.isEmpty()
                                && (type == 0 || type == expectedType)) {
                            return attributes;
                        }
                    }
                    if ("audio".equals(name) || "video".equals(name)) {
                        // 未指定类型或媒体类型不符时跳过整个媒体元素。
                        boolean skipMedia = expectedType == 0
                                || ("audio".equals(name) != (expectedType == 2));
                        if (skipMedia && !rawTag.endsWith("/>")) {
                            index = skipBlockedContent(name, tagEnd + 1);
                            continue;
                        }
                    }
                    if ((BLOCKED_TAGS.contains(name) || "code".equals(name)
                            || "pre".equals(name) || "tt".equals(name))
                            && !"audio".equals(name) && !"video".equals(name)
                            && !VOID_TAGS.contains(name) && !rawTag.endsWith("/>")) {
                        index = skipBlockedContent(name, tagEnd + 1);
                        continue;
                    }
                }
                index = tagEnd + 1;
            }
            return new LinkedHashMap<>();
        }
    }

    /**
     * Stack entry for one open text tag: its name, the opening HTML written again after each
     * resource, the matching close HTML, and list state. mNextIndex is the number the next li of
     * this ol will show.
     */
    public static final class OpenTag {
        private final String mName;
        private final String mHtml;
        private final String mCloseHtml;
        /**
         * Set once text, a break or a resource appears inside the tag; closeTag turns an empty p
         * or div into a break.
         */
        private boolean hasContent;
        private boolean isAwaitingListContent;
        /**
         * Marker waiting for the li's first visible content; null once written or when no marker
         * applies.
         */
        private String mPendingListMarker;
        private int mNextIndex = 1;

        private OpenTag(String name, String html, boolean retainOriginalTag) {
            mName = name;
            mHtml = html;
            // In deferred mode the original name is closed. Otherwise the close mirrors
            // safeOpenTag: headings close two spans, blocks and lists one span, and pre and code a
            // tt.
            mCloseHtml = retainOriginalTag ? "</" + name + ">"
                    : isHeading(name) ? "</span></span>"
                    : usesSpan(name) ? "</span>"
                    : "pre".equals(name) || "code".equals(name) ? "</tt>"
                    : "</" + name + ">";
        }
    }
}
