package com.alvatix.meimiaomiao.live

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.DialogGiftBottomBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.live.message.GiftAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The live room's gift picker: the gifts of [data] in a grid, the user's points, the rules and a
 * link to the gift record. A gift given from the grid goes to [listener]; the points left after
 * giving come back through [setData].
 */
class GiftBottomDialog(
    context: Context,
    private var data: LiveGiftBean,
    private val listener: InterGift
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {

    interface InterGift {
        fun gift(liveGift: LiveGift)
    }

    private val binding = DialogGiftBottomBinding.inflate(LayoutInflater.from(context))
    /**
     * A copy of the room's list, so the grid and click positions do not change if data is
     * replaced.
     */
    private val gifts = data.liveGifts.toMutableList()
    private val adapter = GiftAdapter(context, gifts)

    init {
        setContentView(binding.root)
        // Four gifts to a row.
        binding.recyclerGifts.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerGifts.adapter = adapter
        adapter.addItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, type: ClickType) {
                // A click for a position that is no longer in the list is ignored.
                if (type == ClickType.GIVE_GIFT && position in gifts.indices) {
                    listener.gift(gifts[position])
                }
            }
        })
        binding.tvQuestion.text = data.giftDescription
        binding.tvRecord.setOnClickListener {
            ContainerActivity.startActivity(context, ContainerEnum.GIFT_RECORD.containerEnum)
        }
        showPoints(data.userPoints)
    }

    /** The gift with this id, or null when the room's list has none. */
    fun getItem(id: Int): LiveGift? = gifts.firstOrNull { it.id == id }

    /** The user's points after a gift was given. */
    fun setData(userPoints: Int) {
        // Only the points change; the room's gift list and rules text stay as they were.
        data = data.copy(userPoints = userPoints)
        showPoints(userPoints)
    }

    private fun showPoints(userPoints: Int) {
        // The grid is given the new points as well as the label.
        adapter.setUserPoints(userPoints)
        binding.tvIntegral.text = "我的积分：$userPoints"
    }
}
