/*
 * Handles the person-data response for the device price form: when the person is authenticated it
 * fills the name and clinic fields, then asks the fragment for its address.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import com.alvatix.meimiaomiao.bean.PersonData
import com.alvatix.meimiaomiao.databinding.FragmentDevicePriceBinding
import com.alvatix.meimiaomiao.http.HttpObserver

/**
 * 初始化数据
 */
class DevicePriceFragmentInitDataSuccessClosure1x1(private val fragment: DevicePriceFragment, context: Context) :
    HttpObserver<PersonData>(context) {

    override fun success(resultBean: PersonData) {
        // An unauthenticated result leaves the form untouched.
        if (resultBean.isAuth) {
            (fragment.binding as FragmentDevicePriceBinding).editName.setText(resultBean.name)
            (fragment.binding as FragmentDevicePriceBinding).editClinic.setText(resultBean.companyName)
            fragment.getAddress()
        }
    }
}
