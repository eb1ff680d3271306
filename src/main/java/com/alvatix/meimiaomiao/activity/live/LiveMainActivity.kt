/*
 * Shows the live-stream list with pull-to-refresh and an image banner, and forwards row clicks and
 * toggles to LiveMainPresenter, which calls setData and setFollow back. Data loads once in
 * initData and again on each refresh, and prohibited words are fetched on every resume. A result
 * with exactly one stream skips the list and opens that stream's detail screen instead. Banner
 * auto-turning runs between onResume and onStop, and the adapter's timers are cancelled on
 * destroy.
 */
package com.alvatix.meimiaomiao.activity.live

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.LiveFollowListActivity
import com.alvatix.meimiaomiao.activity.LiveUserDetailActivity
import com.alvatix.meimiaomiao.activity.live.detail.LiveDetailActivity
import com.alvatix.meimiaomiao.activity.main.MainActivity
import com.alvatix.meimiaomiao.adapter.LiveAdapter
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.databinding.ActivityLiveMainBinding
import com.alvatix.meimiaomiao.entity.LiveHomeInfoIndex
import com.alvatix.meimiaomiao.entity.SocialStudyIndex
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.live.LiveRoomUtil
import com.alvatix.meimiaomiao.manager.GlideManager
import com.alvatix.meimiaomiao.utils.toast
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 直播列表
 */
class LiveMainActivity : BaseBindingActivity<ActivityLiveMainBinding>(), LiveMainContract.View,
    OnItemClickListener, OnItemCheckListener {
    
    /**
     * Built during field initialisation, with this activity passed as context, view and lifecycle
     * owner.
     */
    private val presenter = LiveMainPresenter(this, this,this)
    /**
     * Starts empty; setData replaces its list only when two or more streams arrive.
     */
    private val adapter = LiveAdapter(this, emptyList(), true)
    
    override fun initData() {
        presenter.getData()
    }
    
    override fun initListener() {
        adapter.addItemCheckListener(this)
        adapter.addItemClickListener(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.swipe.setOnRefreshListener { presenter.getData() }
        binding.txtFollow.setOnClickListener {
            startActivity(Intent(this, LiveFollowListActivity::class.java))
        }
    }
    
    override fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }
    
    /**
     * Reminder toggles send the row's room id and anchor id; follow toggles also pass the position
     * so that setFollow can update that row later. Other click types are ignored.
     */
    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        if (type === ClickType.LIVE_REMIND) {
            //直播提醒
            presenter.remind(adapter.list[position].cid, adapter.list[position].userId, check)
        } else if (type === ClickType.FOLLOW) {
            presenter.updateFollow(position, adapter.list[position].userId, check)
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        adapter.cancelTimers()
    }
    
    override fun onItemClick(position: Int, type: ClickType) {
        if (type === ClickType.LIVE) {
            val item = adapter.list[position]
            val cid = item.cid
            // A row with an empty cid or userId stops here with a toast, before any navigation.
            if (cid == "") {
                "房间号为空".toast()
                return
            }
            val userId = item.userId
            if (userId == "") {
                "主播id为空".toast()
                return
            }
            // Status 1 or 3 opens the room through LiveRoomUtil; any other status opens the
            // anchor's detail page with the same ids.
            if (item.status == 1 || item.status == 3) LiveRoomUtil.getRoomInfo(this, item.cid) else
                LiveUserDetailActivity.ActionStart(this, item.userId, item.cid)
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the stored word list is fetched again each time the screen
        // returns to the front.
        presenter.getAllProhibitedWords()
        // Pages turn every 5000 ms while the screen is visible; onStop halts the turning.
        binding?.banner?.startTurning(5000)
    }
    
    override fun onStop() {
        super.onStop()
        binding?.banner?.stopTurning()
    }
    
    override fun setData(data: LiveHomeInfoIndex) {
        val list = data.allList
        // An empty result finishes the refresh and returns; the follow button also stays in its
        // previous state.
        if (list.isNullOrEmpty()) {
            binding.imgEmpty.visibility = View.VISIBLE
            binding.swipe.finishRefresh()
            return
        }
        // With one stream the list is skipped: the detail screen opens, this activity finishes,
        // and the zero arguments suppress the transition animation. The refresh is not finished on
        // this path because the screen closes.
        if (list.size == 1) {
            val userId = list[0].userId
            val cid = list[0].cid
            LiveDetailActivity.startActivity(this, userId, cid)
            finish()
            overridePendingTransition(0, 0)
            return
        } else if (list.size > 1) {
            // The whole list is replaced and the adapter is told its whole data set changed.
            adapter.list = list
            adapter.notifyDataSetChanged()
        }
        binding.imgEmpty.visibility = View.GONE
        binding.txtFollow.visibility = View.VISIBLE
        // The banner is rebuilt only when pictures come back; otherwise the previous pages remain.
        if (!data.allBannerPicture.isNullOrEmpty()) setBanner(data.allBannerPicture)
        binding.swipe.finishRefresh()
    }
    
    /**
     * Flips the stored userStatus of that row; the follow argument is not read here.
     */
    override fun setFollow(position: Int, follow: Boolean) {
        adapter.list[position].userStatus =
            !adapter.list[position].userStatus //仅前段修改状态音
    }
    
    override fun setBinding(): ActivityLiveMainBinding {
        return ActivityLiveMainBinding.inflate(layoutInflater)
    }
    
    /**
     * Appends each banner's bannerPath to a fixed image base URL, so urls and banners share
     * indexes. The click handler relies on this to read banners[position].link.
     */
    private fun setBanner(banners: List<SocialStudyIndex.BannerBean>) {
        val urls = mutableListOf<String>().apply {
            for (banner in banners) {
                add("https://image.example/upload" + banner.bannerPath)
            }
        }
        
        binding.banner.setPages({ BannerImageHolderView() }, urls)
        .setPageIndicator(intArrayOf(R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused))
        .setOnItemClickListener { position ->
            val link = banners[position].link
            // A banner with an empty link does nothing when clicked.
            if (!TextUtils.isEmpty(link)) {
                MainActivity.setPictureTo(this, link, "示例商城")
            }
        }
        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
    }
    
    /**
     * Each holder creates one rounded image view stretched with FIT_XY and keeps it, so UpdateUI
     * can load the page URL into it through GlideManager, with a loading drawable passed in for
     * errors.
     */
    inner class BannerImageHolderView : Holder<String> {
        private var imageView: RoundedImageView? = null
        override fun createView(context: Context?): View {
            return RoundedImageView(context).apply {
                cornerRadius = 10f
                scaleType = ImageView.ScaleType.FIT_XY
                imageView = this
            }
        }
        
        override fun UpdateUI(context: Context?, position: Int, data: String?) {
            GlideManager.getInstance().loadImgError(context, data, imageView, R.drawable.icon_loading_text_large)
        }
    }
}
