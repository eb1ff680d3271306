/*
 * Shows selectable goods rows whose checkbox state follows the adapter-held selectList, capped at
 * max entries. Binding connects each checkbox so it adds or removes its bean and reports
 * ClickType.SELECT through itemClick. The public methods let callers read, replace, clear or trim
 * the selection. setSelectList does not notify, so rows show a replaced selection only after they
 * are bound again.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemSelectGoodsBinding
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.common_utils.TT
import com.alvatix.meimiaomiao.utils.glide

class SelectGoodsAdapter(
    private val context: Context,
    list: List<SelectGoodsBean>
) : BaseBindingAdapter<SelectGoodsBean, ItemSelectGoodsBinding>(list) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemSelectGoodsBinding> {
        val binding = ItemSelectGoodsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The selection cap; the toast text repeats the same number 5 on its own.
     */
    internal val max = 5
    private val selectList = mutableListOf<SelectGoodsBean>()

    /**
     * Returns the live list, so any edit by the caller changes the selection directly.
     */
    fun getSelectList(): MutableList<SelectGoodsBean> = selectList

    fun removeSelectItem(bean: SelectGoodsBean) {
        selectList.remove(bean)
        notifyItemChanged(list.indexOf(bean))
    }

    val selectSize: Int
        get() =
            selectList.size

    fun selectClear() {
        selectList.clear()
        notifyItemRangeChanged(0, list.size)
    }

    fun setSelectList(array: List<SelectGoodsBean>) {
        selectList.clear()
        selectList.addAll(array)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemSelectGoodsBinding>, position: Int) {
        val bean = list[position]
        holder.binding.apply {
            tvMain.text = bean.productName
            tvAssistant.text = bean.standard
            tvPrice.text = "¥${bean.price}"
            bean.picturePath.glide(image, "200x200")
            check.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    // At the cap a new bean is refused: with 5 selected, a sixth tick shows the
                    // toast and unchecks, which re-enters this listener's else branch, where
                    // removing the absent bean does nothing.
                    if (selectSize == max) {
                        if (!selectList.contains(bean)) {
                            TT.show("最多选择5个商品")
                            button.isChecked = false
                        }
                    } else {
                        if (!selectList.contains(bean)) selectList.add(bean)
                        itemClick?.onItemClick(position, ClickType.SELECT)
                    }
                } else {
                    selectList.remove(bean)
                    itemClick?.onItemClick(position, ClickType.SELECT)
                }
            }
            // This is set after the listener is attached, so a state change here runs it; the
            // contains checks stop duplicate adds.
            check.isChecked = selectList.contains(bean)

            holder.itemView.setOnClickListener {
                holder.binding.check.performClick()
            }
        }
    }
}
