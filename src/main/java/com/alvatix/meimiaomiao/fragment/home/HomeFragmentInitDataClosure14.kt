/*
 * Callback that takes a nullable Boolean and ignores it, null included.
 */
package com.alvatix.meimiaomiao.fragment.home

internal object HomeFragmentInitDataClosure14 : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
    }
}
