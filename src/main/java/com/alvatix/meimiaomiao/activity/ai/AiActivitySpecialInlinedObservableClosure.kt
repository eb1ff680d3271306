/*
 * Boolean property delegate that, after every change, shows the pause button when the new value is
 * true and sets it to GONE when the value is false.
 */
package com.alvatix.meimiaomiao.activity.ai

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 根据值显示或隐藏暂停按钮
 */
class AiActivitySpecialInlinedObservableClosure(initialValue: Boolean, private val activity: AiActivity) :
    ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue)
            activity.binding.btPause.visibility = View.VISIBLE
        else
            activity.binding.btPause.visibility = View.GONE
    }
}
