package com.alvatix.meimiaomiao.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages come from a caller-supplied fragment list that is keyed by position. The adapter hands
 * back these same instances rather than building new ones.
 */
class ViewPage2FragmentAdapter : FragmentStateAdapter {
    private val fragments = SparseArray<Fragment>()

    constructor(
        list: List<Fragment>,
        fragmentActivity: FragmentActivity
    ) : super(fragmentActivity) {
        list.forEachIndexed { index, fragment ->
            fragments.put(index, fragment)
        }
    }

    constructor(
        list: List<Fragment>,
        fragment: Fragment
    ) : super(fragment) {
        list.forEachIndexed { index, item ->
            fragments.put(index, item)
        }
    }

    constructor(
        list: List<Fragment>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle) {
        list.forEachIndexed { index, fragment ->
            fragments.put(index, fragment)
        }
    }

    /**
     * The page count is the number of stored keys.
     */
    override fun getItemCount() = fragments.size()

    /**
     * The instance stored at this key is returned, so each fragment is expected to back one page
     * only.
     */
    override fun createFragment(position: Int) = fragments[position]

    // 缓存全部页面
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cache size is read once at attach time and equals the page count. Example: with 4
        // pages, 4 offscreen page views are kept and none are recycled. Pages added later by
        // setList do not raise it.
        recyclerView.setItemViewCacheSize(fragments.size())
    }

    fun setList(list: List<Fragment>) {
        // The new list replaces the old one whole, so keys beyond it go.
        val count = fragments.size()
        fragments.clear()
        list.forEachIndexed { index, fragment ->
            fragments.put(index, fragment)
        }
        // The pages both lists have are reported as changed, those past the shorter one as removed
        // or inserted.
        notifyItemRangeChanged(0, minOf(count, list.size))
        if (count > list.size) notifyItemRangeRemoved(list.size, count - list.size) else notifyItemRangeInserted(count, list.size - count)
    }
}
