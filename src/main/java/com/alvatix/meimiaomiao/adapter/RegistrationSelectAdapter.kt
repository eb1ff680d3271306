/*
 * Shows products with checkboxes and tracks which ones are selected, matching products by
 * productId. Rows without a registration get a disabled checkbox and a tip, and they ignore row
 * taps. A selection change from either the checkbox or the whole row updates mutableSelectList and
 * reports the position through itemCheck. allSelect reads or replaces the whole selection and
 * rebinds every row.
 */
package com.alvatix.meimiaomiao.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.ItemRegistrationSelectBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.glide

class RegistrationSelectAdapter (
    @SuppressLint("StaticFieldLeak") private val context: Context,
    list: List<TrolleyProduct>
) : BaseBindingAdapter<TrolleyProduct, ItemRegistrationSelectBinding>(list) {

    /**
     * The selection is owned by the adapter; callers see it read-only through selectList.
     */
    private val mutableSelectList = mutableListOf<TrolleyProduct>()
    val selectList: List<TrolleyProduct>
        get() = mutableSelectList


    override fun onBindViewHolder(
        holder: ViewHolder<ItemRegistrationSelectBinding>,
        position: Int
    ) {
        val product = list[position]
        holder.binding.apply {

            // The row checkbox shows checked when this product is in the selection.
            checkbox.isChecked = mutableSelectList.any { it.productId == product.productId }

            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener

                if (isChecked) {
                    mutableSelectList.add(product)
                } else {
                    // Removal is by productId rather than identity, so another instance with the
                    // same id is still dropped.
                    mutableSelectList.removeIf { it.productId == product.productId }
                }
                itemCheck?.onCheckClick(position, ClickType.NONE, isChecked)
            }

            val picturePath = product.picturePath
            picturePath.glide(image, "400x400")
            tvStandard.text = "规格：${product.standard}"
            tvMain.text = product.name


            //是否有挂号
            if (product.hasRegistration) {
                checkbox.isEnabled = true
                tvTips.visibility = View.GONE
            } else {
                checkbox.isEnabled = false
                tvTips.visibility = View.VISIBLE
            }
            holder.itemView.setOnClickListener {

                if (!checkbox.isEnabled) {
                    return@setOnClickListener
                }
                // performClick toggles the checkbox, and the selection is then updated here from
                // its new state.
                checkbox.performClick()
                if (checkbox.isChecked) {
                    mutableSelectList.add(product)
                } else {
                    mutableSelectList.removeIf { it.productId == product.productId }
                }
                itemCheck?.onCheckClick(position, ClickType.NONE, checkbox.isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder<ItemRegistrationSelectBinding> {
        val binding =
            ItemRegistrationSelectBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * True only when the selection is as large as the list and not empty, so an empty list never
     * reports all selected. For a list of 3, it is true once 3 entries are selected.
     */
    var allSelect: Boolean
        get() {
            return mutableSelectList.size == list.size && mutableSelectList.isNotEmpty()
        }
        set(select) {
            mutableSelectList.clear()
            if (select) {
                mutableSelectList.addAll(list)
            }
            // Every row is rebound so its checkbox reflects the replaced selection.
            notifyItemRangeChanged(0, list.size)
        }

}
