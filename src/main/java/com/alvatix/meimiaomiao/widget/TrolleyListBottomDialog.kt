/*
 * Shows a list of trolley products in a bottom sheet that opens fully expanded at a fixed 500dp
 * height, with cancel and confirm buttons. The constructor inflates the binding and sets it as
 * content, while onCreate runs the rest of the setup: sheet behavior, buttons, divider styling,
 * and attaching the adapter. Confirm runs the caller's onFun callback and then closes the dialog
 * through cancel(). Item clicks from the adapter reach this dialog but are ignored.
 */
package com.alvatix.meimiaomiao.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.TrolleyBottomAdapter
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.DialogTrolleyListBottomBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.dpToPx

class TrolleyListBottomDialog(
    context: Context,
    list: List<TrolleyProduct>,
    private val onFun: () -> Unit
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {
    private val binding = DialogTrolleyListBottomBinding.inflate(LayoutInflater.from(context))
    /**
     * toMutableList builds a new list, so the adapter works on its own copy and never changes the
     * caller's list.
     */
    private var adapter = TrolleyBottomAdapter(context, list.toMutableList())

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        // skipCollapsed makes a downward drag hide the sheet instead of stopping at the peek
        // height. The peek height and the root height are both 500dp, so the expanded and peek
        // positions match.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 500f.dpToPx(context)
        behavior.skipCollapsed = true
        binding.root.layoutParams.height = 500f.dpToPx(context)
        binding.btCancel.setOnClickListener { cancel() }
        binding.btConfirm.setOnClickListener {
            // The callback runs before cancel(), so it fires while the dialog is still showing.
            // Cancel alone never calls it.
            onFun.invoke()
            cancel()
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // A 12dp inset at both ends keeps the divider off the edges. isLastItemDecorated also
        // draws it under the final row.
        binding.recycler.addItemDecoration(MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
            dividerColor = Color.parseColor("#F8F8F8")
            dividerInsetEnd = 12f.dpToPx(context)
            dividerInsetStart = 12f.dpToPx(context)
            isLastItemDecorated = true
        })
        binding.recycler.adapter = adapter
        // The dialog registers itself, but onItemClick below has an empty body.
        adapter.addItemClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onItemClick(position: Int, type: ClickType) {
    }
}
