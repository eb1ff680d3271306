/*
 * Shows the outcome of paying for an order. startActivity packs the order number and an Int flag
 * into the intent, and the orderNo and prepare getters read them back on each access. The
 * presenter, started from initData, pushes data back through setInfo, setOrder and setResult,
 * which fill two ReturnInfoAdapter lists and the header. A prepare value other than -1 also loads
 * the presell result dialog, and a non-empty result url pops up a lottery dialog.
 */
package com.alvatix.meimiaomiao.activity.order.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.OrderDetaillActivity
import com.alvatix.meimiaomiao.activity.main.MainActivity
import com.alvatix.meimiaomiao.adapter.ReturnInfoAdapter
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.bean.PayResult
import com.alvatix.meimiaomiao.databinding.ActivityPayResultBinding
import com.alvatix.meimiaomiao.dialog.DialogPresellPayResult
import com.alvatix.meimiaomiao.dialog.DialogRotaryTable
import com.alvatix.meimiaomiao.entity.Info
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.toast

class PayResultActivity :
    BaseBindingActivity<ActivityPayResultBinding>(), PayResultContract.View, OnItemClickListener {
    /**
     * Created with the activity as context, view and lifecycle owner. initView replaces it with a
     * new instance built the same way.
     */
    private var presenter = PayResultPresenter(this, this, this)

    companion object {
        // setResult compares payType against this value to switch the transfer section and the
        // icon.
        const val RITH_OPEN = 8
        fun startActivity(context: Context, orderNo: String, prepare: Int) {
            context.startActivity(Intent(context, PayResultActivity::class.java).apply {
                putExtra("intent_string", orderNo)
                // An Int is stored under this key. prepare reads it with getIntExtra, so a missing
                // extra yields -1.
                putExtra("intent_boolean", prepare)
            })
        }
    }

    private val adapter by lazy { ReturnInfoAdapter(this, listOf()) }
    private val adapterOrder by lazy { ReturnInfoAdapter(this, listOf()) }
    /**
     * Lazy, so the dialog is built only when initView finds prepare not equal to -1.
     */
    private val dialogPrePayResult by lazy {
        DialogPresellPayResult(
            this,
            orderNo
        )
    }

    /**
     * Throws if the launch intent carried no order number.
     */
    override val orderNo: String
        get() = intent.getStringExtra("intent_string")!!
    override val prepare: Int
        get() = intent.getIntExtra("intent_boolean", -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        presenter.start()
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Only the second list reacts to item clicks.
        adapterOrder.addItemClickListener(this)
        binding.btLeft.setOnClickListener {
            // Both buttons close this screen after starting the next one. The right one asks
            // MainActivity for its home fragment.
            OrderDetaillActivity.ActionStart(this, orderNo)
            finish()
        }
        binding.btRight.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("TO_WHICH_FRAGMENT", "HOME_FRAGMENT")
            })
            finish()
        }
    }

    override fun initView() {
        presenter = PayResultPresenter(this, this, this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        binding.recyclerOpen.layoutManager = LinearLayoutManager(this)
        binding.recyclerOpen.adapter = adapterOrder
        LogUtils.w("${prepare}")
        if (prepare != -1) {
            dialogPrePayResult.getData()
        }
    }

    override fun onItemClick(position: Int, type: ClickType) {
        // Every item click copies the same text, whatever the position. It is a header line
        // followed by the tips of entries 1, 2 and 3 on separate lines, so the list needs at least
        // four entries or this throws.
        val result = "对公转账\n${adapterOrder.list[1].tips}\n${adapterOrder.list[2].tips}\n${adapterOrder.list[3].tips}"
        LumberUtils.copy(result,this)
        "复制成功".toast(this)
    }

    override fun setInfo(list: List<Info>) {
        binding.groupInfo.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        adapter.updateData(list)
    }

    override fun setOrder(list: List<Info>) {
        adapterOrder.updateData(list)
    }

    override fun setResult(result: PayResult) {
        binding.tvTime.text = result.remittanceCountdown
        binding.groupOpen.visibility = if (result.payType == RITH_OPEN) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvPrice.text = result.totalPrice.formatNumberDouble()
        if (result.payType == RITH_OPEN) {
            binding.ivIcon.setImageResource(R.mipmap.ic_pay_result_submit)
        } else {
            binding.ivIcon.setImageResource(R.mipmap.ic_pay_result_pay)
        }
        // The lottery dialog opens only for a non-empty url, and its callback opens the link page
        // only for a non-empty link.
        if (result.url.length > 0) {
            var rotaryTableDialog = DialogRotaryTable(this) {
                if (result.link.length > 0) {
                    FourOralActivity.ActionStart(this, "抽奖", result.link)
                }
            }
            rotaryTableDialog.show()
            rotaryTableDialog.setData(result.url)
        }
    }

    override fun setBinding(): ActivityPayResultBinding {
        return ActivityPayResultBinding.inflate(layoutInflater)
    }
}
