/*
 * Takes a bitmap loaded by Glide and saves it as a JPEG into the shared Pictures/mmm folder
 * through MediaStore. It reports each outcome with a toast through the presenter's view. A failed
 * MediaStore insert and a failed load each show their own message, while onLoadCleared does
 * nothing.
 */
package com.alvatix.meimiaomiao.activity.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MainPresenterInitNebulaOnUniMPEventReceiveClosure2x1x1(private val presenter: MainPresenter) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The file name is built from the current time in milliseconds, so saves made in different
        // milliseconds get different names, for example IMG_<millis>.jpg.
        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        val contentResolver = presenter.context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // The folder is given relative to the shared storage root, so MediaStore places the image
        // under Pictures/mmm.
        values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + "/mmm"
        )
        val uri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )

        // A null uri means MediaStore created no row, so no bytes are written.
        if (uri == null) {
            presenter.view.showToast("保存失败")
        } else {
            val stream = contentResolver.openOutputStream(uri)
            stream?.use {
                // Quality 90 is on the 0–100 JPEG scale, and use closes the stream after
                // compressing.
                resource.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            }
            presenter.view.showToast("图片已保存至相册")
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        presenter.view.showToast("图片加载失败")
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
