/*
 * Supplies the fragment's view binding as a singleton function object of inflater, optional parent
 * and saved state, which it ignores.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatix.meimiaomiao.databinding.FragmentCaseSendBottomBinding

internal object CaseSendFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCaseSendBottomBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentCaseSendBottomBinding {
        // Passes false so the view is not attached to the parent here.
        return FragmentCaseSendBottomBinding.inflate(inflater, parent, false)
    }
}
