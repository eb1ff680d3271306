/*
 * Takes the goods of the first entry in a TrolleyOften's list.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.TrolleyOften
import com.alvatix.meimiaomiao.bean.TrolleyProduct

internal object TrolleyViewModelOftenListClosure : Function1<TrolleyOften, List<TrolleyProduct>> {
    override fun invoke(often: TrolleyOften): List<TrolleyProduct> {
        val list = often.list
        // Any later entries are ignored, and a list with no entries yields an empty list.
        return if (list.isNotEmpty()) list[0].goods else emptyList()
    }
}
