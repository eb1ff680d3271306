/*
 * A bottom sheet that lists the user's delivery addresses and hands the chosen one back through
 * Result. init sets the inflated layout as content. onCreate then configures the sheet and the
 * list and calls ApiClient.searchDeliveryAddress. The adapter is built only in the success
 * callback, which also receives the current address. Tapping a row passes that Address to
 * result.setAddress and dismisses the sheet. The add button opens AddReceiveAddressActivity and
 * also dismisses.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.AddReceiveAddressActivity
import com.alvatix.meimiaomiao.adapter.AddressBottomAdapter
import com.alvatix.meimiaomiao.databinding.DialogAddressBottomBinding
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.dpToPx

class AddressBottomDialog(context: Context, private val result: Result,val address: Address?) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {

    /**
     * Inflated with no parent at construction so that init can set it as content before onCreate
     * runs.
     */
    val binding = DialogAddressBottomBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    //高度500dp
    private fun initView() {
        // This local copies the dialog's BottomSheetBehavior property.
        val behavior = behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The peek height equals the 500dp root height. Together with skipCollapsed, dragging down
        // hides the sheet instead of stopping part way.
        behavior.peekHeight = 500f.dpToPx(context)
        //跳过折叠状态
        behavior.skipCollapsed = true
        // This runs after setContentView in init, so root already has layout params whose height
        // can be changed.
        binding.root.layoutParams.height = 500f.dpToPx(context)
        //recycler设置
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
            //颜色
            dividerColor = Color.parseColor("#F8F8F8")
            //位置设置
            dividerInsetEnd = 12f.dpToPx(context)
            dividerInsetStart = 12f.dpToPx(context)
            //尾部是否显示
            isLastItemDecorated = true
        })

        binding.button.setOnClickListener {
            // The sheet closes instead of waiting. Its list is fetched only once in onCreate, so a
            // newly added address would not appear here.
            context.startActivity(Intent(context, AddReceiveAddressActivity::class.java))
            dismiss()
        }

        binding.btCancel.setOnClickListener { dismiss() }
    }

    /**
     * Assigned only in the fetch's success callback. onItemClick comes from this adapter's rows,
     * so it cannot run before the assignment.
     */
    lateinit var adapter: AddressBottomAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Only success is overridden here. If no success arrives, the recycler gets no adapter and
        // stays empty.
        ApiClient.searchDeliveryAddress(object : HttpObserver<List<Address>>(context) {
            override fun success(resultBean: List<Address>) {
                // The qualified dialog context is used inside the anonymous HttpObserver.
                adapter = AddressBottomAdapter(this@AddressBottomDialog.context, resultBean, address)
                adapter.addItemClickListener(this@AddressBottomDialog)
                binding.recycler.adapter = adapter
            }
        })
    }

    override fun onItemClick(position: Int, type: ClickType) {
        // position indexes the adapter's list, and this local shadows the constructor's address.
        val address = adapter.list[position]
        result.setAddress(address)
        dismiss()
    }

    /**
     * Implemented by the caller to receive the picked address, which is delivered once per tap
     * just before the sheet dismisses.
     */
    interface Result {
        fun setAddress(address: Address)
    }
}
