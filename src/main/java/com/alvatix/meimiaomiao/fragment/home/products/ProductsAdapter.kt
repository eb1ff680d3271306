/*
 * Binds home-page products into cards and supports paged loading: clear() empties the list for a
 * refresh and addAll() appends each further page. Each bind reads the product redirect JSON from
 * shared preferences, sizes the square image, chooses the price texts and add-button visibility
 * from the adapter type and the product fields, rebuilds the tag chips, and sets the click
 * targets. A redirected product opens its URL in FourOralActivity, both from the card and from the
 * add button. The measured image size is held in one field shared by every row.
 */
package com.alvatix.meimiaomiao.fragment.home.products

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.ProductRedirectBean
import com.alvatix.meimiaomiao.bean.Products
import com.alvatix.meimiaomiao.databinding.ItemHomeProductsBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.LumberUtils.getSpBoolean
import com.alvatix.meimiaomiao.utils.LumberUtils.getSpString
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.isCanByHY
import com.alvatix.meimiaomiao.utils.isPlusEnable
import com.alvatix.meimiaomiao.utils.sizeSpan

class ProductsAdapter(
    private val context: Context,
    list: List<Products>,
    private val type:Int
) : BaseBindingAdapter<Products, ItemHomeProductsBinding>(list) {

    /** Empties the list (a refresh starts again from the first page). */
    fun clear() {
        // The old size is read before the list is replaced, so the removal notice covers every row
        // that was shown.
        val count = list.size
        list = emptyList()
        notifyItemRangeRemoved(0, count)
    }

    /** Appends a further page of products. */
    fun addAll(products: List<Products>) {
        val start = list.size
        // The new page goes after the existing rows, so the inserted range starts at the old size;
        // for example, 20 rows plus 10 new products notifies positions 20 to 29.
        list = list + products
        notifyItemRangeInserted(start, products.size)
    }

    /**
     * Image side length in pixels, taken from the first bound image once it has been laid out and
     * reused for all later binds; 0 means it has not been measured yet.
     */
    var size = 0

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder<ItemHomeProductsBinding>, position: Int) {
        val data = list[position]

        // A product with a configured redirect URL opens that page instead of its detail page
        val productRedirectString = context.getSpString("product_redirect_data")
        // The stored value is a JSON array of ProductRedirectBean; an empty string means no
        // redirects are configured.
        val productRedirectList = if (productRedirectString.isNotEmpty()) {
            Gson().fromJson<List<ProductRedirectBean>>(
                productRedirectString,
                object : TypeToken<List<ProductRedirectBean>>() {}.type
            )
        } else null
        // Product ids are compared as strings and a redirect entry needs a non-empty url; the
        // first matching entry wins.
        val redirectBean = productRedirectList?.firstOrNull { it.productId.toString() == data.productId && !it.url.isNullOrEmpty() }

        holder.binding.apply {
            tvName.text = data.name
            if (size == 0) {
                // The width is known only after layout, so the listener copies it into the height
                // to make the image square and then removes itself so it runs once.
                image.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    @SuppressLint("UseRequireInsteadOfGet")
                    override fun onGlobalLayout() {
                        size = image.width
                        image.layoutParams.height = size

                        image.requestLayout()

                        image.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            } else{
                image.layoutParams.height = size
                image.requestLayout()
            }
            data.picturePath?.let {
                it.glide(image,"400x400")
            }

            // Case for type 1 with a real discount, such as price 100 and discountPrice 80: the
            // add button is hidden and the original price is shown struck through, except that for
            // "is_major" users it is shown only when the discount is lower.
            if (data.price != data.discountPrice && type == 1 && data.isDiscount) {
                btAdd.visibility = View.GONE
                if (context.getSpBoolean("is_major")){
                    if (data.discountPrice < data.price){
                        tvPriceSub.visibility = View.VISIBLE
                    } else{
                        tvPriceSub.visibility = View.GONE
                    }
                } else{
                    tvPriceSub.visibility = View.VISIBLE
                }
                tvPriceSub.text = context.getString(R.string.price_double,data.price)
                tvPriceSub.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else if (type == 0){
                btAdd.visibility = View.VISIBLE
                tvPriceSub.visibility = View.GONE
            } else{
                if (data.hasExt){
                    btAdd.visibility = View.GONE
                    tvPriceSub.visibility = View.GONE
                } else{
                    btAdd.visibility = View.GONE
                    tvPriceSub.visibility = View.GONE
                }
            }

            // These checks run in priority order: hidden price, then region restriction, then
            // the 1000000 inquiry marker, then the normal price.
            if (data.isNotShowPrice == "1"){
                // The size span covers all 8 characters of the label, from index 0 to 8.
                tvPrice.text = StringBuilder("认证后可查看价格").sizeSpan(15F, 0, 8, context)
                tvPriceSub.visibility = View.GONE
                btAdd.visibility = View.GONE
            } else if (!context.isCanByHY(data.productId)){
                tvPrice.text = StringBuilder("区域独家代理").sizeSpan(15F, 0, 6, context)
                tvPriceSub.visibility = View.GONE
                btAdd.visibility = View.GONE
            } else if (data.price.toInt() == 1000000) {
                tvPrice.text = "询价"
            } else {
                val price = StringBuilder(if (data.isDiscount) {
                    context.getString(R.string.price_double, data.discountPrice)
                } else {
                    context.getString(R.string.price_double, data.price)
                })
                // The span runs from index 1 up to, but not including, the first '.'; for a
                // 7-character price with the dot at index 3, that is indices 1 and 2.
                tvPrice.text =
                    price.sizeSpan(15F, 1, price.indexOf("."), context)
            }
            // A redirected product keeps its price text but never shows the add button.
            if (redirectBean != null) btAdd.visibility = View.GONE
            btAdd.setOnClickListener {
                if (redirectBean != null) {
                    FourOralActivity.ActionStart(context, "", redirectBean.url)
                } else {
                    // The position is captured when the row is bound and passed to the listener
                    // set on the base adapter, together with ClickType.ADD_CAR.
                    itemClick?.onItemClick(position, ClickType.ADD_CAR)
                }
            }

            // Runs after every earlier branch, so a zero price always replaces their text and
            // hides both the add button and the struck-through price.
            if (data.price == 0.0) {
                tvPrice.text = StringBuilder("获取底价").sizeSpan(13F, 0, 4, context)
                btAdd.visibility = View.GONE
                tvPriceSub.visibility = View.GONE
            }

            // The plus price appears only when it is non-zero and the plus feature is enabled; its
            // first character gets the 10F span.
            if (data.plusPrice != 0.0 && context.isPlusEnable()) {
                tvPlus.visibility = View.VISIBLE
                tvPlus.text = StringBuilder(data.plusPrice.formatNumberDouble())
                    .sizeSpan(10F, 0, 1, context)
            } else {
                tvPlus.visibility = View.GONE
            }


        }

        // Recycled rows still hold the chips of their last product, so they are removed before
        // this product's tags are added.
        holder.binding.llTags.removeAllViewsInLayout()
        data.tags?.forEach {
            holder.binding.llTags.addView(TextView(context).apply {
                // These padding and margin values are raw pixels, not dp.
                setPadding(8, 1, 8, 1)
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, 0, 12, 0)
                }
                // The shape drawable gets a 3-pixel red stroke and a white fill, giving outlined
                // red chips at 10sp.
                background = resources.getDrawable(R.drawable.bg_stroke_2_radius_2).apply {
                    (this as GradientDrawable).setStroke(3, Color.parseColor("#FFE82F2F"))
                    this.setStroke(3, Color.parseColor("#E82F2F"))
                    this.setColor(Color.parseColor("#FFFFFF"))
                }
                setTextColor(Color.parseColor("#FFE82F2F"))
                textSize = 10f
                text = it.title
                gravity = Gravity.CENTER
            })
        }

        // Card clicks are checked in order: a redirect URL first, then price 0.0 opens the device
        // commodity page, and otherwise the normal commodity page opens.
        holder.itemView.setOnClickListener {
            if (redirectBean != null) {
                FourOralActivity.ActionStart(context, "", redirectBean.url)
            } else if (data.price == 0.0) {
                ContainerActivity.startDeviceCommodity(context, data.searchProductId)
            } else ContainerActivity.startCommodity(context, data.searchProductId, true)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemHomeProductsBinding> {
        return ViewHolder(
            ItemHomeProductsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
