/*
 * Shows brands grouped under letter headers in a three-column staggered grid, with a column of
 * letters beside it for jumping to a group. initView builds the presenter and the layout manager,
 * and initData asks the presenter to load. The presenter then calls setData, which installs the
 * adapter and builds the letter column. Item clicks and letter touches both read
 * presenter.indexList and presenter.textList, so they rely on those lists being filled before
 * setData.
 */
package com.alvatix.meimiaomiao.fragment.brand

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.SearchResultActivity
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.brand_index.BrankIndexAdapter
import com.alvatix.meimiaomiao.brand_index.IndexSection
import com.alvatix.meimiaomiao.databinding.FragmentBrandIndexBinding
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.spResTextSize
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Describe:品牌页面
 */
class IndexBrandFragment : BaseBindingFragment<FragmentBrandIndexBinding>(), IndexBrandContract.View {
    private lateinit var presenter: IndexBrandPresenter
    /**
     * Kept as a field so that letter touches can scroll it straight to a header position.
     */
    private lateinit var manage: StaggeredGridLayoutManager
    override fun initView() {
        presenter = IndexBrandPresenter(requireContext(), this,this)
        //设置瀑布流布局的管理器
        manage= StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvBrandIndexText.layoutManager = manage
    }

    override fun initData() {
        presenter.getData()
    }

    override fun initListener() {
        binding.rvBrandIndexText .addOnItemTouchListener(object :OnItemClickListener(){
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Position indexes presenter.indexList, the same list handed to the adapter, so
                // adapter rows and list entries line up. Only entries with isMore set open search
                // results, and they pass the entry's link as brandId.
                if (presenter. indexList[position].isMore){
                    val intent = Intent(context, SearchResultActivity::class.java)
                    intent.putExtra("brandId", presenter.indexList[position].t.link)
                    intent.putExtra("intent_parcelable",true)
                    startActivity(intent)
                }

            }
        })
    }

    /**
     * 设置快速索引
     */
    private fun setIndex() {
        // Labels are added in textList order, so child i of the letter column shows textList[i],
        // which the touch handler depends on.
        for (index in presenter.textList) {
            val letterView = TextView(context)
            letterView.text = index
            letterView.spResTextSize(R.dimen.sp15)
            letterView.gravity = Gravity.CENTER
            letterView.setTextColor(letterView.context.getCompatColor(R.color.grayBlack))
            binding.llBrandIndexIndex.addView(letterView)
        }
        for (i in 0 until binding.llBrandIndexIndex.childCount) {
            binding.llBrandIndexIndex.getChildAt(i).setOnTouchListener { v, event ->
                if (event!=null&&event.action == MotionEvent.ACTION_DOWN) {
                    val text = binding.tvBrandIndexShow
                    text.text=presenter.textList[i]
                    text.visibility=View.VISIBLE
                    // Hides the enlarged letter after 300 ms. The coroutine runs in the view
                    // lifecycle scope, so it is cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch{
                        delay(300)
                        binding.tvBrandIndexShow.visibility=View.GONE
                    }

                    // Finds the first entry whose header matches the touched letter. For example,
                    // with entries [A, x, y, B, z], touching B scrolls to index 3 with its top at
                    // the list's top edge.
                    for ((index, value) in presenter.indexList.withIndex()) {
                        if (value.header== text.text){
                            //滑动RecyclerView
                            manage.scrollToPositionWithOffset(index,0)
                            return@setOnTouchListener false
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so after ACTION_DOWN this view gets
                // no further events from that gesture.
                false
            }
        }
    }
    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, args: Bundle?) -> FragmentBrandIndexBinding get() {
        return { inflater, container, _ -> FragmentBrandIndexBinding.inflate(inflater, container, false) }
    }

    override fun setData(data: List<IndexSection>) {
        binding.rvBrandIndexText.adapter = BrankIndexAdapter(R.layout.item_index_header, R.layout.item_classification_header_brand, data)
        setIndex()
    }
}
