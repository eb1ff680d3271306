/*
 * Maps each regex match to its whole matched text, unchanged.
 */
package com.alvatix.meimiaomiao.utils

import kotlin.text.MatchResult

internal object RegexAiChatProductsTransform : (MatchResult) -> String {
    override fun invoke(it: MatchResult): String {
        return it.value
    }
}
