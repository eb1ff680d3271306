/*
 * Presenter for the certificate screen, tied to a lifecycle owner. It holds the context and view,
 * but its start does no work.
 */
package com.alvatix.meimiaomiao.fragment.order.certificate

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

class CertificatePresenter(private val context: Context,private val view: CertificateContract.View, lifecycleOwner: LifecycleOwner) : LifecyclePresenter(lifecycleOwner),CertificateContract.Presenter {

    override fun start() {

    }
}
