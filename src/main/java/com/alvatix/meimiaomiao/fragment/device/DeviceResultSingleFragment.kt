/*
 * Shows one category's compared devices as a table: a horizontal header of device names, a column
 * of field names, and a grid of values with one column per device plus one extra. The ids live in
 * the arguments and in data. A request for them yields a DeviceResult, from which setHeader and
 * setDetail fill the three adapters, and the grid gets no layout manager or adapter until
 * setDetail runs. The only-differences switch reruns the build through changeData, and addData
 * merges new ids and fetches again. Touch flags decide which view leads while the others copy its
 * scrolling.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.DeviceResult
import com.alvatix.meimiaomiao.bean.Field
import com.alvatix.meimiaomiao.bean.StandardResult
import com.alvatix.meimiaomiao.bean.TagStandard
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.databinding.FragmentDeviceSingleResultBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.DividerGridItemDecoration
import kotlinx.coroutines.launch

/**
 * One tab of the comparison result (DeviceResultContainerFragment): the devices of one category
 * side by side, a header row with their names, the field names on the left and one grid cell per
 * field and device. "Only differences" hides the fields whose values are all equal.
 */
class DeviceResultSingleFragment() : BaseBindingFragment<FragmentDeviceSingleResultBinding>(),
    OnItemClickListener {

    /** The ids go into the arguments, so a fragment the system re-creates keeps them. */
    constructor(ids: List<String>) : this() {
        // A Bundle takes an ArrayList, hence the copy of the list.
        arguments = Bundle().apply { putStringArrayList(ARG_IDS, ArrayList(ids)) }
    }

    companion object {
        private const val ARG_IDS = "ids"
    }

    /**
     * Scoped to the host activity, so the container sees the tab count that addData sends.
     */
    private val viewModel: DeviceViewModel by activityViewModels()

    /**
     * Built on first use, in initView or initListener, when the fragment has a context. They start
     * empty and are filled through updateData.
     */
    private val adapterHeader: DeviceResultHeaderAdapter by lazy { DeviceResultHeaderAdapter(context, mutableListOf()) }
    private val adapterDetail: DeviceResultAdapter by lazy { DeviceResultAdapter(context, mutableListOf()) }
    private val adapterType: DeviceResultTypeAdapter by lazy { DeviceResultTypeAdapter(context, mutableListOf()) }

    /** The compared ids of this category, without repeats. */
    val data: MutableList<String> by lazy {
        // For example, arguments ["a","b","a"] give ["a","b"]; no arguments give an empty list.
        arguments?.getStringArrayList(ARG_IDS).orEmpty().distinct().toMutableList()
    }

    /** The ids as the AI analysis asks for them: "id1,id2". */
    val deviceIds: String get() = data.joinToString(",")

    /** Picks more devices of the same category; built once the first result is in. */
    var devicePkBottomDialog: DevicePkIdBottomDialog? = null

    override val bindingInflater get() = DeviceResultSingleFragmentBindingInflaterClosure::invoke

    /**
     * The grid gets its layout manager in setDetail, because its column count depends on how many
     * products come back.
     */
    override fun initView() {
        binding.recyclerHeader.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerHeader.addItemDecoration(DividerGridItemDecoration(context))
        binding.recyclerHeader.adapter = adapterHeader
        binding.recyclerType.layoutManager = LinearLayoutManager(context)
        binding.recyclerType.addItemDecoration(DividerGridItemDecoration(context))
        binding.recyclerType.adapter = adapterType
    }

    override fun initListener() {
        adapterHeader.addItemClickListener(this)
        adapterDetail.addItemClickListener(this)
        setupScrollSync(binding.recyclerHeader, binding.recyclerType, binding.recyclerDetail, binding.scrollDetail)
        // Each touch listener returns false, so the view still scrolls by itself; the listeners
        // only note which view is moving.
        binding.recyclerHeader.setOnTouchListener { _, event -> touched(event, header = true) }
        binding.recyclerDetail.setOnTouchListener { _, event -> touched(event, detail = true) }
        binding.recyclerType.setOnTouchListener { _, event -> touched(event, type = true) }
        binding.scrollDetail.setOnTouchListener { _, event -> touched(event, scroll = true) }
        binding.checkbox.setOnCheckedChangeListener { _, _ -> changeData() }
    }

    override fun initData() {
        // With no ids, nothing is loaded and no loading indicator is shown.
        if (data.isEmpty()) return
        showLoading()
        lifecycleScope.launch {
            // withStateAtLeast suspends until the lifecycle is at least RESUMED and then runs the
            // closure, so that work is not done while the fragment is not resumed.
            lifecycle.withStateAtLeast(
                Lifecycle.State.RESUMED,
                DeviceResultSingleFragmentInitDataInvokeSuspendInlinedWithStateAtLeastClosure1x1(this@DeviceResultSingleFragment)
            )
        }
    }

    /** 添加对比商品 */
    fun addData(ids: Array<String>) {
        showLoading()
        // Merges without repeats: data [a, b] and ids [b, c] give [a, b, c]. data itself is
        // replaced only in success, so a failed request leaves the old ids in place.
        val dataNew = (data + ids).distinct()
        ApiClient.getEquipmentCompareField(dataNew.toTypedArray(), object : HttpObserver<DeviceResult>(context) {
            override fun success(resultBean: DeviceResult) {
                data.clear()
                data.addAll(dataNew)
                setHeader(resultBean)
                setDetail(resultBean)
                // The first product supplies the category and the product id for the tab update
                // and for the new dialog.
                val first = resultBean.products[0]
                // The container's tab shows "name (count)": its count follows the new size.
                viewModel.setChangeTab(arrayOf(first.thirdCId, data.size.toString()))
                // A new dialog is built for each result and is given the ids of the products
                // already compared.
                devicePkBottomDialog = DevicePkIdBottomDialog(
                    context, first.searchProductId, first.thirdCId,
                    DeviceResultSingleFragmentAddDataSuccessClosure1x1(this@DeviceResultSingleFragment),
                    resultBean.products.map { it.searchProductId }.toTypedArray()
                )
                hiddenLoading()
            }
        })
        // Runs as soon as the request is sent, not when it returns, so the open dialog closes
        // while loading shows.
        devicePkBottomDialog?.dismiss()
    }

    private fun changeData() {
        // Same gate as in initData: the switch's work runs only once the fragment is at least
        // RESUMED.
        lifecycleScope.launch {
            lifecycle.withStateAtLeast(
                Lifecycle.State.RESUMED,
                DeviceResultSingleFragmentChangeDataInvokeSuspendInlinedWithStateAtLeastClosure1x1(this@DeviceResultSingleFragment)
            )
        }
    }

    fun setHeader(resultBean: DeviceResult) {
        val list = mutableListOf<TagStandard>()
        // Adds one HEADER entry per product, titled with its name, then an END entry as the last
        // column. For example, 3 products give 4 header cells, matching the grid's products.size +
        // 1 columns.
        resultBean.products.mapTo(list) { TagStandard(it.name, ItemType.HEADER.type, it) }
        binding.tvHeader.text = "已选配置 （${resultBean.products.size}）"
        list.add(TagStandard("", ItemType.END.type))
        adapterHeader.updateData(list)
    }

    /**
     * Picks a cell's text and type. The price field shows price as DYNAMIC_ONE when saleType is
     * "1", and priceStr as SPACE otherwise. "standard" shows the spec with no product attached.
     * Any other field id is looked up in the product's valuesNew and is blank when absent; that
     * map is parsed anew for each cell.
     */
    private fun getTagStandard(item: Field, itemOne: StandardResult) = when (item.id) {
        "priceStr" -> if (itemOne.saleType == "1") {
            TagStandard(itemOne.price, ItemType.DYNAMIC_ONE.type, itemOne)
        } else {
            TagStandard(itemOne.priceStr, ItemType.SPACE.type, itemOne)
        }
        "standard" -> TagStandard(itemOne.standard, ItemType.ITEM.type, null)
        else -> TagStandard(parseValuesToMap(itemOne.valuesNew)[item.id] ?: "", ItemType.ITEM.type, itemOne)
    }

    /**
     * Builds the left column (one LINE row a field) and the grid (one cell a field and device, and
     * an empty cell under the header's add column). [isChangeData]: only the switch changed, the
     * grid keeps its layout manager.
     */
    fun setDetail(resultBean: DeviceResult, isChangeData: Boolean = false) {
        val listDetail = mutableListOf<TagStandard>()
        val listType = mutableListOf<TagStandard>()
        val products = resultBean.products
        // Each kept field adds one row to the left column and products.size + 1 cells to the grid,
        // so the two stay row for row. For example, 3 products and 5 kept fields give 5 rows and
        // 20 cells in 4 columns.
        resultBean.fields.forEach { item ->
            // Only differences: skip fields whose values are the same for every product.
            if (binding.checkbox.isChecked && products.size > 1 && item.id != "priceStr") {
                // A field is dropped when all products give the same text. The price row is always
                // kept, and with one product nothing is filtered.
                if (products.map { getTagStandard(item, it).title }.distinct().size <= 1) return@forEach
            }
            listType.add(TagStandard(item.name, ItemType.LINE.type))
            products.forEach { listDetail.add(getTagStandard(item, it)) }
            listDetail.add(TagStandard("", ItemType.ITEM.type, null))
        }
        if (!isChangeData) {
            binding.recyclerDetail.layoutManager = GridLayoutManager(context, products.size + 1)
            // The adapter is still null only on the first build, so the divider is added once
            // however often addData rebuilds.
            if (binding.recyclerDetail.adapter == null) {
                binding.recyclerDetail.addItemDecoration(DividerGridItemDecoration(context))
            }
            binding.recyclerDetail.adapter = adapterDetail
        }
        adapterDetail.updateData(listDetail)
        adapterType.updateData(listType)
    }

    /** "key@@@value$$$key@@@value" to a map; malformed entries are skipped. */
    private fun parseValuesToMap(values: String): Map<String, String> =
        values.split("\$\$\$").mapNotNull {
            // For example, "color@@@red$$$size" gives {color=red}: the part without @@@ is
            // skipped, anything after a second @@@ is ignored, and a repeated key keeps its last
            // value.
            val keyPair = it.split("@@@")
            if (keyPair.size >= 2) keyPair[0] to keyPair[1] else null
        }.toMap()

    /**
     * These flags record which view the last move gesture was on; after an ACTION_MOVE exactly one
     * is true, the one that leads.
     */
    private var isDetailView = false
    private var isTypeView = false
    private var isHeaderView = false
    private var isScroll = false

    /** The view the finger moves on leads; the others follow its scrolling. */
    private fun touched(
        event: MotionEvent?, header: Boolean = false, detail: Boolean = false,
        type: Boolean = false, scroll: Boolean = false
    ): Boolean {
        // Only moves change the leader, so a plain tap does not.
        if (event?.action == MotionEvent.ACTION_MOVE) {
            isHeaderView = header
            isDetailView = detail
            isTypeView = type
            isScroll = scroll
        }
        return false
    }

    private fun setupScrollSync(
        headerView: RecyclerView,
        typeView: RecyclerView,
        detailView: RecyclerView,
        horizontalView: HorizontalScrollView,
    ) {
        detailView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only the leading view forwards its scroll. The follower's own callback sees its
                // flag off, so scrolling does not bounce back and forth.
                if (isDetailView) typeView.scrollBy(0, dy)
            }
        })
        typeView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isTypeView) detailView.scrollBy(0, dy)
            }
        })
        headerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Horizontal movement of the header moves the scroll view that holds the grid.
                if (isHeaderView) horizontalView.scrollBy(dx, 0)
            }
        })
        horizontalView.viewTreeObserver.addOnScrollChangedListener {
            if (!isScroll) return@addOnScrollChangedListener
            // Scrolls the header by the gap between the two offsets: a scrollX of 300 with a
            // header offset of 250 scrolls the header by 50.
            headerView.scrollBy(horizontalView.scrollX - headerView.computeHorizontalScrollOffset(), 0)
        }
    }

    /**
     * DEVICE_PRICE positions index the grid's list and DETAIL positions index the header's list;
     * for DETAIL, an entry with no standard does nothing.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.DEVICE_PRICE -> {
                val intent = Intent(context, ContainerActivity::class.java)
                // The cell's product is passed as JSON under "intent_parcelable".
                intent.putExtra("intent_parcelable", Gson().toJson(adapterDetail.list[position].standard))
                ContainerActivity.startActivity(context, ContainerEnum.DEVICE_PRICE.containerEnum, true, intent)
            }
            ClickType.DETAIL -> adapterHeader.list[position].standard?.let {
                ContainerActivity.startDeviceCommodity(context, it.searchProductId)
            }
            ClickType.ADD_IMAGE -> devicePkBottomDialog?.show()
            else -> {}
        }
    }
}
