/*
 * Sends share-dialog choices to the presenter. The moment option calls shareToMoment. The other
 * two options set shareFriend (true for friends, false for the chat option) and then call
 * shareToWx.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.dialog.DialogSocialShare

class CommodityDetailFragmentShareDialogClosure2x1(private val fragment: CommodityDetailFragment) : DialogSocialShare.onShareListener {

    override fun onShareDentalCircle() {
        fragment.presenter.shareToMoment()
    }

    override fun onShareFriends() {
        fragment.presenter.shareFriend = true
        fragment.presenter.shareToWx()
    }

    override fun onShareWechat() {
        fragment.presenter.shareFriend = false
        fragment.presenter.shareToWx()
    }
}
