/*
 * Declares the container screen's View and Presenter contracts, both without members of their own;
 * View is typed to ActivityContainerBinding through BaseView.
 */
package com.alvatix.meimiaomiao.activity.container

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.ActivityContainerBinding

interface ContainerContract {
    interface View : BaseView<ActivityContainerBinding> {
    }

    interface Presenter : BasePresenter {
    }
}
