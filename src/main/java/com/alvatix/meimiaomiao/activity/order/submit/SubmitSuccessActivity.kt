/*
 * Shows the order-submitted screen from an OrderBean and an online flag, both carried in the
 * launching intent. initView fills the recipient and amount fields from the bean.
 * SubmitSuccessPresenter builds the remittance rows from the same bean and passes them back
 * through setData into the recycler. When online is true, the tips text and the recycler are
 * hidden. The buttons open order detail or the phone dialer.
 */
package com.alvatix.meimiaomiao.activity.order.submit

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatix.meimiaomiao.activity.OrderDetaillActivity
import com.alvatix.meimiaomiao.adapter.ReturnInfoAdapter
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.databinding.ActivitySubmitSuccessBinding
import com.alvatix.meimiaomiao.entity.Info
import com.alvatix.meimiaomiao.entity.OrderBean
import com.alvatix.meimiaomiao.utils.LumberUtils

class SubmitSuccessActivity : BaseBindingActivity<ActivitySubmitSuccessBinding>(),
    SubmitSuccessContract.View {

    private var presenter = SubmitSuccessPresenter(this, this, this)
    private val adapter = ReturnInfoAdapter(this, emptyList())

    /**
     * Read from the intent on each access; it defaults to false when the extra is absent.
     */
    override val online: Boolean
        get() = intent.getBooleanExtra("intent_boolean", false)

    override val orderBean: OrderBean?
        get() {
            // From API 33 the class-typed overload is used; older versions fall back to the
            // untyped call, which is deprecated from API 33 onward.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "intent_parcelable",
                    OrderBean::class.java
                )
            } else {
                intent.getParcelableExtra("intent_parcelable")
            }
        }

    override fun setBinding(): ActivitySubmitSuccessBinding {
        return ActivitySubmitSuccessBinding.inflate(layoutInflater)
    }

    override fun initData() {
        presenter.start()
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.btCheck.setOnClickListener {
            // orderNo is passed as null when no bean was supplied.
            OrderDetaillActivity.ActionStart(this, orderBean?.orderNo)
            finish()
        }
        binding.btService.setOnClickListener {
            orderBean?.let {
                it.addresses[0].phone
            }
            // ACTION_DIAL only opens the dialer with the number filled in. The number comes from
            // the stored PHONE_CONNECT value, not from the order.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:" + LumberUtils.getSpString(this,"PHONE_CONNECT"))
            intent.data = data
            startActivity(intent)
        }
    }

    override fun initView() {
        presenter = SubmitSuccessPresenter(this, this, this)
        binding.recyclerInfo.layoutManager = LinearLayoutManager(this)
        binding.recyclerInfo.adapter = adapter
        // Only the first address is shown, so a non-null bean needs at least one address.
        orderBean?.let {
            binding.tvName.text = it.addresses[0].name
            binding.tvPhone.text = it.addresses[0].phone
            binding.tvAddress.text = it.addresses[0].address
            binding.tvMoney.text = "订单金额：" + it.totalPrice
        }
        // Only the views are hidden here; the rows are still built and sent to the adapter.
        if (online) {
            binding.tvTips.visibility = View.GONE
            binding.recyclerInfo.visibility = View.GONE
        }
    }

    /**
     * Reports every row as inserted from position 0. This matches the adapter's initial empty
     * list.
     */
    override fun setData(list: List<Info>) {
        adapter.list = list
        adapter.notifyItemRangeInserted(0, list.size)
    }


}
