/*
 * Exposes a PersonData's pendingShipCount unchanged as a reusable (PersonData) -> Int function.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.bean.PersonData

internal object PersonViewModelShipmentsCountClosure : (PersonData) -> Int {
    override fun invoke(personData: PersonData) = personData.pendingShipCount
}
