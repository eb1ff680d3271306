/*
 * Shows the live-room gift picker, where one row is selected at a time and tapping the selected
 * row's check overlay sends that gift through itemClick with ClickType.GIVE_GIFT. A send uses a
 * free quantity first; otherwise it needs enough userPoints and may first show a DialogLiveTips
 * confirmation, depending on the "give_gift_tips" preference. Each send bumps a combo counter
 * shared by all rows and replays one shared GIF. When that GIF finishes, count is reset and every
 * combo overlay collected in frameList is hidden.
 */
package com.alvatix.meimiaomiao.live.message

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemLiveGiftBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.live.DialogLiveTips
import com.alvatix.meimiaomiao.live.LiveGift
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.span
import com.alvatix.meimiaomiao.utils.toast
import com.bumptech.glide.request.RequestOptions
import pl.droidsonroids.gif.GifDrawable
import kotlin.math.roundToInt

class GiftAdapter(private val context: Context, list: MutableList<LiveGift>) : BaseBindingAdapter<LiveGift, ItemLiveGiftBinding>(list) {

    /**
     * Starts at 0, so the first row shows as selected on first bind; oldSelectPosition keeps the
     * previous selection so both rows can be rebound.
     */
    private var selectPosition = 0
    private var oldSelectPosition = 0
    /**
     * Shared by every row, not kept per gift; it is reset when an unselected row binds or when the
     * GIF finishes.
     */
    var count = 0 //单个礼物的连击次数
    private var userPoints = 0 //用户拥有的积分数
    val frameList = mutableListOf<FrameLayout>() //可操作的连击view

    /**
     * One drawable is shared by all rows and plays a single loop; its end listener clears the
     * combo state for the whole adapter.
     */
    var gifFromResource: GifDrawable
    init {
        gifFromResource = GifDrawable(context.resources, R.drawable.gif_gift_continuous).apply {
            loopCount = 1
            addAnimationListener {
                LogUtils.w(msg = "$it")
                this@GiftAdapter.count = 0
                frameList.forEach {
                    it.visibility = View.GONE
                }
                frameList.clear()
            }
        }
    }



    /**
     * Until this is called userPoints stays 0, so any paid gift with pointsRequired above 0 is
     * refused.
     */
    fun setUserPoints(userPoints :Int){
        this.userPoints = userPoints
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder<ItemLiveGiftBinding>, position: Int) {
        val item = list[position]

        //选中状态
        if (selectPosition != position) {
            // Binding any unselected row zeroes count, so moving the selection (which rebinds the
            // old row) also ends the current combo.
            holder.binding.frameCheck.visibility = View.GONE
            holder.binding.tvName.visibility = View.VISIBLE
            holder.binding.frameContinuous.visibility = View.GONE
            count = 0
        } else {
            holder.binding.tvName.visibility = View.GONE
            holder.binding.frameCheck.visibility = View.VISIBLE
        }
        //选中
        holder.itemView.setOnClickListener {
            oldSelectPosition = selectPosition
            // Read at click time because the captured position can be stale once rows move.
            selectPosition = holder.absoluteAdapterPosition

            holder.binding.frameCheck.visibility = View.VISIBLE

            // Rebinding the old row turns it back to the name view, and rebinding the new row
            // shows its check overlay; tapping the same row notifies that position twice.
            notifyItemChanged(oldSelectPosition)
            notifyItemChanged(selectPosition)
        }
        holder.binding.apply {

            tvCheckName.text = item.pointsRequired.toString()
            tvName.text = StringBuilder(item.giftName).apply {
                append("\n")
                append(item.pointsRequired)
                append("积分")
            }.let {
                // Greys and resizes everything after the gift name. For example, giftName "玫瑰"
                // with 10 points gives "玫瑰\n10积分", so the span runs from 2 to 7.
                it.span(
                    color = Color.parseColor("#666666"),
                    dimenRes = context.resources.getDimension(R.dimen.sp11).roundToInt(),
                    start = item.giftName.length,
                    end = it.length
                )
            }

            if (item.freeQuantity > 0) {
                tvBadge.visibility = View.VISIBLE
                tvBadge.text = "免费" + item.freeQuantity.toString()
            } else {
                tvBadge.visibility = View.GONE
            }
            tvCheckName.text = buildString {
                append(item.pointsRequired.toString())
                append("积分")
            }
            item.giftImg.glide(image, RequestOptions.circleCropTransform(), prefix = true)

            frameCheck.setOnClickListener {
                // Read before the decrement, so the last free unit still counts as free: a
                // quantity of 1 gives isFree true, drops to 0 and hides the badge.
                val isFree = item.freeQuantity > 0
                item.freeQuantity -= 1
                if (item.freeQuantity > 0) {
                    tvBadge.visibility = View.VISIBLE
                    tvBadge.text = "免费" + item.freeQuantity.toString()
                } else {
                    tvBadge.visibility = View.GONE
                }
                //需要积分
                if (!isFree && item.pointsRequired > userPoints) {
                    "积分不足".toast(context)
                    // Leaves without calling itemClick or changing the counter, so nothing is
                    // sent.
                    return@setOnClickListener
                }
                // The confirmation dialog appears only for paid gifts while the preference is
                // false; its send callback repeats the same steps as the direct branch.
                if (!LumberUtils.getSpBoolean(context, "give_gift_tips") && !isFree) {
                    val dialog = DialogLiveTips(context, object: DialogLiveTips.InterLiveTips {
                        override fun send() {
                            itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.GIVE_GIFT)
                            // Each confirmed send adds one, so the label reads "+1", "+2" and so
                            // on until the GIF end resets it.
                            count += 1 //步进 次数
                            frameContinuous.visibility = View.VISIBLE
                            tvContinuous.text = buildString {
                                append("+$count")
                            }
                            //先清空再设置gif
                            ivContinuous.setImageDrawable(null)
                            // Clearing and reattaching the same drawable, then calling reset,
                            // restarts the one-shot animation, so each send replays it and pushes
                            // back the end listener.
                            ivContinuous.setImageDrawable(gifFromResource)
                            gifFromResource.reset()

                            frameList.add(frameContinuous)
                        }
                    })
                    dialog.show()
                } else {
                    // Reached for free gifts, or for paid gifts once the preference is true.
                    itemClick?.onItemClick(position, ClickType.GIVE_GIFT) //调用接口
                    count += 1 //步进 次数
                    frameContinuous.visibility = View.VISIBLE
                    tvContinuous.text = buildString {
                        append("+$count")
                    }
                    //先清空再设置gif
                    ivContinuous.setImageDrawable(null)
                    ivContinuous.setImageDrawable(gifFromResource)
                    gifFromResource.reset()

                    frameList.add(frameContinuous)
                }
            }
            //连击效果 + 即可调用接口
            frameContinuous.setOnClickListener {
                // Tapping the combo overlay behaves exactly like another tap on the check overlay,
                // with the same free-quantity and points checks.
                frameCheck.performClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemLiveGiftBinding> {
        return ViewHolder(ItemLiveGiftBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
