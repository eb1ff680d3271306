/*
 * Declares a ViewModelProvider.Factory that holds its Context only through a WeakReference,
 * letting that Context be garbage-collected.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class CommodityDetailViewModelFactory(private val context: WeakReference<Context>) :
    ViewModelProvider.Factory {

}
