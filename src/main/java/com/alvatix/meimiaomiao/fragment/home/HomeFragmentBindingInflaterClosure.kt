/*
 * Supplies the function that inflates the home screen binding from an inflater and an optional
 * parent, ignoring the bundle.
 */
package com.alvatix.meimiaomiao.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentNewHomeBinding

internal object HomeFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Bundle?) -> FragmentNewHomeBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): FragmentNewHomeBinding {
        // Passing false leaves attaching the root to the caller; the container only supplies
        // layout parameters.
        return FragmentNewHomeBinding.inflate(inflater, container, false)
    }
}
