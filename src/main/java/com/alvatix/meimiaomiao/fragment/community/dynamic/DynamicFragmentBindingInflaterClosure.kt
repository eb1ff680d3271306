/*
 * Supplies the view-binding factory for the dynamic fragment: it inflates FragmentDynamicBinding
 * from the given inflater and optional parent, ignoring the Bundle.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentDynamicBinding

internal object DynamicFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Bundle?) -> FragmentDynamicBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): FragmentDynamicBinding {
        // Passing false means the root is not attached to the parent here.
        val root = FragmentDynamicBinding.inflate(layoutInflater, viewGroup, false)
        return root
    }

}
