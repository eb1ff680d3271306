/*
 * Supplies a ViewPager2 with one PdfPageFragment per path, so the page count equals the size of
 * the path list, and gives each page its path and the shared isBill value.
 */
package com.alvatix.meimiaomiao.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvatix.erliubaba.fragment.order.sales_list.PdfPageFragment

class PdfPagerAdapter(
    fa: FragmentActivity,
    private val paths: List<String>,
    private val isBill: Int,
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = paths.size

    override fun createFragment(position: Int): Fragment {
        return PdfPageFragment.newInstance(paths[position], isBill)
    }
}
