/*
 * Shows one appointment record in detail. The record id comes from the hosting activity's intent.
 * The presenter fetches that id and hands the result back through setRecordItem, which fills the
 * text views and the image grid. The presenter is a lateinit field, so initView must create it
 * before initData calls start and getData. The grid's cell width is computed once and then reused.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.SimpleImageGridAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.RecordItem
import com.alvatix.meimiaomiao.databinding.FragmentMaintainRecordDetailBinding
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.view.ItemSpacingDecoration

class MaintainRecordDetailFragment : BaseBindingFragment<FragmentMaintainRecordDetailBinding>(),
    MaintainRecordDetailContract.View {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMaintainRecordDetailBinding
        get() = { layoutInflater, parent, _ -> FragmentMaintainRecordDetailBinding.inflate(layoutInflater, parent, false) }

    // Width of one grid cell: screen width minus 64dp of spacing, split into three columns
    private val widthPixels by lazy {
        // A fresh DisplayMetrics is all zeros; it keeps those values if there is no activity or
        // window manager.
        val p = DisplayMetrics()
        // getRealMetrics gives the full physical display width. For example, with 1080px and 64dp
        // equal to 192px, each cell is (1080 - 192) / 3 = 296px.
        activity?.windowManager?.defaultDisplay?.getRealMetrics(p)
        (p.widthPixels - 64.dpToPx()) / 3
    }
    /**
     * Starts with an empty list and is built lazily, so it is first created in initView, once
     * context is available.
     */
    private val adapter by lazy { SimpleImageGridAdapter(context, listOf(), widthPixels) }
    /**
     * If the extra is missing, this is null and initData sends no request.
     */
    private val id by lazy { activity?.intent?.getStringExtra("intent_string") }

    private lateinit var presenter: MaintainRecordDetailPresenter
    override fun initView() {
        // The fragment is passed twice: as the view that receives results, and as the lifecycle
        // owner the presenter is tied to.
        presenter = MaintainRecordDetailPresenter(context, this, this)

        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.addItemDecoration(ItemSpacingDecoration(
            R.dimen.m3, R.dimen.m3, R.dimen.m5
        ))
        // Three columns here match the divisor of 3 used in widthPixels.
        binding.recycler.adapter = adapter
    }

    override fun initData() {
        presenter.start()

        id?.let{
            // The result arrives asynchronously through setRecordItem.
            presenter.getData(it)
        }
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun setRecordItem(recordItem: RecordItem) {
        // An unhandled record is one with no handle time, no handle result and status 0. For it,
        // the handling rows and their labels are hidden and the state text gets the darker color.
        // Any other combination shows those rows.
        if (recordItem.handleTime.isNullOrEmpty() && recordItem.handleResult.isNullOrEmpty() && recordItem.status == 0) {
            binding.tvTime.visibility = View.GONE
            binding.tvResult.visibility = View.GONE
            binding.tvTimeTips.visibility = View.GONE
            binding.tvResultTips.visibility = View.GONE

            binding.tvState.setTextColor(Color.parseColor("#1A1A1A"))
        } else {
            binding.tvTime.text = recordItem.handleTime
            binding.tvResult.text = recordItem.handleResult

            // The views are set back to VISIBLE explicitly, so a later call can undo an earlier
            // GONE.
            binding.tvTime.visibility = View.VISIBLE
            binding.tvResult.visibility = View.VISIBLE
            binding.tvTimeTips.visibility = View.VISIBLE
            binding.tvResultTips.visibility = View.VISIBLE

            binding.tvState.setTextColor(Color.parseColor("#71B800"))
        }
        binding.tvState.text = recordItem.statusStr
        binding.tvPhone.text = recordItem.phone
        binding.tvAddress.text = recordItem.address
        binding.tvSubmitTime.text = recordItem.createTime
        binding.tvStartTime.text = recordItem.hopeTakeTime
        binding.tvQuestion.text = recordItem.description

        // descrImages is a comma-separated list. For example, "a.jpg, ,b.jpg" becomes ["a.jpg",
        // "b.jpg"]. If the string is empty, the adapter keeps whatever list it already had.
        if (recordItem.descrImages.isNotEmpty()) {
            adapter.updateData(recordItem.descrImages.split(",").asSequence().map {
                it.trim()
            }.filter {
                it.isNotEmpty()
            }.toList())
        }
    }

}
