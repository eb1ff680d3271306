/*
 * Maps a VIP to a VipCardEnum by passing its vipId to VipCardEnum.fromLevel.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.bean.VIP

internal object PersonViewModelVipClosure : (VIP) -> PersonViewModel.VipCardEnum {
    override fun invoke(vip: VIP) =
        PersonViewModel.VipCardEnum.fromLevel(vip.vipId)
}
