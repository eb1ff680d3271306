/*
 * Rewrites a few formatting tags as span tags that carry inline CSS, and turns one element's
 * attributes into a SobotHtmlLabelBean. expandSemanticTags changes bold, italic, underline and
 * strike tags into spans, so a resolver only has to read span and style. resolve takes the
 * parent's bean and copies its inherited fields first, then applies the element's color and size
 * attributes and its style declarations. resolveSize turns absolute sizes, or sizes relative to
 * the inherited one, into a px or em string.
 */
package com.sobot.chat.widget.html;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Inline CSS resolver and the small semantic‑to‑span tag expansion. */
public final class SobotHtmlStyle {

    /**
     * Group 1 is the closing slash, and group 2 is the tag name, which the lookahead ends at
     * whitespace, a slash or '>'. Group 3 is the attribute text, where quoted values may contain
     * '>'.
     */
    private static final Pattern TAG = Pattern.compile(
            "<(/?)([a-zA-Z][a-zA-Z0-9]*)(?=[\\s/>])"
            + "((?:\"[^\"]*\"|'[^']*'|[^'\">]++)*+)>");
    /**
     * The value can be written double-quoted, single-quoted or unquoted (groups 2, 3 and 4). A
     * bare name leaves all three null.
     */
    private static final Pattern ATTRIBUTE =
            Pattern.compile("([a-zA-Z_:][a-zA-Z0-9_:.-]*)(?:\\s*=\\s*"
                    + "(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+)))?");

    private SobotHtmlStyle() {
    }

    /**
     * Tags with other names are never passed to appendReplacement, so the next replacement or
     * appendTail copies them through unchanged. For example, "<b>" becomes <span
     * style="font-weight:bold;">.
     */
    public static String expandSemanticTags(String html) {
        Matcher m = TAG.matcher(html);
        StringBuffer sb = new StringBuffer(html.length());
        while (m.find()) {
            String name = m.group(2).toLowerCase(Locale.ROOT);
            String style;
            switch (name) {
                case "b":
                case "strong":
                    style = "font-weight:bold;";
                    break;
                case "i":
                case "em":
                    style = "font-style:italic;";
                    break;
                case "u":
                    style = "text-decoration:underline;";
                    break;
                case "s":
                case "strike":
                case "del":
                    style = "text-decoration:line-through;";
                    break;
                default:
                    continue;
            }
            String replacement;
            if (m.group(1).isEmpty()) {
                String attributes = m.group(3);
                Matcher attribute = ATTRIBUTE.matcher(attributes);
                boolean merged = false;
                while (attribute.find()) {
                    if ("style".equalsIgnoreCase(attribute.group(1))) {
                        String value = attribute.group(2) != null ? attribute.group(2)
                                : attribute.group(3) != null ? attribute.group(3)
                                : attribute.group(4);
                        if (value != null) {
                            // The semantic declaration goes in front of the existing value, so the
                            // element's own declaration comes later and wins in resolve. For
                            // example, <b style="font-weight:normal"> resolves to normal.
                            attributes = attributes.substring(0, attribute.start())
                                    + "style=\"" + style + value + "\"" + attributes.substring(attribute.end());
                            merged = true;
                        }
                        break;
                    }
                }
                if (!merged) {
                    // The space is added because group 3 can be empty, as in "<b>", or start
                    // straight away with "/".
                    attributes = " style=\"" + style + "\"" + attributes;
                }
                replacement = "<span" + attributes + ">";
            } else {
                replacement = "</span>";
            }
            // The attribute text can contain '$' or '\', which appendReplacement would otherwise
            // read as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public static void resolve(SobotHtmlLabelBean current, SobotHtmlLabelBean parent,
                        Map<String, String> attributes) {
        if (parent != null) {
            current.color = parent.color;
            current.fontSize = parent.fontSize;
            current.textdecoration = parent.textdecoration;
            current.textdecorationline = parent.textdecorationline;
            current.backgroundColor = parent.backgroundColor;
            current.background = parent.background;
            current.fontweight = parent.fontweight;
            current.fontstyle = parent.fontstyle;
        }
        if (attributes.containsKey("color")) {
            current.color = attributes.get("color");
        }
        if (attributes.containsKey("size")) {
            current.fontSize = resolveSize(current.fontSize, attributes.get("size"));
        }
        String style = attributes.get("style");
        if (style == null) {
            return;
        }
        Map<String, String> values = new LinkedHashMap<>();
        // Declarations without a colon or with an empty value are dropped. A repeated property
        // keeps its first position in the map but takes its last value.
        for (String declaration : style.split(";")) {
            int separator = declaration.indexOf(':');
            if (separator < 0) {
                continue;
            }
            String property = declaration.substring(0, separator).trim().toLowerCase(Locale.ROOT);
            String value = declaration.substring(separator + 1).trim();
            if (!value.isEmpty()) {
                // Shorthand and long-form properties share one entry
                String key = "text-decoration-line".equals(property) ? "text-decoration" : property;
                values.put("background".equals(key) ? "background-color" : key, value);
            }
        }
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            switch (name) {
                case "color":
                    current.color = value;
                    break;
                case "font-size":
                    current.fontSize = resolveSize(current.fontSize, value);
                    break;
                case "font-weight":
                    current.fontweight = value;
                    break;
                case "font-style":
                    current.fontstyle = value;
                    break;
                case "text-decoration":
                case "text-decoration-line":
                    // Decorations add to the inherited value instead of replacing it. A parent
                    // with "underline" and a child with "line-through" gives "underline
                    // line-through".
                    current.textdecoration = (current.textdecoration == null ? ""
                            : current.textdecoration + " ") + value.toLowerCase(Locale.ROOT);
                    break;
                case "background-color":
                case "background":
                    // Setting a background colour clears the inherited background value.
                    current.backgroundColor = value;
                    current.background = null;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A value that isn't a plain number with an optional px, em or % suffix, such as "large",
     * returns the parent size unchanged.
     */
    private static String resolveSize(String parent, String value) {
        String size = value.trim().toLowerCase(Locale.ROOT);
        if (!size.matches("(?:[0-9]+(?:\\.[0-9]+)?|\\.[0-9]+)(?:px|em|%)?")) {
            return parent;
        }
        boolean relative = size.endsWith("em") || size.endsWith("%");
        float amount = Float.parseFloat(size.replaceAll("(?:px|em|%)$", ""));
        if (size.endsWith("%")) {
            amount = amount / 100.0f;
        }
        String unit = relative ? "em" : "px";
        if (relative && parent != null) {
            // This expects parent to end in a two-letter unit, as every value returned here does.
            // With parent "16.0px" and "150%", amount is 1.5 × 16 = 24, so the result is "24.0px".
            // With no parent, "2em" stays "2.0em".
            amount = amount * Float.parseFloat(parent.substring(0, parent.length() - 2));
            unit = parent.endsWith("px") ? "px" : "em";
        }
        // Zero, negative, infinite or NaN sizes fall back to the parent, so "0px" gives the parent
        // size.
        return amount <= 0.0f || Float.isInfinite(amount) || Float.isNaN(amount)
                ? parent : amount + unit;
    }
}
