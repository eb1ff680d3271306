/*
 * Presenter for the container screen, bound to a lifecycle owner through LifecyclePresenter. It
 * keeps the context and view, but start has an empty body, so calling it does nothing.
 */
package com.alvatix.meimiaomiao.activity.container

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

class ContainerPresenter(
    private val context: Context,
    private val view: ContainerContract.View,
    lifecycleOwner: LifecycleOwner,
    ) : LifecyclePresenter(lifecycleOwner), ContainerContract.Presenter {


    override fun start() {

    }


}
