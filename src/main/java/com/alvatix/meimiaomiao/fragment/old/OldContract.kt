/*
 * Pairs the old-account screen's presenter, which fetches the list and imports one account by
 * frozen user id, with a view that receives that list.
 */
package com.alvatix.meimiaomiao.fragment.old

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.OldAccount
import com.alvatix.meimiaomiao.databinding.FragmentOldBinding

//老帐号
interface OldContract {
    interface Presenter : BasePresenter {
        fun getData()

        fun imported(frozenUserId: String)
    }

    interface View : BaseView<FragmentOldBinding> {
        fun setList(list: List<OldAccount?>?)
    }
}
