/*
 * Converts Markdown text to HTML in two steps: first it parses the text into a tree of Block
 * nodes, then it serializes that tree. render splits the input into lines and expands leading
 * tabs, and parse walks those lines once, each branch consuming the lines it owns. Quotes and list
 * items strip their markers and recurse into parse on the remaining lines. appendBlocks later
 * hands each block's text to SobotMarkdownInline, so reference definitions stored in the shared
 * context during parse exist before any inline rendering. Every loop charges the context through
 * spend and every recursion calls checkDepth, which bounds both work and nesting.
 */
package com.sobot.chat.utils.markdown;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 将块级 Markdown 语法解析为 HTML 块。
 */
final class SobotMarkdownBlocks {

    /**
     * Matches up to three spaces, one to six '#', then whitespace and content or the end of the
     * line; group 2 is null for a bare "###".
     */
    private static final Pattern HEADING = Pattern.compile("^ {0,3}(#{1,6})(?:[ \\t]+(.*)|$)");

    /**
     * Groups: 1 is the indent, 2 the bullet, 3 the number, 4 the '.' or ')' delimiter, 5 the
     * whitespace after the marker, and 6 the content; a marker alone on its line still matches,
     * with group 5 null.
     */
    private static final Pattern LIST = Pattern.compile("^( {0,3})(?:([-+*])|([0-9]{1,9})([.)]))(?:([ \\t]+)(.*)|$)");

    /**
     * Group 1 is the label and group 2 the destination text, which parseDefinition must accept
     * before the line is consumed as a definition.
     */
    private static final Pattern DEFINITION = Pattern.compile("^ {0,3}\\[([^\\]\\n]+)\\]:[ \\t]*(.*)$");

    /**
     * The tag name must be followed by whitespace, '/' or '>', so "<divx>" does not match; "<!--"
     * starts a comment block.
     */
    private static final Pattern HTML_BLOCK = Pattern.compile("(?i)^ {0,3}<(?:/?(?:div|p|table|thead|tbody|tr|td|th|ul|ol|li|blockquote|h[1-6]|pre|script|style|video|iframe)(?=[\\s/>])|!--)");

    private final SobotMarkdownParser.Context mContext;
    private final SobotMarkdownInline mInline;

    public SobotMarkdownBlocks(SobotMarkdownParser.Context context) {
        mContext = context;
        mInline = new SobotMarkdownInline(context);
    }

    /**
     * "raw" blocks are emitted verbatim, "pre" blocks escaped, and every other tag wraps its
     * inline-rendered text followed by its children, one depth level deeper.
     */
    private void appendBlocks(StringBuilder output, List<Block> blocks, int depth) {
        mContext.checkDepth(depth);
        for (Block block : blocks) {
            mContext.spend(1);
            if ("raw".equals(block.mTag)) {
                output.append(block.mText);
            } else if ("pre".equals(block.mTag)) {
                output.append("<pre><code>").append(SobotMarkdownParser.escape(block.mText)).append("</code></pre>");
            } else if ("rule".equals(block.mTag)) {
                // 水平线以一段横线字符的段落输出，而不是 <hr>。
                output.append("<p>\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500</p>");
            } else {
                output.append('<').append(block.mTag).append(block.mAttributes).append('>');
                if (!block.mText.isEmpty()) {
                    output.append(mInline.render(block.mText));
                }
                appendBlocks(output, block.mChildren, depth + 1);
                output.append("</").append(block.mTag).append('>');
            }
        }
    }

    /**
     * Only leading whitespace is expanded; each tab advances to the next multiple of four columns,
     * so " \t" becomes four spaces (one, then three).
     */
    private static String expandIndentTabs(String line) {
        StringBuilder expanded = new StringBuilder();
        int index = 0;
        while (index < line.length() && (line.charAt(index) == ' ' || line.charAt(index) == '\t')) {
            int count = 1;
            if (line.charAt(index) == '\t') {
                count = 4 - (expanded.length() % 4);
            }
            for (int i = 0; i < count; i++) expanded.append(' ');
            index++;
        }
        return expanded.append(line.substring(index)).toString();
    }

    /**
     * Returns the length of the leading '`' or '~' run, or 0 when the line cannot be a fence; a
     * backtick fence whose remaining text contains a backtick is rejected, e.g. "```js" gives 3
     * and "``` a`b" gives 0. Callers treat lengths below 3 as no fence.
     */
    private static int fenceLength(String line) {
        if (indent(line) > 3) return 0;
        String stripped = line.trim();
        if (stripped.isEmpty() || (stripped.charAt(0) != '`' && stripped.charAt(0) != '~')) return 0;
        int length = run(stripped, 0, stripped.charAt(0));
        return stripped.charAt(0) == '`' && stripped.indexOf('`', length) >= 0 ? 0 : length;
    }

    /**
     * Counts spaces only, which is enough because render has already turned leading tabs into
     * spaces.
     */
    private static int indent(String line) {
        int spaces = 0;
        while (spaces < line.length() && line.charAt(spaces) == ' ') spaces++;
        return spaces;
    }

    private static boolean isQuote(String line) {
        int spaces = indent(line);
        return spaces <= 3 && spaces < line.length() && line.charAt(spaces) == '>';
    }

    /**
     * Spaces and tabs are removed first, so "* * *" is a rule, while mixed characters such as
     * "*-*" are not.
     */
    private static boolean isRule(String line) {
        if (indent(line) > 3) return false;
        String compact = line.replace(" ", "").replace("\t", "");
        return compact.matches("\\*{3,}|-{3,}|_{3,}");
    }

    /**
     * The branch order matters: fences and indented code come first so their contents are never
     * read as other syntax, and definitions are tried before headings, rules, quotes, lists,
     * tables and paragraphs.
     */
    private List<Block> parse(List<String> raw, int depth) {
        mContext.checkDepth(depth);
        List<Block> blocks = new ArrayList<Block>();
        int index = 0;
        while (index < raw.size()) {
            String line = raw.get(index);
            mContext.spend(line.length() + 1);
            if (line.trim().isEmpty()) {
                index++;
                continue;
            }
            String stripped = line.trim();
            int fenceLength = fenceLength(line);
            // A closing fence must use the same character, be at least as long as the opener, and
            // carry no trailing text; an unclosed fence runs to the end of the input.
            if (fenceLength >= 3) {
                char marker = stripped.charAt(0);
                StringBuilder code = new StringBuilder();
                int codeIndent = indent(line);
                index++;
                while (index < raw.size()) {
                    String code_line = raw.get(index);
                    mContext.spend(code_line.length() + 1);
                    String code_stripped = code_line.trim();
                    if (indent(code_line) <= 3 && run(code_stripped, 0, marker) >= fenceLength && code_stripped.substring(run(code_stripped, 0, marker)).trim().isEmpty()) {
                        index++;
                        break;
                    }
                    // Removes at most the opener's indent from each content line, e.g. with a
                    // fence indented 2, a line indented 5 keeps 3 spaces.
                    code.append(code_line.substring(Math.min(codeIndent, indent(code_line)))).append('\n');
                    index++;
                }
                blocks.add(new Block("pre", code.toString()));
                continue;
            }
            // Blank lines are swallowed into the block, including trailing ones; each line loses
            // its first four characters, which are all spaces or part of a short blank line.
            if (indent(line) >= 4) {
                StringBuilder code = new StringBuilder();
                while (index < raw.size() && (indent(raw.get(index)) >= 4 || raw.get(index).trim().isEmpty())) {
                    String code_line = raw.get(index++);
                    mContext.spend(code_line.length() + 1);
                    code.append(code_line.substring(Math.min(4, code_line.length()))).append('\n');
                }
                blocks.add(new Block("pre", code.toString()));
                continue;
            }
            // For pre, script, style, video, iframe and comments, lines are collected until one
            // contains the end marker in lowercase; other tags end at the first blank line. The
            // first line is always taken because html is still empty.
            if (HTML_BLOCK.matcher(line).find()) {
                StringBuilder html = new StringBuilder();
                String rawEnd = rawEndTag(stripped);
                while (index < raw.size()) {
                    String html_line = raw.get(index);
                    if (html.length() > 0 && rawEnd == null && html_line.trim().isEmpty()) break;
                    html.append(html_line).append('\n');
                    mContext.spend(html_line.length() + 1);
                    index++;
                    if (rawEnd != null && html_line.toLowerCase(Locale.ROOT).contains(rawEnd)) break;
                }
                blocks.add(new Block("raw", html.toString()));
                continue;
            }
            Matcher definition = DEFINITION.matcher(line);
            SobotMarkdownInline.Destination dest;
            // When parseDefinition rejects the destination, the line falls through to the later
            // branches; when a label repeats, the first definition is kept.
            if (definition.matches() && (dest = mInline.parseDefinition(definition.group(2))) != null) {
                String key = SobotMarkdownParser.referenceKey(definition.group(1));
                if (!mContext.mReferences.containsKey(key)) mContext.mReferences.put(key, dest);
                index++;
                continue;
            }
            Matcher heading = HEADING.matcher(line);
            if (heading.matches()) {
                // Drops a closing '#' sequence that follows whitespace, so "## Title ##" yields
                // "Title", while "## C#" keeps its '#'.
                String content = (heading.group(2) == null ? "" : heading.group(2)).replaceFirst("[ \\t]+#+[ \\t]*$", "");
                blocks.add(new Block("h" + heading.group(1).length(), content));
                index++;
            } else if (isRule(line)) {
                blocks.add(new Block("rule", ""));
                index++;
            } else if (isQuote(line)) {
                List<String> quote = new ArrayList<String>();
                boolean started = false;
                boolean paragraph = false;
                while (index < raw.size()) {
                    String quote_line = raw.get(index);
                    if (isQuote(quote_line)) {
                        // Removes the '>' and at most one following space; any further indentation
                        // stays for the nested parse.
                        String stripped_quote = quote_line.substring(indent(quote_line) + 1);
                        if (stripped_quote.startsWith(" ")) stripped_quote = stripped_quote.substring(1);
                        quote.add(stripped_quote);
                        started |= startsBlock(stripped_quote);
                        // Once started is true, paragraph stays false, so no later lazy
                        // continuation is accepted.
                        paragraph = !started && !stripped_quote.trim().isEmpty();
                        index++;
                    } else if (paragraph && !quote_line.trim().isEmpty() && !startsBlock(quote_line)) {
                        quote.add(quote_line);
                        index++;
                    } else {
                        break;
                    }
                }
                Block block = new Block("blockquote", "");
                block.mChildren = parse(quote, depth + 1);
                blocks.add(block);
            } else {
                Matcher list = LIST.matcher(line);
                // Consecutive items must share the indent, the ordered or unordered kind, and the
                // same bullet or delimiter; switching from '-' to '*' or from '.' to ')' ends this
                // list.
                if (list.matches()) {
                    boolean ordered = list.group(3) != null;
                    String marker = ordered ? list.group(4) : list.group(2);
                    int markerIndent = list.group(1).length();
                    Block listBlock = new Block(ordered ? "ol" : "ul", "");
                    // The start value comes from the first item, parsed as an integer, so "007."
                    // gives start="7"; nine digits always fit in an int.
                    if (ordered) listBlock.mAttributes = " start=\"" + Integer.parseInt(list.group(3)) + "\"";
                    while (index < raw.size()) {
                        Matcher item = LIST.matcher(raw.get(index));
                        if (!item.matches() || item.group(1).length() != markerIndent || ordered != (item.group(3) != null) || !marker.equals(ordered ? item.group(4) : item.group(2))) break;
                        int spacing = item.group(5) == null ? 1 : item.group(5).length();
                        // 标记后空白过多时视为一个空格，其余部分作为内容
                        if (spacing > 4) spacing = 1;
                        // The column where item content begins: for "12. foo", 0 + (2 + 1) + 1 =
                        // 4. For "-" followed by six spaces, spacing drops to 1, giving 2, so five
                        // spaces stay in front of the content and it parses as indented code.
                        int contentIndent = markerIndent + (ordered ? item.group(3).length() + 1 : 1) + spacing;
                        String first = raw.get(index).length() > contentIndent ? raw.get(index).substring(contentIndent) : "";
                        // A task marker becomes a box glyph: "[ ] a" becomes "☐ a" and "[x] a"
                        // becomes "☑ a".
                        if (first.matches("^\\[[ xX]\\](?:[ \\t].*|$)")) first = (first.charAt(1) == ' ' ? "\u2610 " : "\u2611 ") + first.substring(3).trim();
                        List<String> item_lines = new ArrayList<String>();
                        item_lines.add(first);
                        boolean pending_blank = false;
                        boolean paragraph_item = !first.trim().isEmpty() && !startsBlock(first);
                        index++;
                        while (index < raw.size()) {
                            String item_line = raw.get(index);
                            mContext.spend(item_line.length() + 1);
                            // Blank lines are kept inside the item; after a blank, a line indented
                            // less than contentIndent ends the item instead of continuing it
                            // lazily.
                            if (item_line.trim().isEmpty()) {
                                item_lines.add("");
                                pending_blank = true;
                                index++;
                            } else if (indent(item_line) >= contentIndent) {
                                String child = item_line.substring(contentIndent);
                                item_lines.add(child);
                                if (startsBlock(child)) paragraph_item = false;
                                pending_blank = false;
                                index++;
                            } else if (!pending_blank && paragraph_item && !startsBlock(item_line)) {
                                item_lines.add(item_line);
                                index++;
                            } else {
                                break;
                            }
                        }
                        Block li = new Block("li", "");
                        li.mChildren = parse(item_lines, depth + 1);
                        listBlock.mChildren.add(li);
                    }
                    blocks.add(listBlock);
                } else {
                    // A table needs a delimiter row on the next line with as many cells as the
                    // header line, and a '|' on at least one of the two lines.
                    boolean hasNext = index + 1 < raw.size();
                    List<String> alignments = hasNext ? tableAlignment(raw.get(index + 1)) : null;
                    List<String> header = hasNext ? splitCells(line) : null;
                    if (alignments != null && header.size() == alignments.size() && (line.contains("|") || raw.get(index + 1).contains("|"))) {
                        Block table = new Block("table", "");
                        table.mChildren.add(tableRow(header, alignments, "th"));
                        index += 2;
                        // Body rows run until a blank line, a line without '|', or a block start;
                        // tableRow pads short rows and drops extra cells.
                        while (index < raw.size() && !raw.get(index).trim().isEmpty() && raw.get(index).contains("|") && !startsBlock(raw.get(index))) {
                            table.mChildren.add(tableRow(splitCells(raw.get(index)), alignments, "td"));
                            index++;
                        }
                        blocks.add(table);
                    } else {
                        // Up to three leading spaces are removed from each paragraph line.
                        StringBuilder paragraph = new StringBuilder(line.substring(Math.min(3, indent(line))));
                        index++;
                        String type = "p";
                        while (index < raw.size() && !raw.get(index).trim().isEmpty()) {
                            String following = raw.get(index);
                            mContext.spend(following.length() + 1);
                            // A setext underline turns the paragraph into a heading, e.g. "Title"
                            // followed by "===" becomes h1. It is checked before the interruption
                            // test, so "---" here underlines rather than starting a rule.
                            if (indent(following) <= 3 && following.trim().matches("=+|-+")) {
                                type = following.trim().charAt(0) == '=' ? "h1" : "h2";
                                index++;
                                break;
                            }
                            // Stops before a line whose next line is a delimiter row, so that line
                            // can start a table on the next pass.
                            if (startsBlock(following) || DEFINITION.matcher(following).matches() || (index + 1 < raw.size() && tableAlignment(raw.get(index + 1)) != null)) {
                                break;
                            }
                            paragraph.append('\n').append(following.substring(Math.min(3, indent(following))));
                            index++;
                        }
                        blocks.add(new Block(type, paragraph.toString()));
                    }
                }
            }
        }
        return blocks;
    }

    /**
     * Returns the closing marker for tags whose bodies may contain blank lines, e.g. "<script
     * src=x>" gives "</script>"; the required whitespace or '>' keeps "<prefix>" from matching
     * "pre".
     */
    private static String rawEndTag(String stripped) {
        String lower = stripped.toLowerCase(Locale.ROOT);
        String[] tags = new String[]{"pre", "script", "style", "video", "iframe"};
        for (String tag : tags) {
            if (lower.matches("<" + tag + "(?:[\\s>].*)?")) return "</" + tag + ">";
        }
        return lower.startsWith("<!--") ? "-->" : null;
    }

    /**
     * Counts consecutive marker characters from start, returning 0 when start is at or past the
     * end.
     */
    public static int run(String line, int start, char marker) {
        int index = start;
        while (index < line.length() && line.charAt(index) == marker) index++;
        return index - start;
    }

    /**
     * A leading '|' is skipped, backslash pairs are copied whole and never split, and pipes inside
     * a backtick span are literal when codeEnd finds a matching closer; e.g. "| a | `x|y` |" gives
     * [" a ", " `x|y` "].
     */
    private List<String> splitCells(String line) {
        String stripped = line.trim();
        List<String> cells = new ArrayList<String>();
        StringBuilder current = new StringBuilder();
        boolean escaped = stripped.startsWith("|");
        boolean ends_bar = false;
        int code_length = 0;
        for (int i = escaped ? 1 : 0; i < stripped.length(); i++) {
            mContext.spend(1);
            char ch = stripped.charAt(i);
            if (ch == '\\' && i + 1 < stripped.length()) {
                current.append(ch).append(stripped.charAt(++i));
                ends_bar = false;
            } else if (ch == '`') {
                int length = run(stripped, i, ch);
                if (code_length == 0 && mInline.codeEnd(stripped, i + length, length) >= 0) {
                    code_length = length;
                } else if (code_length == length) {
                    code_length = 0;
                }
                current.append(stripped, i, i + length);
                i += length - 1;
                ends_bar = false;
            } else if (ch == '|' && code_length == 0) {
                cells.add(current.toString());
                current.setLength(0);
                ends_bar = true;
            } else {
                current.append(ch);
                ends_bar = false;
            }
        }
        // A trailing '|' with nothing after it adds no empty last cell, so "a|b|" gives two cells.
        if (!ends_bar || current.length() > 0) cells.add(current.toString());
        return cells;
    }

    /**
     * Decides which lines can interrupt a paragraph, a lazy quote or list continuation, or a table
     * body; definitions and tables are tested separately by the callers.
     */
    private boolean startsBlock(String line) {
        return fenceLength(line) >= 3 || HEADING.matcher(line).matches() || isRule(line)
                || isQuote(line) || LIST.matcher(line).matches() || HTML_BLOCK.matcher(line).find();
    }

    /**
     * Each cell must match ":?-+:?": ":--" gives left, "--:" right, ":-:" center, and "---" an
     * empty alignment that writes no attribute. Any other cell makes this not a delimiter row.
     */
    private List<String> tableAlignment(String line) {
        if (indent(line) > 3 || line.indexOf('-') < 0) return null;
        List<String> cells = splitCells(line);
        List<String> alignments = new ArrayList<String>();
        for (String cell : cells) {
            String marker = cell.trim();
            if (!marker.matches(":?-+:?")) return null;
            alignments.add(marker.startsWith(":") ? (marker.endsWith(":") ? "center" : "left") : (marker.endsWith(":") ? "right" : ""));
        }
        return alignments.isEmpty() ? null : alignments;
    }

    /**
     * The column count comes from alignments, not from the cells, so every row has exactly as many
     * cells as the delimiter row.
     */
    private Block tableRow(List<String> cells, List<String> alignments, String tag) {
        Block row = new Block("tr", "");
        for (int i = 0; i < alignments.size(); i++) {
            Block cell = new Block(tag, i < cells.size() ? cells.get(i).trim() : "");
            if (!alignments.get(i).isEmpty()) {
                cell.mAttributes = " align=\"" + alignments.get(i) + "\"";
            }
            row.mChildren.add(cell);
        }
        return row;
    }

    /**
     * split with limit -1 keeps trailing empty lines. With wrap set, a lone paragraph renders
     * inline with no p tag, using the original markdown when it matches the paragraph text apart
     * from surrounding whitespace, and the stripped paragraph text otherwise.
     */
    public String render(String markdown, boolean wrap) {
        List<String> lines = new ArrayList<String>(Arrays.asList(markdown.split("\n", -1)));
        for (int i = 0; i < lines.size(); i++) {
            lines.set(i, expandIndentTabs(lines.get(i)));
        }
        List<Block> blocks = parse(lines, 0);
        if (wrap && blocks.size() == 1 && "p".equals(blocks.get(0).mTag)) {
            String text = blocks.get(0).mText;
            return mInline.render(markdown.trim().equals(text.trim()) ? markdown : text);
        }
        // Whitespace-only input with wrap goes to the inline renderer instead of producing an
        // empty string.
        if (wrap && blocks.isEmpty() && markdown.trim().isEmpty()) return mInline.render(markdown);
        StringBuilder html = new StringBuilder();
        appendBlocks(html, blocks, 0);
        return html.toString();
    }

    /**
     * A node of the parsed tree; "raw", "pre" and "rule" are rendered specially, and any other tag
     * is written as an HTML element.
     */
    public static final class Block {

        final String mTag;

        /**
         * Inline Markdown source for ordinary tags, literal code for "pre", and verbatim HTML for
         * "raw".
         */
        final String mText;

        /**
         * Either empty or starting with a space, because it is appended directly after the tag
         * name.
         */
        String mAttributes = "";

        /**
         * Rendered after the block's own text, inside the same element.
         */
        List<SobotMarkdownBlocks.Block> mChildren = new ArrayList<Block>();

        public Block(String tag, String value) {
            mTag = tag;
            mText = value;
        }
    }
}
