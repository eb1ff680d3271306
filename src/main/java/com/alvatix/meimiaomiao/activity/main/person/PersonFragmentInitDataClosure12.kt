/*
 * A callback for a SpannableStringBuilder that leaves the builder unchanged on every call.
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.text.SpannableStringBuilder

internal object PersonFragmentInitDataClosure12 : (SpannableStringBuilder) -> Unit {
    // Intentionally does nothing.
    override fun invoke(builder: SpannableStringBuilder) {}
}
