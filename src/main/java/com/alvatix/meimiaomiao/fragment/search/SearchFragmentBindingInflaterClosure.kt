/*
 * Inflates the search fragment's view binding. The bundle is ignored, and attachToParent is false,
 * so the fragment manager attaches the root itself.
 */
package com.alvatix.meimiaomiao.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentSearchBinding

internal object SearchFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Bundle?) -> FragmentSearchBinding {
    override fun invoke(layoutInflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): FragmentSearchBinding =
        FragmentSearchBinding.inflate(layoutInflater, group, false)
}
