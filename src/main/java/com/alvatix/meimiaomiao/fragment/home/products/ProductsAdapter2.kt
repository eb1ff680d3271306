/*
 * Binds each Products entry into the item_home_products layout, filling the name, a square image,
 * price labels, a plus price, tag chips and a row click target. The first measured image width is
 * stored in size and reused by every later row to size its image. Visibility of the struck-through
 * original price and the add button is set first from type and discount state. Later checks for a
 * hidden price, a failed isCanByHY, or a zero price then overwrite it, so the order of these
 * blocks decides the final display.
 */
package com.alvatix.meimiaomiao.fragment.home.products

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.bean.Products
import com.alvatix.meimiaomiao.databinding.ItemHomeProductsBinding
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.isCanByHY
import com.alvatix.meimiaomiao.utils.isPlusEnable

class ProductsAdapter2(context: Context, data: List<Products>, private val type: Int) :
    BaseQuickAdapter<Products, BaseViewHolder>(R.layout.item_home_products, data) {

    private val context = context
    /**
     * Image width in pixels from the first laid-out row, shared by all rows; 0 means no width has
     * been measured yet.
     */
    private var size = 0
    override fun convert(holder: BaseViewHolder, item: Products) {
        val myViewHolder = ItemHomeProductsBinding.bind(holder.itemView)
        myViewHolder.tvName.text = item.name
        // Until a width is known, the row waits for layout, sets the image height equal to its
        // width, then removes the listener so it fires once. Rows bound before the first layout
        // each add a listener, and each one overwrites size with its own width.
        if(size == 0){
            myViewHolder.image.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    size = myViewHolder.image.width
                    myViewHolder.image.layoutParams.height = size
                    myViewHolder.image.requestLayout()
                    myViewHolder.image.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }else{
            myViewHolder.image.layoutParams.height = size
            myViewHolder.image.requestLayout()
        }
        item.picturePath?.let {
            it.glide(myViewHolder.image,"400x400")
        }
        // The discount branch needs type 1, isDiscount true and a discountPrice different from
        // price. For is_major users the original price is hidden when the discount is not lower;
        // for example, price 80 with discountPrice 90 hides it.
        if (item.price != item.discountPrice && type == 1 && item.isDiscount) {  //折扣
            myViewHolder.btAdd.visibility = View.GONE
            val isMajor = LumberUtils.getSpBoolean(context, "is_major", false)
            if (isMajor){
                if(item.discountPrice >= item.price){
                    myViewHolder.tvPriceSub.visibility = View.GONE
                }else{
                    myViewHolder.tvPriceSub.visibility = View.VISIBLE
                }
            }else{
                myViewHolder.tvPriceSub.visibility = View.VISIBLE
            }
            myViewHolder.tvPriceSub.text = context.getString(R.string.price_double, item.price)
            myViewHolder.tvPriceSub.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        } else if (type == 0) {
            myViewHolder.btAdd.visibility = View.VISIBLE
            myViewHolder.tvPriceSub.visibility = View.GONE

        } else {
            if (item.hasExt) {
                myViewHolder.btAdd.visibility = View.GONE
                myViewHolder.tvPriceSub.visibility = View.GONE
            } else {
                myViewHolder.btAdd.visibility = View.GONE
                myViewHolder.tvPriceSub.visibility = View.GONE
            }

        }
        // An isNotShowPrice value of "1" replaces the price with fixed text and hides the add
        // button and sub-price, whatever was chosen above.
        if (item.isNotShowPrice == "1") { //不显示
            myViewHolder.tvPrice.text = "认证后可查看价格"
            myViewHolder.tvPriceSub.visibility = View.GONE
            myViewHolder.btAdd.visibility = View.GONE
        } else {
            //显示价格
            if (!context.isCanByHY(item.productId)) {
                // A product failing isCanByHY gets a fixed label instead of a price.
                myViewHolder.tvPrice.text = "区域独家代理"
                myViewHolder.tvPriceSub.visibility = View.GONE
                myViewHolder.btAdd.visibility = View.GONE
            } else {
                // toInt truncates, so any price from 1000000.0 up to just under 1000001.0 takes
                // this fixed-label branch.
                if (item.price.toInt() == 1000000) {
                    myViewHolder.tvPrice.text = "询价"
                } else {
                    // The shown price uses discountPrice whenever isDiscount is set, even when
                    // type is not 1.
                    if (item.isDiscount) {
                        myViewHolder.tvPrice.text =
                            context.getString(R.string.price_double, item.discountPrice)
                    } else {
                        myViewHolder.tvPrice.text =
                            context.getString(R.string.price_double, item.price)
                    }
                }
            }
        }

        myViewHolder.btAdd.setOnClickListener {
        }
        // This check runs last, so a zero price overrides the hidden-price and isCanByHY texts set
        // above.
        if (item.price == 0.0) {
            myViewHolder.tvPrice.text = "获取底价"
            myViewHolder.btAdd.visibility = View.GONE
            myViewHolder.tvPriceSub.visibility = View.GONE
        }
        // The plus price is shown only when it is nonzero and isPlusEnable returns true.
        if (item.plusPrice != 0.0 && context.isPlusEnable()) {
            myViewHolder.tvPlus.visibility = View.VISIBLE
            myViewHolder.tvPlus.text = item.plusPrice.formatNumberDouble()
        } else {
            myViewHolder.tvPlus.visibility = View.GONE
        }

        // Recycled rows still hold chips from their previous item, so the container is cleared
        // before the chips are added again.
        myViewHolder.llTags.removeAllViews()
        item.tags?.forEach {
            val textView = TextView(context).apply {
                val bgShape =
                    context.getDrawable(R.drawable.bg_stroke_2_radius_2) as GradientDrawable
                // The stroke width, padding and margin values below are raw pixels, not dp.
                bgShape.setStroke(3, Color.parseColor("#FFE82F2F"))
                bgShape.setColor(Color.WHITE)
                background = bgShape
                text = it.title
                textSize = 10f
                setTextColor(Color.parseColor("#FFE82F2F"))
                setPadding(8, 1, 8, 1)
                val margin = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                margin.setMargins(0, 0, 12, 0)
                layoutParams = margin
            }
            myViewHolder.llTags.addView(textView)
        }
        holder.itemView.setOnClickListener {
            // A zero-price row opens the device commodity screen; any other row opens the
            // commodity screen with true. Both use searchProductId.
            if (item.price == 0.0) {
                ContainerActivity.startDeviceCommodity(context, item.searchProductId)
            } else {
                ContainerActivity.startCommodity(context, item.searchProductId, true)
            }
        }
    }
}
