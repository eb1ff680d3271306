/*
 * Draws the product block from LiveData in the CommodityDetailViewModel shared through
 * activityViewModels, the same model CommodityDetailPresenter writes, so this fragment only
 * observes and lays out. initView hides every optional panel, and each observer shows its panel
 * only when its data qualifies. Coupon taps go through CommodityDetailInfoPresenter with the
 * tapped row of the sorted coupon list. The special-offer, flash-sale and presale panels each run
 * a countdown that hides the panel when it ends, and all three are stopped in onDestroyView.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.DiscountAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Tag
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailInfoBinding
import com.alvatix.meimiaomiao.entity.PreSaleProduct
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.ProductDetailPromote
import com.alvatix.meimiaomiao.entity.SecKill
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.fragment.commodity.bottom.CouponsBottomDialog
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.addTags
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.isPersonPlusEnable
import com.alvatix.meimiaomiao.utils.isPlusEnable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The product block of the product page under the banner: name, price (PLUS price, the original
 * price struck through, "认证后可查看价格" under a price tag), tags, coupons to take, promotions,
 * ranking, sales and repurchase indexes, and the flash-sale, special-offer and presale panels with
 * their countdowns.
 */
class CommodityDetailInfoFragment : BaseBindingFragment<FragmentCommodityDetailInfoBinding>(),
    CommodityDetailInfoContract.View, OnItemClickListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommodityDetailInfoBinding
        get() = CommodityDetailInfoFragmentBindingInflaterClosure

    /**
     * activityViewModels returns the instance the whole product page shares, so values set by the
     * page presenter reach these observers.
     */
    internal val viewModel: CommodityDetailViewModel by activityViewModels()

    /**
     * Created lazily, on first use in initView's start call. It receives this fragment both as its
     * view and as its last argument.
     */
    private val presenter: CommodityDetailInfoContract.Presenter by lazy {
        CommodityDetailInfoPresenter(context, this, viewModel, this)
    }

    /**
     * Starts empty; the discountCouponSort observer fills it through updateData.
     */
    override val discountAdapter: DiscountAdapter by lazy {
        DiscountAdapter(context, emptyList<ProductDetailBean.CanGetCousBean>())
    }

    /**
     * One dialog is reused for every coupon tap.
     */
    private val couponsDialog: CouponsBottomDialog by lazy { CouponsBottomDialog(context) }

    override fun initView() {
        presenter.start()
        binding.recyclerCoupons.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerCoupons.adapter = discountAdapter
        // The original price is always drawn struck through.
        binding.tvPriceSub.paintFlags = binding.tvPriceSub.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // All optional panels start hidden; the observers in initData show them once their data is
        // present.
        binding.frameSecKill.visibility = View.GONE
        binding.frameSpecialOffer.visibility = View.GONE
        binding.framePreorder.visibility = View.GONE
        binding.frameRanking.visibility = View.GONE
        binding.groupSec.visibility = View.GONE
        binding.groupPlusLogin.visibility = View.GONE
    }

    override fun initData() {
        viewModel.productDetailBean.observe(this) {
            binding.tvName.text = it.productName
            // Read here rather than through viewModel.saleIndex, whose map needs saleIndex present.
            setIndex(binding.tvSales, "销量指数", it.saleIndex?.saleIndex)
            setIndex(binding.tvRepurchase, "复购指数", it.saleIndex?.repurchaseIndex)
        }
        viewModel.info.observe(this) {
            setInfo(it)
        }
        viewModel.unit.observe(this) {
            binding.tvUnit.text = it
            binding.tvUnit.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.tags.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.llTags.visibility = View.GONE
            } else {
                // Each tag's title is passed together with a fixed second value "0".
                binding.llTags.addTags(context, it.map { tag -> Tag(tag.title, "0") })
            }
        }
        viewModel.couponString.observe(this) {
            binding.tvTicket.text = it
        }
        viewModel.discountCoupon.observe(this) {
            couponsDialog.setCouponsList(it)
        }
        viewModel.discountCouponSort.observe(this) {
            // The row list comes from the sorted coupons, while the dialog gets discountCoupon
            // unsorted; adapter positions therefore index the sorted list.
            binding.recyclerCoupons.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            discountAdapter.updateData(it.orEmpty())
        }
        viewModel.discountsString.observe(this) {
            setPromotes(it.orEmpty())
        }
        viewModel.rankingInfo.observe(this) {
            val text = it?.text
            binding.frameRanking.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvRanking.text = text
        }
        viewModel.special.observe(this) {
            if (it == null) {
                binding.frameSpecialOffer.visibility = View.GONE
                return@observe
            }
            // The panel shows only while its end time, the special's value, still lies ahead. A
            // null, unparseable or past time hides it.
            val left = millisUntil(it.value)
            if (left <= 0) {
                binding.frameSpecialOffer.visibility = View.GONE
                return@observe
            }
            binding.frameSpecialOffer.visibility = View.VISIBLE
            binding.tvSpecialOfferString.text = it.type
            // The prices are read from the current value of info, so they stay unchanged if the
            // standard has not arrived yet.
            viewModel.info.value?.let { info ->
                binding.tvSpecialOfferPrice.text = priceText(info.discountPrice, info.isPriceTag)
                // The original price shows only when it is above the discount price: 120 over 99
                // shows 120, while equal prices leave it blank.
                binding.tvSpecialOfferPriceSub.text = if (info.price > info.discountPrice) info.price.formatNumberDouble() else ""
            }
            // Each new special value restarts the countdown with the freshly computed time left.
            binding.specialOfferCountdownView.start(left) {
                binding.frameSpecialOffer.visibility = View.GONE
            }
        }
        viewModel.secKill.observe(this) { kill ->
            setSecKill(kill)
        }
        viewModel.commodity.observe(this) {
            // The presale panel needs both the PRE_SELL state and presale data in the loaded
            // detail. The detail is read at that moment, so a commodity change that arrives before
            // the detail hides the panel.
            val preSale = viewModel.productDetailBean.value?.preSaleProduct
            if (it == CommodityDetailViewModel.Commodity.PRE_SELL && preSale != null) {
                setPreInfo(preSale)
            } else {
                binding.framePreorder.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        discountAdapter.addItemClickListener(this)
        // The ticket text and the offer-count line refill the dialog with the current coupons
        // before showing it; a tap on the coupon list only shows it.
        binding.tvTicket.setOnClickListener {
            couponsDialog.show()
            couponsDialog.setCouponsList(viewModel.discountCoupon.value)
        }
        binding.recyclerCoupons.setOnClickListener {
            couponsDialog.show()
        }
        binding.tvFour.setOnClickListener {
            couponsDialog.show()
            couponsDialog.setCouponsList(viewModel.discountCoupon.value)
        }
        binding.btPlusLogin.setOnClickListener {
            // PLUS login goes through checkTokenClick with this fragment's closure.
            LumberUtils.checkTokenClick(context, CommodityDetailInfoFragmentInitListenerClosure11x1(this))
        }
    }

    override fun onItemClick(position: Int, type: ClickType) {
        // Only DISCOUNT clicks act. Without a token, the login check runs instead. With one, the
        // presenter gets a mutable copy of all coupons, the tapped row from the sorted adapter
        // list, and its position.
        if (type != ClickType.DISCOUNT) return
        if (LumberUtils.isTokenEmpty(context)) {
            LumberUtils.checkTokenClick(context, CommodityDetailInfoFragmentOnItemClickClosure)
        } else {
            presenter.getCoupons(viewModel.discountCoupon.value?.toMutableList(), discountAdapter.list[position], position)
        }
    }

    /** Price line: discount price, original price struck through, PLUS price and PLUS prompt. */
    private fun setInfo(info: ProductDetailBean.SelectStandardBean) {
        // When the button type is CANT_BUY the price shows the no-quote text and the original
        // price is hidden. Under a price tag, the tag text replaces the price.
        val cantBuy = viewModel.buttonType.value == CommodityDetailViewModel.CommodityButton.CANT_BUY
        binding.tvPrice.text = if (cantBuy) "暂无报价" else priceText(info.discountPrice, info.isPriceTag)
        // Example: with price 120, discount 99, no price tag and a buyable product, 99 is shown
        // with 120 struck through.
        val showOriginal = !info.isPriceTag && !cantBuy && info.price > info.discountPrice
        binding.tvPriceSub.text = if (showOriginal) info.price.formatNumberDouble() else ""
        binding.tvPriceSub.visibility = if (showOriginal) View.VISIBLE else View.GONE
        // The PLUS price shows when there is no price tag, it is non-zero, and isPlusEnable allows
        // it. Its label and divider follow its visibility.
        val plusShown = !info.isPriceTag && info.plusPrice != 0.0 && context.isPlusEnable()
        binding.tvPlus.text = if (plusShown) info.plusPrice.formatNumberDouble() else ""
        binding.tvPlus.visibility = if (plusShown) View.VISIBLE else View.GONE
        binding.tvSpecialPlus.visibility = binding.tvPlus.visibility
        binding.viewPlus.visibility = binding.tvPlus.visibility
        val isPlus = LumberUtils.getSpBoolean(context, "is_plus", false)
        // The join-PLUS prompt appears only when the stored is_plus flag is false and
        // isPersonPlusEnable allows it. The saving is the discount price minus the PLUS price, so
        // 99 and 90 give 9, formatted.
        binding.groupPlusLogin.visibility =
            if (plusShown && !isPlus && context.isPersonPlusEnable()) View.VISIBLE else View.GONE
        if (binding.groupPlusLogin.visibility == View.VISIBLE) {
            binding.tvPlusLogin.text = "开通PLUS会员，本商品预计节省${(info.discountPrice - info.plusPrice).formatNumberDouble()}"
        }
    }

    /** Promotions: up to three lines "tag  name", then the number of all offers. */
    private fun setPromotes(promotes: List<ProductDetailPromote>) {
        // Promotions without a name are dropped before counting, so the count and the lines agree.
        // With five named promotions, three lines show and the count line reports 5.
        val lines = promotes.filter { !it.name.isNullOrEmpty() }
        val views: List<TextView> = listOf(binding.tvOne, binding.tvTwo, binding.tvThree)
        views.forEachIndexed { index, textView ->
            val promote = lines.getOrNull(index)
            textView.visibility = if (promote == null) View.GONE else View.VISIBLE
            // Tag and name are joined by two spaces and trimmed, so a missing tag leaves only the
            // name.
            textView.text = promote?.let { "${it.tag.orEmpty()}  ${it.name}".trim() } ?: ""
        }
        binding.tvFour.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE
        binding.tvFour.text = "共${lines.size}项优惠"
    }

    /** Flash-sale panel: price, start time, countdown to its end; a tap opens the flash sale. */
    private fun setSecKill(kill: SecKill?) {
        // A null or disabled flash sale hides both the panel and its group.
        if (kill == null || !kill.isEnable) {
            binding.frameSecKill.visibility = View.GONE
            binding.groupSec.visibility = View.GONE
            return
        }
        binding.frameSecKill.visibility = View.VISIBLE
        binding.groupSec.visibility = View.VISIBLE
        binding.tvSecKillPrice.text = kill.price.formatNumberDouble()
        binding.tvSecKillPriceRed.text = kill.tag
        // The comparison price is the standard's price, left blank until info has arrived.
        binding.tvSecKillPriceSub.text = viewModel.info.value?.price?.formatNumberDouble() ?: ""
        binding.tvSecTime.text = kill.startTime
        binding.tvSecTips.text = kill.name
        // With a past or unparseable end time, the panel stays visible but no countdown runs.
        val left = millisUntil(kill.endTime)
        if (left > 0) {
            binding.secKillCountdownView.start(left) {
                binding.frameSecKill.visibility = View.GONE
                binding.groupSec.visibility = View.GONE
            }
        }
        // One opener serves both the panel and its footer.
        val open = CommodityDetailInfoFragmentInitDataClosure13x1x1x1(this, kill)
        binding.llSecKill.setOnClickListener { open() }
        binding.tvSecFooter.setOnClickListener { open() }
    }

    /** Presale panel: deposit, price and the countdown to the end of the deposit period. */
    private fun setPreInfo(preSale: PreSaleProduct) {
        binding.framePreorder.visibility = View.VISIBLE
        binding.include.includePreorder.visibility = View.VISIBLE
        // The normal price group is hidden while the presale panel shows.
        binding.groupPrice.visibility = View.GONE
        binding.tvPreorderPrice.text = "定金 ${preSale.depositNum.formatNumberDouble()}"
        binding.tvPreorderPriceSecond.text = "预售价 ${preSale.price.formatNumberDouble()}"
        if (!preSale.ladderOfferInfos.isNullOrEmpty()) {
            // The first three values from getDiscountData are the current discount, the number of
            // people needed for the next tier, and that tier's discount; a negative count means
            // the top tier is reached. With isHaveDis, the text names both the current and the
            // next tier; otherwise it names only the next.
            val (current, nextNum, nextDiscount) = presenter.getDiscountData(preSale).toList()
            binding.include.cardViewPresellRulesDiscountLayout.visibility = View.VISIBLE
            binding.tvPreorderPriceSub.text = when {
                nextNum < 0 -> "已享最高${current}折"
                presenter.isHaveDis -> "已享${current}折，满${nextNum.toInt()}人享${nextDiscount}折"
                else -> "满${nextNum.toInt()}人享${nextDiscount}折"
            }
        } else {
            binding.include.cardViewPresellRulesDiscountLayout.visibility = View.GONE
            // Without ladder offers, the line shows virtualOrderNum as the number of people who
            // have booked.
            binding.tvPreorderPriceSub.text = "${preSale.virtualOrderNum}人已定"
        }
        val end = preSale.depositPayEndTime
        // depositPayEndTime is already a Date here. A null or past end calls the same finish
        // closure at once instead of counting down.
        val left = if (end == null) 0L else end.time - System.currentTimeMillis()
        if (left > 0) {
            binding.preorderCountdownView.start(left, CommodityDetailInfoFragmentSetPreInfoClosure1x1(binding, this))
        } else {
            CommodityDetailInfoFragmentSetPreInfoClosure1x2(binding, this).finish()
        }
    }

    private fun setIndex(view: TextView, label: String, value: String?) {
        // A null or empty value hides the line; otherwise the line shows the label, a space, then
        // the value.
        view.text = if (value.isNullOrEmpty()) "" else "$label $value"
        view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun priceText(price: Double, priceTag: Boolean): String =
        if (priceTag) "认证后可查看价格" else price.formatNumberDouble()

    override fun onDestroyView() {
        // All three countdowns are stopped before super.onDestroyView runs, so none keeps ticking
        // for a destroyed view.
        binding.secKillCountdownView.stop()
        binding.specialOfferCountdownView.stop()
        binding.preorderCountdownView.stop()
        super.onDestroyView()
    }

    private fun millisUntil(time: String?): Long {
        if (time.isNullOrEmpty()) return 0L
        // The patterns are tried from longest to shortest in the China locale and the device time
        // zone, and the first that parses gives the end minus now. A day-only text matches the
        // last pattern and counts to the start of that day.
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                val date: Date = SimpleDateFormat(pattern, Locale.CHINA).parse(time) ?: continue
                return date.time - System.currentTimeMillis()
            } catch (e: Exception) {
                // next pattern
            }
        }
        // When no pattern parses, the result is 0, which every caller treats as no time left.
        return 0L
    }
}
