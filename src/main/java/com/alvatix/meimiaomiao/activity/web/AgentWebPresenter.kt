/*
 * Presenter for the web page screen that holds a context and a view and is tied to a lifecycle
 * owner. Its start method does no work.
 */
package com.alvatix.meimiaomiao.activity.web

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

/*** 打开web页面 */
@Deprecated("未使用")
class AgentWebPresenter(private val context: Context, private val view: AgentWebContract.View, lifecycleOwner: LifecycleOwner)
    : LifecyclePresenter(lifecycleOwner), AgentWebContract.Presenter {

    override fun start() {

    }

}
