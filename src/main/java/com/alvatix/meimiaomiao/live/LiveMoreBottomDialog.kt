/*
 * A bottom sheet of extra live-room actions. Share and definition taps go to the InterLiveMore
 * listener. The gift special-effects switch is flipped locally and saved under the
 * "gift_special_effects" preference. The switch state is read once, at construction, into open, so
 * the click handler must update open and the preference together. Clicks are wired in onCreate,
 * after init has set the content view.
 */
package com.alvatix.meimiaomiao.live

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogLiveMoreBottomBinding
import com.alvatix.meimiaomiao.live.message.ChatRoomViewModel
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.toast

class LiveMoreBottomDialog(context: Context, private val listener: InterLiveMore) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {
    private val binding by lazy { DialogLiveMoreBottomBinding.inflate(LayoutInflater.from(context)) }
    private var viewModel: ChatRoomViewModel
    /**
     * Defaults to true when the preference was never saved. It is not read again, so changes made
     * elsewhere while this dialog exists are not seen.
     */
    private var open = LumberUtils.getSpBoolean(context, "gift_special_effects", true)

    init {
        setContentView(binding.root)
        // The cast throws ClassCastException unless the dialog is built with a context that owns a
        // ViewModelStore, such as an activity.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner)[ChatRoomViewModel::class.java]
    }

    private fun initView() {
        binding.apply {
            ivShare.setOnClickListener { listener.share() }
            ivDefinition.setOnClickListener { listener.definition() }
            ivSpecialEffects.setOnClickListener {
                if (open) {
                    ivSpecialEffects.setImageResource(R.drawable.icon_live_gift_close)
                    "已关闭礼物特效".toast(context)
                    LumberUtils.saveSpBoolean(context, "gift_special_effects", false)
                } else {
                    ivSpecialEffects.setImageResource(R.drawable.icon_live_gift_open)
                    "已开启礼物特效".toast(context)
                    LumberUtils.saveSpBoolean(context, "gift_special_effects", true)
                }
                // Flipped after saving, so each tap writes the opposite of the old value. When
                // open is true, false is saved and the next tap saves true.
                open = !open
            }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    private fun share() {
    }

    fun setDefinition(definition: String) {
        binding.tvDefinition.text = definition
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    interface InterLiveMore {
        fun share()
        fun definition()
    }
}
