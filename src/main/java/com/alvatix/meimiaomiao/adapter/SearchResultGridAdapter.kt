/*
 * Binds product search results into grid cards of a RecyclerView. On each bind it reads a cached
 * list of redirect entries stored as JSON and sorts the product into one result type by an ordered
 * set of checks. It then resets every optional view and sets price, buttons, validity text,
 * flash-sale price, sales and repurchase indexes, and a row of tags that is fitted to the width
 * after layout. Card and button clicks either start activities directly or report to the listener
 * given through setTransferEvent. Callbacks to that listener are skipped while it is unset, but
 * navigation still happens.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.ProductRedirectBean
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.ItemSearchResultGridBinding
import com.alvatix.meimiaomiao.entity.ProductSearch
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.isPlusEnable
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.updatePriceViewsFour

/**
 * 搜索结果适配器
 */
class SearchResultGridAdapter(val context: Context , list: List<ProductSearch.ProductsBean>) : BaseBindingAdapter<ProductSearch.ProductsBean, ItemSearchResultGridBinding>(list) {


    /**
     * Receives arrival-notify, item-click and cart-click callbacks. Each call goes through a safe
     * call, so a null listener only drops the callback.
     */
    private var transferEvent : MyCollectionAdapter.TransferEvent? = null

    fun setTransferEvent(transferEvent: MyCollectionAdapter.TransferEvent?) {
        this.transferEvent = transferEvent
    }

    /**
     * Computed once on first use and then kept for the adapter's lifetime, so later binds all see
     * the first value.
     */
    private val plusEnabled by lazy { context.isPlusEnable() }

    /**
     * Rows are the same item when productId matches. Their contents count as unchanged when == on
     * the beans holds.
     */
    override fun getItemCallback(): DiffUtil.ItemCallback<ProductSearch.ProductsBean> {
        return object : DiffUtil.ItemCallback<ProductSearch.ProductsBean>() {
            override fun areItemsTheSame(
                oldItem: ProductSearch.ProductsBean,
                newItem: ProductSearch.ProductsBean
            ): Boolean {
                return oldItem.productId == newItem.productId
            }

            override fun areContentsTheSame(
                oldItem: ProductSearch.ProductsBean,
                newItem: ProductSearch.ProductsBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The sub-price view is passed before the main price view, and the tag flag becomes true only
     * for "1". The triple's last element shows the plus price only when it is nonzero and plus is
     * enabled. For example, plusPrice 12.5 with plusEnable true gives true, while 0 gives false
     * whatever the setting.
     */
    private fun setPrice(
        item: ProductSearch.ProductsBean,
        tvPrice: TextView,
        tvPriceSub: TextView,
        isPriceTag: String?,
        tvPlus: TextView,
        plusEnable: Boolean
    ) {
        context.updatePriceViewsFour(
            tvPriceSub,
            tvPrice,
            item.discountPrice,
            item.price,
            isPriceTag == "1",
            Triple(tvPlus, item.plusPrice.toDouble(), item.plusPrice.toDouble() != 0.0 && plusEnable),
            item.productId
        )
    }


    override fun onBindViewHolder(holder: ViewHolder<ItemSearchResultGridBinding>, position: Int) {
        val item = list[position]

        // The stored JSON is read and parsed again on every bind, and an empty stored string
        // yields null without parsing. The match is the first entry whose productId, as a string,
        // equals this item's productId and whose url is non-empty. A non-null match later only
        // hides btAdd.
        val productRedirectList = LumberUtils.getSpString(context , "product_redirect_data")
            .let { if (it.isNotEmpty()) Gson().fromJson<List<ProductRedirectBean>>(it, object : TypeToken<List<ProductRedirectBean>>() {}.type) else null }
            ?.firstOrNull { it.productId.toString() == item.productId && !it.url.isNullOrEmpty() }

        // 商品类型判定
        val searchResultType = when {
            // Checks run top to bottom and the first hit wins. For example, an item with saleType
            // "2" and isPre 1 is DEVICE, not PRE_SELL, and an out-of-stock presale item stays
            // PRE_SELL.
            item.saleType != null && item.saleType != "1" -> {
                // 设备
                SearchResultType.DEVICE
            }
            item.price.toInt() == 1000000 -> {
                // 订阅
                SearchResultType.SUBSCRIBE
            }
            item.isPre == 1 -> {
                // 预售
                SearchResultType.PRE_SELL
            }
            !item.isHasStock -> {
                SearchResultType.STOCK_OUT
            }
            // A top-up item is recognised only by its name equalling the enum's text, and only
            // after every earlier check has failed.
            item.name == SearchResultType.TOP_UP.text -> {
                SearchResultType.TOP_UP
            }
            item.isHasExt -> {
                SearchResultType.EXT
            }
            else -> {
                SearchResultType.NORMAL
            }
        }

        holder.binding.run {
            // Loads the picture into the card image with the "400x400" size argument.
            item.picturePath.glide(image, "400x400")

            tvMain.text = item.name

            // 默认隐藏所有关联 view
            imageTip.isVisible = false
            // Rows are recycled, so anything an earlier item switched on must be turned off here.
            // Setting paintFlags to 0 clears every flag left on tvPriceSub. tvSecKill and llTags
            // are not reset here because both branches below set them.
            btPay.isVisible = false
            btAdd.isVisible = false
            tvStandard.isVisible = false
            btDevice.isVisible = false
            tvPriceSub.isVisible = false
            tvPriceSub.text = ""
            tvPriceSub.paintFlags = 0
            tvPlus.isVisible = false
            tvSales.isVisible = false
            tvRepurchase.isVisible = false

            // SUBSCRIBE and DEVICE skip setPrice and write tvPrice directly, so tvPlus stays
            // hidden for them.
            when (searchResultType) {
                SearchResultType.TOP_UP -> {
                    setPrice(item, tvPrice, tvPriceSub, item.isNotShowPrice, tvPlus , plusEnabled)
                    // isNotShowPrice drives both the price tag flag passed to setPrice and whether
                    // the add button appears. Only "1" hides the button.
                    if (item.isNotShowPrice == "1") {
                        btAdd.isVisible = false
                    } else {
                        btAdd.isVisible = true
                    }
                }
                SearchResultType.NORMAL -> {
                    setPrice(item, tvPrice, tvPriceSub, item.isNotShowPrice , tvPlus , plusEnabled)
                    if (item.isNotShowPrice == "1") {
                        btAdd.isVisible = false
                    } else {
                        btAdd.isVisible = true
                    }
                }
                // Shows the tip and the notify button, which passes item.id, not productId, to
                // onArrivalNotify. btAdd stays hidden.
                SearchResultType.STOCK_OUT -> {
                    imageTip.isVisible = true
                    btPay.isVisible = true
                    setPrice(item, tvPrice, tvPriceSub, item.isNotShowPrice , tvPlus , plusEnabled)
                    btPay.setOnClickListener {
                        transferEvent?.onArrivalNotify(item.id)
                    }
                }
                SearchResultType.SUBSCRIBE -> {
                    // Shows a fixed text at size 15 instead of any price.
                    val builder = StringBuilder("询价")
                    tvPrice.text = builder.sizeSpan(15f, 0, builder.length, context)
                }
                SearchResultType.EXT -> {
                    setPrice(item, tvPrice, tvPriceSub, item.isNotShowPrice , tvPlus , plusEnabled)
                }
                SearchResultType.PRE_SELL -> {
                    setPrice(item, tvPrice, tvPriceSub, item.isNotShowPrice , tvPlus , plusEnabled)
                    btAdd.isVisible = true

                    // An expiry date replaces this text in the validity block below; without one
                    // the presale deadline stays.
                    tvStandard.text = "有效期至" + item.preTime?.depositPayEndTime
                    tvStandard.isVisible = true
                }
                SearchResultType.DEVICE -> {
                    // The server-supplied priceStr is shown as-is at size 15, and the device
                    // button is shown instead of btAdd.
                    val builder = StringBuilder(item.priceStr)
                    tvPrice.text = builder.sizeSpan(15f, 0, builder.length, context)
                    tvPriceSub.isVisible = false
                    btDevice.isVisible = true
                }
            }

            // 有效期
            if (!item.expiredDate.isNullOrEmpty() && searchResultType != SearchResultType.SUBSCRIBE) {
                // Any non-empty expiredDate replaces the text for every type except SUBSCRIBE.
                tvStandard.text = item.expiredDate
                tvStandard.isVisible = true
            }else if (searchResultType != SearchResultType.PRE_SELL) {
                // PRE_SELL keeps its deadline text when there is no expiry date. A SUBSCRIBE item
                // with an expiredDate also lands here and is hidden.
                tvStandard.isVisible = false
            }

            // Runs after the type branch, so a matching redirect entry hides btAdd for every type.
            if (productRedirectList != null) {
                btAdd.isVisible = false
            }

            // 秒杀
            if (item.seckill != null && item.seckill.isEnable) {
                // An enabled flash sale overrides the type branch: it hides btAdd and the sub
                // price and shows the formatted flash-sale price.
                btAdd.isVisible = false
                tvSecKill.isVisible = true
                tvSecKill.text = "秒杀价 " + item.seckill.price.formatNumberDouble()
                tvPriceSub.isVisible = false
            } else {
                tvSecKill.isVisible = false
            }
            // 销售指数、复购指数
            item.saleIndex?.let {
                // When saleIndex itself is null this block is skipped, and both index views keep
                // the hidden state from the reset.
                if (it.saleIndex.isNullOrEmpty()) {
                    tvSales.isVisible = false
                } else {
                    tvSales.isVisible = true
                    tvSales.text = "销售指数" + it.saleIndex
                }
                it.repurchaseIndex.run {
                    if (!this.isNullOrEmpty()) {
                        tvRepurchase.isVisible = true
                        // With the sales text shown, the repurchase text starts with a separator.
                        // The colour span covers only index 0 to 1, so only that separator is
                        // grey.
                        if (tvSales.isVisible) {
                            tvRepurchase.text = StringBuilder("|  复购指数" + it.repurchaseIndex).colorSpan(Color.parseColor("#D9D9D9"), 0, 1)
                        } else {
                            tvRepurchase.text = "复购指数" + it.repurchaseIndex
                        }
                    } else {
                        tvRepurchase.isVisible = false
                    }
                }
            }
            // 标签
            // Marks this bind of the row, so a layout still pending from an earlier bind adds nothing.
            val tagsBind = Any().also { llTags.tag = it }
            // Old tag views are removed first because a recycled container may still hold the tags
            // of a previous item.
            llTags.removeAllViews()
            if (!item.tags.isNullOrEmpty() || item.isSftk) {
                llTags.isVisible = true
                // Posted so the container has been laid out and its width is known; a width of
                // zero or less adds nothing, nor does a later bind of the row.
                llTags.post {
                    // 容器可用总宽度
                    val totalWidth = llTags.width - llTags.paddingLeft - llTags.paddingRight
                    if (totalWidth <= 0 || llTags.tag !== tagsBind) return@post

                    var currentMeasuredWidth = 0 // 当前已占用宽度

                    // measure(0, 0) measures with an unspecified spec to get the image's own
                    // width, and 12 is added for its right margin in pixels. If the image does not
                    // fit it is not added and the count resets to 0, so the text tags still get
                    // the full width. For example, with totalWidth 200 and an image of 220, the
                    // count becomes 232, the image is skipped and the count returns to 0.
                    if (item.isSftk) {
                        val imageView = ImageView(context)
                        imageView.setImageResource(R.mipmap.icon_sf_tag)

                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.gravity = Gravity.CENTER_VERTICAL
                        layoutParams.setMargins(0, 0, 12, 0)
                        imageView.layoutParams = layoutParams

                        imageView.measure(0, 0)
                        val itemWidth = imageView.measuredWidth + 12
                        currentMeasuredWidth += itemWidth
                        if (currentMeasuredWidth <=  totalWidth) {
                            llTags.addView(imageView)
                        } else {
                            currentMeasuredWidth = 0
                        }
                    }

                    // Each tag adds its measured width plus 12 to the running total. The first tag
                    // that overflows stops the loop, so later shorter tags are not tried. With
                    // totalWidth 300 and widths including margin of 120, 150 and 40, the totals
                    // are 120, 270 and then 310, so the third tag breaks the loop.
                    for (tag in item.tags.orEmpty()) {
                        val view = TextView(context)
                        // The drawable is mutated, so that it no longer shares its state with
                        // other tags, and cast; its colours are then set per tag.
                        val drawable =
                            view.resources.getDrawable(R.drawable.bg_stroke_2_radius_2).mutate() as GradientDrawable

                        view.setPadding(8, 1, 8, 1)
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                            setMargins(0, 0, 12, 0)
                        }
                        view.layoutParams = layoutParams
                        view.textSize = 10f // 使用 textSize 属性
                        view.text = tag.title
                        view.gravity = Gravity.CENTER

                        // 默认颜色，标签未配置颜色时使用
                        val backgroundColor = Color.parseColor("#FFFFFF")
                        var lineColor = Color.parseColor("#E82F2F")
                        var textColor = Color.parseColor("#E82F2F")

                        // The fill comes from the tag or defaults to white. Stroke and text
                        // colours default to the same red unless the tag gives non-empty values.
                        // The stroke is 3 pixels wide.
                        tag.backgroundColor.run {
                            if (!this.isNullOrEmpty()) {
                                drawable.setColor(Color.parseColor(this))
                            } else {
                                drawable.setColor(backgroundColor)
                            }
                        }
                        tag.lineColor.run {
                            if (!this.isNullOrEmpty()) {
                                lineColor = Color.parseColor(this)
                            }
                        }
                        drawable.setStroke(3, lineColor)
                        tag.textColor.run {
                            if (!this.isNullOrEmpty()) {
                                textColor = Color.parseColor(this)
                            }
                        }
                        view.setTextColor(textColor)
                        view.background = drawable
                        view.measure(0, 0)
                        val itemWidth = view.measuredWidth + 12
                        currentMeasuredWidth += itemWidth

                        if (currentMeasuredWidth <= totalWidth) {
                            llTags.addView(view)
                        } else {
                            break
                        }

                    }

                    // The container is hidden when nothing fitted, for example when the only tag
                    // is wider than the space.
                    llTags.isVisible = llTags.childCount > 0
                }
            } else {
                // A row with no tags and no isSftk flag shows no tag container at all.
                llTags.isVisible = false
            }



            // The device page is started from a lambda handed to checkTokenClick rather than
            // directly.
            btDevice.setOnClickListener {
                LumberUtils.checkTokenClick(context) {
                    ContainerActivity.startDeviceCommodity(context, item.id)
                }
            }
            // Listeners are reassigned on every bind, so a recycled button acts on the current
            // item. The item click is reported with productId before the type decides what
            // happens. PRE_SELL opens the detail container with item.id as the "link" extra, and
            // every other type sends item.id to carClick.
            btAdd.setOnClickListener {
                transferEvent?.onItemClick(item.productId)
                when {
                    (searchResultType == SearchResultType.PRE_SELL) -> {
                        val containerEnum = ContainerEnum.COMMODITY_DETAIL.containerEnum
                        val intent = Intent(context, ContainerActivity::class.java)
                        intent.putExtra("link" , item.id)
                        ContainerActivity.startActivity(context, containerEnum, true , intent)
                    }
                    else -> {
                        transferEvent?.carClick(item.id)
                    }
                }
            }
        }
        // The device test repeats the first classification rule instead of reading
        // searchResultType, and it gives the same outcome. The item click is reported after
        // navigation for every type.
        holder.itemView.setOnClickListener {
            when {
                searchResultType == SearchResultType.TOP_UP -> {
                    // 充值
                    FourOralActivity.ActionStart(context, "", "https://m.store.example/recharge")
                }
                // As classified above: a null saleType or "1" is not a device.
                item.saleType != null && item.saleType != "1" -> {
                    // 设备详情
                    ContainerActivity.startDeviceCommodity(context, item.id)
                }
                else -> {
                    ContainerActivity.startCommodity(context , item.id, true)
                }
            }
            transferEvent?.onItemClick(item.productId)
        }
    }

    /**
     * The binding is inflated against the parent for its layout params but not attached, because
     * the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<ItemSearchResultGridBinding> {
        return ViewHolder(
            ItemSearchResultGridBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
