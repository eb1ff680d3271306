/*
 * Declares a presenter with nothing beyond BasePresenter, and a view that exposes its certificate
 * list as a read-only data property.
 */
package com.alvatix.meimiaomiao.fragment.order.certificate

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.Certificate
import com.alvatix.meimiaomiao.databinding.FragmentCertificateBinding

interface CertificateContract {
    interface Presenter : BasePresenter

    interface View : BaseView<FragmentCertificateBinding> {
        val data: List<Certificate>
    }
}
