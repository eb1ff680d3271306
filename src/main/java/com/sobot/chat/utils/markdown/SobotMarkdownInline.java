/*
 * Converts one run of inline Markdown text into an HTML string. render scans the text once and
 * turns escapes, code spans, links, images, raw tags, autolinks, attachment URLs, line breaks and
 * entities into finished HTML tokens. Runs of *, _ or ~ become delimiter tokens, and text between
 * them is buffered. pairDelimiters then matches those runs into em, strong and del tags, and the
 * tokens are joined in order. The shared Context supplies reference definitions and a streaming
 * flag, and it receives spend(1) from each scanning loop and checkDepth on each nesting step. Link
 * labels are rendered recursively with links turned off.
 */
package com.sobot.chat.utils.markdown;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SobotMarkdownInline {
    /**
     * ASCII punctuation that a backslash may escape; it is also part of the punctuation test used
     * for delimiter flanking.
     */
    private static final String PUNCTUATION = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";
    /**
     * Matches http or https followed by characters up to whitespace, an angle bracket, a quote or
     * one of several full-width punctuation marks, so trailing CJK punctuation is not swallowed
     * into the URL.
     */
    private static final Pattern BARE_URL = Pattern.compile("https?://[^\\s<>\"'，。；！？）]+", Pattern.CASE_INSENSITIVE);
    /**
     * Captures the name of an opening or closing tag and requires whitespace, '/' or '>' after it,
     * so "<br>" yields "br".
     */
    private static final Pattern HTML_TAG = Pattern.compile("^</?([a-zA-Z][a-zA-Z0-9-]*)(?=[\\s/>])");
    /**
     * Lowercase extensions; a bare URL becomes a link only when its path ends in one of these.
     */
    private static final Set<String> FILE_SUFFIXES = new HashSet<>(Arrays.asList(
            "zip", "rar", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "mp3", "txt"
    ));
    private final SobotMarkdownParser.Context mContext;

    public SobotMarkdownInline(SobotMarkdownParser.Context context) {
        mContext = context;
    }

    private static String attachmentName(String url) {
        try {
            URI uri = new URI(url);
            String path = uri.getPath();
            if (uri.getHost() == null || path == null
                    || !FILE_SUFFIXES.contains(path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                return null;
            }
            return path.substring(path.lastIndexOf('/') + 1);
        } catch (URISyntaxException ignored) {
            return null;
        }
    }

    /**
     * Returns the index of the ']' that balances the '[' at start, or -1. Escaped characters and
     * whole code spans are skipped, so brackets inside backticks are not counted. Example:
     * "[a[b]c]" reaches depth 2 at index 2, drops to 1 at 4 and returns 6.
     */
    private int bracketEnd(String text, int start) {
        int depth = 1;
        for (int i = start + 1; i < text.length(); i++) {
            mContext.spend(1);
            char ch = text.charAt(i);
            if (ch == '\\') {
                i++;
            } else if (ch == '`') {
                // i is moved past the opening run; with a matching close it lands on the close's
                // last backtick, otherwise it steps back so the loop's i++ resumes just after the
                // opening run.
                int length = SobotMarkdownBlocks.run(text, i, ch);
                i += length;
                int end = codeEnd(text, i, length);
                if (end >= 0) {
                    i = end + length - 1;
                } else {
                    i--;
                }
            } else if (ch == '[') {
                mContext.checkDepth(++depth);
            } else if (ch == ']' && --depth == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies text, replacing each well-formed entity (as bounded by entityEnd) with its decoded
     * form.
     */
    private static String decode(String text) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int end = text.charAt(i) == '&' ? entityEnd(text, i) : -1;
            if (end > i) {
                out.append(decodeEntity(text.substring(i, end)));
                i = end;
            } else {
                out.append(text.charAt(i));
                i++;
            }
        }
        return out.toString();
    }

    /**
     * Numeric references are parsed in decimal or hex, so "&#65;" and "&#x41;" both give "A".
     * Zero, out-of-range values and surrogates become U+FFFD. Text that fails to parse, such as
     * "&#x;", is returned unchanged.
     */
    private static String decodeEntity(String source) {
        if (source.startsWith("&#")) {
            try {
                boolean x = source.startsWith("&#x") || source.startsWith("&#X");
                int code = Integer.parseInt(
                        source.substring(x ? 3 : 2, source.length() - 1), x ? 16 : 10);
                return code > 0 && Character.isValidCodePoint(code)
                        && (code < Character.MIN_SURROGATE || code > Character.MAX_SURROGATE)
                        ? new String(Character.toChars(code)) : "\uFFFD";
            } catch (IllegalArgumentException ignored) {
                return source;
            }
        }
        return SobotMarkdownEntities.decodeNamed(source);
    }

    /**
     * Returns the index just past the ';' if one appears within 32 characters of the '&' with only
     * letters, digits or '#' before it; otherwise -1. Example: "&amp;x" from 0 returns 5.
     */
    private static int entityEnd(String text, int start) {
        for (int i = start + 1; i < text.length() && i <= start + 32; i++) {
            char ch = text.charAt(i);
            if (ch == ';') {
                return i + 1;
            }
            if (!Character.isLetterOrDigit(ch) && ch != '#') {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Emits buffered plain text as one escaped token and clears the buffer; an empty buffer adds
     * no token.
     */
    private static void flush(List<Token> tokens, StringBuilder text) {
        if (text.length() > 0) {
            tokens.add(new Token(SobotMarkdownParser.escape(text.toString())));
            text.setLength(0);
        }
    }

    /**
     * Linear case-insensitive search charging the budget per position; returns -1 if the target is
     * absent or longer than the rest.
     */
    private int indexOfIgnoreCase(String text, String target, int start) {
        for (int i = start; i <= text.length() - target.length(); i++) {
            mContext.spend(1);
            if (text.regionMatches(true, i, target, 0, target.length())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Treats the ASCII set plus Unicode other, open, close and initial or final quote punctuation
     * as punctuation.
     */
    private static boolean isPunctuation(char ch) {
        int type = Character.getType(ch);
        return PUNCTUATION.indexOf(ch) >= 0
                || type == Character.OTHER_PUNCTUATION
                || type == Character.START_PUNCTUATION
                || type == Character.END_PUNCTUATION
                || type == Character.INITIAL_QUOTE_PUNCTUATION
                || type == Character.FINAL_QUOTE_PUNCTUATION;
    }

    /**
     * Delimiter-stack pass. For each closing run it searches earlier openers with the same marker
     * from newest to oldest, wraps the matched span by prefixing opener.mAfter and suffixing
     * token.mBefore, and consumes up to two characters per match. Example: "***a***" matches
     * strong and then em, giving "<em><strong>a</strong></em>".
     */
    private void pairDelimiters(List<Token> tokens) {
        List<Token> openers = new ArrayList<>();
        for (Token token : tokens) {
            if (token.mMarker == '\0') {
                continue;
            }
            if (token.canClose) {
                for (int i = openers.size() - 1; i >= 0 && token.mCount > 0; i--) {
                    mContext.spend(1);
                    Token opener = openers.get(i);
                    if (opener.mMarker != token.mMarker || opener.mCount == 0) {
                        continue;
                    }
                    // "rule of three" for runs that can both open and close
                    if (opener.mMarker != '~'
                            && (opener.canClose || token.canOpen)
                            && (opener.mOriginalCount + token.mOriginalCount) % 3 == 0
                            && (opener.mOriginalCount % 3 != 0 || token.mOriginalCount % 3 != 0)) {
                        // The skipped opener stays on the stack. Example: in "*foo**bar*", the
                        // "**" can open and close, and its counts sum to 3 with each lone "*", so
                        // it cannot pair with them. The outer stars then pair, giving
                        // "<em>foo**bar</em>".
                        continue;
                    }
                    // Tilde and a pair of two-or-more runs consume 2 (del or strong); otherwise 1
                    // (em).
                    int size = opener.mMarker == '~' || opener.mCount >= 2 && token.mCount >= 2 ? 2 : 1;
                    String tag = opener.mMarker == '~' ? "del" : size == 2 ? "strong" : "em";
                    opener.mCount -= size;
                    token.mCount -= size;
                    opener.mAfter = "<" + tag + ">" + opener.mAfter;
                    token.mBefore = token.mBefore + "</" + tag + ">";
                    // Openers newer than the matched one lie inside the new span and can no longer
                    // close across it, so they are dropped.
                    for (int j = openers.size() - 1; j > i; j--) {
                        openers.remove(j);
                    }
                    // An exhausted opener leaves the stack. If both still have characters, i++
                    // cancels the loop's i-- so the same opener is tried again.
                    if (opener.mCount == 0) {
                        openers.remove(i);
                    } else if (token.mCount > 0) {
                        i++;
                    }
                }
            }
            // Whatever remains of a run that can open waits here for a later closer.
            if (token.canOpen && token.mCount > 0) {
                openers.add(token);
            }
        }
    }

    /**
     * Parses a URL, either in <angle brackets> or bare with balanced parentheses, then an optional
     * title in quotes or parentheses separated by whitespace. With allowTitle true it requires a
     * closing ')' and ends after it; otherwise it must reach the end of text with a non-empty URL.
     * Returns null on any failure.
     */
    private Destination parseDestination(String text, int start, boolean allowTitle) {
        int index = skipSpace(text, start);
        StringBuilder url = new StringBuilder();
        boolean angled = index < text.length() && text.charAt(index) == '<';
        if (angled) {
            index++;
        }
        // A bare URL counts as finished already; an angled one only after its '>'.
        boolean ended = !angled;
        int depth = 0;
        while (index < text.length()) {
            mContext.spend(1);
            char ch = text.charAt(index);
            if (ch == '\\' && index + 1 < text.length() && PUNCTUATION.indexOf(text.charAt(index + 1)) >= 0) {
                url.append(text.charAt(index + 1));
                index += 2;
                continue;
            }
            if (angled && ch == '>') {
                index++;
                ended = true;
                break;
            }
            // A newline anywhere, or a '<' inside brackets, rejects the destination.
            if (ch == '\n' || angled && ch == '<') {
                return null;
            }
            // A bare URL stops at whitespace or an unbalanced ')'. Example: after "(" the text
            // "a(b))" gives URL "a(b)".
            if (!angled && Character.isWhitespace(ch) || !angled && ch == ')' && depth == 0) {
                break;
            }
            if (!angled && ch == '(') {
                mContext.checkDepth(++depth);
            } else if (!angled && ch == ')') {
                depth--;
            }
            url.append(ch);
            index++;
        }
        if (!ended || depth != 0) {
            return null;
        }
        int next = skipSpace(text, index);
        String title = "";
        // A title needs at least one whitespace character before its opening quote.
        if (next > index && next < text.length()
                && (text.charAt(next) == '\'' || text.charAt(next) == '"' || text.charAt(next) == '(')) {
            char close = text.charAt(next) == '(' ? ')' : text.charAt(next);
            StringBuilder out = new StringBuilder();
            int j = next + 1;
            boolean closed = false;
            while (j < text.length()) {
                mContext.spend(1);
                char ch = text.charAt(j++);
                if (ch == close) {
                    closed = true;
                    break;
                }
                if (ch == '\\' && j < text.length() && PUNCTUATION.indexOf(text.charAt(j)) >= 0) {
                    ch = text.charAt(j++);
                }
                out.append(ch);
            }
            if (!closed) {
                return null;
            }
            title = decode(out.toString());
            next = skipSpace(text, j);
        }
        // The flag chooses between closing-paren mode for inline links and end-of-text mode for
        // definitions.
        if (allowTitle) {
            if (next >= text.length() || text.charAt(next) != ')') {
                return null;
            }
            next++;
        } else if (next != text.length() || url.length() == 0) {
            return null;
        }
        return new Destination(decode(url.toString()), title, next);
    }

    // Only http/https are allowed; mailto is additionally allowed for non-image links.
    private static String safeUrl(String url, boolean isImage) {
        // Any ISO control character rejects the whole value. A value without a colon passes as
        // relative. A scheme such as "JavaScript:" is lowercased and rejected, and an empty string
        // is returned for any rejected value.
        String value = url.trim();
        for (int index = 0; index < value.length(); index++) {
            if (Character.isISOControl(value.charAt(index))) {
                return "";
            }
        }
        int colon = value.indexOf(':');
        if (colon >= 0) {
            String scheme = value.substring(0, colon).toLowerCase(Locale.ROOT);
            if (!"http".equals(scheme) && !"https".equals(scheme)
                    && (isImage || !"mailto".equals(scheme))) {
                return "";
            }
        }
        // Spaces are percent-encoded so the attribute stays one URL.
        return value.replace(" ", "%20");
    }

    private static int skipSpace(String text, int index) {
        while (index < text.length() && Character.isWhitespace(text.charAt(index))) {
            index++;
        }
        return index;
    }

    /**
     * Returns the index after a comment's "-->" or after the '>' closing a tag-like span, or -1.
     * The character after '<' must be a letter or '/'. Quoted text may contain '>', and an
     * unquoted '<' aborts the match.
     */
    private int tagEnd(String text, int start) {
        if (start + 1 >= text.length()) {
            return -1;
        }
        if (text.startsWith("<!--", start)) {
            int end = indexOfIgnoreCase(text, "-->", start + 4);
            return end < 0 ? -1 : end + 3;
        }
        char first = text.charAt(start + 1);
        if (!Character.isLetter(first) && first != '/' && !text.startsWith("<!--", start)) {
            return -1;
        }
        char quote = '\0';
        for (int index = start + 1; index < text.length(); index++) {
            mContext.spend(1);
            char ch = text.charAt(index);
            if (quote != '\0') {
                if (ch == quote) {
                    quote = '\0';
                }
            } else if (ch == '\'' || ch == '"') {
                quote = ch;
            } else if (ch == '<') {
                return -1;
            } else if (ch == '>') {
                return index + 1;
            }
        }
        return -1;
    }

    /**
     * Returns the start of the next backtick run whose length equals size; runs of other lengths
     * are skipped whole. Example: "``a`b``" from 2 skips the single backtick at 3 and returns 5.
     */
    public int codeEnd(String text, int start, int size) {
        for (int index = start; index < text.length(); ) {
            mContext.spend(1);
            if (text.charAt(index) == '`') {
                int run = SobotMarkdownBlocks.run(text, index, '`');
                if (run == size) {
                    return index;
                }
                index += run;
            } else {
                index++;
            }
        }
        return -1;
    }

    /**
     * Used for reference definitions: the destination and optional title must span the entire
     * text.
     */
    public Destination parseDefinition(String text) {
        Destination destination = parseDestination(text, 0, false);
        return destination != null && destination.mEnd == text.length() ? destination : null;
    }

    public String render(String text) {
        return render(text, 0, true);
    }

    /**
     * level feeds the depth check. linksAllowed is false inside link labels, and linkDepth counts
     * raw <a> tags still open, so no anchor is nested inside another.
     */
    private String render(String text, int level, boolean linksAllowed) {
        mContext.checkDepth(level);
        List<Token> tokens = new ArrayList<>();
        StringBuilder buffer = new StringBuilder();
        int index = 0, linkDepth = 0;
        while (index < text.length()) {
            mContext.spend(1);
            char ch = text.charAt(index);
            // Escaped punctuation is kept literally; a backslash before a newline is a hard break.
            if (ch == '\\' && index + 1 < text.length()
                    && (PUNCTUATION.indexOf(text.charAt(index + 1)) >= 0 || text.charAt(index + 1) == '\n')) {
                char next = text.charAt(index + 1);
                if (next == '\n') {
                    flush(tokens, buffer);
                    tokens.add(new Token("<br />"));
                } else {
                    buffer.append(next);
                }
                index += 2;
                continue;
            }
            // An unmatched backtick run is kept as literal text.
            if (ch == '`') {
                int size = SobotMarkdownBlocks.run(text, index, ch);
                int end = codeEnd(text, index + size, size);
                if (end >= 0) {
                    flush(tokens, buffer);
                    // Newlines become spaces, and one space is stripped from each end only when
                    // both ends have one and the body is not all spaces.
                    String body = text.substring(index + size, end).replace('\n', ' ');
                    if (body.startsWith(" ") && body.endsWith(" ") && !body.trim().isEmpty()) {
                        body = body.substring(1, body.length() - 1);
                    }
                    tokens.add(new Token("<code>" + SobotMarkdownParser.escape(body) + "</code>"));
                    index = end + size;
                    continue;
                }
                buffer.append(text, index, index + size);
                index += size;
                continue;
            }
            boolean image = ch == '!' && index + 1 < text.length() && text.charAt(index + 1) == '[';
            // Images are recognised even where links are disabled or inside a raw <a>.
            if (ch == '[' && linksAllowed && linkDepth == 0 || image) {
                int textStart = index + (image ? 1 : 0);
                int close = bracketEnd(text, textStart);
                if (close >= 0) {
                    String label = text.substring(textStart + 1, close);
                    int next = close + 1;
                    Destination destination = null;
                    // The three forms are inline "(url)", full or collapsed "[ref]" (an empty ref
                    // falls back to the label) and shortcut, keyed by the label alone.
                    if (next < text.length() && text.charAt(next) == '(') {
                        destination = parseDestination(text, next + 1, true);
                        if (destination != null) {
                            next = destination.mEnd;
                        }
                    } else if (next < text.length() && text.charAt(next) == '[') {
                        int end = bracketEnd(text, next);
                        if (end >= 0) {
                            String ref = text.substring(next + 1, end);
                            destination = mContext.mReferences
                                    .get(SobotMarkdownParser.referenceKey(ref.isEmpty() ? label : ref));
                            next = end + 1;
                        }
                    } else {
                        destination = mContext.mReferences.get(SobotMarkdownParser.referenceKey(label));
                    }
                    // Without a destination nothing is consumed, and the bracket falls through to
                    // be handled as ordinary text.
                    if (destination != null) {
                        flush(tokens, buffer);
                        String safe = safeUrl(destination.mUrl, image);
                        String title = destination.mTitle.isEmpty() ? ""
                                : " title=\"" + SobotMarkdownParser.escape(destination.mTitle) + "\"";
                        if (image) {
                            tokens.add(new Token("<img src=\"" + SobotMarkdownParser.escape(safe)
                                    + "\" alt=\"" + SobotMarkdownParser.escape(decode(label)) + "\"" + title + " />"));
                        } else {
                            // The label is rendered recursively one level deeper with links
                            // disabled.
                            tokens.add(new Token("<a href=\"" + SobotMarkdownParser.escape(safe)
                                    + "\"" + title + ">" + render(label, level + 1, false) + "</a>"));
                        }
                        index = next;
                        continue;
                    }
                }
            }
            if (ch == '<') {
                int tagEnd = tagEnd(text, index);
                if (tagEnd > index) {
                    String content = text.substring(index + 1, tagEnd - 1);
                    // An http(s) or e-mail autolink yields an href; anything else gives "" and is
                    // then tried as raw HTML.
                    String safe = content.matches("(?i)https?://[^\\s<>]+")
                            ? safeUrl(content, false)
                            : content.matches("[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")
                            ? "mailto:" + content : "";
                    if (linksAllowed && linkDepth == 0 && !safe.isEmpty()) {
                        flush(tokens, buffer);
                        tokens.add(new Token("<a href=\"" + SobotMarkdownParser.escape(safe) + "\">"
                                + SobotMarkdownParser.escape(content) + "</a>"));
                        index = tagEnd;
                        continue;
                    }
                    String raw = text.substring(index, tagEnd);
                    Matcher tag = HTML_TAG.matcher(raw);
                    // Recognised tags and comments pass through unescaped; other bracketed text
                    // falls through to the literal path.
                    if (tag.find() || raw.startsWith("<!--") && raw.endsWith("-->")) {
                        flush(tokens, buffer);
                        // reset() is needed because the find() above already advanced the matcher.
                        if (tag.reset().find()) {
                            String name = tag.group(1).toLowerCase(Locale.ROOT);
                            boolean closing = raw.startsWith("</");
                            if ("a".equals(name)) {
                                // Raw <a> tags adjust linkDepth, clamped at zero, which suppresses
                                // Markdown links and URL linking until the tag closes.
                                linkDepth = Math.max(0, linkDepth + (closing ? -1 : 1));
                            }
                            // The content of code or pre is decoded, escaped and emitted verbatim
                            // up to its close tag; "</", the name and ">" account for the +3.
                            if (!closing && ("code".equals(name) || "pre".equals(name))) {
                                int closeTag = indexOfIgnoreCase(text, "</" + name + ">", tagEnd);
                                if (closeTag >= 0) {
                                    String body = decode(text.substring(tagEnd, closeTag));
                                    tokens.add(new Token(raw + SobotMarkdownParser.escape(body) + "</" + name + ">"));
                                    index = closeTag + name.length() + 3;
                                    continue;
                                }
                            }
                        }
                        tokens.add(new Token(raw));
                        index = tagEnd;
                        continue;
                    }
                }
            }
            // Bare URLs are linked only when not streaming, at the start or after whitespace or a
            // colon (ASCII or full-width), and only if attachmentName accepts them; other URLs
            // stay text.
            if (linksAllowed && linkDepth == 0 && !mContext.isStreaming
                    && (index == 0 || Character.isWhitespace(text.charAt(index - 1))
                    || "：:".indexOf(text.charAt(index - 1)) >= 0)
                    && text.regionMatches(true, index, "http", 0, 4)) {
                Matcher matcher = BARE_URL.matcher(text).region(index, text.length());
                if (matcher.lookingAt()) {
                    String url = decode(matcher.group());
                    String name = attachmentName(url);
                    if (name != null) {
                        flush(tokens, buffer);
                        tokens.add(new Token("<a href=\"" + SobotMarkdownParser.escape(url) + "\">"
                                + SobotMarkdownParser.escape(name) + "</a>"));
                        index = matcher.end();
                        continue;
                    }
                }
            }
            // Only a double tilde is a strikethrough delimiter; other tilde runs are literal.
            if (ch == '*' || ch == '_' || ch == '~') {
                int size = SobotMarkdownBlocks.run(text, index, ch);
                if (ch == '~' && size != 2) {
                    buffer.append(text, index, index + size);
                    index += size;
                } else {
                    flush(tokens, buffer);
                    // Text boundaries count as a newline, that is whitespace, for flanking. An
                    // underscore may open only when it is not right-flanking or follows
                    // punctuation, so "snake_case" stays plain.
                    char before = index == 0 ? '\n' : text.charAt(index - 1);
                    char after = index + size == text.length() ? '\n' : text.charAt(index + size);
                    boolean left = !Character.isWhitespace(after)
                            && (!isPunctuation(after) || Character.isWhitespace(before) || isPunctuation(before));
                    boolean right = !Character.isWhitespace(before)
                            && (!isPunctuation(before) || Character.isWhitespace(after) || isPunctuation(after));
                    tokens.add(new Token(ch, size, left && (ch != '_' || !right || isPunctuation(before)),
                            right && (ch != '_' || !left || isPunctuation(after))));
                    index += size;
                }
            } else if (ch == '\n') {
                // Trailing spaces before a line break are dropped, and the newline becomes "<br
                // />".
                while (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == ' ') {
                    buffer.setLength(buffer.length() - 1);
                }
                flush(tokens, buffer);
                tokens.add(new Token("<br />"));
                index++;
            } else if (ch == '&') {
                int end = entityEnd(text, index);
                if (end > index) {
                    buffer.append(decodeEntity(text.substring(index, end)));
                    index = end;
                } else {
                    buffer.append(ch);
                    index++;
                }
            } else {
                buffer.append(ch);
                index++;
            }
        }
        // Unmatched delimiter characters are written literally, mCount times, between any tags
        // attached to them.
        flush(tokens, buffer);
        pairDelimiters(tokens);
        StringBuilder html = new StringBuilder();
        for (Token token : tokens) {
            html.append(token.mBefore);
            if (token.mMarker == '\0') {
                html.append(token.mHtml);
            } else {
                for (int i = 0; i < token.mCount; i++) {
                    html.append(token.mMarker);
                }
            }
            html.append(token.mAfter);
        }
        return html.toString();
    }

    /**
     * Either finished HTML (marker '\0') or a delimiter run. mCount holds its unmatched
     * characters, mOriginalCount feeds the rule of three, and mBefore and mAfter collect the
     * closing and opening tags.
     */
    public static final class Token {
        final String mHtml;
        final char mMarker;
        final int mOriginalCount;
        final boolean canOpen;
        final boolean canClose;
        int mCount;
        String mBefore = "", mAfter = "";

        public Token(String html) {
            mHtml = html;
            mMarker = '\0';
            mCount = mOriginalCount = 0;
            canOpen = canClose = false;
        }

        public Token(char marker, int count, boolean canOpen, boolean canClose) {
            mHtml = "";
            mMarker = marker;
            mCount = mOriginalCount = count;
            this.canOpen = canOpen;
            this.canClose = canClose;
        }
    }

    /**
     * A decoded URL, a title ("" when absent) and the index just past the parsed text.
     */
    public static final class Destination {
        final String mUrl;
        final String mTitle;
        final int mEnd;

        public Destination(String url, String title, int end) {
            mUrl = url;
            mTitle = title;
            mEnd = end;
        }
    }
}
