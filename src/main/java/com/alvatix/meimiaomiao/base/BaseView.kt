/*
 * Contract shared by the activity and fragment bases for loading, toasts, finishing and binding
 * access.
 */
package com.alvatix.meimiaomiao.base

/**
 * dec： view基接口
 */

interface BaseView<T> {

    fun showLoading()

    fun hiddenLoading()

    fun refreshFinish()

    fun showToast(message: Any)

    fun finish()

    val binding:T

}
