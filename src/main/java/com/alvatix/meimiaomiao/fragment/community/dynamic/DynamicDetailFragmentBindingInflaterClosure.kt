/*
 * Builds a FragmentDynamicDetailBinding from an inflater and an optional parent, in the
 * three-argument shape of a binding inflater.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentDynamicDetailBinding

internal object DynamicDetailFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Bundle?) -> FragmentDynamicDetailBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): FragmentDynamicDetailBinding {
        // false keeps the inflated root detached from viewGroup, which then supplies only layout
        // parameters.
        return FragmentDynamicDetailBinding.inflate(layoutInflater, viewGroup, false)
    }
}
