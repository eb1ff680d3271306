/*
 * Holds the two product lists the collections screen shows, the full collection and the search
 * results. Each is exposed as read-only LiveData and written only through its setter.
 */
package com.alvatix.meimiaomiao.fragment.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alvatix.meimiaomiao.bean.ProductsExtra

class CollectionsViewModel : ViewModel() {
    //收藏商品列表
    private val _collectionsProducts = MutableLiveData<List<ProductsExtra>>()
    val collectionsProducts: LiveData<List<ProductsExtra>>
        get() = _collectionsProducts
    /**
     * setValue has to run on the main thread, and a null list is stored as null.
     */
    fun setCollectionsProducts(list: List<ProductsExtra>?) {
        _collectionsProducts.setValue(list)
    }

    //收藏商品搜索列表
    private val _collectionsSearchProducts = MutableLiveData<List<ProductsExtra>>()
    val collectionsSearchProducts: LiveData<List<ProductsExtra>>
        get() = _collectionsSearchProducts
    fun setCollectionsSearchProducts(list: List<ProductsExtra>?) {
        _collectionsSearchProducts.setValue(list)
    }
}
