/*
 * Dialog that asks for the characters in a server-drawn image before a code request is sent for
 * the given phone and type. init loads a fresh image, wires the buttons and opens the keyboard; it
 * runs from onCreate and again whenever the image must be replaced. Confirm sends the phone, the
 * typed text and the type through getCaptcha. On success it hands the response string to Result
 * and cancels; on failure it shows the server message under the field.
 */
package com.alvatix.meimiaomiao.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogValidCodeBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.showSoftInput
import com.alvatix.meimiaomiao.utils.toast

class ValidCodeDialog(context: Context, private val phone: String, private val type: String,private val result:Result) :
    Dialog(context, R.style.MyDialogStyle) {

    private val binding = DialogValidCodeBinding.inflate(layoutInflater)


    interface Result{
        fun text(text:String)
    }

    init {
        setContentView(binding.root)
    }

    private fun init() {

        // The timestamp makes every URL unique, so Glide's cache never returns a previous image.
        Glide.with(context).asBitmap()
            .load("https://api.shop.example/api/getValidcode?t=" + System.currentTimeMillis())
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    binding.image.setImageBitmap(resource)
                }
            })


        binding.ivClose.setOnClickListener { cancel() }
        // Tapping the image reruns init, which loads a new image; the click listeners are
        // replaced, not added.
        binding.image.setOnClickListener { init() }

        binding.btConfirm.setOnClickListener {
            // The input is trimmed first, so text of only spaces counts as empty.
            val edit = binding.edit.text.trim()
            if (edit.isEmpty()){
                "请输入验证码".toast(context)
                return@setOnClickListener
            }
            ApiClient.getCaptcha(phone,edit.toString(), type, object : HttpObserver<String>(context) {
                override fun success(resultBean: String?) {
                    result.text(resultBean.toString())
                    cancel()
                }

                override fun error(resultBean: ERROR, message: String) {
                    super.error(resultBean, message)
                    binding.tvTips.text = message
                    binding.tvTips.visibility = View.VISIBLE
                    // A message containing "过期" triggers a new image, while the typed text stays.
                    if (message.contains("过期")){
                        init()
                    }

                }
            })
        }

        binding.edit.showSoftInput()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
