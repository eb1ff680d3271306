/*
 * Holds the commodity screen's context, view and shared view model, and ties itself to a lifecycle
 * owner through LifecyclePresenter. Its start method is empty.
 */
package com.alvatix.meimiaomiao.activity.main.commodity

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

class CommodityPresenter(
    private val context: Context,
    private val view: CommodityContract.View,
    private val shareViewModel: MainShareViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), CommodityContract.Presenter {

    override fun start() {

    }
}
