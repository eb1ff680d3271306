package com.alvatix.meimiaomiao.view

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.alvatix.meimiaomiao.utils.toast

/**
 * Lets a number field take only whole numbers up to [max]: an edit that would make the number
 * larger (or not a number) is refused and the user is told the limit was reached.
 */
class MaxEditFilter(private val context: Context, private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        // An empty field is allowed, so the user can clear it.
        if (result.isEmpty()) return null
        // Parsed as Long, so digits beyond the Int range are compared rather than failing.
        val value = result.toLongOrNull()
        // Returning "" drops the edit; null keeps it as typed.
        if (value == null) return ""
        if (value > max) {
            "超过限购或库存了~".toast(context)
            return ""
        }
        return null
    }
}
