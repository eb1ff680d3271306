/*
 * Reads a Trolley's tagName and returns it unchanged as a String.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.Trolley

internal object TrolleyViewModelTagNameClosure : (Trolley) -> String {
    override fun invoke(trolley: Trolley): String {
        return trolley.tagName
    }
}
