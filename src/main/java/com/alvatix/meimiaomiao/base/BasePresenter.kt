package com.alvatix.meimiaomiao.base

/**
 * dec： 逻辑基接口
 */

/**
 * Base interface for Presenter.
 */
interface BasePresenter {
    /**
     * Entry point a view calls to start the presenter's work.
     */
    fun start()
}
