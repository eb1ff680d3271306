/*
 * A bottom sheet lists Topic items and reports the one the user taps. The constructor inflates the
 * layout and sets it as content, and onCreate then wires up the list, the cancel button and the
 * item click listener. A tap stores the chosen topic, passes it to the Result callback and then
 * dismisses the sheet, so the caller gets the choice before the sheet closes.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.CaseBottomAdapter
import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.databinding.DialogCaseBottomBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener

class CaseBottomDialog(context: Context, private val result: Result, list: List<Topic>) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {
    private val binding = DialogCaseBottomBinding.inflate(LayoutInflater.from(context))
    /**
     * The adapter holds its own mutable copy of the list passed in, and click positions index into
     * that copy.
     */
    private var adapter = CaseBottomAdapter(context, list.toMutableList())
    /**
     * Stays null until a row is tapped; selected exposes it read-only.
     */
    private var temp: Topic? = null

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        binding.apply {
            // Cancelling never reaches onItemClick, so Result is not called and temp keeps its
            // last value.
            btCancel.setOnClickListener { cancel() }
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.addItemDecoration(MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply { setDividerColor(Color.parseColor("#EBEBEB")) })
            recycler.adapter = adapter
            adapter.addItemClickListener(this@CaseBottomDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }


    val selected: Topic? get() = temp
    /**
     * The click type is ignored, so any kind of click on a row selects that row.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        adapter.list[position].let {
            temp = it
            result.result(it)
        }
        dismiss()
    }

    interface Result {
        fun result(topic: Topic)
    }
}
