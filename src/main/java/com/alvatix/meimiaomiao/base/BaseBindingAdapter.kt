/*
 * Binds adapter rows through view bindings. Each ViewHolder keeps the binding whose root view is
 * the row's item view.
 */
package com.alvatix.meimiaomiao.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * dec: 基适配器
 */

abstract class BaseBindingAdapter<T, B: ViewBinding>(
    list: List<T>
) : BaseAdapter<T, BaseBindingAdapter.ViewHolder<B>>(list) {

    class ViewHolder<T:ViewBinding>(val binding:T) : RecyclerView.ViewHolder(binding.root)

}
