/*
 * Builds the collections screen's view binding from a layout inflater and an optional parent,
 * fitting the three-argument inflater function type; the Bundle argument is not used.
 */
package com.alvatix.meimiaomiao.fragment.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatix.meimiaomiao.databinding.FragmentCollectionsBinding

internal object CollectionsFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCollectionsBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): FragmentCollectionsBinding {
        // Passing false leaves attaching the root view to the caller.
        return FragmentCollectionsBinding.inflate(layoutInflater, group, false)
    }
}
