/*
 * Callback for a nullable Boolean whose body ignores every value, null included.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

object TrolleySfFragmentInitDataClosure15 : (Boolean?)-> Unit{
    override fun invoke(it: Boolean?) {
    }
}
