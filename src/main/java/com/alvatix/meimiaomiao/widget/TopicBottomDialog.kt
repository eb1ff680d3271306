/*
 * Offers a list of topics in a bottom sheet that is 400dp tall and opens fully expanded. Tapping
 * any row hands that topic to result and cancels the dialog, and the cancel button just cancels.
 */
package com.alvatix.meimiaomiao.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.TopicAdapter
import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.databinding.DialogTopicBottomBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.dpToPx

class TopicBottomDialog(
    context: Context, list: List<Topic>,
    private val result: Result
) : BottomSheetDialog(
    context,
    R.style.bottomSheetDialogStyle
), OnItemClickListener {
    interface Result {
        fun topic(item: Topic)
    }

    private val binding = DialogTopicBottomBinding.inflate(LayoutInflater.from(context))
    /**
     * toMutableList gives the adapter its own list, so changes to it never touch the caller's
     * list.
     */
    private val adapter = TopicAdapter(context, list.toMutableList())

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 400f.dpToPx(context)
        // With skipCollapsed, dragging down hides the sheet instead of stopping at the 400dp peek
        // height.
        behavior.skipCollapsed = true
        val lp = binding.root.layoutParams
        lp.height = 400f.dpToPx(context)
        binding.btCancel.setOnClickListener {
            cancel()
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.addItemClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onItemClick(position: Int, type: ClickType) {
        // Every click type counts as a pick. cancel, unlike dismiss, also fires any cancel
        // listener set on the dialog.
        result.topic(adapter.list[position] as Topic)
        cancel()
    }
}
