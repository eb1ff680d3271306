/*
 * Response callback that puts a fetched PersonData into the fragment's personViewModel and stores
 * its vipName.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.content.Context

import com.alvatix.meimiaomiao.bean.PersonData
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LumberUtils

class TrolleyContainerFragmentInitDataClosure(private val fragment: TrolleyContainerFragment, context: Context) :
    HttpObserver<PersonData>(context, false) {

    override fun success(resultBean: PersonData) {
        fragment.personViewModel.setUserInfo(resultBean)
        // A null vipName is stored as an empty string, and requireContext throws if the fragment
        // has detached by the time this runs.
        LumberUtils.saveSpString(fragment.requireContext(),
            "vip_name", resultBean.vipName ?: "")
    }

}
