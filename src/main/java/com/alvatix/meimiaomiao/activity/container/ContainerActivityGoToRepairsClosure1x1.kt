/*
 * Handles a Boolean HTTP result for the container screen. True reopens ContainerActivity on the
 * MAINTAIN_MAIN page. False opens the fix-type selection screen.
 */
package com.alvatix.meimiaomiao.activity.container

import com.alvatix.meimiaomiao.activity.FixSelectTypeActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.http.HttpObserver

class ContainerActivityGoToRepairsClosure1x1(
    private val containerActivity: ContainerActivity,
) : HttpObserver<Boolean>(containerActivity) {

    override fun success(resultBean: Boolean) {
        // Each branch starts a new screen from the held activity.
        if (resultBean) {
            ContainerActivity.startActivity(containerActivity, ContainerEnum.MAINTAIN_MAIN.containerEnum, true)
        } else {
            FixSelectTypeActivity.ActionStart(containerActivity)
        }
    }


}
