/*
 * Builds the trolley container fragment's view binding from an inflater and ignores the Bundle
 * argument.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatix.meimiaomiao.databinding.FragmentTrolleyContainerBinding

internal object TrolleyContainerFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Bundle?) ->  FragmentTrolleyContainerBinding{
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): FragmentTrolleyContainerBinding{
        // False here because the fragment host attaches the returned root to the container itself.
        return FragmentTrolleyContainerBinding.inflate(layoutInflater, viewGroup, false)
    }
}
