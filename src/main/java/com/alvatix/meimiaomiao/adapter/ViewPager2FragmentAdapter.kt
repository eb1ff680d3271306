/*
 * Backs a ViewPager2 with fragments held in a SparseArray keyed by page index. Any of the three
 * constructors fills it from a list, one for each host type that FragmentStateAdapter accepts.
 * createFragment returns the stored instance instead of building a new one, and setList swaps the
 * pages and reports the size change.
 */
package com.alvatix.meimiaomiao.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2FragmentAdapter : FragmentStateAdapter {
    private val fragments = SparseArray<Fragment>()

    constructor(list: List<Fragment>, fragmentActivity: FragmentActivity) : super(fragmentActivity) {
        list.forEachIndexed { index, fragment -> fragments.put(index, fragment) }
    }

    constructor(list: List<Fragment>, fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle) {
        list.forEachIndexed { index, fragment -> fragments.put(index, fragment) }
    }

    constructor(list: List<Fragment>, fragment: Fragment) : super(fragment) {
        list.forEachIndexed { index, fragment -> fragments.put(index, fragment) }
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    fun getList(position: Int): Fragment {
        return fragments[position]
    }

    fun setList(list: List<Fragment>) {
        // The old size is read before clearing because the notify calls need it. Going from 3
        // pages to 5 marks 0..2 changed and inserts 2 at index 3; going from 5 to 3 marks 0..2
        // changed and removes 2 at index 3.
        val count = fragments.size()
        fragments.clear()
        list.forEachIndexed { index, fragment -> fragments.put(index, fragment) }
        // The pages both lists have are reported as changed, those past the shorter one as removed
        // or inserted.
        notifyItemRangeChanged(0, minOf(count, list.size))
        if (count > list.size) notifyItemRangeRemoved(list.size, count - list.size) else notifyItemRangeInserted(count, list.size - count)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Caches as many item views as there are pages at attach time; pages added later through
        // setList do not raise this cache size.
        recyclerView.setItemViewCacheSize(fragments.size())
    }
}
