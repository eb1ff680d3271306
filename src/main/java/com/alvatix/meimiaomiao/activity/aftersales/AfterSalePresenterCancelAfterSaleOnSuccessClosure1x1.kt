/*
 * Runs when the post-cancel timer fires; it ignores the tick value and reloads the detail through
 * getData.
 */
package com.alvatix.meimiaomiao.activity.aftersales

/**
 * 取消售后成功后重新加载数据
 */
class AfterSalePresenterCancelAfterSaleOnSuccessClosure1x1(private val presenter: AfterSalePresenter) :
    (Long?) -> Unit {
    override fun invoke(value: Long?) {
        presenter.getData()
    }

}
