/*
 * A bottom sheet that lists invoice links, one row per URL, and opens the tapped link. The
 * constructor inflates the binding, flattens the input invoices, builds the adapter and sets the
 * content view. The later onCreate call runs initView, which sizes the sheet at 400 dp, expands it
 * with the collapsed state skipped, wires the cancel button, sets up the list and its dividers,
 * and registers the dialog as the adapter's click listener. onItemClick looks up the tapped row in
 * adapter.list, opens its fpUrl through Utils.invokeWeb, and closes the sheet.
 */
package com.alvatix.meimiaomiao.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.InvoiceAdapter
import com.alvatix.meimiaomiao.bean.Invoice
import com.alvatix.meimiaomiao.databinding.DialogInvoiceBottomBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.Utils
import com.alvatix.meimiaomiao.utils.dpToPx

class InvoiceBottomDialog(context: Context, list: List<Invoice>) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {

    private val binding: DialogInvoiceBottomBinding
    private var adapter: InvoiceAdapter

    init {
        val fromContext = LayoutInflater.from(context)
        binding = DialogInvoiceBottomBinding.inflate(fromContext)

        // For example, two invoices with 2 and 1 URLs give three rows. Invoices whose fpUrlList is
        // null or empty give no rows.
        val transformedList = transformInvoices(list)
        adapter = InvoiceAdapter(context, transformedList)
        setContentView(binding.root)
    }

    private fun initView() {
        // The sheet opens already expanded, and skipping the collapsed state means a drag down
        // closes it instead of stopping at the 400 dp peek.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setPeekHeight(400f.dpToPx(context))
        behavior.setSkipCollapsed(true)
        // The root's height matches the peek height, so the sheet's content stays 400 dp tall.
        binding.root.layoutParams.height = 400f.dpToPx(context)
        binding.btCancel.setOnClickListener { cancel() }
        binding.recycler.layoutManager = LinearLayoutManager(context)

        binding.recycler.addItemDecoration(
            MaterialDividerItemDecoration(context, RecyclerView.VERTICAL)
                .apply {
                    dividerColor = Color.parseColor("#EBEBEB") // 线颜色
                })
        binding.recycler.adapter = adapter
        adapter.addItemClickListener(this)
    }

    /**
     * 将包含多个fpUrlList的Invoice列表转换为每个发票单独处理的格式
     */
    private fun transformInvoices(originalInvoices: List<Invoice>): List<Invoice> {
        return originalInvoices.flatMap { invoice ->
            // 为每个fpUrl创建一个新的Invoice对象，沿用原发票的saleBlueNo
            invoice.fpUrlList?.takeIf { it.isNotEmpty() }
                ?.map { url -> Invoice(url, invoice.saleBlueNo) }
                ?: emptyList()
        }
    }


    /**
     * initView runs here, on first show, rather than in the constructor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onItemClick(position: Int, type: ClickType) {
        // The position is looked up in adapter.list, so each row opens exactly one URL.
        val invoice: Invoice = adapter.list[position]
        Utils.invokeWeb(context, invoice.fpUrl)
        cancel()
    }
}
