/*
 * Shows a community user's profile: a collapsing header with counts and an auth line, above two
 * DynamicFragment tabs for the same userId. initView builds the pager, then creates and starts the
 * presenter. initData asks the presenter for data, and the presenter sends the result back through
 * setInfo. The presenter is lateinit and is only assigned in initView, so initData needs initView
 * to have run first. The isMine and userId values are read lazily from the arguments written by
 * newInstance.
 */
package com.alvatix.meimiaomiao.fragment.community.info

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.alvatix.meimiaomiao.activity.PersonalDataActivity
import com.alvatix.meimiaomiao.activity.SocialDrAuthActivity
import com.alvatix.meimiaomiao.activity.SocialDrAuthSuccessActivity
import com.alvatix.meimiaomiao.adapter.ViewPager2FragmentAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.CommunityInfo
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.databinding.FragmentCommunityInfoBinding
import com.alvatix.meimiaomiao.fragment.community.CommunityViewModel
import com.alvatix.meimiaomiao.fragment.community.dynamic.DynamicFragment
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.sizeSpan
import kotlin.math.abs

class CommunityInfoFragment : BaseBindingFragment<FragmentCommunityInfoBinding>(),
    CommunityInfoContract.View, OnItemClickListener, OnItemCheckListener {
    private val viewModel: CommunityViewModel by viewModels()
    private lateinit var presenter: CommunityInfoPresenter
    /**
     * Reads the "type" key written by newInstance and falls back to false when there are no
     * arguments.
     */
    override val isMine by lazy { arguments?.getBoolean("type") ?: false }
    /**
     * Reads the "navigationName" key written by newInstance. Both pages in initView are given this
     * value.
     */
    override val userId by lazy { arguments?.getString("navigationName") ?: "" }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommunityInfoBinding get() =
        { inflater, parent, _ ->
            FragmentCommunityInfoBinding.inflate(inflater, parent, false)
        }

    override fun initData() {
        presenter.getData(true)
    }

    override fun initListener() {
        binding.toolbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange: Int = appBarLayout.totalScrollRange
            // Turns the scroll position into a fraction of the full collapse. For example, a
            // totalScrollRange of 200 with a verticalOffset of -50 gives 0.25.
            val alpha: Float = abs(verticalOffset).toFloat() / scrollRange
            // Sets the alpha to exactly 0 when the header is fully expanded and to exactly 1 at or
            // beyond full collapse. Positions in between use the computed fraction.
            if (0 == verticalOffset) {
                binding.toolbar.alpha = 0f
            } else if (abs(verticalOffset) >= scrollRange) {
                binding.toolbar.alpha = 1f
            } else {
                binding.toolbar.alpha = alpha
            }
        }

        binding.toolbarTop.setNavigationOnClickListener { finish() }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbarTop.setOnMenuItemClickListener { true }
        binding.toolbar.setOnMenuItemClickListener { true }
        // Both the info button and the resume text open PersonalDataActivity.
        binding.btInfo.setOnClickListener {
            startActivity(Intent(context, PersonalDataActivity::class.java))
        }
        binding.tvSubName.setOnClickListener {
            startActivity(Intent(context, PersonalDataActivity::class.java))
        }
        binding.tvOne.setOnClickListener {
        }
        binding.tvTwo.setOnClickListener {
        }
        binding.tvThree.setOnClickListener {
        }
        binding.tvFour.setOnClickListener {
        }
        binding.tvFans.setOnClickListener {
        }
        binding.tvAttention.setOnClickListener {
        }
    }

    override fun initView() {
        // Starts the collapsed toolbar hidden, which matches the zero-offset case in the offset
        // listener.
        binding.toolbar.alpha = 0f
        val fragments: MutableList<Fragment> = mutableListOf()
        // Both pages get the same userId and differ only in their DynamicEnum value. Their order
        // decides which tab title each one gets below.
        fragments.add(DynamicFragment(DynamicEnum.TWO, userId))
        fragments.add(DynamicFragment(DynamicEnum.SIX, userId))
        val adapter = ViewPager2FragmentAdapter(fragments, this)
        binding.viewPager.adapter = adapter

        // 将 TabLayout 和 ViewPager2 关联起来
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            // 根据 position 设置 Tab 标题
            tab.text = when (position) {
                // Positions 0 and 1 match the two fragments added above, and any other position
                // gets an empty title.
                0 -> "动态"
                1 -> "病例"
                else -> ""
            }
        }.attach()

        // 设置 ViewPager2 的预加载页面数量
        binding.viewPager.offscreenPageLimit = 1

        // The fragment acts as both the contract view and the lifecycle owner that the presenter
        // is tied to.
        presenter = CommunityInfoPresenter(context!!, this, viewModel, this)
        presenter.start()
    }


    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {

    }

    override fun onItemClick(position: Int, type: ClickType) {

    }


    override fun setInfo(info: CommunityInfo) {
        binding.apply {
            // The tips icon is shown only for authenticated users.
            if (info.isAuth) {
                ivTips.visibility = View.VISIBLE
            } else {
                ivTips.visibility = View.GONE
            }
            tvName.text = info.name
            // The name is written both to the expanded header and to the collapsed toolbar title.
            binding.tvTitle.text = info.name
            info.avatar.glide(ivHeader, "200x200")
            // The three header counts use the value-then-label layout of setInfoString.
            tvAttention.setInfoString(info.focusNum.toString(), "关注")
            tvFans.setInfoString(info.fansNum.toString(), "粉丝")
            tvUpvote.setInfoString(info.integral.toString(), "获赞")
            tvSubName.text = info.resume
            tvAuth.text = "认证：${info.titlePost}"
            // The four tiles use the label-then-value layout of setInfoState, with the label and
            // value on two lines.
            tvOne.setInfoState(info.unPublishCount.toString(), "未发布")
            tvTwo.setInfoState(info.draftCount.toString(), "草稿箱")
            tvThree.setInfoState(info.buyCaseCount.toString(), "已买病例")
            tvFour.setInfoState(info.caseProfit.toString(), "病例收益")
        }
        // The listener is set again on each setInfo call, so it always checks the most recent
        // info. An authStatus of -1 opens SocialDrAuthActivity with STATUS false, and any other
        // value opens the success screen.
        binding.tvAuth.setOnClickListener {
            if (info.authStatus == -1) {
                val intent = Intent(
                    context, SocialDrAuthActivity::class.java
                )
                intent.putExtra(Constant.STATUS, false)
                startActivity(intent)
            } else startActivity(
                Intent(
                    context, SocialDrAuthSuccessActivity::class.java
                )
            )

        }
    }

    /**
     * Builds the text as the label, a newline, then the value. Size 13 and the dark color cover
     * only the label, from index 0 to the label length.
     */
    private fun TextView.setInfoState(text: String, label: String) {
        val builder = StringBuilder().append(label).append("\n").append(text)
        setText(
            builder.sizeSpan(13.0f, 0, label.length, this@CommunityInfoFragment.context)
            .colorSpan(Color.parseColor("#1A1A1A"), 0, label.length)

        )
    }

    /**
     * Builds the text as the value, a space, then the label. The span end of builder.length minus
     * label.length covers the value and the space. For example, "12" with a two-character label
     * gives a length of 5 and a span of 0 to 3.
     */
    private fun TextView.setInfoString(text: String, label: String) {
        val builder = StringBuilder().append(text).append(" ").append(label)
        setText(
            builder.sizeSpan(18.0f, 0, builder.length - label.length, this@CommunityInfoFragment.context)
                .colorSpan(Color.parseColor("#1A1A1A"), 0, builder.length - label.length)
        )
    }

    companion object {
        /**
         * Writes userId under "navigationName" and type under "type", the keys that userId and
         * isMine read lazily.
         */
        fun newInstance(userId: String, type: Boolean): CommunityInfoFragment {
            val fragment = CommunityInfoFragment()
            val bundle = Bundle()
            bundle.putString("navigationName", userId)
            bundle.putBoolean("type", type)
            fragment.arguments = bundle
            return fragment
        }

    }
}
