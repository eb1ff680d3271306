/*
 * Asks for the live room info of the view model's cid and opens that room; a null or empty cid
 * returns before any call.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.live.LiveRoomUtil

/**
 * 打开直播间
 */
internal class CommodityDetailFragmentInitListenerClosure4x1(private val fragment: CommodityDetailFragment) : () -> Unit {
    override fun invoke() {
        val cid = fragment.viewModel.cid.value
        if (cid.isNullOrEmpty()) return
        LiveRoomUtil.getRoomInfo(fragment.context, cid)
    }
}
