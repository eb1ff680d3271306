/*
 * Runs as a no-argument function that asks the server through ApiClient.isNewRepair which repair
 * flow to use. A true answer opens the maintenance main container; a false answer opens
 * FixSelectTypeActivity.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context
import com.alvatix.meimiaomiao.activity.FixSelectTypeActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver

internal class LinkGotoExtMmXiaClosure(private val context: Context) : () -> Unit {
    override fun invoke() {
        ApiClient.isNewRepair(object : HttpObserver<Boolean>(context) {
            override fun success(resultBean: Boolean) {
                if (resultBean) {
                    ContainerActivity.startActivity(context, ContainerEnum.MAINTAIN_MAIN.containerEnum, true)
                } else
                    FixSelectTypeActivity.ActionStart(context)
            }

            // The base observer handles the error first, and then the type selection screen still
            // opens, so a failed check leads to the same screen as a false answer.
            override fun error(resultBean: ERROR, message: String) {
                super.error(resultBean, message)
                FixSelectTypeActivity.ActionStart(context)
            }
        })
    }
}
