/*
 * Ties the community view and a context to a lifecycle owner through LifecyclePresenter; its start
 * method does no work.
 */
package com.alvatix.meimiaomiao.fragment.community

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

class CommunityPresenter(
    private val context: Context, private val view: CommunityContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), CommunityContract.Presenter {

    override fun start() {

    }
}
