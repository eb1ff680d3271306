/*
 * Defines the view and presenter pair for an authentication screen. The view is bound to
 * FragmentAuthentiacationBinding and receives a CheckResultBean, and the presenter takes submitted
 * values, image paths and auth checks.
 */
package com.alvatix.meimiaomiao.fragment.authentication

import android.net.Uri
import android.widget.ImageView

import androidx.collection.ArrayMap

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentAuthentiacationBinding
import com.alvatix.meimiaomiao.entity.CheckResultBean

import java.io.File

interface AuthenticationContract {
    interface View: BaseView<FragmentAuthentiacationBinding>{
        fun setData(response:CheckResultBean)
        fun audit()
    }
    interface Presenter: BasePresenter {
        /**
         * Submitted values are keyed by String and typed as Any.
         */
        fun commit(arrayMap: ArrayMap<String, Any>)
        fun getData()
        fun glideFile(imageView: ImageView, path: Uri?,key: String)
        /**
         * Values are nullable, so a key can be present with no File.
         */
        val arrayImage: ArrayMap<String, File?>
        fun checkUserAuth()
    }
}
