/*
 * Holds one page of home icons, received with its page index through the constructor, and lays its
 * recycler out as a five-column grid. With five columns, the iconCount of 10 amounts to two full
 * rows.
 */
package com.alvatix.meimiaomiao.fragment.home.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Icon
import com.alvatix.meimiaomiao.databinding.FragmentHomeIconBinding

class IconFragment(
    val page:Int, val list: List<Icon>,
): BaseBindingFragment<FragmentHomeIconBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentHomeIconBinding get() = { layoutInflater, viewGroup, _ ->
        FragmentHomeIconBinding.inflate(layoutInflater, viewGroup, false)
    }

    companion object{
        const val iconCount = 10
    }

    override fun initView() {
        binding.recycler.layoutManager = GridLayoutManager(context,5)
    }

    override fun initData() {
        if (list.isEmpty()){

        }
    }

    override fun initListener() {

    }


}
