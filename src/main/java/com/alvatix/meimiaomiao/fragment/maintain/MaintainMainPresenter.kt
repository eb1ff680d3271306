/*
 * Presenter for the maintenance request screen. It loads the repair banner on start, refetches
 * delivery addresses on every resume, turns picked image URIs into files, and submits the
 * appointment. Results go into MaintainMainViewModel, which the view observes. Submitting takes
 * two steps when images exist: the images are uploaded first, then the appointment is sent with
 * the returned paths. Without images, the appointment is sent directly. One map keyed by file name
 * is shared by setImageArray, submit and getImageArray.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import android.content.Context
import android.net.Uri

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.bean.MaintainBanner
import com.alvatix.meimiaomiao.bean.SendMaintain
import com.alvatix.meimiaomiao.dialog.SingleConfirmDialog
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.glideAsFile

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class MaintainMainPresenter(
        private val context: Context,
        private val view: MaintainMainContract.View,
        private val viewModel: MaintainMainViewModel,
        lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), MaintainMainContract.Presenter {

    override fun getData() {}

    /**
     * Each resume resets the view to its defaults and refetches the addresses. The selected
     * address is set before the full list is published.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view.setDefault()
        ApiClient.searchDeliveryAddress(object :
                HttpObserver<List<Address>>(context) {
            override fun success(resultBean: List<Address>) {
                // find takes the first entry flagged isMain; when none is flagged, the current
                // selection stays as it was.
                resultBean.find { address -> address.isMain }?.let { address ->
                    viewModel.setAddress(address)
                }
                viewModel.setAddressList(resultBean)
            }
        })
    }

    /**
     * Replaces the stored images. The map is cleared at once, then each URI is converted on its
     * own new thread and added on the main thread when done, so entries arrive asynchronously and
     * in any order. Files with the same name overwrite each other, and a failed conversion is
     * ignored, so that image is left out.
     */
    override fun setImageArray(result: List<Uri>) {
        imageArray.clear()
        result.forEach { uri ->
            val disposable = Flowable.create<File>({ emitter ->
                emitter.onNext(uri.glideAsFile(context))
            }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ file ->
                        file?.let { imageArray[it.name] = it }
                    }, { })
            // Handed to the base presenter, which holds it with the presenter's other
            // subscriptions.
            addDisposable(disposable)
        }
    }

    override fun start() {
        ApiClient.maintainBanner(object : HttpObserver<MaintainBanner>(context) {
            override fun success(resultBean: MaintainBanner) {
                viewModel.setMaintainBanner(resultBean)
            }
        })
    }

    /**
     * Precondition: an address must already be selected, because address.value is read with !! on
     * both paths.
     */
    override fun submit(phone: String, description: String, time: String) {
        view.showLoading()
        if (imageArray.isEmpty()) {
            // With no images, the appointment is sent at once and no upload is made.
            send(SendMaintain(viewModel.address.value!!.id, "", description, time, phone))
        } else {
            // Images are uploaded tagged with type repair. On an upload error this callback ends
            // the loading state itself, because send is never reached.
            ApiClient.dynamicUploadImages(imageArray, arrayMapOf("type" to "repair"), object :
                    HttpObserver<String>(context) {
                override fun error(error: ERROR, message: String) {
                    view.hiddenLoading()
                    super.error(error, message)
                }

                // The upload result separates paths with semicolons, and these become commas
                // before sending; for example, a;b is sent as a,b.
                override fun success(resultBean: String) {
                    send(
                            SendMaintain(
                                    viewModel.address.value!!.id,
                                    resultBean.replace(";", ","),
                                    description,
                                    time,
                                    phone
                            )
                    )
                }
            })
        }
    }

    /**
     * Maps file name to converted file. It is filled by setImageArray and read by submit and
     * getImageArray.
     */
    private val imageArray = ArrayMap<String, File>()

    override fun getImageArray() = imageArray

    /**
     * Loading ends on success or failure; on success the form is cleared and a dialog that cannot
     * be dismissed is shown.
     */
    private fun send(sendMaintain: SendMaintain) {
        ApiClient.submitRepairAppointment(sendMaintain, object : HttpObserver<Any?>(context) {
            override fun error(error: ERROR, message: String) {
                view.hiddenLoading()
                super.error(error, message)
            }

            override fun success(resultBean: Any?) {
                view.hiddenLoading()
                view.setEmpty()
                SingleConfirmDialog(
                        context,
                        "预约信息已提交，工程师会尽快联系您！",
                        object : SingleConfirmDialog.Result {
                            override fun confirm() {
                                // Confirming simulates a tap on the view's record button.
                                view.binding.btRecord.performClick()
                            }
                        },
                        "提示",
                        "确定",
                        false,
                        R.color.color_666666,
                        R.dimen.sp14
                ).show()
            }
        })
    }
}
