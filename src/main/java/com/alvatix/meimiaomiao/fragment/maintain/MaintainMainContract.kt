/*
 * MVP contract for the maintain main fragment. The View is bound to FragmentMaintainMainBinding
 * and offers default and empty states. The Presenter loads data, keeps picked images from Uris as
 * a String-keyed map of Files, and submits phone, description and time.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import android.net.Uri
import androidx.collection.ArrayMap
import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentMaintainMainBinding
import java.io.File

interface MaintainMainContract {

    interface View : BaseView<FragmentMaintainMainBinding> {

        fun setDefault()

        fun setEmpty()

    }

    interface Presenter : BasePresenter {

        fun getData()

        fun getImageArray(): ArrayMap<String, File>

        fun setImageArray(result: List<Uri>)

        fun submit(phone: String, description: String, time: String)

    }

}
