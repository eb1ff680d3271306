/*
 * An end-of-broadcast sheet that fills the screen and shows today's points and intimacy gains with
 * the room's avatar. It offers three exits, and each one cancels the sheet before reporting to the
 * InterLiveStop listener. btMore opens LiveDetailActivity for the room, then calls playback.
 * btClose opens LiveMainActivity, then calls clear. btCancel only calls clear. Building the views
 * also sets the shared LiveUtils.isInit and MyApp.isAppInForeground flags to true.
 */
package com.alvatix.meimiaomiao.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.live.LiveMainActivity
import com.alvatix.meimiaomiao.activity.live.detail.LiveDetailActivity
import com.alvatix.meimiaomiao.base.MyApp
import com.alvatix.meimiaomiao.databinding.DialogLiveStopBinding
import com.alvatix.meimiaomiao.live.livefloat.LiveUtils
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.sizeSpan

class LiveStopBottomDialog(
    context: Context,
    private val integral: Int,
    private val intimacy: Int,
    private val listener: InterLiveStop,
    private val data: LiveRoom
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {
    private val binding by lazy { DialogLiveStopBinding.inflate(LayoutInflater.from(context)) }

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        binding.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val layoutParams = bottomSheet?.layoutParams
            // Throws NullPointerException if no design_bottom_sheet container is found. The height
            // is changed in place on the existing params object.
            layoutParams!!.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The large fixed peek height, together with STATE_EXPANDED and skipCollapsed, keeps
            // the sheet from resting half open.
            behavior.peekHeight = 3000
            behavior.skipCollapsed = true

            LiveUtils.isInit = true
            MyApp.isAppInForeground = true

            // The range passed to sizeSpan covers only the four-character label. For integral 5,
            // the text "+5\n今日积分" has length 7, so the range is 3 until 7.
            tvOne.text =
                StringBuilder("+$integral\n今日积分").sizeSpan(
                    14f,
                    "+$integral\n今日积分".length - 4,
                    "+$integral\n今日积分".length,
                    context
                )
            // Same as above, but the label has five characters. Intimacy 12 gives "+12\n今日亲密度" of
            // length 9, so the range is 4 until 9.
            tvTwo.text =
                StringBuilder("+$intimacy\n今日亲密度").sizeSpan(
                    14f,
                    "+$intimacy\n今日亲密度".length - 5,
                    "+$intimacy\n今日亲密度".length,
                    context
                )

            btMore.setOnClickListener {
                // Both ids are force-unwrapped, so a LiveRoom without userId or cid throws here.
                LiveDetailActivity.startActivity(context, data.userId!!, data.cid!!)
                cancel()
                listener.playback()
            }
            btClose.setOnClickListener {
                context.startActivity(Intent(context, LiveMainActivity::class.java))
                cancel()
                listener.clear()
            }

            btCancel.setOnClickListener {
                cancel()
                listener.clear()
            }
            data.avatar?.let { if (it.isNotEmpty()) it.glide(ivIcon, R.drawable.icon_app, true) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    interface InterLiveStop {
        fun playback()
        fun clear()
    }
}
