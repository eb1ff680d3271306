/*
 * Drives the dealer authentication screen through AuthenticationContract.View. checkUserAuth can
 * close the screen, getData fills it with a saved submission, and glideFile turns each chosen
 * picture into a File. The arrayImage map is the state these steps share: glideFile writes the
 * files into it, and commit checks it and uploads it with the form fields. Pictures must therefore
 * be loaded through glideFile before commit can pass its checks.
 */
package com.alvatix.meimiaomiao.fragment.authentication

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.alvatix.meimiaomiao.constants.AuthenticationEnum
import com.alvatix.meimiaomiao.constants.AuthenticationPictureEnum
import com.alvatix.meimiaomiao.constants.AuthenticationProgressEnum
import com.alvatix.meimiaomiao.entity.CheckResultBean
import com.alvatix.meimiaomiao.entity.CheckUserAuth
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.glideAsFile
import com.alvatix.meimiaomiao.utils.toast
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class AuthenticationPresenter(
        private val context: Context
        , private val view: AuthenticationContract.View
        , lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), AuthenticationContract.Presenter {

    /**
     * Starts with the four picture keys mapped to null, where null means no picture has been
     * chosen. Only glideFile writes a File here, and commit reads only these four keys.
     */
    override val arrayImage = ArrayMap<String, File?>().apply {
        put(AuthenticationPictureEnum.PERMIT.license, null)
        put(AuthenticationPictureEnum.BUSINESS.license, null)
        put(AuthenticationPictureEnum.PROXY_BOOK.license, null)
        put(AuthenticationPictureEnum.MEDICAL_LICENSE.license, null)
    }


    override fun checkUserAuth() {
        ApiClient.checkUserAuth(object : RxObserver<ResultBean<CheckUserAuth>>() {
            override fun onSuccess(resultBean: ResultBean<CheckUserAuth>) {
                val r = resultBean.response
                // The screen closes only when type is non-null, its number is below DEALER's
                // value, and status is HALFWAY or PASS. A lower type with any other status lets
                // the user stay.
                if (r.type != null && r.type.toInt() < AuthenticationEnum.DEALER.authentication && (r.status == AuthenticationProgressEnum.HALFWAY.progress || r.status == AuthenticationProgressEnum.PASS.progress)) {
                    "经销商和医院诊所无法同时认证".toast(context)
                    view.finish()
                }
            }
        })
    }

    override fun commit(arrayMap: ArrayMap<String, Any>) {
        // The checks run in order, and only the first rule that fails shows a toast. For example,
        // with all four pictures null the user sees only the business license message.
        if (arrayImage[AuthenticationPictureEnum.BUSINESS.license] == null) {
            view.showToast("未添加营业执照")
            return
        }

        // Either a permit or a medical license is enough; the request goes ahead if at least one
        // is set.
        if (arrayImage[AuthenticationPictureEnum.PERMIT.license] == null && arrayImage[AuthenticationPictureEnum.MEDICAL_LICENSE.license] == null) {
            view.showToast("医疗器械经营许可证必须上传一项")
            return
        }
        if (arrayImage[AuthenticationPictureEnum.PROXY_BOOK.license] == null) {
            view.showToast("未添加授权委托书")
            return
        }
        // Loading is hidden on both the error and the success path, but audit runs only when the
        // result reports success.
        view.showLoading()
        ApiClient.userAuth(arrayImage, arrayMap, object : RxObserver<ResultBean<String>>() {

            override fun onError(e: Throwable) {
                super.onError(e)
                view.hiddenLoading()
            }

            override fun onSuccess(resultBean: ResultBean<String>) {
                if (resultBean.isSuccess) {
                    view.showToast("提交成功")
                    view.audit()
                }
                view.hiddenLoading()
            }

        })
    }

    override fun getData() {
        view.showLoading()
        // Asks for the saved dealer record and passes it to view.setData only on success.
        ApiClient.getUserAuth(AuthenticationEnum.DEALER.authentication, object : RxObserver<ResultBean<CheckResultBean>>() {

            override fun onError(e: Throwable) {
                super.onError(e)
                view.hiddenLoading()
            }

            override fun onSuccess(resultBean: ResultBean<CheckResultBean>) {
                view.hiddenLoading()
                if (resultBean.isSuccess) {
                    view.setData(resultBean.response)
                }
            }
        })

    }

    /**
     * Loads the file for path on a new thread and delivers it on the main thread, where it is
     * shown in imageView.
     */
    override fun glideFile(imageView: ImageView, path: Uri?, key: String) {
        val flowable =
                Flowable.create<File?>({ e ->
                    val glideAsFile = if (null != path) {
                        path.glideAsFile(context)
                    } else {
                        null
                    }
                    e.onNext(glideAsFile!!)
                }, BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())

        val disposable = flowable.subscribe({ file ->
            if (file != null) {
                val imgUri = Uri.fromFile(file)
                Glide.with(context).load(imgUri).into(imageView)
                // The map is written only after the image is displayed, so commit sees the file
                // only once loading has succeeded.
                arrayImage[key] = file
            }
        }, { })

        // The subscription is kept with the presenter's disposables instead of being dropped.
        addDisposable(disposable)
    }

    override fun start() = Unit

}
