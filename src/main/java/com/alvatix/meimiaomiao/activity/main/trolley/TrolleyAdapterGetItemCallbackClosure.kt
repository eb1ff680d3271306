/*
 * Supplies DiffUtil with the rules for comparing cart products: rows are matched by
 * searchProductId, and DiffUtil runs the content check only on matched pairs. A false result there
 * makes that row rebind.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.recyclerview.widget.DiffUtil
import com.alvatix.meimiaomiao.bean.TrolleyProduct

/**
 * 购物车商品差异计算
 *
 * 差异判断标准：
 * - areItemsTheSame：通过 searchProductId（商品唯一标识）判断是否为同一商品
 * - areContentsTheSame：判断商品内容是否相同，包括数量、选中状态、名称、库存等
 */
class TrolleyAdapterGetItemCallbackClosure : DiffUtil.ItemCallback<TrolleyProduct>() {

    /**
     * 判断两个商品是否是同一个项目
     * 通过商品搜索ID（searchProductId）唯一标识商品
     */
    override fun areItemsTheSame(oldItem: TrolleyProduct, newItem: TrolleyProduct): Boolean {
        return oldItem.searchProductId == newItem.searchProductId
    }

    /**
     * 判断两个商品的内容是否相同
     * 比较数量、选中状态、名称、库存、限购状态和换购商品
     */
    override fun areContentsTheSame(oldItem: TrolleyProduct, newItem: TrolleyProduct): Boolean {
        // Fields left out here, such as weight and isBuyLimited, do not cause a rebind when only
        // they change.
        return oldItem.amount == newItem.amount &&
                oldItem.check == newItem.check &&
                oldItem.name == newItem.name &&
                oldItem.stock == newItem.stock &&
                oldItem.isBuyAmount == newItem.isBuyAmount &&
                oldItem.changeProduct == newItem.changeProduct
    }
}
