/*
 * Pairs the community screen's view, bound to FragmentCommunityBinding, with its presenter, adding
 * no members beyond the base interfaces.
 */
package com.alvatix.meimiaomiao.fragment.community

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentCommunityBinding

interface CommunityContract {
    interface View : BaseView<FragmentCommunityBinding>

    interface Presenter : BasePresenter
}
