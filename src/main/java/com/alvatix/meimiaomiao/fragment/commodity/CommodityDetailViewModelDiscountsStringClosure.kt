/*
 * Assembles promotion rows in a fixed order: tags titled "换购" first, then the bean's promotes with
 * repeated tags blanked, then the point tag last.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.ProductDetailPromote

internal object CommodityDetailViewModelDiscountsStringClosure :
    Function1<ProductDetailBean, List<ProductDetailPromote>> {
    override fun invoke(p1: ProductDetailBean): List<ProductDetailPromote> {
        val arrayList = ArrayList<ProductDetailPromote>()
        val listOf = p1.tags
        val listT = ArrayList<ProductDetailBean.TagsBean>()

        for (bean in listOf) {
            // Exact title match only; all other tags are left out of the result.
            if (bean.title == "换购") {
                listT.add(bean)
            }
        }
        listT.forEach {
            val bean = ProductDetailPromote()
            bean.tag = it.title
            bean.name = it.summary
            arrayList.add(bean)
        }
        val proData = arrayListOf<ProductDetailPromote>()
        val hashSet = mutableSetOf<String>()
        for (bean in p1.promotes) {
            // E.g. promotes tagged A, A, B become rows tagged A, empty, B; a new bean is built so
            // the original promote keeps its tag.
            if (hashSet.contains(bean.tag)) {
                // repeated tag: show the promotion without its tag
                val checkBean = ProductDetailPromote()
                checkBean.tag = ""
                checkBean.name = bean.name
                checkBean.link = bean.link
                proData.add(checkBean)
            } else {
                proData.add(bean)
                hashSet.add(bean.tag)
            }
        }
        arrayList.addAll(proData)

        if (p1.pointTag.name.contains("1000000")) {
            // This writes into the bean's own pointTag, so the replaced name stays visible to
            // later readers of p1.
            p1.pointTag.name = "询价商品赠送积分根据实际金额赠送"
        }
        arrayList.add(p1.pointTag)
        return arrayList
    }
}
