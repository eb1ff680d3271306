/*
 * Defines how the brand index screen and its presenter talk: the presenter loads the data and
 * holds the letter list and the section list, then hands the sections to the view through setData.
 */
package com.alvatix.meimiaomiao.fragment.brand

import android.widget.TextView
import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.brand_index.IndexSection
import com.alvatix.meimiaomiao.databinding.FragmentBrandIndexBinding

interface IndexBrandContract {
    interface Presenter :BasePresenter{
        fun getData()
        fun delayViewGone(view: TextView, milliseconds: Long, gone: Boolean = true)
        /**
         * The view reads both lists after setData, so they must be filled before that call.
         */
        var textList:MutableList<String>
        var indexList:MutableList<IndexSection>
    }
    interface View: BaseView<FragmentBrandIndexBinding> {
        fun setData(data: List<IndexSection>)
    }
}
