/*
 * Builds a FragmentCaseDetailBinding from an inflater and an optional parent and ignores the
 * saved-state bundle. It passes false for attach, so whoever calls it must attach the returned
 * root.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatix.meimiaomiao.databinding.FragmentCaseDetailBinding

internal object CaseDetailFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCaseDetailBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): FragmentCaseDetailBinding =
        FragmentCaseDetailBinding.inflate(layoutInflater, viewGroup, false)
}
