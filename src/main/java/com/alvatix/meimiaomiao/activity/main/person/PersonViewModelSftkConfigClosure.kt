/*
 * Reads sftkConfig from a PersonData as a function value, and yields null when that field is null.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.bean.PersonData
import com.alvatix.meimiaomiao.bean.SftkConfig

internal object PersonViewModelSftkConfigClosure : (PersonData) -> SftkConfig? {
    override fun invoke(personData: PersonData) = personData.sftkConfig
}
