/*
 * Builds the product-info lines in display order: code, permit number and producer, then the
 * selected standard's fields, the extra info pairs and the box spec. Each call returns a new list.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelInfoListClosure : (ProductDetailBean) -> List<String> {
    override fun invoke(productDetailBean: ProductDetailBean): List<String> {
        // The first three lines are always added; if a value were null, string concatenation would
        // show it as the text null. Any productType other than 0 gets the 注册证号 label, so 2 does
        // too.
        val productInfoList = ArrayList<String>()


        //产品编码
        productInfoList.add("产品编码: " + productDetailBean.productCode)

        //  1：注册证号  ;   0：批准文号
        val permitNoByProductType = if (productDetailBean.productType == 0) "批准文号" else "注册证号"

        //批准文号:
        productInfoList.add("$permitNoByProductType: " + productDetailBean.permitNo)

        //生产企业
        productInfoList.add("生产企业: " + productDetailBean.producer)

        // Everything in this block, including the infos pairs, is skipped when no standard is
        // selected, leaving only the first three lines.
        val selectStandard = productDetailBean.selectStandard
        if (selectStandard != null) {

            if (!selectStandard.name.isNullOrEmpty()) {
                //规格
                productInfoList.add("规格:   " + selectStandard.name)
            }

            if (selectStandard.productionDate != null) {
                //生产日期
                productInfoList.add("生产日期: " + selectStandard.productionDate)
            }

            if (selectStandard.expiredDate != null) {
                //有效期至
                productInfoList.add("有效期至: " + selectStandard.expiredDate)
            }

            val productInfos = productDetailBean.infos
            if (productInfos.isNotEmpty()) {
                for (info in productInfos) {
                    productInfoList.add("${info.name}: ${info.value}")
                }
            }

            // Box spec is shown only when it is positive and not 1000. For example, 12 adds 成箱规格:
            // 12, while 0 or 1000 add nothing.
            if (selectStandard.boxSpec > 0 && selectStandard.boxSpec != 1000) {
                productInfoList.add("成箱规格: " + selectStandard.boxSpec)
            }

        }

        return productInfoList
    }
}
