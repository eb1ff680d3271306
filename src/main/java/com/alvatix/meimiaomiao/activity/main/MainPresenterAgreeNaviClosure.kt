/*
 * Receives a ResultBean<Boolean> from an RxObserver subscription and ignores it, because onSuccess
 * is empty.
 */
package com.alvatix.meimiaomiao.activity.main

import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver

class MainPresenterAgreeNaviClosure : RxObserver<ResultBean<Boolean>>() {
    override fun onSuccess(result: ResultBean<Boolean>) {
    }

}
