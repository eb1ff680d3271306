/*
 * Pairs each offer with the image view at the same index and hands both to the fragment to
 * display.
 */
package com.alvatix.meimiaomiao.fragment.home

import android.widget.ImageView
import com.alvatix.meimiaomiao.bean.ActivityTwo

internal class HomeFragmentInitDataClosure15(
    private val views: Array<ImageView>,
    private val fragment: HomeFragment,
) : (List<ActivityTwo>) -> Unit {

    override fun invoke(offers: List<ActivityTwo>) {
        // Offers beyond the array are skipped and surplus views are left untouched, so three
        // offers and two views show two.
        offers.forEachIndexed { index, offer ->
            views.getOrNull(index)?.let {
                fragment.setTwoOffer(it, offer)
            }
        }
    }
}
