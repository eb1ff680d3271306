/*
 * Lists the goods already selected in a bottom sheet that opens expanded at a fixed height, and
 * lets the user delete one item or clear them all. Deletions and clearing are handed to result;
 * the dialog only refreshes its rows and the empty-state text afterward. Clearing asks for
 * confirmation first. The dialog closes after a clear, or when there was nothing to clear.
 */
package com.alvatix.meimiaomiao.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.SelectGoodsBottomAdapter
import com.alvatix.meimiaomiao.databinding.DialogSelectGoodsBottomBinding
import com.alvatix.meimiaomiao.dialog.ConfirmDialog
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.toast

class SelectGoodsBottomDialog(
    context: Context, list: MutableList<SelectGoodsBean>,
    private val result: Result
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle),
    OnItemClickListener {

    interface Result {
        fun remove(item: SelectGoodsBean)
        fun clear()
    }

    private val binding = DialogSelectGoodsBottomBinding.inflate(LayoutInflater.from(context))
    private val adapter = SelectGoodsBottomAdapter(context, list)

    init {
        setContentView(binding.root)
    }

    /**
     * Shows the empty text exactly when adapter.list has no items; it runs after setup and after
     * each deletion.
     */
    private fun empty() {
        if (adapter.list.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = View.GONE
        }
    }

    private fun initView() {
        binding.root.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.m450)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.addItemClickListener(this)
        adapter.notifyItemRangeInserted(0, adapter.list.size)
        binding.btnClear.setOnClickListener {
            showConfirmDialog()
        }
        empty()
        // The peek height equals the fixed root height, and skipCollapsed makes a downward drag
        // hide the sheet instead of stopping at a collapsed state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = context.resources.getDimensionPixelSize(R.dimen.m450)
        behavior.skipCollapsed = true
    }

    private fun showConfirmDialog() {
        if (adapter.list.isEmpty()) {
            "没有已选商品".toast()
            dismiss()
            return
        }
        ConfirmDialog(
            context,
            "确认清空已选商品？",
            object : ConfirmDialog.Result {
                override fun confirm() {
                    // Empties the dialog's own rows before telling the caller to clear its data.
                    adapter.updateData(emptyList())
                    result.clear()
                    dismiss()
                }

                override fun cancel() {

                }
            }).show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.TRASH -> {
                val item = adapter.list[position] as SelectGoodsBean
                // The item is not removed here. notifyItemRemoved and empty() rely on adapter.list
                // having lost it once result.remove returns. The range refresh rebinds rows from
                // position onward so that their click positions match again.
                result.remove(item)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.list.size)
                empty()
            }

            else -> {}
        }
    }
}
