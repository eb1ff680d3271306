/*
 * Opens ContainerActivity for ContainerEnum.COLLECTIONS, passing that entry's containerEnum value,
 * true, and the fragment's safeContext read at call time.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum

internal class PersonFragmentInitListenerClosure4x1(private val personFragment: PersonFragment) : () -> Unit {
    override fun invoke() {
        ContainerActivity.startActivity(
            personFragment.safeContext,
            ContainerEnum.COLLECTIONS.containerEnum,
            true
        )
    }
}
