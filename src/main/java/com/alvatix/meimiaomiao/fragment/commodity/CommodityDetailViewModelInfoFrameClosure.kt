package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelInfoFrameClosure : Function1<ProductDetailBean, List<String>?> {
    override fun invoke(p1: ProductDetailBean): List<String>? {
        return if(p1.des.isNullOrEmpty()) null
        else {
            // des[4] is used only when des has at least five entries.
            val medicalCode = if (p1.des.size >= 5) p1.des[4] else ""
            val list = arrayListOf<String>()
            // result is not used
            p1.des[0].replace("生产日期", "生产日期：")
            // Reads des[0] and des[2]; without a des[2] the expiry label is shown empty, so the
            // date line stays the first entry, which the specification screen reads as such.
            list.add(
                "${p1.des[0].replace("生产日期", "生产日期:")}" +
                        " | ${p1.des.getOrElse(2) { "有效期至" }.replace("有效期至", "有效期至:")}"
            )
            // the code follows the first four characters of des[4]
            if (!medicalCode.isNullOrEmpty() && medicalCode.length > 4) list.add(
                "医保代码:${
                    medicalCode.substring(4, medicalCode.length)
                }"
            )
            p1.permitNo?.let {
                if (it.isNotEmpty()) {
                    // productType 0 gives "批准文号"; any other value gives "注册证号".
                    list.add("${if (p1.productType == 0) "批准文号" else "注册证号"}: ${p1.permitNo}")
                }
            }
            list
        }
    }
}
