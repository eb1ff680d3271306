/*
 * Shows a side-by-side comparison of products whose ids arrive as a JSON string array in the
 * launching intent. initView seeds data from that array; initData and addData then fetch the
 * comparison for those ids, and setHeader and setDetail turn the response into three lists: a
 * horizontal header row, a column of field names and a grid of cells. The grid and the field-name
 * column scroll vertically together, and the header and the horizontal scroll view scroll
 * horizontally together. Four flags, set by touch listeners, decide which view is driving. The
 * checkbox re-fetches the comparison and hides rows whose values do not differ.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.DeviceResult
import com.alvatix.meimiaomiao.bean.Field
import com.alvatix.meimiaomiao.bean.StandardResult
import com.alvatix.meimiaomiao.bean.TagStandard
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.databinding.FragmentDeviceResultBinding
import com.alvatix.meimiaomiao.fragment.device.ai.AiDeviceAnalysisDialog
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.DividerGridItemDecoration
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import kotlinx.coroutines.launch

class DeviceResultFragment : BaseBindingFragment<FragmentDeviceResultBinding>(), OnItemClickListener {
    private val viewModel: DeviceViewModel by activityViewModels()

    private val adapterHeader: DeviceResultHeaderAdapter by lazy { DeviceResultHeaderAdapter(context, mutableListOf()) }
    private val adapterDetail: DeviceResultAdapter by lazy { DeviceResultAdapter(context, emptyList()) }
    private val adapterType: DeviceResultTypeAdapter by lazy { DeviceResultTypeAdapter(context, mutableListOf()) }
    private val aiDeviceAnalysisDialog by lazy { AiDeviceAnalysisDialog(context, "", "") }

    /**
     * Gson parses the extra as a list of strings, and distinct drops repeated ids, so
     * ["a","b","a"] becomes ["a","b"].
     */
    private val intentData: List<String> by lazy {
        val typeToken = object : TypeToken<List<String>>() {}.type
        Gson().fromJson<List<String>>(activity?.intent?.getStringExtra("intent_parcelable"), typeToken).distinct()
    }
    /**
     * When this is false, both the header and the grid are cut to the first 10 products.
     */
    private val isCode: Boolean by lazy {
        activity?.intent?.getBooleanExtra("intent_title", false) ?: false
    }
    /**
     * These are the product ids being compared and the payload of every request. initData sends
     * this list, and initView fills it, so an empty list here means the request carries no ids.
     */
    val data = mutableListOf<String>()

    /**最大数量*/
    private val maxProductCount = 9999

    override val bindingInflater get() = DeviceResultFragmentBindingInflaterClosure::invoke

    /**
     * Each successful load replaces the header and the grid, points the AI dialog at the current
     * ids and rebuilds the add-product dialog. That dialog is built from the first product and the
     * ids of all returned products.
     */
    override fun initData() {
        showLoading()

        ApiClient.getEquipmentCompareField(data.toTypedArray(), object : HttpObserver<DeviceResult>(context) {
            override fun success(resultBean: DeviceResult) {
                setHeader(resultBean)
                setDetail(resultBean)
                aiDeviceAnalysisDialog.setDeviceName("")
                aiDeviceAnalysisDialog.setDeviceIds(data.joinToString(","))
                devicePkBottomDialog = DevicePkIdBottomDialog(context, resultBean.products[0].searchProductId,
                    resultBean.products[0].thirdCId, DeviceResultFragmentInitDataSuccessClosure1x2(this@DeviceResultFragment), resultBean.products.map { it.searchProductId }.toTypedArray())
                hiddenLoading()
            }
        })
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // When filterAccount returns true, only the icon is hidden. Its click listener is still
        // attached below.
        if (LumberUtils.filterAccount(context)) {
            binding.ivAi.visibility = View.GONE
        }
        binding.ivAi.setOnClickListener {
            aiDeviceAnalysisDialog.show()
        }
        adapterHeader.addItemClickListener(this)
        adapterDetail.addItemClickListener(this)

        val headerView = binding.recyclerHeader
        val typeView = binding.recyclerType
        val detailView = binding.recyclerDetail
        val horizontalView = binding.scrollDetail
        setupScrollSync(headerView, typeView, detailView, horizontalView)

        // The four touch listeners mark the view being dragged as the only scroll source and
        // return false so the view still handles the gesture. Without the flags, a programmatic
        // scrollBy on the partner view would fire that view's own listener and bounce the scroll
        // back.
        binding.recyclerHeader.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_MOVE) {
                isHeaderView = true
                isDetailView = false
                isTypeView = false
                isScroll = false
            }
            false
        }
        binding.recyclerDetail.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_MOVE) {
                isHeaderView = false
                isDetailView = true
                isTypeView = false
                isScroll = false
            }
            false
        }
        binding.recyclerType.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_MOVE) {
                isHeaderView = false
                isDetailView = false
                isTypeView = true
                isScroll = false
            }
            false
        }
        binding.scrollDetail.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_MOVE) {
                isHeaderView = false
                isDetailView = false
                isTypeView = false
                isScroll = true
            }
            false
        }

        // Any toggle of the checkbox triggers a fresh request rather than filtering the data
        // already loaded.
        binding.checkbox.setOnCheckedChangeListener { v, isChecked ->
            changeData()
        }
    }

    override fun initView() {
        data.addAll(intentData)
        binding.recyclerHeader.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerHeader.addItemDecoration(DividerGridItemDecoration(context))
        binding.recyclerHeader.adapter = adapterHeader
        binding.recyclerType.layoutManager = LinearLayoutManager(context)
        binding.recyclerType.addItemDecoration(DividerGridItemDecoration(context))
        binding.recyclerType.adapter = adapterType
    }

    private var devicePkBottomDialog: DevicePkIdBottomDialog? = null

    /**添加对比商品*/
    fun addData(ids: Array<String>) {
        showLoading()

        val dataIds = mutableListOf<String>()
        dataIds.addAll(data)
        dataIds.addAll(ids)
        val dataNew = dataIds.distinct()

        ApiClient.getEquipmentCompareField(dataNew.toTypedArray(), object : HttpObserver<DeviceResult>(context) {
            override fun success(resultBean: DeviceResult) {
                data.addAll(ids)
                aiDeviceAnalysisDialog.setDeviceName("")
                aiDeviceAnalysisDialog.setDeviceIds(data.joinToString(","))
                setHeader(resultBean)
                setDetail(resultBean)
                devicePkBottomDialog = DevicePkIdBottomDialog(context, resultBean.products[0].searchProductId,
                    resultBean.products[0].thirdCId, DeviceResultFragmentAddDataSuccessClosure1x2(this@DeviceResultFragment), resultBean.products.map { it.searchProductId }.toTypedArray())
                hiddenLoading()
            }
        })
        // This runs right after the request is issued, so the dialog closes without waiting for
        // the result.
        devicePkBottomDialog?.dismiss()
    }

    /**
     * withStateAtLeast suspends until the fragment is at least RESUMED, so the request is sent
     * only while it is resumed. Passing true keeps the existing layout manager and adapter and
     * swaps only the list contents.
     */
    private fun changeData() {
        lifecycleScope.launch {
            lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                ApiClient.getEquipmentCompareField(data.toTypedArray(), object : HttpObserver<DeviceResult>(context) {
                    override fun success(resultBean: DeviceResult) {
                        setDetail(resultBean, true)
                    }
                })
            }
        }
    }

    /**
     * One header cell is made per product. The END cell is appended while the count is below
     * maxProductCount, which gives the header one more cell than there are products. For example,
     * three products give four header cells.
     */
    private fun setHeader(resultBean: DeviceResult) {
        val list = mutableListOf<TagStandard>()
        val listHeader = resultBean.products.map { TagStandard(it.name, ItemType.HEADER.type, it) }.run {
            return@run if (!isCode) take(10) else this
        }
        // The count shown is the size of the possibly truncated list, not the number of products
        // returned.
        binding.tvHeader.text = "已选配置 （${listHeader.size}）"
        list.addAll(listHeader)

        if (listHeader.size < maxProductCount) {
            list.add(TagStandard("", ItemType.END.type))
        }
        adapterHeader.updateData(list)
    }

    /**
     * When saleType is "1", the price cell shows price with a DYNAMIC_ONE type. Otherwise it shows
     * priceStr as a SPACE cell. The standard row carries no product, so clicks on it have no
     * product to open. Any other field id is looked up in the product's parsed valuesNew map and
     * falls back to an empty string.
     */
    private fun getTagStandard(item: Field, itemOne: StandardResult) = when (item.id) {
        "priceStr" -> if (itemOne.saleType == "1") {
            TagStandard(itemOne.price, ItemType.DYNAMIC_ONE.type, itemOne)
        } else {
            TagStandard(itemOne.priceStr, ItemType.SPACE.type, itemOne)
        }
        "standard" -> TagStandard(itemOne.standard, ItemType.ITEM.type, null)
        else -> {
            val values = parseValuesToMap(itemOne.valuesNew)
            TagStandard(values[item.id] ?: "", ItemType.ITEM.type, itemOne)
        }
    }

    /**
     * Each kept field adds one name to the type column and, to the grid, one cell per product plus
     * a trailing blank cell. Rows therefore line up with the header, which also has products plus
     * one cell. For example, three products and five kept fields give 5 names and 20 grid cells.
     */
    fun setDetail(resultBean: DeviceResult, isChangeData: Boolean = false) {
        val listDetail = mutableListOf<TagStandard>()
        val listType = mutableListOf<TagStandard>()
        val listProducts = if (!isCode) resultBean.products.take(10) else resultBean.products
        resultBean.fields.forEach { item ->
            // When only differences are shown, skip fields whose values are identical across products
            if (binding.checkbox.isChecked && resultBean.products.size > 1 && item.id != "priceStr") {
                val isChanged = listProducts.map { getTagStandard(item, it) }
                    .run { return@run this.distinctBy { it.title } }.size > 1
                if (!isChanged) return@forEach
            }
            listType.add(TagStandard(item.name, ItemType.LINE.type))

            listProducts.forEach { itemOne ->
                listDetail.add(getTagStandard(item, itemOne))
            }

            if (listProducts.size < maxProductCount) {
                listDetail.add(TagStandard("", ItemType.ITEM.type, null))
            }
        }

        if (!isChangeData) {
            // The span count equals the header list size, so each grid line holds exactly one
            // field row. The divider is added only on the first setup, so repeated loads do not
            // stack decorations.
            binding.recyclerDetail.layoutManager = GridLayoutManager(context, adapterHeader.list.size)
            if (binding.recyclerDetail.adapter == null) {
                binding.recyclerDetail.addItemDecoration(DividerGridItemDecoration(context))
            }
            binding.recyclerDetail.adapter = adapterDetail
        }
        adapterDetail.updateData(listDetail)
        adapterType.updateData(listType)
    }

    private fun parseValuesToMap(values: String): Map<String, String> {
        val pairs = values.split("\$\$\$")
            .filter { it.isNotEmpty() }
            .mapNotNull {
                try {
                    val keyPair = it.split("@@@")
                    return@mapNotNull keyPair[0] to keyPair[1]
                } catch (e: Exception) {
                    // malformed entries are skipped
                }
                return@mapNotNull null
            }
        return pairs.toMap()
    }

    /**
     * Exactly one of these flags is true after a drag starts. Only that view's scroll is copied to
     * its partner.
     */
    private var isDetailView = false
    private var isTypeView = false
    private var isHeaderView = false
    private var isScroll = false

    private fun setupScrollSync(
        headerView: RecyclerView,
        typeView: RecyclerView,
        detailView: RecyclerView,
        horizontalView: HorizontalScrollView,
    ) {
        detailView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the vertical distance is passed on, because the type column scrolls only
                // vertically.
                if (!isDetailView) return
                LogUtils.w(msg = "$dx  $dy")
                typeView.scrollBy(0, dy)
            }
        })

        typeView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isTypeView) return
                detailView.scrollBy(0, dy)
            }
        })

        headerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isHeaderView) return
                // The header's horizontal delta moves the scroll view that holds the grid by the
                // same amount.
                horizontalView.scrollBy(dx, 0)
            }
        })

        // The header is moved by the difference between the scroll view's absolute scrollX and its
        // own current offset. For example, scrollX 300 with a header offset of 120 scrolls the
        // header by 180, so both end at 300.
        horizontalView.viewTreeObserver.addOnScrollChangedListener {
            if (!isScroll) return@addOnScrollChangedListener
            val hasScrollX = horizontalView.scrollX
            val hasScrollOffsetX = headerView.computeHorizontalScrollOffset()
            headerView.scrollBy(hasScrollX - hasScrollOffsetX, 0)
        }
    }


    /**
     * position is always looked up in the detail adapter's list. For the price action, that cell's
     * product is passed to the container as JSON. For the detail action, the product page opens
     * only when the cell carries a product.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        val itemData = adapterDetail.list[position] as TagStandard
        val mData = itemData.standard

        if (type === ClickType.DEVICE_PRICE) {
            val device = ContainerEnum.DEVICE_PRICE.containerEnum
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("intent_parcelable", Gson().toJson(mData))
            ContainerActivity.startActivity(context, device, true, intent)
        } else if (type === ClickType.DETAIL) {
            mData?.apply {
                ContainerActivity.startDeviceCommodity(context, mData.searchProductId)
            }
        } else if (type === ClickType.ADD_IMAGE) {
            // devicePkBottomDialog stays null until the first successful load, so until then this
            // does nothing.
            devicePkBottomDialog?.show()
        }
    }
}
