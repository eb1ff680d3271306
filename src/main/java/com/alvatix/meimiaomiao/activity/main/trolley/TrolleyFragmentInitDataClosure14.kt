/*
 * Singleton callback taking a nullable Boolean; its body does nothing for any value.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

internal object TrolleyFragmentInitDataClosure14 : Function1<Boolean?, Unit> {
    override fun invoke(selected: Boolean?) {
    }
}
