/*
 * Collects the tags to display: the product's own tags first, then one tag per promote, then the
 * point tag. Later duplicates by title are dropped. No tags are returned when the equipment price
 * is empty or 暂无报价.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelTagsClosure : (ProductDetailBean) -> List<ProductDetailBean.TagsBean> {
    override fun invoke(productDetailBean: ProductDetailBean): List<ProductDetailBean.TagsBean> {
        val list = ArrayList<ProductDetailBean.TagsBean>()

        //默认系统的tags
        if (productDetailBean.equipmentInfo != null) {
            // This is the same price gate as the special-offer lookup. When equipmentInfo is null
            // the check is skipped and tags are still collected.
            if (productDetailBean.equipmentInfo.priceStr.isEmpty() || productDetailBean.equipmentInfo.priceStr == "暂无报价") {
                return emptyList()
            }
        }
        list.addAll(productDetailBean.tags)

        if (productDetailBean.promotes != null) {
            if (productDetailBean.promotes!=null
                && productDetailBean.promotes.isNotEmpty()) {
                // Each promote becomes a new TagsBean whose only field set is a title holding the
                // promote's tag text.
                for (promote in productDetailBean.promotes) {
                    val promoteTag = ProductDetailBean.TagsBean()
                    promoteTag.title = promote.tag
                    list.add(promoteTag)
                }
            }
        }

        if (productDetailBean.pointTag != null ) {
            if (!productDetailBean.pointTag.tag.isNullOrEmpty()) {
                val bean = ProductDetailBean.TagsBean()
                bean.title = productDetailBean.pointTag.tag
                list.add(bean)
            }

        }

        // HashSet.add returns false for a title already seen, so the first bean with a given title
        // wins and order is kept. For example, if a product tag and a promote are both titled A,
        // only the product tag remains.
        val titleSet = HashSet<String>()
        val filteredTags = ArrayList<ProductDetailBean.TagsBean>()

        for (bean in list) {
            if (titleSet.add(bean.title)) {
                filteredTags.add(bean)
            }
        }

        return filteredTags
    }
}
