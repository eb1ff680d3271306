/*
 * Shares a loaded bitmap to WeChat as an image message. It wraps the full bitmap in a
 * WXImageObject and sends it through the presenter's sendShareReq.
 */
package com.alvatix.meimiaomiao.activity.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI

class MainPresenterInitNebulaOnUniMPEventReceiveClosure2x1x3(
    private val presenter: MainPresenter,
    private val factory: IWXAPI,
    private val shareType: Int
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val imageObject = WXImageObject(resource)
        val msg = WXMediaMessage(imageObject)
        presenter.sendShareReq(factory, msg, shareType)
    }

    /**
     * A failed load sends nothing and shows no message, unlike the thumbnail target, which still
     * shares without an image.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }
}
