/*
 * Inflates the case-detail view binding from an inflater and an optional parent, ignoring the
 * bundle argument.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatix.meimiaomiao.databinding.FragmentCaseDetailBinding

internal object CaseDetailTempFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCaseDetailBinding {
  /**
   * Passing false leaves the parent only for layout params and does not attach the inflated view.
   */
  override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): FragmentCaseDetailBinding =
      FragmentCaseDetailBinding.inflate(layoutInflater, viewGroup, false)
}
