/*
 * Shows a streamer's profile screen with a follow button and fan count, the streamer's live room
 * card, and a paged list of history replays. The activity is the view for LiveDetailPresenter,
 * which it creates with itself as context, view and lifecycle owner. initData asks for page 1, and
 * each later page is asked for once the scroll view reaches its bottom and the presenter's page
 * has been raised. The fan count label is both shown and read back when following changes, so
 * setData must have filled it before setFollow runs.
 */
package com.alvatix.meimiaomiao.activity.live.detail

import android.content.Context
import android.content.Intent
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.LiveAdapter
import com.alvatix.meimiaomiao.adapter.LiveDetailAdapter
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.databinding.ActivityLiveDetailBinding
import com.alvatix.meimiaomiao.entity.LiveUserInfo
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.live.LiveRoomUtil
import com.alvatix.meimiaomiao.manager.GlideManager
import com.alvatix.meimiaomiao.utils.FastClickUtil
import com.alvatix.meimiaomiao.utils.toast

class LiveDetailActivity :
    BaseBindingActivity<ActivityLiveDetailBinding>(), LiveDetailContract.View, OnItemClickListener, OnItemCheckListener {
    /**
     * True only when the latest page delivered at least one replay; an empty or missing page stops
     * any further scroll-triggered loads.
     */
    private var canLoadMore: Boolean = false
    private val presenter: LiveDetailPresenter =
        LiveDetailPresenter(this@LiveDetailActivity, this@LiveDetailActivity, this@LiveDetailActivity)
    private var isFollow:Boolean = false
    /**
     * Read from the launching intent on every access; the !! throws if the extra is absent, so the
     * screen must be opened with an intent carrying it, as startActivity below does.
     */
    override val userId: String
        get() = intent.getStringExtra(Constant.USERID)!!
    override val cid: String
        get() = intent.getStringExtra(Constant.CID)!!
    private val adapter = LiveDetailAdapter(this@LiveDetailActivity, emptyList())
    private val liveAdapter = LiveAdapter(this@LiveDetailActivity, emptyList())

    override fun initData() {
        presenter.getData()
    }

    override fun initListener() {
        liveAdapter.addItemClickListener(this)
        liveAdapter.addItemCheckListener(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (canLoadMore && scrollY == binding.scrollView.getChildAt(0).measuredHeight - v.measuredHeight) {
                presenter.page++
                presenter.getData() //加载更多
            }
        })
        binding.btnFollow.setOnClickListener {
            // Rapid repeat taps are dropped; the request asks for the opposite of the current
            // state, and isFollow changes only after the server succeeds and setFollow runs.
            if (!FastClickUtil.isFastClick()) {
                presenter.updateFollow(!isFollow)
            }
        }
    }

    override fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        binding.recyclerLive.layoutManager = LinearLayoutManager(this)
        binding.recyclerLive.adapter = liveAdapter
        checkVideoPermission()
    }

    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        when(type){
            // Only the reminder switch is acted on; every other check type is ignored.
            ClickType.LIVE_REMIND -> presenter.remind(check)
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timers held by the live card adapter when the screen is destroyed.
        liveAdapter.cancelTimers()
    }

    override fun setData(info: LiveUserInfo) {
        isFollow = info.status == 1 // 1-已关注
        binding.btnFollow.setImageResource(if (isFollow) R.mipmap.ic_live_followed else R.mipmap.ic_live_add_follow)
        binding.txtFansNum.text = "粉丝:${info.count}"
        // Profile fields and the single live card come from the nested room response; when it is
        // null those views keep whatever they showed before.
        info.allUserLiveRoomResponse?.apply {
            binding.txtUserName.text = userName
            GlideManager.getInstance().loadImgError(this@LiveDetailActivity, "https://image.app.example/upload" + avatar, binding.imgUserAvatar, R.drawable.icon_app)
            binding.txtUserIntro.text = resume.orEmpty()
            liveAdapter.list = listOf(this)
            liveAdapter.notifyDataSetChanged()
        }
        // The first page's replays go through the same append path as every later page.
        setLoadingData(info)
    }

    override fun setFollow(follow: Boolean) {
        // Parses the number after the colon in the label written by setData, so the text must keep
        // that form; for example 5 becomes 6 on follow, and 0 stays 0 on unfollow because the
        // result is clamped.
        val num = binding.txtFansNum.text.split(":")[1].toInt()
        var newNum = num
        if (follow) {
            newNum = num + 1
        } else {
            newNum = num - 1
            if (newNum < 0) {
                newNum = 0
            }
        }
        // Flips the local state instead of assigning follow; the two agree because the follow
        // button always requests the opposite of isFollow.
        isFollow = !isFollow
        binding.txtFansNum.text = "粉丝:${newNum}"
        binding.btnFollow.setImageResource(if (isFollow) R.mipmap.ic_live_followed else R.mipmap.ic_live_add_follow)
    }

    override fun setLoadingData(info: LiveUserInfo) {
        canLoadMore = info.fileList != null && !info.fileList!!.isEmpty()
        // Each page is appended to the replays already shown, never replacing them.
        adapter.list = adapter.list + info.fileList.orEmpty()
        adapter.notifyDataSetChanged()
    }

    //点击回调事件（这里可以做条目的点击事件）
    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.LIVE -> {
                // Only a live card with status 1 or 3 opens the room; cid and userId must both be
                // non-empty before the room info is fetched.
                if (liveAdapter.list[position].status == 1 || liveAdapter.list[position].status == 3) {
                    if (cid.isEmpty()) {
                        showToast("房间号为空")
                        return
                    }
                    if (userId.isEmpty()) {
                        showToast("主播id为空")
                        return
                    }
                    LiveRoomUtil.getRoomInfo(this@LiveDetailActivity, cid)
                }else{ //状态不匹配
                    "直播未开始".toast()
                }
            }
            else -> {}
        }
    }

    override fun setBinding(): ActivityLiveDetailBinding = ActivityLiveDetailBinding.inflate(layoutInflater)

    companion object {
        // Puts in both extras that the userId and cid getters require.
        fun startActivity(context: Context, userId: String, cid: String) {
            val intent = Intent(context, LiveDetailActivity::class.java)
            intent.putExtra(Constant.USERID, userId)
            intent.putExtra(Constant.CID, cid)
            context.startActivity(intent)
        }
    }

}
