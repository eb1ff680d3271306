/*
 * Builds the community screen: a tab bar paired with a ViewPager2 that holds an AttentionFragment
 * page and two DynamicFragment pages, plus message, profile and send buttons. initView creates the
 * presenter and the pages. initListener wires the clicks and the tab styling. initData observes
 * the activity-scoped MainShareViewModel so the message badge follows its messageBadge count. The
 * message button opens the contact list when the NIM client is logged in, and otherwise bumps the
 * shared checkChatService counter.
 */
package com.alvatix.meimiaomiao.fragment.community

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.SocialContactListActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel
import com.alvatix.meimiaomiao.adapter.ViewPager2FragmentAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.databinding.FragmentCommunityBinding
import com.alvatix.meimiaomiao.fragment.community.attention.AttentionFragment
import com.alvatix.meimiaomiao.fragment.community.case_.CaseSendBottomFragment
import com.alvatix.meimiaomiao.fragment.community.dynamic.DynamicFragment
import com.alvatix.meimiaomiao.fragment.community.dynamic.DynamicSendBottomFragment
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.utils.span
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import kotlin.math.roundToInt

class CommunityFragment : BaseBindingFragment<FragmentCommunityBinding>(),
    CommunityContract.View, OnItemClickListener {
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CommunityPresenter
    /**
     * Scoped to the host activity, so the badge count and checkChatService are shared with other
     * users of that activity's ViewModel.
     */
    private val shareViewModel: MainShareViewModel by activityViewModels()


    /**
     * For example, 5 shows "5" and 150 is first set to "150", then overwritten with "99+". Zero or
     * a negative number hides the badge and leaves its old text.
     */
    private fun setMessageBadge(number: Int) {
        LogUtils.w(msg = number.toString())
        if (number > 0) {
            binding.badgeMessage.text = "$number"
        }
        if (number > 99) {
            binding.badgeMessage.text = "99+"
        }
        binding.badgeMessage.visibility =
            if (number > 0) View.VISIBLE else View.GONE
    }


    private var fragmentAdapter: ViewPager2FragmentAdapter? = null
    private fun addTab(title: String) {
        binding.tabs.addTab(binding.tabs.newTab().apply {
            text = title
        })
    }

    /**
     * Restyles the tab's current text in place: the text is copied into a StringBuilder and passed
     * to span with a fixed dark colour, the sp18 dimension when selected or sp15 otherwise
     * (rounded to whole pixels), and the range 0 to its length. A null tab is ignored.
     */
    private fun tabString(tab: TabLayout.Tab?, select: Boolean) {
        tab?.apply {
            val title = StringBuilder(text.toString()).run {
                if (select) {
                    this.span(Color.parseColor("#1A1A1A"),
                        resources.getDimension(R.dimen.sp18).roundToInt(),
                        0,
                        length
                    )
                } else {
                    this.span(Color.parseColor("#1A1A1A"),
                        resources.getDimension(R.dimen.sp15).roundToInt(),
                        0,
                        length
                    )
                }
            }
            text = title
        }
    }

    /**
     * Inflates without attaching to the parent; the saved-state Bundle is not used.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommunityBinding get() {
        return { l, p, _ ->
            FragmentCommunityBinding.inflate(l, p, false)
        }
    }

    override fun initData() {
        // Uses the fragment as lifecycle owner, so updates arrive only while it is at least
        // started.
        shareViewModel.messageBadge.observe(this) { bean ->
            setMessageBadge(bean)
        }
    }

    override fun initListener() {
        binding.btCommunityMessage.setOnClickListener {
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                SocialContactListActivity.ActionStart(context)
            } else {
                // Raises the shared counter by one so its observers see a change; a null value
                // stays null because plus runs only through the safe call.
                shareViewModel.checkChatService.let { bean -> bean.value = bean.value?.plus(1) }
            }
        }

        binding.btCommunityUser.setOnClickListener {
            // Opens the community info screen for the id LumberUtils returns under the "userId"
            // key.
            ContainerActivity.startCommunityInfo(
                context, LumberUtils.getSpString(context, "userId"), true
            )
        }
        // Every selection change restyles two tabs: the new one gets the sp18 size and the old one
        // gets sp15.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabString(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tabString(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        binding.ivSend.setOnClickListener {
            // Dialog callbacks one and four show their sending sheets as child fragments, each
            // tagged with its class name.
            CommunityBottomDialog(context, object :
                CommunityBottomDialog.InterCommunityBottom {
                // 第四个
                override fun four() {
                    CaseSendBottomFragment().show(childFragmentManager, "CaseSendBottomFragment")
                }

                // 第一个
                override fun one() {
                    DynamicSendBottomFragment().show(
                        childFragmentManager,
                        "DynamicSendBottomFragment"
                    )
                }
            }).show()
        }
        binding.ivTop.setOnClickListener {

        }

    }

    override fun initView() {
        // context!! throws if the fragment is not attached. The fragment is both the view and the
        // lifecycle owner of the presenter.
        presenter = CommunityPresenter(context!!, this, this)

        tabString(binding.tabs.getTabAt(0), true)
        // Page order is fixed: position 0 is AttentionFragment under DynamicEnum.ONE, then one
        // DynamicFragment per entry here, so TWO is at 1 and SIX is at 2.
        val dynamicList: List<DynamicEnum> = listOf(DynamicEnum.TWO, DynamicEnum.SIX)
        //Fragment列表
        val fragments: MutableList<Fragment> = mutableListOf()
        addTab(DynamicEnum.ONE.title)
        fragments.add(AttentionFragment())
        dynamicList.forEach {
            addTab(it.title)
            fragments.add(DynamicFragment(it))
        }
        fragmentAdapter = ViewPager2FragmentAdapter(fragments, this)

        binding.viewpage.adapter = fragmentAdapter
        // Titles are chosen by position and must match the fragment order above. A page added to
        // dynamicList without a matching branch here gets a null tab title.
        TabLayoutMediator(binding.tabs, binding.viewpage) { tab, position ->
            tab.text = when(position) {
                0 -> DynamicEnum.ONE.title
                1 -> DynamicEnum.TWO.title
                2 -> DynamicEnum.SIX.title
                else -> null
            }
        }.attach()

        // Sets the first tab's right margin to 85dp and keeps its other margins; the cast assumes
        // the tab view has LinearLayout parameters.
        binding.tabs.getTabAt(0)?.also {
            // 获取当前布局参数
            val params = it.view.layoutParams as LinearLayout.LayoutParams
            // 设置新的边距
            params.setMargins(
                params.leftMargin, params.topMargin, 85.dpToPx(), params.bottomMargin
            )
            // 应用新的布局参数
            it.view.layoutParams = params
        }

    }

    override fun onItemClick(position: Int, type: ClickType) {
    }

}
