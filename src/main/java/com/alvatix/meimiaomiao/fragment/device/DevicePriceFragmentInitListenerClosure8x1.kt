/*
 * Takes the province, city and district chosen in the address picker, stores them on the fragment
 * as a new Address and has the fragment show it.
 */
package com.alvatix.meimiaomiao.fragment.device

import com.alvatix.meimiaomiao.dialog.DialogAddressPickerNoEmpty
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.utils.LogUtils

/**
 * 省市区联动选择回调
 */
class DevicePriceFragmentInitListenerClosure8x1(private val devicePriceFragment: DevicePriceFragment) :
    DialogAddressPickerNoEmpty.onAddressSelectListener {

    /**
     * This callback is left empty; only the code-based callback below updates the fragment.
     */
    override fun onAddressSelected(province: String?, city: String?, area: String?, counties: List<String>?) {

    }

    override fun onAddressCodeSelected(province: String?, city: String?, area: String?, counties: List<String>?) {
        LogUtils.w(msg = province + city + area)
        val address = Address()
        address.province = province//省
        address.city = city//市
        address.district = area//区
        devicePriceFragment.address = address
        devicePriceFragment.setAddress()//显示地址
    }
}
