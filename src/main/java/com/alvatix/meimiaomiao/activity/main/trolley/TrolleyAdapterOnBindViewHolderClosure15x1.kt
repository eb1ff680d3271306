/*
 * Handles a quantity change from a cart row's stepper and commits it through the server. For an
 * increase on a checked item, it first checks the checked items' total weight against the
 * adapter's purchase limit. If the limit passes, it sends the new count. Every outcome of the call
 * clears the stepper's loading state. A failure restores the last confirmed amount, while a
 * success stores the count, refreshes the stock warning and re-fires the check callback.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.view.View
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.toast
import com.alvatix.meimiaomiao.view.QuantityView

/**
 * 商品数量变化监听实现
 */
class TrolleyAdapterOnBindViewHolderClosure15x1(
    private val view: QuantityView,
    private val item: TrolleyProduct,
    private val adapter: TrolleyAdapter,
    private val holder: TrolleyAdapter.ViewHolder
) : QuantityView.QuantityChangeListener {

    override fun onQuantityChanged(count: Int) {
        // 进入等待请求状态
        view.setLoading(true)
        // 仅检查选中的商品的限购（编辑模式下不检查）
        if (item.check) {
            // The weight check covers only increases outside edit mode, and a purchaseLimit of 0
            // or less turns it off. Example: limit 10, other checked items 6 kg, item weight 1.5,
            // count 3 gives 6 + 4.5 = 10.5, so the change is rejected.
            if((adapter.purchaseLimit > 0) && !adapter.isEditMode && count > item.amount){
                // 跳过列表第一项
                val checkedItems = adapter.list.drop(1)

                // 过滤掉当前商品，只保留选中的商品
                val otherCheckedItems = checkedItems.filterNot { it.searchProductId == item.searchProductId }.filter { it.check }

                // 重新计算购物车选中商品总重量（不包括当前商品）
                val otherSelectedWeight = otherCheckedItems.sumOf { it.weight * it.amount }

                // 验证限购 - 计算修改后的总重量
                val newWeight = otherSelectedWeight + (item.weight * count)
                if (newWeight > adapter.purchaseLimit) {
                    val errorMessage = "${adapter.cartOption}，单笔订单最多${adapter.purchaseLimit}kg"
                    errorMessage.toast()
                    // 恢复原始数量
                    view.setCurrentQuantity(item.amount)
                    //取消等待
                    view.setLoading(false)
                    // Returning here skips both the loading snackbar and the request, so no hide
                    // event is needed.
                    return
                }
            }
        }

        //显示 loading snackbar
        adapter.itemClick?.onItemClick(count, ClickType.TROLLEY_LOADING_SHOW)

        // 用户改变了数量，需要网络请求
        val callback = object : HttpObserver<String>(view.context) {

            override fun error(resultBean: ERROR, message: String) {
                // 失败后隐藏 loading 并恢复原来的数量
                view.setLoading(false)
                adapter.itemClick?.onItemClick(count, ClickType.TROLLEY_LOADING_HIDE)
                // item.amount still holds the count from before the change, because only success
                // updates it, so this rolls the stepper back.
                view.setCurrentQuantity(item.amount)
            }

            // Transport failures run the parent handling first, then roll back the same way as a
            // server error.
            override fun onError(e: Throwable) {
                super.onError(e)
                view.setLoading(false)
                adapter.itemClick?.onItemClick(count, ClickType.TROLLEY_LOADING_HIDE)
                view.setCurrentQuantity(item.amount)
            }

            override fun success(resultBean: String) {
                // 成功后隐藏 loading
                view.setLoading(false)
                adapter.itemClick?.onItemClick(count, ClickType.TROLLEY_LOADING_HIDE)
                // The model changes only after the server accepts, so amount stays the confirmed
                // value used by the weight check and by rollback.
                item.amount = count
                // 使用 view.setQuantity 来更新显示
                view.setQuantity(count)

                // 更新限购提示
                holder.tvBuyAmount?.apply {
                    // 根据实际数量判断是否超过库存
                    if (item.amount > item.stock) {
                        visibility = View.VISIBLE
                        // A count above stock shows this warning and disables the checkbox; once
                        // the count drops back to stock or below, the checkbox is enabled again.
                        text = if (item.isBuyLimited) "超出限购数" else "库存不足"
                        // 超出限购时禁用选择框
                        holder.checkbox?.isEnabled = false
                    } else {
                        // 恢复选择框可用状态
                        holder.checkbox?.isEnabled = true
                        visibility = View.GONE
                    }
                }

                // 如果商品是选中状态，用户修改数量后需要重新计算
                if (holder.checkbox!!.isChecked) {
                    // 直接通知选中回调
                    adapter.itemCheck?.onCheckClick(count, ClickType.TROLLEY_CHECK, holder.checkbox!!.isChecked)
                }
            }
        }
        // The response arrives through callback, and the stepper stays in loading until one of its
        // handlers runs.
        ApiClient.changeTrolleyCount(item.searchProductId, count, item.storeId, callback)
    }
}
