/*
 * Inflates FragmentDeviceResultBinding from the given inflater and ignores the saved state bundle.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentDeviceResultBinding

internal object DeviceResultFragmentBindingInflaterClosure :
    Function3<LayoutInflater, ViewGroup?, Bundle?, FragmentDeviceResultBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstance: Bundle?
    ): FragmentDeviceResultBinding {
        // Passing false keeps the root detached from viewGroup, which only supplies layout
        // parameters.
        return FragmentDeviceResultBinding.inflate(layoutInflater, viewGroup, false)
    }
}
