/*
 * Fills a device-type product detail page from LiveData held in an activity-scoped
 * CommodityDetailViewModel: initData attaches observers that write product name, brand, Q&A, info
 * lines, tags, coupons, price, specification list and selling points into the binding. initView
 * attaches the two adapters and initListener wires the clicks. onItemClick then routes adapter
 * clicks to the presenter, to an rx bus post, or to another activity. Most dialogs are created
 * lazily on first use, but deviceKnowDialog and devicePkBottomDialog exist only after standardList
 * has delivered a non-empty list.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.SearchResultActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.adapter.DiscountAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.bean.Tag
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailDeviceBinding
import com.alvatix.meimiaomiao.dialog.KnowBottomDialog
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.fragment.commodity.bottom.CouponsBottomDialog
import com.alvatix.meimiaomiao.fragment.commodity.bottom.InfoBottomDialog
import com.alvatix.meimiaomiao.fragment.device.DeviceInfoBottomDialog
import com.alvatix.meimiaomiao.fragment.device.DevicePkBottomDialog
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.addTags
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.styleSpan
import com.alvatix.meimiaomiao.utils.updatePriceViews

class CommodityDetailDeviceFragment : BaseBindingFragment<FragmentCommodityDetailDeviceBinding>(), CommodityDetailDeviceContract.View,
    OnItemClickListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommodityDetailDeviceBinding
        get() = CommodityDetailDeviceFragmentBindingInflaterClosure
    /**
     * Created on first access and handed the shared viewModel plus this fragment twice, as the
     * contract view and as the extra listener argument.
     */
    private val presenter: CommodityDetailDeviceContract.Presenter by lazy { CommodityDetailDevicePresenter(context, this, viewModel, this) }
    /**
     * Scoped to the host activity, so every fragment of that activity shares these LiveData values
     * and this fragment only reacts to them through the observers in initData.
     */
    internal val viewModel: CommodityDetailViewModel by activityViewModels()
    private val couponsDialog: CouponsBottomDialog by lazy { CouponsBottomDialog(context) }
    private val deviceInfoDialog: DeviceInfoBottomDialog by lazy { DeviceInfoBottomDialog(context) }
    /**
     * Starts empty; rows appear only when the standardList observer calls updateData.
     */
    private val deviceAdapter: CommodityDetailDeviceAdapter by lazy { CommodityDetailDeviceAdapter(context, emptyList()) }
    private val discountAdapter: DiscountAdapter by lazy { DiscountAdapter(context, emptyList<ProductDetailBean.CanGetCousBean>()) }
    /**
     * Stays null until a standardList emission contains an entry whose id equals
     * viewModel.productId; it is rebuilt on every such emission.
     */
    var devicePkBottomDialog: DevicePkBottomDialog? = null
    /**
     * Null until the first non-empty standardList, so clicks on tvMain or tvSpecification do
     * nothing before then.
     */
    private var deviceKnowDialog: KnowBottomDialog? = null
    override fun initData() {
        viewModel.productDetailBean.observe(this) {
            binding.tvName.text = it.productName
            setBrand(it)
        }
        viewModel.qaList.observe(this) {
            // The header texts depend only on emptiness, while the rows below are filled only for
            // a non-null list.
            if (it.isNullOrEmpty()) {
                binding.tvQa.text = "暂无问答"
                binding.tvQuestion.text = "去提问"
            } else {
                binding.tvQa.text = "苗苗问答"
                binding.tvQuestion.text = "查看全部"
            }
            if (it != null) {
                // One item fills only the first row; two or more fill the first two and ignore the
                // rest. An empty list leaves both rows untouched.
                if (it.size == 1) {
                    binding.tvQOne.text = it[0].question
                    binding.tvAOne.text = "${it[0].answerCount}个回答"
                    binding.tvQOne.visibility = View.VISIBLE
                } else if (it.size >= 2) {
                    binding.tvQOne.text = it[0].question
                    binding.tvAOne.text = "${it[0].answerCount}个回答"
                    binding.tvQTwo.text = it[1].question
                    binding.tvATwo.text = "${it[1].answerCount}个回答"
                    binding.tvQOne.visibility = View.VISIBLE
                    binding.tvQTwo.visibility = View.VISIBLE
                }
            }
        }
        // Each entry is expected to read "label:value". For "Code:A12", indexOf gives 4, so
        // characters 0 to 4 are spanned.
        viewModel.infoDeviceFrame.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // The label before ':' is tinted and styled
            binding.tvDate.text = StringBuilder(it[0]).colorSpan(context.getColor(R.color.translucent_black_10), 0, it[0].indexOf(":"))
                .styleSpan(start = 0, end = it[0].indexOf(":"))
            // Two entries show date and code and hide id; three show all three. Any other count,
            // one or four and up, hides code and id, so only the date remains. Nothing here makes
            // hidden views visible again.
            when (it.size) {
                2 -> {
                    binding.tvCode.text = StringBuilder(it[1]).colorSpan(context.getColor(R.color.translucent_black_10), 0, it[1].indexOf(":"))
                        .styleSpan(start = 0, end = it[1].indexOf(":"))
                    binding.tvId.visibility = View.GONE
                }
                3 -> {
                    binding.tvCode.text = StringBuilder(it[1]).colorSpan(context.getColor(R.color.translucent_black_10), 0, it[1].indexOf(":"))
                        .styleSpan(start = 0, end = it[1].indexOf(":"))
                    binding.tvId.text = StringBuilder(it[2]).colorSpan(context.getColor(R.color.translucent_black_10), 0, it[2].indexOf(":"))
                        .styleSpan(start = 0, end = it[2].indexOf(":"))
                }
                else -> {
                    binding.tvCode.visibility = View.GONE
                    binding.tvId.visibility = View.GONE
                }
            }
        }
        // An empty tag list also hides the coupon text tvTicket, and this observer never shows
        // either view again.
        viewModel.tags.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.llTags.visibility = View.GONE
                binding.tvTicket.visibility = View.GONE
            } else {
                setTags(it)
            }
        }
        viewModel.discountCoupon.observe(this) {
            // Keeps the dialog's list current; the tvTicket click pushes the list again after
            // showing the dialog.
            couponsDialog.setCouponsList(it)
        }
        viewModel.discountCouponSort.observe(this) {
            // Empty or null emissions are ignored, so the previous coupons stay on screen.
            if (it.isNullOrEmpty().not()) {
                binding.recyclerCoupons.visibility = View.VISIBLE
                discountAdapter.list = it
                // Only the first it.size rows are reported as changed, counted against the new
                // list size.
                discountAdapter.notifyItemRangeChanged(0, it.size)
                binding.recyclerCoupons.smoothScrollBy(0, 0)
            }
        }
        viewModel.couponString.observe(this) {
            binding.tvTicket.text = it
        }
        viewModel.specificationCount.observe(this) {
            // The specification views are hidden only when tvMain is already gone, but the count
            // text is updated either way.
            if (binding.tvMain.isGone) {
                binding.tvSpecification.visibility = View.GONE
                binding.ivSpecification.visibility = View.GONE
            }
            binding.tvSpecification.text = "共${it}种规格"
        }
        viewModel.info.observe(this) {
            // Runs only when the button type is not DEVICE and the info carries a price tag;
            // commodity must already hold a value for the call.
            if (viewModel.buttonType.value != CommodityDetailViewModel.CommodityButton.DEVICE) {
                if (it.isPriceTag) {
                    setInfo(it, viewModel.commodity.value!!)
                }
            }
        }
        viewModel.equipmentInfo.observe(this) {
            if (it != null) {
                // Branches are checked in order. A price tag wins over any priceStr, then the
                // literal no-quote text, then an empty string. Only a real price shows
                // tvPriceTips.
                binding.tvPrice.text = if (viewModel.info.value?.isPriceTag == true) {
                    binding.tvPriceTips.visibility = View.GONE
                    "认证后可查看价格"
                } else {
                    if (it.priceStr == "暂无报价") {
                        binding.tvPriceTips.visibility = View.GONE
                        "暂无报价"
                    } else {
                        if (it.priceStr.isEmpty()) {
                            binding.tvPriceTips.visibility = View.GONE
                            ""
                        } else {
                            binding.tvPriceTips.visibility = View.VISIBLE
                            // For priceStr "1999" the text becomes "参考价：1999"; the four prefix
                            // characters 0 to 4 get size 13 and grey.
                            StringBuilder("参考价：").append(it.priceStr).sizeSpan(13f, 0, 4, context).colorSpan(Color.parseColor("#666666"), 0, 4)
                        }
                    }
                }
            }
        }
        viewModel.standardList.observe(this) { standardList ->
            if (standardList.isEmpty()) {
                return@observe
            }
            // Rebuilt on every non-empty emission, so the specification dialog always reflects the
            // latest list.
            deviceKnowDialog = KnowBottomDialog(context, standardList)
            val standard = standardList.firstOrNull { it.id == viewModel.productId }
            if (standard != null) {
                // The span from 0 to 2 covers only the two characters before the space.
                binding.tvMain.text = StringBuilder("已选 ${standard.standard}").colorSpan(context.getColor(R.color.color_666666), 0, 2)
                deviceAdapter.selectedId = standard.id
                devicePkBottomDialog = DevicePkBottomDialog(context, standard, CommodityDetailDeviceFragmentInitDataClosure11x1x1(this))
            }
            if (viewModel.buttonType.value != CommodityDetailViewModel.CommodityButton.DEVICE) {
                // Switched to normal mode only for non-DEVICE buttons; nothing here switches it
                // back.
                deviceAdapter.setIsNormal(true)
            }
            deviceAdapter.updateData(standardList)
        }
        viewModel.points.observe(this) { points ->
            if (points.isEmpty()) {
                binding.llDetail.visibility = View.GONE
                return@observe
            }
            binding.llDetail.visibility = View.VISIBLE
            val textViews = listOf(binding.tvDetailOne, binding.tvDetailTwo, binding.tvDetailThree, binding.tvDetailFour)
            points.forEachIndexed { index, point ->
                if (index < textViews.size) {
                    // Name and introduction are joined by a newline, and only the introduction is
                    // coloured. For name "AB" and introduction "xyz" the text "AB\nxyz" has length
                    // 6, so the span is 3 to 6.
                    val txt = StringBuilder(point.name).append("\n").append(point.introduction)
                    textViews[index].text = txt.colorSpan(
                        ContextCompat.getColor(context, R.color.color_black_60),
                        txt.length - point.introduction.length,
                        txt.length
                    )
                }
            }
            // Each text is paired with the divider above it; the first pair uses the text view
            // twice because the first row has no divider.
            val tvOGone: List<Pair<TextView, View>> = listOf(
                binding.tvDetailOne to binding.tvDetailOne,
                binding.tvDetailTwo to binding.dividerTwo,
                binding.tvDetailThree to binding.dividerThree,
                binding.tvDetailFour to binding.dividerFour
            )
            // Everything is shown first so that a longer list after a shorter one restores rows
            // hidden earlier.
            tvOGone.forEach {
                it.first.visibility = View.VISIBLE
                it.second.visibility = View.VISIBLE
            }
            // With two points, indexes 2 and 3 are hidden. With more than four points the range is
            // empty and extra points are dropped by the index check above.
            for (i in points.size until tvOGone.size) {
                tvOGone[i].first.visibility = View.GONE
                tvOGone[i].second.visibility = View.GONE
            }
        }
        viewModel.text.observe(this) {
            // Replaces the tips text only when non-empty; otherwise the previous text stays.
            if (it.isNullOrEmpty().not()) {
                binding.tvPriceTips.text = it
            }
        }
    }

    override fun initListener() {
        // Both adapters report to this fragment's onItemClick, which tells them apart by
        // ClickType.
        discountAdapter.addItemClickListener(this)
        deviceAdapter.addItemClickListener(this)
        binding.tvTicket.setOnClickListener {
            couponsDialog.show()
            couponsDialog.setCouponsList(viewModel.discountCoupon.value)
        }
        binding.ivDetail.setOnClickListener {
            // The action is wrapped in a closure that holds this fragment and passed through
            // LumberUtils.checkTokenClick.
            LumberUtils.checkTokenClick(context, CommodityDetailDeviceFragmentInitListenerClosure2x1(this))
        }
        binding.btPk.setOnClickListener {
            LumberUtils.checkTokenClick(context, CommodityDetailDeviceFragmentInitListenerClosure3x1(this))
        }
        binding.llDetail.setOnClickListener {
            deviceInfoDialog.show()
        }
        binding.frameInfo.setOnClickListener {
            InfoBottomDialog(context).show()
        }
        binding.tvMain.setOnClickListener {
            deviceKnowDialog?.show()
        }
        binding.tvSpecification.setOnClickListener {
            deviceKnowDialog?.show()
        }
        binding.tvQuestion.setOnClickListener {
            LumberUtils.checkTokenClick(context, CommodityDetailDeviceFragmentInitListenerClosure8x1(this))
        }
    }

    override fun initView() {
        // Standards are listed vertically, coupons in a horizontal strip.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = deviceAdapter
        binding.recyclerCoupons.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerCoupons.adapter = discountAdapter
    }

    override fun onItemClick(position: Int, type: ClickType) {
        // For device click types, position indexes deviceAdapter.list, and the entry there must be
        // a Standard or the cast throws.
        if (type == ClickType.DEVICE_COMPARISON_ADD) {
            val standard = deviceAdapter.list[position] as Standard
            presenter.addComparison(standard.id)
        } else if (type == ClickType.DEVICE_COMPARISON_DELETE) {
            val standard = deviceAdapter.list[position] as Standard
            presenter.deleteComparison(standard.id)
        } else if (type == ClickType.DEVICE_COMPARISON) {
            // no action for this click type
        } else if (type == ClickType.DEVICE_SPECIFICATION) {
            val item = deviceAdapter.list[position] as Standard
            // Posts the chosen standard's id under the "commodity_refresh" key with an empty third
            // argument.
            LumberUtils.rxBusPost("commodity_refresh", item.id, "")
        } else if (type == ClickType.DEVICE_PRICE) {
            val item = deviceAdapter.list[position] as Standard
            ContainerActivity.startActivity(context, ContainerEnum.DEVICE_PRICE.containerEnum, true,
                Intent(context, ContainerActivity::class.java).apply {
                    // The Standard travels as a JSON string under the "intent_parcelable" key, the
                    // same key setBrand uses for a boolean.
                    putExtra("intent_parcelable", Gson().toJson(item))
                })
        } else if (type == ClickType.DISCOUNT) {
            // Without a token the click goes only through checkTokenClick and no coupon is
            // claimed.
            if (LumberUtils.isTokenEmpty(context)) {
                LumberUtils.checkTokenClick(context, CommodityDetailDeviceFragmentOnItemClickClosure2)
            } else {
                // Passes a new mutable copy of the coupon list, the clicked discount item and its
                // position.
                presenter.getCoupons(viewModel.discountCoupon.value?.toMutableList(), discountAdapter.list[position], position)
            }
        }
    }

    /**
     * A missing or empty brandId hides all five brand views. Otherwise the picture loads only when
     * non-empty, the texts are set, and the brand button's listener is replaced on each product
     * emission.
     */
    private fun setBrand(item: ProductDetailBean) {
        if (item.brandId.isNullOrEmpty()) {
            binding.tvBrand.visibility = View.GONE
            binding.btBrand.visibility = View.GONE
            binding.ivBrand.visibility = View.GONE
            binding.tvCount.visibility = View.GONE
            binding.frameBrand.visibility = View.GONE
        } else {
            if (item.brandPic.isNullOrEmpty().not()) {
                item.brandPic.glide(binding.ivBrand, R.drawable.icon_loading_text_large, true)
            }
            binding.tvBrand.text = item.brandName
            binding.tvCount.text = "${item.brandSales}个在售商品"
            binding.btBrand.setOnClickListener {
                context.startActivity(Intent(context, SearchResultActivity::class.java).apply {
                    putExtra("brandId", item.brandId)
                    putExtra("intent_parcelable", true)
                })
            }
        }
    }

    /**
     * Delegates to updatePriceViews with discount price, price, the price-tag flag and whether the
     * button type is CANT_BUY.
     */
    private fun setInfo(info: ProductDetailBean.SelectStandardBean, commodity: CommodityDetailViewModel.Commodity) {
        context.updatePriceViews(binding.tvPriceSub, binding.tvPrice, info.discountPrice, info.price, info.isPriceTag,
            viewModel.buttonType.value == CommodityDetailViewModel.CommodityButton.CANT_BUY
        )
    }

    /**
     * Every tag becomes a Tag with its title and the fixed second value "0" before being added to
     * llTags.
     */
    private fun setTags(tags: List<ProductDetailBean.TagsBean>) {
        binding.llTags.addTags(context, tags.map { Tag(it.title, "0") })
    }
}
