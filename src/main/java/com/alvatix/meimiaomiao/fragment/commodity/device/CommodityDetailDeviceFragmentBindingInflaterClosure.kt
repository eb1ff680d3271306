/*
 * Inflates the device detail fragment's view binding; the Bundle argument is ignored.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailDeviceBinding

internal object CommodityDetailDeviceFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommodityDetailDeviceBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): FragmentCommodityDetailDeviceBinding {
        // With false, the container only supplies layout params and the view is not attached to it
        // here.
        return FragmentCommodityDetailDeviceBinding.inflate(layoutInflater, viewGroup, false)
    }

}
