package com.alvatix.meimiaomiao.activity.main.trolley

/**
 * No-op observer callback, used where a subscription is needed but the value is not.
 */
internal object TrolleyContainerFragmentInitDataClosure4 : (Int?) -> Unit {
    // Intentionally ignores the value.
    override fun invoke(value: Int?) {

    }
}
