/*
 * Builds the FragmentDeviceSingleResultBinding from a layout inflater and an optional parent,
 * ignoring the Bundle argument.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatix.meimiaomiao.databinding.FragmentDeviceSingleResultBinding

internal object DeviceResultSingleFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Bundle?) -> FragmentDeviceSingleResultBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): FragmentDeviceSingleResultBinding {
        // Passing false leaves attaching the root to the caller, so the parent only supplies
        // layout parameters.
        return FragmentDeviceSingleResultBinding.inflate(layoutInflater, viewGroup, false)
    }
}
