/*
 * Shows a list of Products and then one trailing end row. getItemCount and getItemViewType give
 * positions 0 to size-1 to product rows and position size to the end row. onCreateViewHolder
 * inflates a separate layout for each type. onBindViewHolder fills each product row with its
 * image, name, the shared button image from buttonRes and its price, and sends taps to
 * ContainerActivity. The end row opens the constructor's link through LinkGotoExt with source D.
 */
package com.alvatix.meimiaomiao.fragment.home.zon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseAdapter
import com.alvatix.meimiaomiao.bean.Products
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.sizeSpan

class ZonAdapter(
    private val context: Context,
    list: List<Products>,
    private val buttonRes: String,
    private val link: String,
    private val backgroundColor: String
) : BaseAdapter<Products, BaseAdapter.ViewHolder>(list) {

    //末尾多出一项用于跳转链接
    override fun getItemCount(): Int {
        // For example, 3 products give 4 items, and position 3 is the end row.
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty list, position 0 is END, so only the link row appears.
        return if (position < list.size) ItemType.ITEM.type else ItemType.END.type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val type = getItemViewType(position)
        when (type) {

            ItemType.ITEM.type -> {
                // The index is in range because this branch runs only for positions below
                // list.size.
                val data = list[position]
                holder.itemView.apply {
                    val image = findViewById<ShapeableImageView>(R.id.image)
                    data.picturePath?.glide(image, "400x400")
                    val text = findViewById<TextView>(R.id.text)
                    text.text = data.name
                    val button = findViewById<ImageView>(R.id.iv_button)
                    buttonRes.glide(button, RequestOptions(), true)
                    val stroke = "#2690D12E"
                    val materialButton = findViewById<MaterialButton>(R.id.item_background)
                    materialButton.strokeColor = ColorStateList.valueOf(Color.parseColor(stroke))
                    val textView = findViewById<TextView>(R.id.tv_price)
                    // This formats discountPrice through the price_double string resource. i is
                    // the index of the first '.' in that text, or -1 if the text has none.
                    val builder = StringBuilder(textView.context.getString(R.string.price_double, data.discountPrice))
                    val i = builder.indexOf(".")
                    // Applies the helper's 16f size over indices 1 to i, so the part before the
                    // decimal point is marked apart from the rest.
                    textView.text = builder.sizeSpan(16f, 1, i, textView.context)

                    //价格为0时显示获取底价
                    if (data.discountPrice == 0.0) {
                        val spannableStringBuilder = StringBuilder("获取底价")
                        // 0 to 4 spans all four characters of the replacement text.
                        textView.text = spannableStringBuilder.sizeSpan(13f, 0, 4, textView.context)
                    }
                    setOnClickListener {
                        if (data.discountPrice == 0.0) ContainerActivity.startDeviceCommodity(this@ZonAdapter.context, data.searchProductId)
                        else ContainerActivity.startCommodity(this@ZonAdapter.context, data.searchProductId, true)
                    }
                }
            }

            ItemType.END.type -> {
                // The end row only holds a click target, and it passes an empty title.
                holder.itemView.setOnClickListener {
                    LinkGotoExt.linkGoto(context, link, "", SourceEnum.D)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the two types from getItemViewType arrive here. Any other viewType would leave view
        // unassigned, and reading it at the return would throw
        // UninitializedPropertyAccessException.
        lateinit var view: View
        if (viewType == ItemType.ITEM.type) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_zon, parent, false)
        } else if (viewType == ItemType.END.type) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_zon_end, parent, false)
        }

        return ViewHolder(view)
    }
}
