package com.alvatix.meimiaomiao.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Timers whose ticks run on the main thread. The caller keeps the Disposable and disposes it to stop.
 */
object RxUtils {

    /** Runs [onTick] after [initialDelay], then every [period], until disposed. */
    @JvmStatic
    fun intervalUI(initialDelay: Long, period: Long, unit: TimeUnit, onTick: (Long) -> Unit): Disposable =
        Observable.interval(initialDelay, period, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onTick(it) }, { LogUtils.w("RxUtils", "intervalUI: $it") })

    /** Runs [onDone] once after [delay]. */
    @JvmStatic
    fun timerUI(delay: Long, unit: TimeUnit, onDone: (Long) -> Unit): Disposable =
        Observable.timer(delay, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onDone(it) }, { LogUtils.w("RxUtils", "timerUI: $it") })
}
