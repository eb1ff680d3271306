/*
 * Shows device categories as tabs over a ViewPager2, along with a banner carousel, a search box
 * and a comparison-list button. initData starts the presenter and asks it for data. Each time the
 * activity-scoped viewModel.device emits, the tabs and pages are rebuilt. The presenter calls back
 * into setBanners and setPkCount through DeviceContract.View. Tab styling starts in the unselected
 * look and is switched by the tab-selected listener, and the banner turns only between onResume
 * and onStop.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.adapter.ViewPager2FragmentAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.FragmentDeviceBinding
import com.alvatix.meimiaomiao.entity.SocialStudyIndex
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.hideSoftInput
import com.alvatix.meimiaomiao.utils.toast
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class DeviceFragment : BaseBindingFragment<FragmentDeviceBinding>(), DeviceContract.View {

    /**
     * Scoped to the hosting activity, so this fragment, the presenter and any other fragment of
     * that activity share the same device LiveData.
     */
    private val viewModel: DeviceViewModel by activityViewModels()
    /**
     * Built on first access, which happens in initData, so the context handed over is the one
     * attached at that moment.
     */
    private val presenter by lazy {
        DevicePresenter(context, this, viewModel, this)
    }

    /**
     * attachToRoot is false because the fragment framework adds the root view itself; the
     * saved-state bundle is not used.
     */
    override val bindingInflater get() = { inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle? ->
        FragmentDeviceBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        presenter.start()
        presenter.getData()
        // Each emission creates a new adapter and a new mediator. Names and fragments are filled
        // in the same loop, so strings[position] labels the page at that position.
        viewModel.device.observe(this) { it ->
            val strings = ArrayList<String>()
            val fragmentArrayList = ArrayList<Fragment>()
            for (tab in it.categoryList) {
                fragmentArrayList.add(DeviceItemFragment.newInstance(tab.id))
                strings.add(tab.name)
            }

            // The more button appears only above three categories. For example, four categories
            // show it and three hide it.
            if (strings.size > 3) {
                binding.btDeviceMore.visibility = View.VISIBLE
            } else {
                binding.btDeviceMore.visibility = View.GONE
            }

            // The adapter must be in place before attach(), because the mediator reads the page
            // count from it to create the tabs.
            binding.viewPager.adapter = ViewPager2FragmentAdapter(fragmentArrayList, this)
            TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_home_tab, null)
                view.findViewById<TextView>(R.id.tab_text)?.text = strings[position]
                // Every tab is created in the unselected look (grey text, light background); the
                // selected look comes only from the OnTabSelectedListener below.
                view.findViewById<TextView>(R.id.tab_text)?.setTextColor(context!!.getColor(R.color.color_999999))
                val tabBackground: LinearLayoutCompat? = view.findViewById(R.id.tab_background)
                tabBackground?.apply {
                    setBackgroundResource(R.drawable.ic_home_tab_unselected)
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor("#f8f8f8"))
                }
                tab.customView = view
            }.attach()
        }
    }

    override fun initView() {

    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The comparison screen opens only through checkTokenClick, which gates the action on the
        // stored token.
        binding.btPk.setOnClickListener {
            LumberUtils.checkTokenClick(context) {
                ContainerActivity.startActivity(context, ContainerEnum.DEVICE_COMPARISON.containerEnum, true)
            }
        }
        // With no token, checkTokenClick is invoked with an empty action and nothing else happens.
        // Otherwise the count is read back from the btPk label written by setPkCount.
        binding.viewPk.setOnClickListener {
            if (LumberUtils.isTokenEmpty(context)) {
                LumberUtils.checkTokenClick(context) {

                }
                return@setOnClickListener
            }
            // the comparison count is shown in parentheses in the button text
            val text = binding.btPk.text
            // Captures the digits inside parentheses, so "对比列表 (3)" gives 3 and forwards the click
            // to btPk, while "(0)" shows the toast. If there is no match, nothing happens.
            val regex = """\((\d+)\)""".toRegex()
            val groupText = regex.find(text)?.groups?.get(1)?.value
            groupText?.toInt()?.let {
                if (it == 0) {
                    "请先添加设备再进行对比".toast(context)
                } else {
                    binding.btPk.performClick()
                }
            }
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Position 0 hides its icon whether it is selected or unselected, so that icon
                    // never shows once either callback has run.
                    if (it.position == 0) {
                        it.customView?.findViewById<ImageView?>(R.id.tab_icon)?.visibility = View.GONE
                    }
                    it.customView?.findViewById<TextView?>(R.id.tab_text)?.setTextColor(context!!.getColor(R.color.white))
                    it.customView?.findViewById<LinearLayoutCompat>(R.id.tab_background)?.apply {
                        setBackgroundResource(R.drawable.ic_home_tab_selected)
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#90D12E"))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.position == 0) {
                        it.customView?.findViewById<ImageView?>(R.id.tab_icon)?.visibility = View.GONE
                    }
                    it.customView?.findViewById<TextView?>(R.id.tab_text)?.setTextColor(context!!.getColor(R.color.color_999999))
                    it.customView?.findViewById<LinearLayoutCompat>(R.id.tab_background)?.apply {
                        setBackgroundResource(R.drawable.ic_home_tab_unselected)
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#f8f8f8"))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                
            }
        })

        binding.btDeviceMore.setOnClickListener {
            // The dialog receives the current tab so it can mark it. Setting viewPager.currentItem
            // from its result also moves the tab, through the attached mediator.
            DeviceMoreBottomDialog(context, binding.tabs.selectedTabPosition, object : DeviceMoreBottomDialog.Result {
                override fun result(position: Int) {
                    binding.viewPager.currentItem = position
                }
            }).show()
        }

        // Reloads with an empty query, which restores the unfiltered list, then clears the box,
        // focus and keyboard, so the cancel button and the text stay in step.
        binding.tvCancel.setOnClickListener {
            presenter.getSearchData("")
            binding.tvCancel.visibility = View.GONE
            binding.editSearch.setText("")
            binding.editSearch.clearFocus()
            binding.editSearch.hideSoftInput()
        }

        // Cancel stays visible only for a non-empty query. The text is sent exactly as typed, with
        // no trimming.
        binding.btSearch.setOnClickListener {
            binding.tvCancel.visibility = View.VISIBLE
            if (binding.editSearch.text.toString().isEmpty()) {
                binding.tvCancel.visibility = View.GONE
            }
            presenter.getSearchData(binding.editSearch.text.toString())
            binding.editSearch.hideSoftInput()
        }
        // Both the IME search action and a hardware Enter key-down go through btSearch. Returning
        // true consumes every editor action, including ones that trigger nothing.
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                binding.btSearch.performClick()
            }
            true
        }
        // Focus alone reveals cancel, even before anything is typed; losing focus does not hide
        // it.
        binding.editSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tvCancel.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Turns pages every 5000 ms while resumed; onStop halts it, so a stopped fragment does not
        // keep flipping pages.
        binding?.banner?.startTurning(5000)
    }

    override fun onStop() {
        super.onStop()
        binding?.banner?.stopTurning()
    }

    override fun setBanners(list: List<SocialStudyIndex.BannerBean>) {
        // Each page is rendered by a fresh BannerImageHolderView, and item clicks are accepted but
        // do nothing.
        binding.banner.setPages({ BannerImageHolderView() }, list).setOnItemClickListener { } //设置指示器显示的位置
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
    }

    /**
     * Disabled at zero. The "(count)" format here is what the viewPk listener parses, so both must
     * change together.
     */
    override fun setPkCount(count: Int) {
        binding.btPk.isEnabled = count > 0
        binding.btPk.text = "对比列表 (${count})"
    }

    /**
     * Keeps the view it created so that UpdateUI can load into it; UpdateUI therefore depends on
     * createView having run first on the same holder.
     */
    inner class BannerImageHolderView : Holder<SocialStudyIndex.BannerBean> {

        private var imageView: RoundedImageView? = null
        override fun createView(context: Context?): View {
            return RoundedImageView(context).apply {
                imageView = this
                cornerRadius = 10f
                scaleType = ImageView.ScaleType.FIT_XY
            }
        }

        /**
         * The banner path is appended to a fixed base URL, and the loading drawable shows until
         * the image arrives.
         */
        override fun UpdateUI(context: Context?, position: Int, data: SocialStudyIndex.BannerBean?) {
            "https://image.example/upload${data?.bannerPath}".glide(imageView!!, R.drawable.icon_loading_large)
        }
    }
}
