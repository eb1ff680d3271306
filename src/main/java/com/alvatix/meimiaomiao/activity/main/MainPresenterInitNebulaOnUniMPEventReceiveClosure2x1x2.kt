/*
 * Completes a WeChat share once Glide has loaded the thumbnail image. On success the presenter
 * compresses the bitmap into the message's thumbData, and the same message is then sent through
 * sendShareReq with the given IWXAPI and shareType.
 */
package com.alvatix.meimiaomiao.activity.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI

class MainPresenterInitNebulaOnUniMPEventReceiveClosure2x1x2(
    private val msg: WXMediaMessage,
    private val presenter: MainPresenter,
    private val factory: IWXAPI,
    private val shareType: Int
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // thumbData must be set before the request is sent so the request carries it.
        msg.thumbData = presenter.compressToThumb(resource)
        presenter.sendShareReq(factory, msg, shareType)
    }

    // Share without a thumbnail when the image cannot be loaded
    override fun onLoadFailed(errorDrawable: Drawable?) {
        presenter.sendShareReq(factory, msg, shareType)
    }
}
