/*
 * Presenter for the specification view that keeps the context, view and commodity view model, and
 * hands the lifecycle owner to LifecyclePresenter.
 */
package com.alvatix.meimiaomiao.fragment.commodity.specification

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

class CommodityDetailSpecificationPresenter(
    private val context: Context,
    private val view: CommodityDetailSpecificationContract.View,
    private val viewModel: CommodityDetailViewModel,
    lifecycleOwner: LifecycleOwner,
) : LifecyclePresenter(lifecycleOwner), CommodityDetailSpecificationContract.Presenter {

    /**
     * Empty body, so starting this presenter triggers no loading or view updates.
     */
    override fun start() {}
}
