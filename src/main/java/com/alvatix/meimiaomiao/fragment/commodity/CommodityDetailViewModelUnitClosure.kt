/*
 * Builds a product's unit label, adding a per-box count only when a box spec exists.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelUnitClosure : (ProductDetailBean) -> String? {
    override fun invoke(bean: ProductDetailBean): String? {
        // A null unit yields "", not null; e.g. unit "kg", boxSpec 12 gives "单位: kg | 每箱: 12kg".
        return  if (bean.unit == null) ""
        else if (bean.selectStandard.boxSpec == 0) "单位: ${bean.unit}"
        else "单位: ${bean.unit} | 每箱: ${bean.selectStandard.boxSpec}${bean.unit}"
    }

}
