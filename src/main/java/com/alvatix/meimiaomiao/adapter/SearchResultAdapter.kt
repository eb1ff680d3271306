/*
 * Binds product search results into list rows. Each bind sorts a product into one SearchResultType
 * through a fixed order of checks, hides the row's optional views, and then shows the price,
 * button and label views that the type needs. Seckill, redirect, sales-index and tag rules run
 * after the type branches and can override them. Tag chips are built in a posted runnable once the
 * row has a measured width, and a token kept in the tag container's tag makes stale runnables add
 * nothing. Clicks open a product or recharge page and are reported to an optional TransferEvent
 * set from outside.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.ProductRedirectBean
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.ItemSearchResultLineBinding
import com.alvatix.meimiaomiao.entity.ProductSearch
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.isPlusEnable
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.updatePriceViewsTwo

/**
 * The list goes to BaseBindingAdapter, and context is kept for inflating rows, reading
 * preferences, loading drawables and starting activities.
 */
class SearchResultAdapter(
    val context: Context,
    list: List<ProductSearch.ProductsBean>
) :
    BaseBindingAdapter<ProductSearch.ProductsBean, ItemSearchResultLineBinding>(list) {

    /**
     * Two rows count as the same item when their productId matches, and their contents count as
     * unchanged only when the beans compare equal.
     */
    override fun getItemCallback(): DiffUtil.ItemCallback<ProductSearch.ProductsBean> =
        object : DiffUtil.ItemCallback<ProductSearch.ProductsBean>() {
            override fun areItemsTheSame(
                oldItem: ProductSearch.ProductsBean,
                newItem: ProductSearch.ProductsBean
            ) = oldItem.productId == newItem.productId

            override fun areContentsTheSame(
                oldItem: ProductSearch.ProductsBean,
                newItem: ProductSearch.ProductsBean
            ) = oldItem == newItem
        }

    /**
     * This is the optional receiver of row actions. Every call on it uses ?., so while it is null
     * a click still navigates but reports nothing.
     */
    private var transferEvent: MyCollectionAdapter.TransferEvent? = null
    fun setTransferEvent(transferEvent: MyCollectionAdapter.TransferEvent?) {
        this.transferEvent = transferEvent
    }

    /**
     * This is read once, on first use by this adapter instance, so later changes behind
     * context.isPlusEnable() are not seen by rows bound afterwards.
     */
    private val isPlusEnable by lazy {
        context.isPlusEnable()
    }

    /**
     * Each row is recycled, so this bind first hides every conditional view and then shows again
     * only what the current item needs. Every listener is also set again, so a reused row never
     * keeps the previous item's actions.
     */
    override fun onBindViewHolder(
        holder: ViewHolder<ItemSearchResultLineBinding>,
        position: Int
    ) {
        val item = list[position]

        // The redirect list is read from shared preferences and parsed from JSON on each bind. An
        // empty preference string gives no list, and then no redirect bean.
        val redirectUrl =
            LumberUtils.getSpString(context, "product_redirect_data")
        val redirectData: MutableList<ProductRedirectBean>? = if (redirectUrl.isNotEmpty()) {
            val mutableListType = object : TypeToken<MutableList<ProductRedirectBean>>() {}.type
            Gson().fromJson(redirectUrl, mutableListType) as MutableList<ProductRedirectBean>?
        } else {
            null
        }
        // A redirect entry applies only when its productId, as a string, equals the item's
        // productId and its url is non-empty. Here its only effect is to hide btAdd further down.
        val redirectBean =
            redirectData?.firstOrNull { it.productId.toString() == item.productId && !it.url.isNullOrEmpty() }

        // The branches are tried in order, and the first match wins. For example, saleType "2"
        // gives DEVICE even when the price is 1000000, while saleType null or "1" with that price
        // gives SUBSCRIBE. TOP_UP is reached only by an in-stock, non-presale item whose name
        // equals TOP_UP.text.
        val type = when {
            item.saleType != null && item.saleType != "1" -> SearchResultType.DEVICE

            item.price.toInt() == 1000000 -> SearchResultType.SUBSCRIBE

            item.isPre == 1 -> SearchResultType.PRE_SELL

            !item.isHasStock -> SearchResultType.STOCK_OUT

            item.name != SearchResultType.TOP_UP.text -> {
                if (item.isHasExt) SearchResultType.EXT else SearchResultType.NORMAL
            }

            else -> SearchResultType.TOP_UP
        }

        holder.binding.run {
            item.picturePath.glide(image, "400x400")
            tvMain.text = item.name

            // Each view that any branch below may show starts out hidden. tvPriceSub also loses
            // its text and paint flags, so a flag set during an earlier bind does not carry over.
            imageTip.visibility = View.GONE
            btPay.visibility = View.GONE

            imageBadge.visibility = View.GONE
            btAdd.visibility = View.GONE
            tvStandard.visibility = View.GONE
            btPrice.visibility = View.GONE

            tvPriceSub.visibility = View.GONE
            tvPriceSub.text = ""
            tvPriceSub.paintFlags = 0

            tvPlus.visibility = View.GONE
            tvSales.visibility = View.GONE
            tvRepurchase.visibility = View.GONE

            when (type) {
                // On the first row only, the cached plus flag is written to the log.
                SearchResultType.NORMAL -> {
                    if (position == 0)
                        LogUtils.w(msg = isPlusEnable.toString())

                    setPrice(
                        item,
                        tvPrice,
                        tvPriceSub,
                        item.isNotShowPrice,
                        tvPlus,
                        isPlusEnable
                    )
                    // When isNotShowPrice is "1", the add button stays hidden; that same "1" is
                    // what setPrice passes on as its boolean.
                    btAdd.visibility = if (item.isNotShowPrice == "1") View.GONE else View.VISIBLE
                }

                SearchResultType.TOP_UP -> {
                    setPrice(
                        item,
                        tvPrice,
                        tvPriceSub,
                        item.isNotShowPrice,
                        tvPlus,
                        isPlusEnable
                    )
                    btAdd.visibility = if (item.isNotShowPrice == "1") View.GONE else View.VISIBLE
                }

                // An out-of-stock row shows the tip image and the pay button, but never the add
                // button.
                SearchResultType.STOCK_OUT -> {
                    imageTip.visibility = View.VISIBLE
                    btPay.visibility = View.VISIBLE
                    setPrice(
                        item,
                        tvPrice,
                        tvPriceSub,
                        item.isNotShowPrice,
                        tvPlus,
                        isPlusEnable
                    )

                    // This reports item.id, not productId, to onArrivalNotify.
                    btPay.setOnClickListener {
                        transferEvent?.onArrivalNotify(item.id)
                    }
                }

                // No real price is shown here: tvPrice holds only a fixed label sized to 15, and
                // tvPriceSub and tvPlus stay hidden.
                SearchResultType.SUBSCRIBE -> {
                    val builder = StringBuilder("询价")
                    tvPrice.text =
                        builder.sizeSpan(15f, 0, builder.length, context)
                }

                // EXT rows show the price but get no add button.
                SearchResultType.EXT -> {
                    setPrice(
                        item,
                        tvPrice,
                        tvPriceSub,
                        item.isNotShowPrice,
                        tvPlus,
                        isPlusEnable
                    )
                }

                // A presale row shows the badge and the add button whatever isNotShowPrice holds,
                // and puts the deposit end time in tvStandard.
                SearchResultType.PRE_SELL -> {
                    imageBadge.visibility = View.VISIBLE
                    setPrice(
                        item,
                        tvPrice,
                        tvPriceSub,
                        item.isNotShowPrice,
                        tvPlus,
                        isPlusEnable
                    )
                    btAdd.visibility = View.VISIBLE
                    tvStandard.text = "有效期至${item.preTime?.depositPayEndTime}"
                    tvStandard.visibility = View.VISIBLE
                }

                // Device rows show priceStr as plain text, skip setPrice, and show btPrice instead
                // of btAdd.
                SearchResultType.DEVICE -> {
                    val builder = StringBuilder(item.priceStr)
                    tvPrice.text = builder.sizeSpan(15f, 0, builder.length, context)
                    tvPriceSub.visibility = View.GONE
                    btPrice.visibility = View.VISIBLE
                }

            }

            // When expiredDate is present it replaces any text already in tvStandard, including
            // the presale deposit line, for every type except SUBSCRIBE.
            if (!item.expiredDate.isNullOrEmpty() && type != SearchResultType.SUBSCRIBE) {
                tvStandard.text = item.expiredDate
                tvStandard.visibility = View.VISIBLE
            }

            // This runs after the type branches, so a matching redirect hides the add button even
            // where a branch showed it.
            if (redirectBean != null) btAdd.visibility = View.GONE //跳转商品不需要加购

            //秒杀
            if (item.seckill != null && item.seckill.isEnable) {
                // Seckill wins over the type branches: the add button is hidden, and the formatted
                // seckill price is shown in place of any crossed-out price.
                btAdd.visibility = View.GONE
                tvSecKill.text = "秒杀价 ${item.seckill.price.formatNumberDouble()}"
                tvSecKill.visibility = View.VISIBLE
                tvPriceSub.visibility = View.GONE//针对秒杀，如原来有划线价也隐藏
            } else
                tvSecKill.visibility = View.GONE


            //销售指数
            if (item.saleIndex != null) {
                // When saleIndex is null, neither label is touched, so both stay hidden from the
                // reset above.
                if (item.saleIndex.saleIndex.isNullOrEmpty()) {
                    tvSales.visibility = View.GONE
                } else {
                    tvSales.visibility = View.VISIBLE
                    tvSales.text = "销售指数${item.saleIndex.saleIndex}"
                }

                if (!item.saleIndex.repurchaseIndex.isNullOrEmpty()) {
                    tvRepurchase.visibility = View.VISIBLE
                    // When both indices are shown, the repurchase text gets a leading "|"
                    // separator. The colour span from 0 to 1 greys out just that first character.
                    if (tvSales.visibility == View.VISIBLE) {
                        val newText = StringBuilder("|  复购指数" +
                                "${item.saleIndex.repurchaseIndex}")
                        val separatorStart = 0
                        val separatorEnd = 1
                        val separatorColor = Color.parseColor("#D9D9D9")
                        tvRepurchase.text =
                            newText.colorSpan(
                                separatorColor,
                                separatorStart,
                                separatorEnd
                            )
                    } else {
                        tvRepurchase.text =
                            "复购指数${item.saleIndex.repurchaseIndex}"
                    }
                } else {
                    tvRepurchase.visibility = View.GONE
                }
            }

            // Tags are rebuilt on each bind, so old child views must be removed first, and a layout
            // still pending from an earlier bind of the row must add nothing: this bind marks it.
            val tagsBind = Any().also { llTags.tag = it }
            // Chips added by the last bind of this row are cleared at once, even though new ones
            // are added only after the posted runnable runs.
            llTags.removeAllViews()
            if (item.tags.isNullOrEmpty() && !item.isSftk)
                llTags.visibility = View.GONE
            else {
                llTags.visibility = View.VISIBLE
                // Posted so the row has been laid out and llTags.width is known; if it is still
                // zero or less, nothing is added and the visibility set just before stays VISIBLE.
                // A later bind of the row has marked it anew, and then this adds nothing either.
                llTags.post {
                    // This is the space available to chips inside the container's padding, in
                    // pixels.
                    val width =
                        llTags.width - llTags.paddingLeft - llTags.paddingRight

                    if (width <= 0 || llTags.tag !== tagsBind)
                        return@post

                    var currentWidth = 0
                    // The 12px right margin of each chip is counted in currentWidth, so a chip is
                    // dropped if it would fit only without its trailing margin.
                    val padding = 12

                    if (item.isSftk)
                    {
                        val imageView = ImageView(context)
                        imageView.setImageResource(R.mipmap.icon_sf_tag)

                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.gravity = Gravity.CENTER_VERTICAL
                        layoutParams.setMargins(0, 0, padding, 0) // 添加边距
                        imageView.layoutParams = layoutParams

                        // measure(0, 0) passes UNSPECIFIED for both sides, so measuredWidth is the
                        // view's natural width.
                        imageView.measure(0, 0)

                        currentWidth += padding + imageView.measuredWidth

                        // If the icon does not fit, it is skipped and currentWidth goes back to 0,
                        // so the text tags get the full width.
                        if (currentWidth <= width)
                            llTags.addView(imageView)
                        else
                            currentWidth = 0
                    }

                    // Tags are added in list order until one overflows, and the loop stops at that
                    // tag even if shorter ones follow. For example, with a width of 300, a 60px
                    // icon and 80px tags, the running total is 72, then 164, then 256, then 348,
                    // so only two tags are added.
                    for (i in item.tags.orEmpty()) {

                        val textView = TextView(context)
                        // The drawable is mutated, so that it no longer shares its state with
                        // other tags, then cast to GradientDrawable and recoloured; the colours
                        // and 3px stroke are set per tag.
                        val background =
                            textView.resources.getDrawable(R.drawable.bg_stroke_2_radius_2).mutate()
                        // This padding is in pixels, as is the stroke width of 3 below.
                        textView.setPadding(8, 1, 8, 1)
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.setMargins(0, 0, padding, 0) // 添加边距
                        textView.layoutParams = layoutParams
                        textView.textSize = 10f
                        textView.text = i.title
                        textView.gravity = Gravity.CENTER

                        val gradientDrawable = background as GradientDrawable
                        var backgroundColor = Color.parseColor("#FFFFFF")
                        var lineColor = Color.parseColor("#E82F2F")
                        var textColor = Color.parseColor("#E82F2F")

                        // A colour field that is null or empty keeps the white background and the
                        // red line and text defaults. Any other value goes to Color.parseColor,
                        // which throws IllegalArgumentException for text it cannot parse.
                        if (!i.backgroundColor.isNullOrEmpty())
                            backgroundColor = Color.parseColor(i.backgroundColor)
                        if (!i.lineColor.isNullOrEmpty())
                            lineColor = Color.parseColor(i.lineColor)
                        if (!i.textColor.isNullOrEmpty())
                            textColor = Color.parseColor(i.textColor)

                        gradientDrawable.setColor(backgroundColor)
                        gradientDrawable.setStroke(3, lineColor)
                        textView.setTextColor(textColor)

                        textView.background = gradientDrawable

                        textView.measure(0, 0)
                        currentWidth += padding + textView.measuredWidth

                        if (currentWidth <= width)
                            llTags.addView(textView)
                        else
                            break
                    }
                    // The container is hidden again if the icon and the first tag both failed to
                    // fit.
                    llTags.visibility =
                        if (llTags.childCount > 0) View.VISIBLE else View.GONE
                }

            }

            // This navigation runs only through LumberUtils.checkTokenClick. Here any non-null
            // saleType, "1" included, opens the device page, unlike the row click below, which
            // excludes "1". The item is then reported by productId.
            btPrice.setOnClickListener {
                LumberUtils.checkTokenClick(context, {
                    if (item.saleType != null)
                        ContainerActivity.startDeviceCommodity(context, item.id)
                    else {
                        val intent = Intent(context, ContainerActivity::class.java)
                        intent.putExtra("link", item.id)
                        ContainerActivity.startActivity(
                            context,
                            ContainerEnum.COMMODITY_DETAIL.containerEnum,
                            true,
                            intent
                        )
                    }
                    transferEvent?.onItemClick(item.productId)
                })
            }

            // The click listeners capture the type computed for this bind.
            val fType = type
            // The click is reported before acting. A presale item opens its detail page, and any
            // other item goes to carClick with item.id.
            btAdd.setOnClickListener {
                transferEvent?.let {
                    it.onItemClick(item.productId)
                }
                if (fType == SearchResultType.PRE_SELL) {
                    //预售跳转预售商品
                    val intent = Intent(context, ContainerActivity::class.java)
                    intent.putExtra("link", item.id)
                    ContainerActivity.startActivity(
                        context,
                        ContainerEnum.COMMODITY_DETAIL.containerEnum,
                        true,
                        intent
                    )
                } else {
                    transferEvent?.carClick(item.id)
                }
            }

            // A TOP_UP row opens FourOralActivity with a fixed recharge address. Otherwise the
            // same saleType rule as the type check picks the device page or the commodity detail
            // page keyed by item.id. In both cases the click is reported afterwards.
            holder.itemView.setOnClickListener {

                if (fType == SearchResultType.TOP_UP) {
                    FourOralActivity.ActionStart(context, "", "https://m.mall.example/recharge")
                } else {
                    if (item.saleType != null && item.saleType != "1")
                        ContainerActivity.startDeviceCommodity(context, item.id)
                    else {
                        val intent = Intent(context, ContainerActivity::class.java)
                        intent.putExtra("link", item.id)
                        ContainerActivity.startActivity(
                            context,
                            ContainerEnum.COMMODITY_DETAIL.containerEnum,
                            true,
                            intent
                        )
                    }
                }
                transferEvent?.onItemClick(item.productId)
            }
        }
    }

    /**
     * This hands the item's prices to updatePriceViewsTwo. isPriceTag is passed as true only when
     * it equals "1". The tvPlus triple carries plusPrice as a double, and its flag is true only
     * when plusPrice is non-zero and b is true.
     */
    private fun setPrice(
        item: ProductSearch.ProductsBean,
        tvPrice: TextView,
        tvPriceSub: TextView,
        isPriceTag: String?,
        tvPlus: TextView,
        b: Boolean
    ) {

        context.updatePriceViewsTwo(tvPriceSub,
            tvPrice,
            item.discountPrice,
            item.price,
            isPriceTag == "1",
            Triple(
                tvPlus,
                item.plusPrice.toDouble(),
                item.plusPrice.toDouble() != 0.0 && b
            ),
            item.productId)
    }


    /**
     * There is only one row layout, so viewType is ignored. Rows are inflated with attachToRoot
     * false, and RecyclerView adds them to the parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemSearchResultLineBinding> {
        return ViewHolder(
            ItemSearchResultLineBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
