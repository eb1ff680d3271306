/*
 * Exposes a PersonData's shipedCount as a reusable (PersonData) -> Int function.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.bean.PersonData

internal object PersonViewModelReceivingCountClosure : (PersonData) -> Int {
    override fun invoke(personData: PersonData) = personData.shipedCount
}
