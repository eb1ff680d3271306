/*
 * Binds live-stream cards. Status 1 or 3 shows the streaming badge, a future scheduled start shows
 * a per-second countdown and a remind toggle, and anything else shows neither. Each countdown is a
 * CountDownTimer kept in two maps, one keyed by adapter position and one by row binding. A
 * recycled row cancels the timer that was writing into it when it is bound again. Timers run until
 * they finish or cancelTimers is called. Taps on the cover, play icon and header go to itemClick
 * with LIVE, and the remind toggle and follow button go to itemCheck.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.collection.ArrayMap
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemLiveBinding
import com.alvatix.meimiaomiao.entity.LiveHomeInfo
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.manager.GlideManager
import com.alvatix.meimiaomiao.utils.toRemindTime
import kotlin.math.roundToInt

class LiveAdapter(
    val context: Context, list: List<LiveHomeInfo>, private val header: Boolean = false
) : BaseBindingAdapter<LiveHomeInfo, ItemLiveBinding>(list) {

    /**
     * One countdown per adapter position. Binding the same position again cancels the old timer
     * before it is replaced.
     */
    private val timers = ArrayMap<Int, CountDownTimer>()

    /**
     * The timer currently writing into each bound row, so a recycled row can stop it on rebind.
     */
    private val boundTimers = ArrayMap<ItemLiveBinding, CountDownTimer>()

    /**
     * Cancels every timer started during binding and empties both maps. Until this is called,
     * timers keep ticking into their bindings until they finish.
     */
    fun cancelTimers() {
        for (entry in timers.entries) {
            entry.value.cancel()
        }
        timers.clear()
        boundTimers.clear()
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemLiveBinding>, position: Int
    ) {
        val item = list[position]
        val binding = holder.binding
        // Stops the countdown left from this view's previous item so it cannot overwrite tvTime of
        // the new item. It runs before the status branch, so rows that get no countdown drop it
        // too.
        boundTimers.remove(binding)?.cancel()
        binding.run {
            if (item.status == 1 || item.status == 3) {
                ivStatus.visibility = View.VISIBLE
                frameBottom.visibility = View.GONE
                GlideManager.getInstance()
                    .loadImgResource(context, R.mipmap.streaming, ivStatus)
            } else {
                // A countdown needs a positive ltime and a start still in the future. For example,
                // a start 90 s ahead gives a 90000 ms timer that ticks every 1000 ms.
                if (item.ltime > 0 && item.startTimestamp > System.currentTimeMillis()) {
                    frameBottom.visibility = View.VISIBLE
                    ivStatus.visibility = View.INVISIBLE
                    timers[position]?.cancel()
                    timers[position] = object : CountDownTimer(
                        item.startTimestamp - System.currentTimeMillis(), 1000
                    ) {
                        // When the countdown ends, the row switches to the streaming look in
                        // place, without a data refresh.
                        override fun onFinish() {
                            binding.ivPlay.visibility = View.VISIBLE
                            binding.ivStatus.visibility = View.VISIBLE
                            binding.frameBottom.visibility = View.GONE
                            GlideManager.getInstance()
                                .loadImgResource(context, R.mipmap.streaming, ivStatus)
                            cancel()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // The remaining time is worked out again from the wall clock instead
                            // of from millisUntilFinished. toRemindTime gets the sp18 dimension
                            // rounded to pixels.
                            binding.tvTime.text = (item.startTimestamp - System.currentTimeMillis()).toRemindTime(context.resources.getDimension(R.dimen.sp18).roundToInt())
                            // If the formatted time is under three characters, the tip switches to
                            // the seconds wording.
                            if (binding.tvTime.text.length < 3) {
                                binding.tvTimeTip.text = "秒后开播"
                            }
                        }
                    }
                    timers[position]!!.start()
                    // The same timer is also stored under this binding, so the next bind of this
                    // view can find and cancel it.
                    boundTimers[binding] = timers[position]!!
                    btRemind.apply {
                        // 清除复用视图上之前绑定的监听器
                        clearOnCheckedChangeListeners()
                        if (item.isMakeAppointment) {
                            text = "已开启提醒"
                            icon = AppCompatResources.getDrawable(context, R.drawable.icon_check_fill)
                            binding.ivPlay.visibility = View.GONE
                        } else {
                            text = "开播提醒"
                            icon = AppCompatResources.getDrawable(context, R.drawable.icon_live_remind)
                            binding.ivPlay.visibility = View.VISIBLE
                        }
                        // The checked state is restored after the listeners were cleared, so
                        // setting it does not fire onCheckClick.
                        isChecked = item.isMakeAppointment
                        // Hides ivPlay whichever branch above ran.
                        binding.ivPlay.visibility = View.GONE
                        // 添加 checked 状态监听器
                        binding.btRemind.addOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                text = "已开启提醒"
                                icon = AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.icon_check_fill
                                )
                                binding.ivPlay.visibility = View.GONE
                            } else {
                                text = "开播提醒"
                                icon = AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.icon_live_remind
                                )
                                binding.ivPlay.visibility = View.GONE
                            }
                            // Reports the position captured at bind time with the new checked
                            // state.
                            itemCheck?.onCheckClick(position, ClickType.LIVE_REMIND, isChecked)
                        }
                    }
                }else{
                    ivStatus.visibility = View.INVISIBLE
                    frameBottom.visibility = View.GONE
                }
            }
            tvTitle.text = item.name
            // picturePath is added to a fixed upload base URL, and the loading drawable is used if
            // the load fails.
            GlideManager.getInstance().loadImgError(
                context,
                "https://image.shop-media.example/upload" + item.picturePath, image, R.drawable.icon_loading_text_large
            )
            ivPlay.setOnClickListener {
                itemClick?.onItemClick(position, ClickType.LIVE)
            }
            image.setOnClickListener {
                itemClick?.onItemClick(position, ClickType.LIVE)
            }

            // Only adapters built with header = true show and bind the uploader row.
            if (header) {
                rlHeader.visibility = View.VISIBLE
                txtUserName.text = item.userName
                txtFollow.setImageResource(if (item.isUserStatus) R.mipmap.ic_live_followed else R.mipmap.ic_live_add_follow)
                GlideManager.getInstance().loadImgError(
                    context,
                    "https://image.shop-media.example/upload" + item.avatar,
                    imgAvatar,
                    R.drawable.icon_app
                )
                txtFollow.setOnClickListener {
                    // The follow icon is read again from item.isUserStatus 200 ms after the tap,
                    // so it shows whatever value the item holds by then.
                    txtFollow.postDelayed({
                        txtFollow.setImageResource(if (item.isUserStatus) R.mipmap.ic_live_followed else R.mipmap.ic_live_add_follow)
                    }, 200)
                    // Asks for the opposite of the current follow state. The adapter itself does
                    // not change isUserStatus.
                    itemCheck?.onCheckClick(position, ClickType.FOLLOW, !item.isUserStatus)
                }
                rlHeader.setOnClickListener {
                    itemClick?.onItemClick(position, ClickType.LIVE)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<ItemLiveBinding> {
        val binding =
            ItemLiveBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
