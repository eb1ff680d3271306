/*
 * Shows the user's orders as five tabbed MyOrderFragment pages, with a floating menu and header
 * buttons that open the repair, service, certificate, search and filter screens. initView builds
 * the pages, registers with EventBus and selects the tab passed in the "stype" extra. initListener
 * wires the clicks and runs the first-run guide, and initData binds the filter label to
 * OrderViewModel. A RefreshOrderEvent only sets a flag, and the next onResume turns it into one
 * refresh of the visible page.
 */
package com.alvatix.meimiaomiao.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout.MODE_FIXED
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FixSelectTypeActivity
import com.alvatix.meimiaomiao.activity.PhoneMaintain_MyOrderActivity
import com.alvatix.meimiaomiao.activity.SearchOrderActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.base.BaseViewpagerAdapter
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.alvatix.meimiaomiao.databinding.ActivityMyOrderBinding
import com.alvatix.meimiaomiao.entity.RefreshOrderEvent
import com.alvatix.meimiaomiao.fragment.MyOrderFragment
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.LumberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyOrderActivity : BaseBindingActivity<ActivityMyOrderBinding>() {
    /**
     * Tab index read from the "stype" extra in initView; -1 when the extra is absent.
     */
    var type: Int = -1
    /**
     * Set by handleRefreshEvent and cleared by onResume, so several events that arrive while
     * another screen is in front lead to a single reload when this one returns.
     */
    private var needRefreshData = false
    private lateinit var mFragmentList: MutableList<Fragment>
    /**
     * Scoped to this activity, so the same instance survives configuration changes and is returned
     * to anything else that asks ViewModelProvider with this owner.
     */
    private val model: OrderViewModel by lazy { ViewModelProvider(this)[OrderViewModel::class.java] }
    /**
     * Built on the first tap of rlSearchOrder and reused for every later show.
     */
    private val dialog: SelectedTimeBottomDialog by lazy {
        SelectedTimeBottomDialog(
            this,
            supportFragmentManager
        )
    }

    override fun setBinding(): ActivityMyOrderBinding {
        return ActivityMyOrderBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Runs on the posting thread under EventBus's default thread mode, so it only records the
     * request and touches no views.
     */
    @Subscribe
    fun handleRefreshEvent(event: RefreshOrderEvent) {
        needRefreshData = true
    }

    override fun initData() {
        // The label shows the filtered text while screen is true; it starts unfiltered because
        // screen defaults to false.
        model.screen.observe(this) {
            binding.tvScreen.text = if (it) "已筛选" else "筛选"
        }
    }

    override fun initListener() {
        binding.fabMenu.setClosedOnTouchOutside(true)

        // 自助维修
        binding.fab1.setOnClickListener {
            binding.fabMenu.close(false)
            // The server's answer picks the repair entry: true opens the MAINTAIN_MAIN container,
            // and false opens FixSelectTypeActivity.
            ApiClient.isNewRepair(
                object : HttpObserver<Boolean>(this) {
                    override fun success(resultBean: Boolean) {
                        if (resultBean) {
                            ContainerActivity.startActivity(
                                this@MyOrderActivity,
                                ContainerEnum.MAINTAIN_MAIN.containerEnum,
                                true
                            )
                        } else {
                            FixSelectTypeActivity.ActionStart(this@MyOrderActivity)
                        }
                    }
                }
            )
        }

        // 数字化服务
        binding.fab2.setOnClickListener {
            binding.fabMenu.close(false)
            // The link opens only from inside LumberUtils.checkTokenClick's callback.
            LumberUtils.checkTokenClick(this) {
                LinkGotoExt.linkGoto(this@MyOrderActivity, "/tinyApp/2022111615420001", "数字化服务", SourceEnum.UNKNOWN)
            }
        }

        // 免扣证明
        binding.fab3.setOnClickListener {
            binding.fabMenu.close(false)
            ContainerActivity.startActivity(
                this,
                ContainerEnum.CERTIFICATE.containerEnum,
                false
            )
        }

        //跳转到搜索页面
        binding.frameSearch.setOnClickListener {
            startActivity(Intent(this, SearchOrderActivity::class.java))
        }

        binding.imgMyorderBack.setOnClickListener { finish() }
        binding.rlChangeOrder.setOnClickListener {
            PhoneMaintain_MyOrderActivity.ActionStart(this, "SELLES_ORDER")
        }

        binding.rlSearchOrder.setOnClickListener {
            dialog.show()
        }

        // 展开/收起时切换fab图标
        binding.fabMenu.setOnMenuToggleListener { opened: Boolean ->
            if (opened) {
                binding.fabMenu.menuIconView.setImageResource(R.drawable.icon_fab_menu_close)
            } else {
                binding.fabMenu.menuIconView.setImageResource(R.drawable.icon_fab_menu)
            }
        }
        binding.tempGuide.setOnMenuToggleListener { opened: Boolean ->
            if (opened) {
                binding.tempGuide.menuIconView.setImageResource(R.drawable.icon_fab_menu_close)
            } else {
                binding.tempGuide.menuIconView.setImageResource(R.drawable.icon_fab_menu)
            }
        }
        initGuide()
    }

    private fun initGuide() {
        // "order_guide" defaults to true, so the guide shows until a guide step saves false; later
        // launches skip this block, including its listeners.
        if (LumberUtils.getSpBoolean(this, "order_guide", true, "ALL")) {
            binding.frameGuide.visibility = View.VISIBLE
            binding.frameGuideTwo.visibility = View.GONE
            binding.tempGuide.open(true)
            // Step one hides itself, reveals step two and saves false right away, so leaving the
            // screen here still marks the guide as seen.
            binding.frameGuide.setOnClickListener {
                binding.frameGuideTwo.visibility = View.VISIBLE
                LumberUtils.saveSpBoolean(this, "order_guide", false, "ALL")
                binding.frameGuide.visibility = View.GONE
            }
            // Step two closes both menus, saves the flag again and opens the CERTIFICATE
            // container, the same target as fab3.
            binding.frameGuideTwo.setOnClickListener {
                binding.frameGuideTwo.visibility = View.GONE
                binding.fabMenu.close(false)
                binding.tempGuide.close(false)
                LumberUtils.saveSpBoolean(this, "order_guide", false, "ALL")
                ContainerActivity.startActivity(this, ContainerEnum.CERTIFICATE.containerEnum, false)
            }
            // The buttons forward to the frames through performClick, so each step has one code
            // path.
            binding.btGuide.setOnClickListener { binding.frameGuide.performClick() }
            binding.btGuideTwo.setOnClickListener { binding.frameGuideTwo.performClick() }
        }
    }

    override fun initView() {
        type = intent.getIntExtra("stype", -1)
        EventBus.getDefault().register(this)
        mFragmentList = ArrayList()
        // Indices 0..4 become FRAGMENT_TYPE and line up with the five titles below, so adding a
        // tab means changing both.
        for (i in 0..4) {
            val fragment = MyOrderFragment()
            val bundle = Bundle()
            bundle.putInt("FRAGMENT_TYPE", i)
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }
        //TabLayout + ViewPager + Fragment方法
        binding.vpPhoneMaintainOrder.adapter =
            BaseViewpagerAdapter(supportFragmentManager).apply {
                setItem(
                    mFragmentList,
                    listOf(
                        resources.getString(R.string.all_order),
                        resources.getString(R.string.wait_payment),
                        resources.getString(R.string.wait_to_send_goods),
                        resources.getString(R.string.wait_to_received_goods),
                        resources.getString(R.string.finished)
                    )
                )
            }
        binding.tabLayoutTitle.tabMode = MODE_FIXED
        // 预加载所有页面
        binding.vpPhoneMaintainOrder.offscreenPageLimit = 5
        binding.tabLayoutTitle.setupWithViewPager(binding.vpPhoneMaintainOrder)
        // For example, stype 2 opens the third tab; the default -1 is clamped by ViewPager to 0,
        // the first tab.
        binding.vpPhoneMaintainOrder.currentItem = type
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Example: an event arrives while tab 3 is showing, so on return only fragment 3 reloads,
        // and clearing the flag stops later resumes from reloading again.
        if (needRefreshData) {
            needRefreshData = false
            val position: Int = binding.vpPhoneMaintainOrder.currentItem
            // The cast holds because initView adds only MyOrderFragment instances.
            if (position in 0..<mFragmentList.size) {
                (mFragmentList[position] as MyOrderFragment).refreshData()
            }
        }
    }

    companion object {
        /**
         * With the default of -1, the activity opens on the first tab.
         */
        fun startActivity(context: Context, type: Int = -1) {
            val intent = Intent(context, MyOrderActivity::class.java)
            intent.putExtra("stype", type)
            context.startActivity(intent)
        }
    }
}
