/*
 * Applies the result of a follow or unfollow request to the live room screen. Nothing changes
 * unless the result reports success. On success the follow icon, tip and isFellow flag switch to
 * the opposite state.
 */
package com.alvatix.meimiaomiao.live.message

import android.view.View
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.entity.SimpleMapIntIntBean
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.utils.ToothUtil

class ChatRoomMessagePresenterAttentionClosure(private val attention: Boolean, private val presenter: ChatRoomMessagePresenter): RxObserver<ResultBean<String>>() {
    override fun onSuccess(resultBean: ResultBean<String>) {
        if (resultBean.isSuccess) {
            // attention true means the user was following, so success switches the screen to the
            // unfollowed state.
            if (attention) {
                presenter.view.isFellow = false
                presenter.view.binding.txtFollow.setImageResource(R.mipmap.ic_live_add_follow)
                presenter.view.binding.txtFollowTip.visibility = View.VISIBLE
            } else {
                presenter.view.isFellow = true
                presenter.view.binding.txtFollow.setImageResource(R.mipmap.ic_live_followed)
                presenter.view.binding.txtFollowTip.visibility = View.INVISIBLE
                // The intimacy update only happens when the response is present and numeric. For
                // example, a response of "120" with currentIntimacy 100 posts closeFollow (120,
                // 20) and sets intimacy to 120.
                if (resultBean.response != null && ToothUtil.isNumeric(resultBean.response)) {
                    presenter.viewModel.closeFollow.value = SimpleMapIntIntBean(resultBean.response.toInt(), resultBean.response.toInt() - presenter.currentIntimacy)
                    presenter.viewModel.intimacy.value = resultBean.response.toInt()
                }
            }
        }
    }
}
