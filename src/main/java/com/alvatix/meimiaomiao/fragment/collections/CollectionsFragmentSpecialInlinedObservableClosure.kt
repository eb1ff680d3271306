/*
 * Holds the fragment's current CollectionsName mode as an observable property and reconfigures the
 * fragment's views and both adapters after each assignment. When the mode leaves SEARCH, the
 * search UI is torn down first. The branch for the new mode then sets visibility, the switch label
 * and the selection mode. The fragment's binding and adapters must already exist whenever the
 * value is assigned.
 */
package com.alvatix.meimiaomiao.fragment.collections

import android.view.View

import com.alvatix.meimiaomiao.utils.hideSoftInput

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CollectionsFragmentSpecialInlinedObservableClosure(
    initialValue: CollectionsFragment.CollectionsName,
    private val fragment: CollectionsFragment
) :
    ObservableProperty<CollectionsFragment.CollectionsName>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: CollectionsFragment.CollectionsName,
        newValue: CollectionsFragment.CollectionsName
    ) {

        // This runs only on a real exit from SEARCH. It hides the search group, turns off search
        // selection, closes the keyboard and fires the clear button's click handler.
        if (oldValue == CollectionsFragment.CollectionsName.SEARCH && oldValue != newValue) {
            fragment.binding.groupSearch.visibility = View.GONE
            fragment.searchAdapter.setSelectMode(false)
            val inputEdit = fragment.binding.inputEdit
            inputEdit.hideSoftInput()
            fragment.binding.btSearchClear.performClick()
        }
        // This ends any pending load-more on every assignment, including when the same value is
        // assigned again.
        fragment.binding.refresh.finishLoadMore(true)
        when (newValue) {
            CollectionsFragment.CollectionsName.NORMAL -> {
                fragment.binding.frameBottom.visibility = View.GONE
                fragment.binding.tvSwitch.text = "编辑"
                fragment.adapter.setSelectMode(false)
                fragment.searchAdapter.setSelectMode(false)
                fragment.binding.cbAll.isChecked = false
            }
            CollectionsFragment.CollectionsName.SEARCH -> {
                fragment.binding.refresh.finishLoadMore(true)
                fragment.binding.groupSearch.visibility = View.VISIBLE
            }
            CollectionsFragment.CollectionsName.EDIT -> {
                fragment.binding.groupSearch.visibility = View.GONE
                fragment.binding.frameBottom.visibility = View.VISIBLE
                fragment.binding.tvSwitch.text = "完成"
                fragment.adapter.setSelectMode(true)
                fragment.searchAdapter.setSelectMode(true)

            }

            else -> {
            }
        }
    }
}
