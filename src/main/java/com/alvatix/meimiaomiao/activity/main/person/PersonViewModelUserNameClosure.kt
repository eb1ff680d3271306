/*
 * Turns a PersonData into a display name and, as a side effect, saves its canBuyHY, productHy and
 * isPlus values through LumberUtils under fixed keys, using the given Application.
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.app.Application

import com.alvatix.meimiaomiao.bean.PersonData
import com.alvatix.meimiaomiao.utils.LumberUtils

internal class PersonViewModelUserNameClosure(private val application: Application) : (PersonData) -> String {
    override fun invoke(personData: PersonData): String {
        // These three saves run on every call, before the name is chosen.
        LumberUtils.saveSpBoolean(application, "can_buy_hy", personData.canBuyHY)
        LumberUtils.saveSpStringAny(application, "can_buy_hy_list", personData.productHy)
        LumberUtils.saveSpBoolean(application, "person_plus", personData.isPlus)

        // Falls back to the company name, then to a placeholder text
        return (personData.userName ?: "").ifEmpty {
            personData.companyName ?: ""
        }.ifEmpty {
            "暂无用户名"
        }
    }
}
