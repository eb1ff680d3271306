/*
 * Inflates FragmentTrolleyBinding with attachToParent always false, so the caller must add the
 * returned root view itself; the Bundle argument is never read.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentTrolleyBinding

object TrolleySfFragmentBindingInflaterClosure : (LayoutInflater,ViewGroup?,Bundle?)-> FragmentTrolleyBinding{
    override fun invoke(layoutInflater: LayoutInflater,viewGroup: ViewGroup?,bundle: Bundle?) =
        FragmentTrolleyBinding.inflate(layoutInflater,viewGroup,false)
}
