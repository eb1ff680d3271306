/*
 * Shows a list of certificates whose rows switch between a status label and a multi-select
 * checkbox, and keeps the chosen entries in selectList. setType flips the mode and setAllSelect
 * fills or empties the selection. Each then asks for every row to be rebound, so onBindViewHolder
 * redraws each row from newType and selectList. Selection is matched by url, and every check
 * change is reported to itemCheck with the row position. Taps outside select mode go to itemClick
 * instead.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Certificate
import com.alvatix.meimiaomiao.databinding.ItemCertificateSelectBinding
import com.alvatix.meimiaomiao.inter.ClickType

class CertificateSelectAdapter(private val context: Context, list: List<Certificate>) :
    BaseBindingAdapter<Certificate, ItemCertificateSelectBinding>(list) {

    /**
     * Holds the checked certificates. Rows read it on every bind, so a change made here shows only
     * after a rebind.
     */
    val selectList: MutableList<Certificate> = mutableListOf()
    fun setAllSelect(select: Boolean) {
        selectList.clear()
        if (select)
            selectList.addAll(list)
        // Rebinding the whole range makes every checkbox re-read selectList; with an empty list
        // the range is zero items and nothing is rebound.
        notifyItemRangeChanged(0, list.size)
    }

    //新的false 旧的false
    private var newType = false
    /**
     * Keeps the mode that was in force before the last setType call, for the content comparison
     * below.
     */
    private var oldType = false

    override fun getItemCallback(): DiffUtil.ItemCallback<Certificate> {
        return object : DiffUtil.ItemCallback<Certificate>() {
            override fun areItemsTheSame(
                oldItem: Certificate,
                newItem: Certificate,
            ): Boolean {
                return oldItem.name == newItem.name && oldItem.time == newItem.time && oldItem.url == newItem.url
            }

            override fun areContentsTheSame(
                oldItem: Certificate,
                newItem: Certificate,
            ): Boolean {
                // Including oldType == newType makes every pair differ right after setType changes
                // the mode, e.g. from false to true, so a diff run then rebinds all rows. Calling
                // setType(true) twice leaves both flags true, and the check passes again.
                return oldItem.check == newItem.check && oldItem.have == newItem.have
                        && oldType == newType
            }
        }
    }

    /**
     * Moves the current mode into oldType before storing the new one, then rebinds every row so
     * each shows either its checkbox or its status label.
     */
    fun setType(type: Boolean) {
        oldType = newType
        newType = type
        notifyItemRangeChanged(0, list.size)
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemCertificateSelectBinding>,
        position: Int
    ) {
        val certificate = list[position]
        with(holder.binding) {
            tvName.text = certificate.name
            tvTime.text = certificate.time
            if (certificate.have) {
                tvType.text = "查看"
                tvType.setTextColor(Color.parseColor("#71B800"))
            } else {
                tvType.text = "已失效"
                tvType.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            }

            if (newType) {
                tvType.visibility = View.GONE
                checkbox.visibility = View.VISIBLE
            } else {
                tvType.visibility = View.VISIBLE
                checkbox.visibility = View.GONE
            }
            // A row is shown checked when an entry with its url is in the selection.
            checkbox.isChecked = selectList.any { it.url == certificate.url }
            // The isPressed guard ignores changes not made by touching the box itself. One is the
            // isChecked assignment above, which would otherwise reach the listener left from an
            // earlier binding of this recycled view; the other is the row click's performClick
            // below.
            checkbox.setOnCheckedChangeListener listener@{ button, isChecked ->
                if (!button.isPressed) return@listener
                if (isChecked) {
                    selectList.add(certificate)
                } else {
                    // Removes every entry with this url, so repeated adds of one certificate are
                    // cleared together.
                    selectList.removeIf { it.url == certificate.url }
                }
                itemCheck?.onCheckClick(position, isCheck = isChecked)
            }

        }

        holder.itemView.setOnClickListener {
            if (newType) {
                // performClick toggles the box, but the box's own listener returns early because
                // the box is not pressed. The selection and the callback are therefore updated
                // here instead.
                holder.binding.checkbox.performClick()
                if (holder.binding.checkbox.isChecked) {
                    selectList.add(certificate)
                } else {
                    selectList.removeIf { it.url == certificate.url }
                }
                itemCheck?.onCheckClick(position, isCheck = holder.binding.checkbox.isChecked)
            } else {
                if (certificate.have) {
                    itemClick?.onItemClick(position, ClickType.ADD_CAR)
                } else {
                    itemClick?.onItemClick(position, ClickType.DELETE_OFTEN)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<ItemCertificateSelectBinding> {
        return ViewHolder(
            ItemCertificateSelectBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
