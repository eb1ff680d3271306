// Stand-in for NetEase biz_live picture dialog (com.netease.biz_live.yunxin.live.dialog.ImageDialog): shows the
// picture at a url full screen (loaded with Glide); a tap closes it.
package com.netease.biz_live.yunxin.live.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageDialog(private val activity: Activity) : Dialog(activity) {

    private var imageUrl: String? = null
    private var imageView: ImageView? = null

    fun setUrl(url: String?) {
        imageUrl = url
        imageView?.let { load(it) }
    }

    fun getUrl(): String? = imageUrl

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.setBackgroundColor(Color.BLACK)
        view.setOnClickListener { dismiss() }
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView = view
        load(view)
    }

    override fun show() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.show()
    }

    private fun load(view: ImageView) {
        val url = imageUrl
        if (url.isNullOrEmpty() || activity.isDestroyed) {
            return
        }
        Glide.with(activity).load(url).into(view)
    }
}
