/*
 * Lists the products attached to one parent trolley item, and each row shows the image, count,
 * name and discounted price. A long press opens a popup menu whose delete entry asks the server to
 * remove that product from the parent. On success it broadcasts a "trolley_refresh" event and
 * shows a toast.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.ItemTrolleyExchangeBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.toast
import com.alvatix.meimiaomiao.utils.twoDecimal

/**
 * @Package: com.alvatix.meimiaomiao.activity.main.trolley
 * @ClassName: TrolleyExchangeAdapter
 */
class TrolleyExchangeAdapter (
    private val context: Context,
    list: List<TrolleyProduct>,
    private val parentProductId: String
) : BaseBindingAdapter<TrolleyProduct, ItemTrolleyExchangeBinding>(list) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemTrolleyExchangeBinding> {
        val binding =
            ItemTrolleyExchangeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemTrolleyExchangeBinding>,
        position: Int
    ) {
        val trolley = list[position]

        holder.binding.apply {
            trolley.picturePath.glide(image, "400x400")
            tvCount.text = "x" + trolley.amount
            tvName.text = trolley.name
            tvPrice.text = "¥" + trolley.discountPrice.twoDecimal()
            // The listener is set on every bind, so a recycled row's listener captures the product
            // now at this position. Returning true consumes the long press.
            holder.itemView.setOnLongClickListener {
                createMenu(holder.binding.tvPrice, trolley).show()
                true
            }

        }
    }

    /**
     * The menu is anchored to the price text. The listener reports every item as handled,
     * including ids other than menu_delete.
     */
    private fun createMenu(view: View, trolley: TrolleyProduct) =
        PopupMenu(context, view).apply {
            menuInflater.inflate(R.menu.menu_exchange, menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_delete -> {
                        delete(trolley.searchProductId)
                    }
                }
                true
            }
        }

    @SuppressLint("CheckResult")
    private fun delete(searchProductId: String) {
        // Deletion is keyed by this adapter's parentProductId plus the row's searchProductId. The
        // returned value is not kept, hence the CheckResult suppression.
        ApiClient.deleteTrolleyExchange(parentProductId, searchProductId,
            object :  HttpObserver<String?>(context, false) {
                // The event is posted before the toast. The adapter never edits its own list, so
                // the row disappears only if a "trolley_refresh" subscriber reloads the data.
                override fun success(resultBean: String?) {
                    // 通知刷新
                    LumberUtils.rxBusPost("trolley_refresh", "", "")
                    "删除成功".toast(context)
                }
            })
    }


}
