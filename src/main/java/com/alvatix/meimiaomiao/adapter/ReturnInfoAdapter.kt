/*
 * Renders a mixed list of Info records, where each record's type field picks both the row layout
 * and the binding branch. getItemViewType passes that type to onCreateViewHolder, which inflates
 * the matching layout, and onBindViewHolder later fills that row's views from the same record's
 * fields. Clickable rows pass their position and the record's clickType to the inherited itemClick
 * listener, when one is set. Colour and size overrides go through setTextInfo, where a resource id
 * of zero or less means no override.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.text.Html
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseAdapter
import com.alvatix.meimiaomiao.entity.Info
import kotlin.math.roundToInt

class ReturnInfoAdapter(
    private val context: Context,
    list: List<Info>
) : BaseAdapter<Info, BaseAdapter.ViewHolder>(list) {


    /**
     * Applies an optional colour and text size to a TextView; a resource id of 0 skips that part.
     * The size uses COMPLEX_UNIT_PX because getDimension already returns pixels, so passing an SP
     * unit here would scale the value a second time.
     */
    private fun setTextInfo(tvTips: TextView, item: Info) {
        if (item.colorResId > 0) {
            tvTips.setTextColor(tvTips.context.getColor(item.colorResId))
        }
        if (item.dimenResId > 0) {
            tvTips.setTextSize(
                COMPLEX_UNIT_PX,
                tvTips.context.resources.getDimension(item.dimenResId)
            )
        }
    }

    /**
     * The view type is the record's own type code, so it has to be one of the constants handled in
     * the when blocks below.
     */
    override fun getItemViewType(position: Int) = list[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType must match one of the branches: view is lateinit, so if it is left unassigned,
        // reading it at the return throws.
        lateinit var view: View
        when (viewType) {
            HEADER -> view = LayoutInflater.from(context).inflate(R.layout.item_info_header, parent, false)
            TIPS -> view = LayoutInflater.from(context).inflate(R.layout.item_info_tips, parent, false)
            // HTML_TEXT shares the tips layout; only its binding differs, because it parses tips
            // as HTML.
            HTML_TEXT -> view = LayoutInflater.from(context).inflate(R.layout.item_info_tips, parent, false)
            ADDRESS -> view = LayoutInflater.from(context)
                .inflate(R.layout.item_info_address, parent, false)
            MAP -> view = LayoutInflater.from(context).inflate(R.layout.item_info_map, parent, false)
            TIME -> view = LayoutInflater.from(context)
                .inflate(R.layout.item_info_person, parent, false)
            DIVIDER -> view = LayoutInflater.from(context)
                .inflate(R.layout.item_info_divider, parent, false)
            BUTTON -> view = LayoutInflater.from(context)
                .inflate(R.layout.item_info_button, parent, false)
            INDEX_HEADER -> view = LayoutInflater.from(context)
                .inflate(R.layout.item_info_index_header, parent, false)
            INDEX_NORMAL -> view = LayoutInflater.from(context)
                .inflate(R.layout.item_info_index_normal, parent, false)
            INDEX_FOOTER -> view = LayoutInflater.from(context)
                .inflate(R.layout.item_info_index_footer, parent, false)
            HEADER_COPY -> view = LayoutInflater.from(context)
                .inflate(R.layout.item_info_copy_header, parent, false)
            DEVICE_INFO -> view = LayoutInflater.from(context)
                .inflate(R.layout.item_info_device_info, parent, false)
            DEVICE_INFOS -> view = LayoutInflater.from(context)
                .inflate(R.layout.item_device_info, parent, false)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val viewType = getItemViewType(position)
        when (viewType) {
            HEADER -> {
                val tvHeader = holder.itemView.findViewById<TextView>(R.id.tv_header)
                tvHeader.text = item.header
            }

            TIPS -> {
                val tvTips = holder.itemView.findViewById<TextView>(R.id.tv_tips)
                tvTips.text = item.tips
                setTextInfo(tvTips, item)
            }

            HTML_TEXT -> {
                val tvTips = holder.itemView.findViewById<TextView>(R.id.tv_tips)
                // Html.fromHtml turns markup in tips into styled text, so for example
                // "<b>Note</b>" shows as bold.
                tvTips.text = Html.fromHtml(item.tips)
                setTextInfo(tvTips, item)
                // A click listener is attached only when the record has a clickType, so HTML rows
                // without one get no listener from this branch.
                item.clickType?.let { clickType ->
                    tvTips.setOnClickListener {
                        itemClick?.onItemClick(position, clickType)
                    }
                }
            }

            ADDRESS -> {
                val btChange = holder.itemView.findViewById<Button>(R.id.bt_change)
                // INVISIBLE, unlike GONE, keeps the button's space reserved in the row layout.
                btChange.visibility = if (item.change) View.VISIBLE else View.INVISIBLE
                // The listener is attached only when change is true, and a click is passed on only
                // if clickType is non-null.
                if (btChange.visibility == View.VISIBLE) {
                    btChange.setOnClickListener {
                        item.clickType?.let { itemClick?.onItemClick(position, it) }
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tv_map_key).text = item.mapKey
                holder.itemView.findViewById<TextView>(R.id.tv_map_value).text = item.mapValue
                holder.itemView.findViewById<TextView>(R.id.tv_address).text = item.address
            }

            MAP -> {
                holder.itemView.findViewById<TextView>(R.id.tv_map_key).text = item.mapKey
                val tvMapValue = holder.itemView.findViewById<TextView>(R.id.tv_map_value)
                tvMapValue.text = item.mapValue
                setTextInfo(tvMapValue, item)
            }

            TIME -> {
                val btChange = holder.itemView.findViewById<Button>(R.id.bt_change)
                // Same change-button rule as ADDRESS, but without the address line.
                btChange.visibility = if (item.change) View.VISIBLE else View.INVISIBLE
                if (btChange.visibility == View.VISIBLE) {
                    btChange.setOnClickListener {
                        item.clickType?.let { itemClick?.onItemClick(position, it) }
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tv_map_key).text = item.mapKey
                holder.itemView.findViewById<TextView>(R.id.tv_map_value).text = item.mapValue
            }

            BUTTON -> {
                holder.itemView.findViewById<TextView>(R.id.tv_map_key).text = item.mapKey
                val tvMapValue = holder.itemView.findViewById<TextView>(R.id.tv_map_value)
                tvMapValue.text = item.mapValue
                setTextInfo(tvMapValue, item)
                // The button label comes from tips, and each click is passed on whenever clickType
                // is set.
                val button = holder.itemView.findViewById<Button>(R.id.button)
                button.text = item.tips
                button.setOnClickListener {
                    item.clickType?.let { itemClick?.onItemClick(position, it) }
                }
            }

            // Index rows show a fixed number by kind, not by position: INDEX_HEADER shows 1,
            // INDEX_NORMAL shows 2 and INDEX_FOOTER shows 3, so two INDEX_NORMAL rows in a row
            // both read 2.
            INDEX_HEADER -> {
                val tvIndex = holder.itemView.findViewById<TextView>(R.id.tv_index)
                tvIndex.text = "1"
                val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
                tvContent.text = item.tips
                // These rows set colour only, with no size, calling ContextCompat.getColor
                // directly instead of setTextInfo.
                if (item.colorResId > 0) {
                    tvContent.setTextColor(
                        ContextCompat.getColor(
                            tvContent.context,
                            item.colorResId
                        )
                    )
                }
            }

            INDEX_NORMAL -> {
                val tvIndex = holder.itemView.findViewById<TextView>(R.id.tv_index)
                tvIndex.text = "2"
                val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
                tvContent.text = item.tips
                if (item.colorResId > 0) {
                    tvContent.setTextColor(
                        ContextCompat.getColor(
                            tvContent.context,
                            item.colorResId
                        )
                    )
                }
            }

            INDEX_FOOTER -> {
                val tvIndex = holder.itemView.findViewById<TextView>(R.id.tv_index)
                tvIndex.text = "3"
                val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
                tvContent.text = item.tips
                if (item.colorResId > 0) {
                    tvContent.setTextColor(
                        ContextCompat.getColor(
                            tvContent.context,
                            item.colorResId
                        )
                    )
                }
            }

            HEADER_COPY -> {
                val tvHeader = holder.itemView.findViewById<TextView>(R.id.tv_header)
                tvHeader.text = item.header
                val tvCopy = holder.itemView.findViewById<TextView>(R.id.tv_copy)
                // Only the copy label is clickable; what a click does is up to the itemClick
                // listener, which receives the clickType.
                tvCopy.setOnClickListener {
                    item.clickType?.let { itemClick?.onItemClick(position, it) }
                }
            }

            DEVICE_INFO -> {
                holder.itemView.findViewById<TextView>(R.id.tv_map_key).text = item.mapKey
                val tvMapValue = holder.itemView.findViewById<TextView>(R.id.tv_map_value)
                tvMapValue.text = item.mapValue
                setTextInfo(tvMapValue, item)
            }

            // Binds exactly like DEVICE_INFO but uses the layout inflated for DEVICE_INFOS.
            DEVICE_INFOS -> {
                holder.itemView.findViewById<TextView>(R.id.tv_map_key).text = item.mapKey
                val tvMapValue = holder.itemView.findViewById<TextView>(R.id.tv_map_value)
                tvMapValue.text = item.mapValue
                setTextInfo(tvMapValue, item)
            }

            DIVIDER -> {
                val frameDivider = holder.itemView.findViewById<FrameLayout>(R.id.frame_divider)
                // A positive dimenResId sets the divider height by editing its existing
                // layoutParams in place, with the pixel value rounded: 1.5px (0.5dp at density 3)
                // becomes 2.
                if (item.dimenResId > 0) {
                    val dimen = frameDivider.context.resources.getDimension(item.dimenResId)
                    val layoutParams = frameDivider.layoutParams
                    layoutParams.height = dimen.roundToInt()
                }
                if (item.colorResId > 0) {
                    // The background colour changes only for a positive colorResId; otherwise the
                    // layout's own background stays.
                    frameDivider.setBackgroundColor(frameDivider.context.getColor(item.colorResId))
                }
            }
        }
    }

}
