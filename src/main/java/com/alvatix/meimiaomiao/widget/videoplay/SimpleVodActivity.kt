/*
 * Three setup hooks do the work: initView fills the goods row from the GOODS_LIST extra, initData
 * reads VIDEO_PATH, sets the SDK up if needed and builds, observes and starts the player, and
 * initListener binds the tap toggle. The player and userPaused are shared: taps set the flag,
 * onResume reads it, and onDestroy unregisters the observer and drops the player. ActionStart
 * writes both extras.
 */
package com.alvatix.meimiaomiao.widget.videoplay

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatix.meimiaomiao.adapter.SocialGoodsAdapter
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.databinding.ActivitySimpleVodBinding
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.netease.neliveplayer.playerkit.sdk.PlayerManager
import com.netease.neliveplayer.playerkit.sdk.VodPlayer
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode
import com.netease.neliveplayer.proxy.config.NEPlayerConfig

/**
 * Plain player for a video of the community feed: the video loops in the texture view, a tap on it
 * pauses or resumes, and the goods the post links (if any) are listed under it. The path is played
 * as given; an empty one closes the screen.
 */
class SimpleVodActivity : BaseBindingActivity<ActivitySimpleVodBinding>() {

    /**
     * Null before initData builds it, when the path was empty, and after onDestroy; every use
     * checks for null.
     */
    private var player: VodPlayer? = null
    /**
     * Changed only by taps: true after a tap paused the video, false after a tap restarted it.
     */
    private var userPaused = false

    override fun setBinding(): ActivitySimpleVodBinding = ActivitySimpleVodBinding.inflate(layoutInflater)

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val goods = goodsExtra()
        binding.recGoods.run {
            // Empty when the extra is missing, which ActionStart arranges for a null or all-null
            // goods list; the row then takes no space.
            if (goods.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(this@SimpleVodActivity, RecyclerView.HORIZONTAL, false)
                adapter = SocialGoodsAdapter(this@SimpleVodActivity, goods)
            }
        }
    }

    override fun initData() {
        val path = intent.getStringExtra(VIDEO_PATH)
        // Catches a missing extra as well as an empty one; the return keeps the rest from running
        // after finish().
        if (path.isNullOrEmpty()) {
            showToast("视频地址为空")
            finish()
            return
        }
        // Initialised once per process; later openings of the screen reuse the SDK as set up.
        if (!PlayerManager.isInitialized()) {
            PlayerManager.init(this, SDKOptions().apply { privateConfig = NEPlayerConfig() })
        }
        val options = VideoOptions().apply {
            hardwareDecode = false
            isPlayLongTimeBackground = false
            // -1 loops the video
            loopCount = -1
            bufferStrategy = VideoBufferStrategy.ANTI_JITTER
        }
        // Registered before start() so errors of the first load already reach onError; onDestroy
        // passes false to unregister it.
        player = PlayerManager.buildVodPlayer(this, path, options).also {
            it.registerPlayerObserver(observer, true)
            it.setupRenderView(binding.liveTexture, VideoScaleMode.FIT)
            it.start()
        }
    }

    override fun initListener() {
        binding.liveTexture.setOnClickListener {
            val vod = player ?: return@setOnClickListener
            // The player's own state picks the branch, so a tap on a video that is not playing for
            // any reason starts it and clears userPaused.
            if (vod.isPlaying) {
                vod.pause()
                userPaused = true
            } else {
                vod.start()
                userPaused = false
            }
        }
    }

    /**
     * This overload is deprecated from API 33; a missing extra gives null, which becomes an empty
     * list.
     */
    @Suppress("DEPRECATION")
    private fun goodsExtra(): MutableList<SelectGoodsBean> =
        intent.getParcelableArrayListExtra<SelectGoodsBean>(GOODS_LIST)?.toMutableList() ?: mutableListOf()

    override fun onResume() {
        super.onResume()
        // A video the user paused stays paused when the screen comes back.
        if (!userPaused) player?.onActivityResume(false)
    }

    override fun onStop() {
        super.onStop()
        player?.onActivityStop(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister first, then stop; clearing player afterwards turns later taps and lifecycle
        // calls into no-ops.
        player?.let {
            it.registerPlayerObserver(observer, false)
            it.stop()
        }
        player = null
    }

    private val observer = object : VodPlayerObserver {
        override fun onPreparing() {}
        override fun onPrepared(info: MediaInfo?) {}
        override fun onError(code: Int, extra: Int) {
            // Only these three codes show a toast; other codes are not reported.
            when (code) {
                -10001 -> showToast("视频解析出错")
                -1004 -> showToast("视频缓冲失败")
                -4002 -> showToast("视频解码失败")
            }
        }
        override fun onFirstVideoRendered() {}
        override fun onFirstAudioRendered() {}
        override fun onBufferingStart() {}
        override fun onBufferingEnd() {}
        override fun onBuffering(percent: Int) {}
        override fun onVideoDecoderOpen(value: Int) {}
        override fun onStateChanged(stateInfo: StateInfo?) {}
        override fun onHttpResponseInfo(code: Int, header: String?) {}
        override fun onDecryption(ret: Int) {}
        override fun onSeekCompleted() {}
        override fun onCurrentPlayProgress(currentPosition: Long, duration: Long, percent: Float, cachedPosition: Long) {}
        override fun onCompletion() {}
        override fun onAudioVideoUnsync() {}
        override fun onNetStateBad() {}
    }

    companion object {
        private const val VIDEO_PATH = "video_path"
        private const val GOODS_LIST = "goods_list"

        /** Opens the player for [video]; [goods], when given, are listed under it. */
        @JvmStatic
        @JvmOverloads
        fun ActionStart(context: Context?, video: String?, goods: List<SelectGoodsBean?>? = null) {
            context ?: return
            val intent = Intent(context, SimpleVodActivity::class.java)
                .putExtra(VIDEO_PATH, video)
            // For goods [null, a] the extra holds [a]; for null or [null] no extra is written and
            // the row stays hidden.
            val linked = goods.orEmpty().filterNotNull()
            if (linked.isNotEmpty()) intent.putParcelableArrayListExtra(GOODS_LIST, ArrayList(linked))
            // A context that is not an activity needs a new task to start a screen in.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
