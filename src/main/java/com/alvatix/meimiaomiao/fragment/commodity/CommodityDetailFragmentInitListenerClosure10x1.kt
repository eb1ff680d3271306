/*
 * Sends the ids of the view model's current standard list to the comparison API. On success it
 * schedules a delayed refresh broadcast and opens the device comparison screen. Nothing is sent
 * when the list is null or empty.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LumberUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 前往加入对比
 */
internal class CommodityDetailFragmentInitListenerClosure10x1(private val fragment: CommodityDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.standardList.value
            ?.map { it.id }
            ?.toTypedArray()
            ?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                ApiClient.addEquipmentCompare(list, object : HttpObserver<Any?>(fragment.context) {
                    override fun success(data: Any?) {
                        fragment.lifecycleScope.launch {
                            // The half-second wait runs in the fragment's lifecycle scope, so the
                            // refresh is posted after the screen starts opening, and it is
                            // cancelled if that scope ends first.
                            delay(500)
                            LumberUtils.rxBusPost("pk_refresh")
                        }
                        ContainerActivity.startActivity(
                            fragment.context,
                            ContainerEnum.DEVICE_COMPARISON.containerEnum,
                            true,
                            Intent(fragment.context, ContainerActivity::class.java).apply {
                                // Only the first id is passed on; with ids [7, 9], the screen gets
                                // 7.
                                putExtra("intent_parcelable", list[0])
                            }
                        )
                    }
                })
            }
    }
}
