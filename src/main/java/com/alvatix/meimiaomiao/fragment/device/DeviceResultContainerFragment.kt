/*
 * Shows device comparison results as one tab per category, each page a DeviceResultSingleFragment
 * holding that category's standard ids. The presenter is started in initData and hands the list
 * back through setData, which builds the pages, the "name (count)" tab titles and the tab tags.
 * The activity-scoped DeviceViewModel is shared with other screens: its changeTab events rewrite
 * the count in a matching tab's title. The AI button opens a dialog for the selected tab's
 * category name and ids.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.adapter.ViewPager2FragmentAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.FragmentDeviceResultContainerBinding
import com.alvatix.meimiaomiao.fragment.device.ai.AiDeviceAnalysisDialog
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.span
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import kotlin.math.roundToInt

class DeviceResultContainerFragment :
    BaseBindingFragment<FragmentDeviceResultContainerBinding>(),
    DeviceResultContainerContract.View {

    private val viewModel: DeviceViewModel by activityViewModels()

    private val intentTag by lazy {
        // Falls back to an empty string when there is no activity or no extra; setData compares it
        // against each category's ids to choose the first tab shown.
        activity?.intent?.getStringExtra("intent_parcelable") ?: ""
    }

    private val aiDeviceAnalysisDialog by lazy {
        AiDeviceAnalysisDialog(context, "", "")
    }

    private val presenter by lazy { DeviceResultContainerPresenter(context, this, viewModel, this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentDeviceResultContainerBinding get() =
        { inflater, parent, _ ->
            FragmentDeviceResultContainerBinding.inflate(inflater, parent, false)
        }

    override fun initData() {
        presenter.start()
    }

    override fun initListener() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            ivAi.setOnClickListener {
                // The cast below relies on setData having installed a ViewPager2FragmentAdapter
                // whose pages are all DeviceResultSingleFragment.
                val tabPosition = tabs.selectedTabPosition
                val currentTableTag = tabs.getTabAt(tabPosition)
                val adapter = (viewPager.adapter as ViewPager2FragmentAdapter)
                val list = adapter.getList(tabPosition) as DeviceResultSingleFragment
                LogUtils.w(msg = "${list.deviceIds}  ${
                    currentTableTag!!.text.toString().substringBefore("(")
                }")
                // Only the text before "(" is used, so a title "Lamp (3)" gives "Lamp ", trailing
                // space included.
                aiDeviceAnalysisDialog.setDeviceName(
                    currentTableTag.text.toString().substringBefore("(")
                )
                aiDeviceAnalysisDialog.setDeviceIds(list.deviceIds)
                aiDeviceAnalysisDialog.show()
            }
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Selected tabs are recoloured with translucent_black_10 and unselected ones
                    // with translucent_black_40, both at sp14.
                    tabString(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tabString(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            tvType.setOnClickListener {
                ContainerActivity.startActivity(
                    context,
                    ContainerEnum.DEVICE_RESULT_DELETE.containerEnum,
                    true
                )
            }
        }

        // it[0] is matched against the tab tag (a thirdCId) and it[1] is the new count text.
        viewModel.changeTab.observe(this) {
            LogUtils.w(msg = it[0] + it[1])
            for (i in 0 until binding.tabs.tabCount) {
                val tabAt = binding.tabs.getTabAt(i)!!
                if (tabAt.tag == it[0]) {
                    var tabString = tabAt.text
                    // matches the count inside the parentheses of the tab title
                    val pattern = Pattern.compile("(?<=\\()\\d+(?=\\))")
                    val matcher = pattern.matcher(tabString)
                    if (matcher.find()) {
                        tabString = matcher.replaceAll(it[1])
                    }
                    tabAt.text = tabString
                }
            }
        }
    }

    override fun initView() {
        initEmptyView(R.mipmap.ic_device_empty, R.string.empty_device, binding.frame)
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun setData(resultBean: List<DeviceComparison>) {
        val indexArray = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        // Stays -1 when no category contains the intent id.
        var selectPosition = -1
        resultBean.forEachIndexed { index, bean ->
            val ids = bean.standardList.map { it.id }
            fragments.add(DeviceResultSingleFragment(ids))
            indexArray.add("${bean.thirdCName} (${bean.standardList.size})")
            // If several categories contain the id, the last one wins.
            if (ids.contains(intentTag)) {
                selectPosition = index
            }
        }
        binding.viewPager.adapter = ViewPager2FragmentAdapter(
            fragments, this
        )
        // Titles and tags are read by position, so indexArray and resultBean must stay in the same
        // order as fragments.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = indexArray[position]
            tab.tag = resultBean[position].thirdCId
        }.attach()
        // Index 0 is already the default page, so only a later match needs a jump; -1 is excluded
        // as well.
        if (selectPosition > 0) {
            lifecycleScope.launch {
                // Waits until the fragment is resumed, so the smooth scroll happens while the
                // pager is on screen.
                lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                    binding.viewPager.setCurrentItem(selectPosition, true)
                }
            }
        }
        // An empty list still installs an empty adapter, then shows the empty view and hides the
        // tabs and AI button.
        if (resultBean.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            binding.tabs.visibility = View.GONE
            binding.ivAi.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            binding.tabs.visibility = View.VISIBLE
            // The AI button is also hidden whenever LumberUtils.filterAccount returns true for
            // this context.
            binding.ivAi.visibility = if (LumberUtils.filterAccount(context)) View.GONE else View.VISIBLE
        }
    }

    private fun tabString(tab: TabLayout.Tab?, select: Boolean) {
        if (tab != null) {
            // Rebuilds the title as a new styled copy spanning its whole length, replacing any
            // earlier styling.
            val builder = StringBuilder().append(tab.text)
            tab.text = if (select) {
                builder.span(
                    context.getCompatColor(R.color.translucent_black_10),
                    resources.getDimension(R.dimen.sp14).roundToInt(),
                    0,
                    builder.length
                )
            } else {
                builder.span(
                    context.getCompatColor(R.color.translucent_black_40),
                    resources.getDimension(R.dimen.sp14).roundToInt(),
                    0,
                    builder.length
                )
            }
        }
    }
}
