/*
 * Shows a commodity's coupons, discount texts and price breakdown in a bottom sheet that shares
 * CommodityDetailViewModel with the screen that hosts it. The dialog builds its view in the
 * constructor. onCreate then wires the lists and starts observing the view model's coupon, info
 * and discount LiveData, so later changes redraw the sheet. When a logged-in user taps a coupon,
 * takeCoupon is called. On success the coupon is marked as taken and the list is posted back to
 * the view model, and the coupon observer refreshes the adapter. setInfo chooses between a PLUS, a
 * discounted or a plain price layout, then applies the price-tag, can't-buy and PLUS-prompt
 * visibility rules.
 */
package com.alvatix.meimiaomiao.fragment.commodity.bottom

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.adapter.CouponsAdapter
import com.alvatix.meimiaomiao.adapter.CouponsStringAdapter
import com.alvatix.meimiaomiao.databinding.DialogCommodityDiscountBinding
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.LumberUtils.getSpBoolean
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.isEnquiry
import com.alvatix.meimiaomiao.utils.isPersonPlusEnable
import com.alvatix.meimiaomiao.utils.isPlusEnable
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.styleSpan
import com.alvatix.meimiaomiao.utils.toast

/**
 * The dialog registers itself as the coupon adapter's item click listener, so coupon taps come
 * back through onItemClick.
 */
class CouponsBottomDialog(context: Context) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {
    private val binding = DialogCommodityDiscountBinding.inflate(LayoutInflater.from(context))
    private var adapterString = CouponsStringAdapter(context, listOf())
    internal var adapterCoupons = CouponsAdapter(context, listOf())
    internal var viewModel: CommodityDetailViewModel

    init {
        setContentView(binding.root)
        // The context must be a ViewModelStoreOwner, or this cast throws. Through that owner the
        // dialog gets the same CommodityDetailViewModel instance as its host, so both work on the
        // same LiveData.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner)[CommodityDetailViewModel::class.java]
    }

    /**
     * The item is looked up by equality in a copy of the adapter's list. If it is missing, indexOf
     * returns -1, the range check skips it, and the list is posted unchanged.
     */
    private fun getCoupons(item: ProductDetailBean.CanGetCousBean, position: Int) {
        val id = item.id
        ApiClient.takeCoupon(id, object : HttpObserver<Any>(context) {
            override fun success(resultBean: Any) {
                val list = adapterCoupons.list.toMutableList()
                val indexOf = list.indexOf(item)
                if (indexOf in 0..<list.size) {
                    val bean = list[indexOf] as ProductDetailBean.CanGetCousBean
                    bean.isGet = true
                    list[indexOf] = bean
                }
                // Posting to discountCoupon lets the observer set up in initView redraw the coupon
                // list, so the adapter is not updated directly here.
                viewModel.setDiscountCoupon(list)
                "领取成功，可在“个人中心-现金券中”查看".toast(this@CouponsBottomDialog.context)
            }
        })
    }

    private fun initView() {
        // skipCollapsed is set and peekHeight matches the root height, so a downward drag
        // dismisses the sheet instead of leaving it at a smaller peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = context.resources.getDimensionPixelSize(R.dimen.m580)
        behavior.skipCollapsed = true
        binding.root.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.m580)
        binding.btClose.setOnClickListener { dismiss() }
        binding.recyclerDiscounts.layoutManager = LinearLayoutManager(context)
        binding.recyclerDiscounts.adapter = adapterString
        binding.recyclerCoupons.layoutManager = LinearLayoutManager(context)
        binding.recyclerCoupons.adapter = adapterCoupons
        binding.btPlusLogin.setOnClickListener {
            // Navigation to the PLUS center and the dismiss both run only inside the
            // checkTokenClick block.
            LumberUtils.checkTokenClick(context) {
                FourOralActivity.ActionStart(context, "", "/plusCenter")
                dismiss()
            }
        }
        // A null or empty list only hides the coupon header. The adapter keeps its previous rows.
        viewModel.discountCoupon.observe(this) { list ->
            LogUtils.w(msg = Gson().toJson(list))
            if (list.isNullOrEmpty()) {
                binding.tvCoupons.isVisible = false
            } else {
                binding.tvCoupons.isVisible = true
                adapterCoupons.updateData(list)
                adapterCoupons.notifyDataSetChanged()
            }
        }
        viewModel.info.observe(this) {
            // cantBuy is read from buttonType at the moment info changes. A later buttonType
            // change alone does not re-run setInfo.
            setInfo(
                it, viewModel.buttonType.value == CommodityDetailViewModel.CommodityButton.CANT_BUY
            )
        }
        viewModel.discountsString.observe(this) {
            adapterString.updateData(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // The click listener is added after initView, so coupon taps are only handled once the
        // dialog has been created.
        adapterCoupons.addItemClickListener(this)
    }

    override fun onItemClick(position: Int, type: ClickType) {
        // Only COUPONS clicks are handled. The position indexes adapterCoupons.list, and the item
        // there is cast to CanGetCousBean.
        if (type == ClickType.COUPONS) LumberUtils.checkTokenClick(context) {
            getCoupons(adapterCoupons.list[position] as ProductDetailBean.CanGetCousBean, position)
        }
    }

    /**
     * Uses the same show/hide rule as the discountCoupon observer, but takes the list directly
     * instead of through the view model.
     */
    fun setCouponsList(list: List<ProductDetailBean.CanGetCousBean>?) {
        if (list.isNullOrEmpty()) {
            binding.tvCoupons.isVisible = false
        } else {
            binding.tvCoupons.isVisible = true
            adapterCoupons.updateData(list)
            // The whole data set is notified, so a shorter or longer list updates the item count.
            adapterCoupons.notifyDataSetChanged()
        }
    }

    /**
     * Picks one of three layouts. The PLUS layout is used when plusPrice is non-zero, PLUS is
     * enabled and the stored is_plus flag is true. Otherwise the discount layout is used when
     * price differs from discountPrice, and the plain layout when they match. Later checks can
     * then hide price groups again.
     */
    fun setInfo(it: ProductDetailBean.SelectStandardBean, cantBuy: Boolean) {
        // All optional price views are reset to GONE and the discount frame to VISIBLE first, so
        // a branch only has to change what it shows; stale state from an earlier info value never
        // stays.
        binding.tvTwo.visibility = View.GONE
        binding.tvOneInterval.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        binding.tvTwoInterval.visibility = View.GONE
        binding.frameDiscount.visibility = View.VISIBLE

        // PLUS members see the PLUS discount instead of the regular one
        if (it.plusPrice != 0.0 && context.isPlusEnable() && context.getSpBoolean("is_plus", false)) {
            // tvOne shows the price and tvThree the PLUS saving. For example, price 100 and
            // plusPrice 80 show 20 in tvThree.
            binding.tvOne.text = StringBuilder(context.getString(R.string.price_double, it.price)).apply {
                append("\n")
                append("原价")
            }.run {
                // The span range length-2 to length covers the two-character label added after the
                // newline, so only the label gets the smaller size and colour.
                sizeSpan(12f, length - 2, length, context).colorSpan(
                    context.getColor(R.color.translucent_black_10), length - 2, length
                )
            }
            binding.tvThree.text =
                StringBuilder(context.getString(R.string.price_double, it.price - it.plusPrice)).apply {
                    append("\n")
                    append("促销")
                }.run {
                    sizeSpan(12f, length - 2, length, context).colorSpan(
                        context.getColor(android.R.color.transparent), length - 2, length
                    )
                }
            binding.tvTwo.visibility = View.GONE
            binding.tvOneInterval.visibility = View.GONE
            binding.frameThree.visibility = View.VISIBLE
            binding.tvTwoInterval.visibility = View.VISIBLE
        } else if (it.price != it.discountPrice) {
            // tvTwo shows the regular saving. For example, price 100 and discountPrice 85 show 15.
            binding.tvOne.text = StringBuilder(context.getString(R.string.price_double, it.price)).apply {
                append("\n")
                append("原价")
            }.run {
                sizeSpan(12f, length - 2, length, context).colorSpan(
                    context.getColor(R.color.translucent_black_10), length - 2, length
                )
            }
            binding.tvTwo.text =
                StringBuilder(context.getString(R.string.price_double, it.price - it.discountPrice)).apply {
                    append("\n")
                    append("促销")
                }.run {
                    sizeSpan(12f, length - 2, length, context).colorSpan(
                        context.getColor(R.color.translucent_black_10), length - 2, length
                    )
                }
            binding.tvTwo.visibility = View.VISIBLE
            binding.tvOneInterval.visibility = View.VISIBLE
        } else {
            // Here price equals discountPrice, so there is no saving to show and the whole
            // discount frame is hidden.
            binding.tvOne.text =
                StringBuilder(context.getString(R.string.price_double, it.discountPrice)).apply {
                    append("\n")
                    append("原价")
                }.run {
                    sizeSpan(12f, length - 2, length, context).colorSpan(
                        context.getColor(R.color.translucent_black_10), length - 2, length
                    )
                }
            binding.tvTwo.visibility = View.GONE
            binding.tvOneInterval.visibility = View.GONE
            binding.frameDiscount.visibility = View.GONE
            LogUtils.w(msg = "frameDiscount")
        }

        // The main price uses plusPrice under the same PLUS condition, otherwise discountPrice.
        // The first character of the formatted string is sized to 14.
        binding.tvPrice.text = (
            if (it.plusPrice != 0.0 && context.isPlusEnable() && context.getSpBoolean("is_plus", false)) it.plusPrice
            else it.discountPrice).isEnquiry(
            StringBuilder(if (it.plusPrice != 0.0 && context.isPlusEnable() && context.getSpBoolean("is_plus", false)) context.getString(
                R.string.price_double, it.plusPrice
            ) else context.getString(R.string.price_double, it.discountPrice)).sizeSpan(
                14f, 0, 1, context
            )
        )

        // The isPriceTag block below sets groupPrice and groupAuth in both of its branches. This
        // step therefore only decides groupDevice.
        if (it.discountPrice == 0.0 && it.price == 0.0) {
            binding.groupDevice.visibility = View.GONE
            binding.groupPrice.visibility = View.GONE
            binding.groupAuth.visibility = View.GONE
        }
        LogUtils.w(msg = it.isPriceTag.toString())
        if (it.isPriceTag) {
            binding.groupAuth.visibility = View.GONE
            binding.groupPrice.visibility = View.GONE
            binding.groupAuth.visibility = View.GONE
        } else {
            binding.groupAuth.visibility = View.VISIBLE
            binding.groupPrice.visibility = View.VISIBLE
            binding.groupAuth.visibility = View.VISIBLE
        }

        // Both tvTwo and frameThree are gone only in the plain-price branch, so that layout has no
        // auth group.
        if (binding.tvTwo.isGone && binding.frameThree.isGone) binding.groupAuth.visibility = View.GONE
        // cantBuy is checked last, so it overrides the earlier group visibility and shows
        // tvSoleAgency in place of price and auth.
        if (cantBuy) {
            binding.groupPrice.visibility = View.GONE
            binding.groupAuth.visibility = View.GONE
            binding.tvSoleAgency.visibility = View.VISIBLE
        } else {
            binding.tvSoleAgency.visibility = View.GONE
        }

        val plusPrice = it.plusPrice
        // This is the saving shown in the PLUS prompt. For example, discountPrice 85 and plusPrice
        // 80 give 5.
        val s = (it.discountPrice - plusPrice).formatNumberDouble()
        binding.tvPlusLogin.text = StringBuilder().apply {
            append("开通")
            append("PLUS会员")
            append("，本商品预计节省")
            append(s)
        }.run {
            // The last s.length characters hold the amount. The range 2 to 8 covers the six
            // characters of PLUS会员 after the two-character 开通. Both get the same colour and style.
            colorSpan(
                Color.parseColor("#FFE3C2"), length - s.toString().length, length
            ).styleSpan(start = length - s.length, end = length)
                .colorSpan(Color.parseColor("#FFE3C2"), 2, 8).styleSpan(start = 2, end = 8)
        }

        // The prompt shows only when plusPrice is non-zero, PLUS is enabled for both checks, and
        // the stored is_plus flag is false.
        binding.groupPlusLogin.visibility = if (plusPrice == 0.0 ||
            !context.isPlusEnable() ||
            context.getSpBoolean("is_plus", false) ||
            !context.isPersonPlusEnable()
        ) View.GONE
        else View.VISIBLE
    }
}
