/*
 * When invoked, opens the seckill screen for one flash-sale entry, passing the fragment's context
 * and the entry's id as a string.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

import com.alvatix.meimiaomiao.activity.seckill.SeckillActivity
import com.alvatix.meimiaomiao.entity.SecKill

class CommodityDetailInfoFragmentInitDataClosure13x1x1x1(
    private val fragment: CommodityDetailInfoFragment,
    private val kill: SecKill
) : () -> Unit {
    override fun invoke() {
        SeckillActivity.ActionStart(fragment.context, kill.id.toString())
    }
}
