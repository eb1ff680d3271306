/*
 * Receives the address chosen through the AddressBottomDialog Result callback and passes it on to
 * the fragment's view model.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import com.alvatix.meimiaomiao.entity.user.Address

class MaintainMainFragmentInitListenerClosure7x1(private val fragment: MaintainMainFragment) :
        AddressBottomDialog.Result {
    override fun setAddress(address: Address) {
        fragment.viewModel.setAddress(address)
    }
}
