/*
 * Singleton function that inflates the trolley fragment's view binding from an inflater and
 * optional parent, ignoring the bundle and never attaching to the parent.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentTrolleyBinding

internal object TrolleyFragmentBindingInflaterClosure : Function3<LayoutInflater, ViewGroup?, Bundle?, FragmentTrolleyBinding> {
    override fun invoke(layoutInflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) = FragmentTrolleyBinding.inflate(layoutInflater, group, false)
}
