/*
 * Inflates the person screen's FragmentPersonBinding from a LayoutInflater and optional parent,
 * and ignores the Bundle argument.
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentPersonBinding

internal object PersonFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Bundle?) -> FragmentPersonBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, fragmentBundle: Bundle?): FragmentPersonBinding {
        // Passing false means the parent only supplies layout params, so the view is not attached
        // here.
        return FragmentPersonBinding.inflate(layoutInflater, viewGroup, false)
    }
}
