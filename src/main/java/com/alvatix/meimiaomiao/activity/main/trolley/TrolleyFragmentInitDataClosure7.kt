/*
 * Singleton callback taking a nullable CanProduct list; its body does nothing, null included.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.CanProduct

internal object TrolleyFragmentInitDataClosure7 : Function1<List<CanProduct>?, Unit> {
    override fun invoke(list: List<CanProduct>?) {
    }
}
