/*
 * Maps a Trolley to its tagName string and returns it without any formatting.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.Trolley

internal object TrolleySfViewModelTagNameClosure : (Trolley) -> String {
    override fun invoke(trolley: Trolley): String {
        return trolley.tagName
    }
}
