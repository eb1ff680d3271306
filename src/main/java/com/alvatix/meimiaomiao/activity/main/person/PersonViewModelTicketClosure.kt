/*
 * Reads couponCount from a PersonData's myWallet, exposed as a (PersonData) -> Int function.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.bean.PersonData

internal object PersonViewModelTicketClosure : (PersonData) -> Int {
    override fun invoke(personData: PersonData) = personData.myWallet.couponCount
}
