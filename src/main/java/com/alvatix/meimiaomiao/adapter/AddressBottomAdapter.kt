/*
 * Lists addresses, each with a checkbox, as a single-choice list. The constructor's address
 * preselects the row with the same id. temp tracks the checked box across binds. Checking a row,
 * or tapping it anywhere, unchecks the previous box and reports CHANGE_ADDRESS through itemClick
 * with the row position.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.checkbox.MaterialCheckBox
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemAddressCheckboxBinding
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.LumberUtils

class AddressBottomAdapter(
    private val context: Context,
    list: List<Address>,
    private val address: Address?
) : BaseBindingAdapter<Address, ItemAddressCheckboxBinding>(list) {

    /**
     * The currently checked box, or null.
     */
    private var temp: MaterialCheckBox? = null

    override fun onBindViewHolder(
        holder: ViewHolder<ItemAddressCheckboxBinding>,
        position: Int
    ) {
        val address = list[position]

        address.run {
            holder.binding.run {

                tvName.text = name
                tvPhone.text = phone
                tvAddress.text = LumberUtils.hasAddress(address)
                tvCertification.visibility = if (isMain) View.VISIBLE else View.GONE

                // The listener is removed first, so setting isChecked while binding does not
                // report a selection.
                checkbox.setOnCheckedChangeListener(null)
                checkbox.isChecked = if (this@AddressBottomAdapter.address != null && id == this@AddressBottomAdapter.address.id) {
                    temp = checkbox
                    true
                } else {
                    // Recycled views: if the tracked box now shows an unselected row, temp must
                    // stop pointing at it.
                    if (temp == checkbox) temp = null
                    false
                }

                // Unchecking the selected box re-checks it and still reports the click. Checking
                // another box moves temp before unchecking the previous box, whose own listener
                // then finds that temp differs and does nothing.
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    if (temp == checkbox && !isChecked) {
                        checkbox.isChecked = true
                        itemClick?.onItemClick(position, ClickType.CHANGE_ADDRESS)
                    } else if (isChecked) {
                        val previous = temp
                        temp = checkbox
                        previous?.isChecked = false
                        itemClick?.onItemClick(position,ClickType.CHANGE_ADDRESS)
                    }
                }

                holder.itemView.setOnClickListener {
                    holder.binding.checkbox.performClick()
                }

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemAddressCheckboxBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    )
}
