/*
 * Parses a regex match's text as a BigDecimal, throwing NumberFormatException on non-numeric text.
 */
package com.alvatix.meimiaomiao.utils

import java.math.BigDecimal
import kotlin.text.MatchResult

internal object AreAllNumbersZeroMatch : (MatchResult) -> BigDecimal {
    override fun invoke(it: MatchResult): BigDecimal {
        return it.value.toBigDecimal()
    }
}
