/*
 * Pairs an empty View contract, bound to ActivityAgentWebBinding, with an empty Presenter contract
 * for the web page screen.
 */
package com.alvatix.meimiaomiao.activity.web

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.ActivityAgentWebBinding

@Deprecated("未使用")
interface AgentWebContract {
    interface View : BaseView<ActivityAgentWebBinding> {

    }

    interface Presenter : BasePresenter {

    }
}
