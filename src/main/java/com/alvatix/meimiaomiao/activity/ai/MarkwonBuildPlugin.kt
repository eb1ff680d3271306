package com.alvatix.meimiaomiao.activity.ai

import android.graphics.Color
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

/**
 * How the assistant's Markdown answers look: no rule under headings, plain blue links, light
 * grey code; and display formulas written as \[ \] are turned into the $$ block (on lines of
 * their own) that JLatexMathPlugin renders.
 */
class MarkwonBuildPlugin : AbstractMarkwonPlugin() {

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.headingBreakHeight(0)
            .linkColor(Color.parseColor("#2F6BFF"))
            .isLinkUnderlined(false)
            .codeBackgroundColor(Color.parseColor("#F2F3F5"))
            .codeBlockBackgroundColor(Color.parseColor("#F2F3F5"))
    }

    /** Only a \[ \] pair around something formula-like (a backslash, ^, _ or =): "\[1\]" stays text. */
    override fun processMarkdown(markdown: String): String =
        DISPLAY_MATH.replace(markdown) { match ->
            val formula = match.groupValues[1]
            // For example "\[x^2\]" becomes "\n$$\nx^2\n$$\n". The formula is trimmed and the $$
            // markers sit on their own lines.
            if (formula.any { it == '\\' || it == '^' || it == '_' || it == '=' }) "\n$$\n${formula.trim()}\n$$\n" else match.value
        }

    private companion object {
        /**
         * The lazy .+? pairs each \[ with the nearest \]. DOT_MATCHES_ALL lets a formula span
         * lines, and two formulas in one answer stay separate.
         */
        val DISPLAY_MATH = Regex("""\\\[(.+?)\\\]""", RegexOption.DOT_MATCHES_ALL)
    }
}
