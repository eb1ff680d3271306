/*
 * Renders a product page's specification, production-date, brand and Q&A area, and routes taps on
 * it. It observes LiveData on a CommodityDetailViewModel that is shared with the host activity.
 * Each observer fills in or hides its own views. Some observers read visibility that an earlier
 * observer has already set. Taps on the specification frame first check login and then user
 * authentication. After that, they bump a counter in the view model, which other observers react
 * to.
 */
package com.alvatix.meimiaomiao.fragment.commodity.specification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.IdentificationActivity1
import com.alvatix.meimiaomiao.activity.SearchResultActivity
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailSpecificationBinding
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.fragment.commodity.bottom.InfoBottomDialog
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.styleSpan

/** 规格、商标查询、问答区域 */
class CommodityDetailSpecificationFragment :
    BaseBindingFragment<FragmentCommodityDetailSpecificationBinding>(),
    CommodityDetailSpecificationContract.View {

    /**
     * Scoped to the activity, so the counters changed in initListener reach the activity and any
     * sibling fragment that uses the same view model.
     */
    internal val viewModel: CommodityDetailViewModel by activityViewModels()

    /**
     * Lazy, so the presenter is built on first access, and context is read at that moment rather
     * than when the fragment is created.
     */
    private val presenter: CommodityDetailSpecificationContract.Presenter by lazy {
        CommodityDetailSpecificationPresenter(context, this, viewModel, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommodityDetailSpecificationBinding
        get() = CommodityDetailSpecificationFragmentBindingInflaterClosure

    override fun initData() {
        viewModel.info.observe(this) {
            // If the name is present and the price, truncated to Int, is not exactly 1000000,
            // shows "已选 name" with the two-character prefix tinted. Otherwise the row is hidden.
            if (!it.name.isNullOrEmpty() && it.price.toInt() != 1000000) {
                binding.tvMain.text = StringBuilder("已选 ${it.name}").colorSpan(context!!.getColor(R.color.color_666666), 0, 2)
            } else {
                binding.tvMain.visibility = View.GONE
            }
        }

        viewModel.specificationCount.observe(this) {
            // Relies on the info observer having already hidden tvMain. The count text is still
            // set even when the row is hidden.
            if (binding.tvMain.visibility == View.GONE) {
                binding.tvSpecification.visibility = View.GONE
                binding.ivSpecification.visibility = View.GONE
            }
            binding.tvSpecification.text = "共${it}种规格"
        }

        viewModel.infoFrame.observe(this) {
            // For a null or empty list, the frame is hidden and its bottom-to-bottom constraint is
            // cleared, so the hidden frame no longer anchors the layout's bottom.
            if (it.isNullOrEmpty()) {
                binding.frameSpecification.visibility = View.GONE
                val layoutParams = binding.frameSpecification.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                binding.frameSpecification.layoutParams = layoutParams
                binding.ivInfo.visibility = View.GONE
            } else {
                // A trimmed first entry shorter than three characters is replaced by fixed label
                // text. Otherwise, spans are placed by locating marker characters. For example, in
                // "生产日期: A 有效期至: B", the first "期" is at index 3, so the grey span runs from 5 to
                // the "有" at 8, covering " A ". The two labels are bolded.
                binding.tvDate.text = StringBuilder(it[0]).run {
                    return@run if (this.trim().length < 3) {
                        "生产日期:     | 有效期至:"
                    } else this
                        .colorSpan(context!!.getColor(R.color.translucent_black_40), indexOf("期") + 2, indexOf("有"))
                        .colorSpan(context!!.getColor(R.color.translucent_black_40), indexOf("至") + 2, length)
                        .styleSpan(start = indexOf("生"), end = indexOf("期") + 1)
                        .styleSpan(start = indexOf("有"), end = indexOf("至") + 1)
                }
                // The list size decides the rows: two entries show only the code row; three show
                // the code and ID rows. Any other size, such as one or four, hides both. The first
                // five characters of each row are tinted and styled.
                when (it.size) {
                    2 -> {
                        binding.tvCode.text = StringBuilder(it[1])
                            .colorSpan(context!!.getColor(R.color.translucent_black_10), 0, 5)
                            .styleSpan(start = 0, end = 5)
                        binding.tvId.visibility = View.GONE
                    }
                    3 -> {
                        binding.tvCode.text = StringBuilder(it[1])
                            .colorSpan(context!!.getColor(R.color.translucent_black_10), 0, 5)
                            .styleSpan(start = 0, end = 5)
                        binding.tvId.text = StringBuilder(it[2])
                            .colorSpan(context!!.getColor(R.color.translucent_black_10), 0, 5)
                            .styleSpan(start = 0, end = 5)
                    }
                    else -> {
                        binding.tvCode.visibility = View.GONE
                        binding.tvId.visibility = View.GONE
                    }
                }
            }
        }

        viewModel.qaList.observe(this) { beanList ->
            if (beanList.isNullOrEmpty()) {
                binding.tvQa.text = "暂无问答"
                binding.tvQuestion.text = "去提问"
            } else {
                binding.tvQa.text = "苗苗问答"
                binding.tvQuestion.text = "查看全部"
            }

            when {
                beanList.isNullOrEmpty() -> {}
                beanList.size == 1 -> {
                    binding.tvQOne.text = beanList[0].question
                    binding.tvAOne.text = "${beanList[0].answerCount}个回答"
                    binding.tvQOne.visibility = View.VISIBLE
                }
                beanList.size >= 2 -> {
                    binding.tvQOne.text = beanList[0].question
                    binding.tvAOne.text = "${beanList[0].answerCount}个回答"
                    binding.tvQTwo.text = beanList[1].question
                    binding.tvATwo.text = "${beanList[1].answerCount}个回答"
                    binding.tvQOne.visibility = View.VISIBLE
                    binding.tvQTwo.visibility = View.VISIBLE
                }
            }
        }

        viewModel.productDetailBean.observe(this) {
            setBrand(it)
        }

        viewModel.tvFour.observe(this) {
            // Every emission opens a new dialog; the emitted value itself is ignored.
            InfoBottomDialog(context).show()
        }

        viewModel.selectExtensions.observe(this) {
            // Overrides the selected-spec text whenever a non-empty selection arrives. Visibility
            // is left unchanged.
            if (it.isNullOrEmpty()) return@observe
            binding.tvMain.text = StringBuilder("已选 $it").colorSpan(context!!.getColor(R.color.color_666666), 0, 2)
        }
    }

    /**
     * Hides all five brand views when brandId is null or empty. Otherwise it loads the picture
     * only when one exists, sets the name and on-sale count, and wires the button to open a brand
     * search.
     */
    private fun setBrand(item: ProductDetailBean) {
        with(item) {
            if (brandId.isNullOrEmpty()) {
                binding.tvBrand.visibility = View.GONE
                binding.btBrand.visibility = View.GONE
                binding.ivBrand.visibility = View.GONE
                binding.tvCount.visibility = View.GONE
                binding.frameBrand.visibility = View.GONE
            } else {
                if (!brandPic.isNullOrEmpty()) {
                    brandPic.glide(binding.ivBrand,
                        R.drawable.icon_loading_text_large, true)
                }

                binding.tvBrand.text = brandName
                binding.tvCount.text = "${brandSales}个在售商品"

                binding.btBrand.setOnClickListener {
                    val intent = Intent(context, SearchResultActivity::class.java)
                    // The brand search activity receives the brandId together with a boolean
                    // "intent_parcelable" flag.
                    intent.putExtra("brandId", brandId)
                    intent.putExtra("intent_parcelable", true)
                    context!!.startActivity(intent)
                }
            }
        }
    }

    override fun initListener() {
        // The checks apply only to price-tagged items: a missing token goes to the login check,
        // and an unauthenticated user goes to identification. Either case returns before any
        // counter changes.
        binding.frameSpecification.setOnClickListener {
            val infoBean = viewModel.info.value
            val isTokenEmpty = LumberUtils.isTokenEmpty(context)
            // 需要登陆
            if (isTokenEmpty) {
                if (infoBean?.isPriceTag == true) {
                    LumberUtils.checkTokenClick(context, CommodityDetailSpecificationFragmentInitListenerClosure1x1)
                    return@setOnClickListener
                }
            }
            val bean = viewModel.productDetailBean.value
            // 需要认证
            if (bean?.isUserAuth != true) {
                if (infoBean?.isPriceTag == true) {
                    IdentificationActivity1.ActionStart(context)
                    return@setOnClickListener
                }
            }
            // The commodity type picks which counter to increment. Incrementing gives observers a
            // new value on every tap. If the counter is null, plus yields null, and types outside
            // these four do nothing.
            when(viewModel.commodity.value) {
                CommodityDetailViewModel.Commodity.NORMAL,
                CommodityDetailViewModel.Commodity.SEC_KILL,
                CommodityDetailViewModel.Commodity.PRE_SELL -> viewModel.showShopping.value = viewModel.showShopping.value?.plus(1)
                CommodityDetailViewModel.Commodity.CLOTHING -> viewModel.showClothing.value = viewModel.showClothing.value?.plus(1)
                else -> {}
            }
        }

        binding.frameInfo.setOnClickListener {
            InfoBottomDialog(context).show()
        }

        binding.tvQuestion.setOnClickListener {
            // Asking a question goes through the same token check before its closure runs.
            LumberUtils.checkTokenClick(context, CommodityDetailSpecificationFragmentInitListenerClosure3x1(this))
        }
    }

    override fun initView() {

    }
}
