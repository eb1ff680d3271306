/*
 * Shows one after-sale order: it loads the record through a presenter, fills four lists and a
 * progress view, and sets which action buttons appear. The screen is built in order: initView
 * attaches adapters with empty data, initData asks the presenter for the record, and setData
 * repaints everything from the bean and the two info lists it receives. Click handlers and dialogs
 * read presenter.bean and the orderId intent extra, so they depend on a record having been loaded.
 * setData works out button visibility in layers, where later blocks can override earlier ones, so
 * reordering them changes what the user sees.
 */
package com.alvatix.meimiaomiao.activity.aftersales

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.GoodsListActivity
import com.alvatix.meimiaomiao.activity.OrderDetaillActivity
import com.alvatix.meimiaomiao.activity.PhoneMaintain_repair_to_ship_Activity
import com.alvatix.meimiaomiao.activity.order.change.ChangeReturnActivity
import com.alvatix.meimiaomiao.activity.reschedule.RescheduleActivity
import com.alvatix.meimiaomiao.adapter.BackGoodsAdapterImg
import com.alvatix.meimiaomiao.adapter.ReturnInfoAdapter
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager
import com.alvatix.meimiaomiao.databinding.ActivityAfterSaleDetailBinding
import com.alvatix.meimiaomiao.dialog.ConfirmDialog
import com.alvatix.meimiaomiao.entity.AfterSaleDetailBean
import com.alvatix.meimiaomiao.entity.GoodsBean
import com.alvatix.meimiaomiao.entity.Info
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.FastClickUtil
import com.alvatix.meimiaomiao.utils.LogUtils

class AfterSaleActivity : BaseBindingActivity<ActivityAfterSaleDetailBinding>(), AfterSaleContract.View, OnItemClickListener {
    /**
     * The presenter is created with the activity, before any view exists. Its bean is read later
     * by the order row, logistics link and cancel dialog, so those only have real values once data
     * has been loaded.
     */
    private val presenter = AfterSalePresenter(this, this, this)
    private lateinit var adapterAfterSale: BackGoodsAdapterImg
    private lateinit var adapterOrder: BackGoodsAdapterImg
    private lateinit var infoAdapter: ReturnInfoAdapter
    private lateinit var detailAdapter: ReturnInfoAdapter

    /**
     * These fields are reassigned in setData. The adapters only see the new data through
     * setListAll, not through the reassignment.
     */
    private var listAfterGoods = ArrayList<GoodsBean>()
    private var listOrderGoods = ArrayList<GoodsBean>()

    private var orderState = 0

    /**
     * Read from the intent on every access. A missing extra gives an empty string, which the click
     * guards check with isEmpty before acting.
     */
    override val orderId: String get() = intent.getStringExtra("ORDER_ID") ?: ""

    override fun setBinding(): ActivityAfterSaleDetailBinding = ActivityAfterSaleDetailBinding.inflate(layoutInflater)

    /**
     * Both goods rows scroll horizontally. The two info adapters start with empty lists and are
     * filled only when setData runs.
     */
    override fun initView() = binding.run {
        rvAfterGoods.layoutManager = WrapContentLinearLayoutManager(this@AfterSaleActivity,
            LinearLayoutManager.HORIZONTAL, false)
        rvOrderGoods.layoutManager = WrapContentLinearLayoutManager(this@AfterSaleActivity,
            LinearLayoutManager.HORIZONTAL, false)
        rvReturnInfo.layoutManager = LinearLayoutManager(this@AfterSaleActivity)
        rvReturnDetail.layoutManager = LinearLayoutManager(this@AfterSaleActivity)

        adapterAfterSale = BackGoodsAdapterImg(listAfterGoods, this@AfterSaleActivity)
        // The order adapter gets orderId here, and setData later passes it bean.orderNo through
        // setOrderNo.
        adapterOrder = BackGoodsAdapterImg(listOrderGoods, this@AfterSaleActivity, orderId)
        infoAdapter = ReturnInfoAdapter(this@AfterSaleActivity, listOf())
        detailAdapter = ReturnInfoAdapter(this@AfterSaleActivity, listOf())

        rvAfterGoods.adapter = adapterAfterSale
        rvOrderGoods.adapter = adapterOrder
        rvReturnInfo.adapter = infoAdapter
        rvReturnDetail.adapter = detailAdapter
    }

    override fun initData() {
        presenter.start()
        presenter.getData()
    }

    override fun initListener() = binding.run {
        infoAdapter.addItemClickListener(this@AfterSaleActivity)

        toolbar.setNavigationOnClickListener { finish() }

        tvShip.setOnClickListener {
            if (!FastClickUtil.isFastClick()) PhoneMaintain_repair_to_ship_Activity.ActionStart(this@AfterSaleActivity, orderId, "0")
        }

        rlAfterSale.setOnClickListener {
            if (!FastClickUtil.isFastClick() && !TextUtils.isEmpty(orderId))
                GoodsListActivity.ActionStart(this@AfterSaleActivity, listAfterGoods)
        }

        rlOrder.setOnClickListener {
            // presenter.bean.orderNo stays empty until a record has loaded, so taps before then do
            // nothing.
            if (!FastClickUtil.isFastClick() && !TextUtils.isEmpty(presenter.bean.orderNo))
                OrderDetaillActivity.ActionStart(this@AfterSaleActivity, presenter.bean.orderNo)
        }

        btCancel.setOnClickListener {
            if (!FastClickUtil.isFastClick() && !TextUtils.isEmpty(orderId)) {
                // setData only ever sets the two-character text 删除 on this button, so that label
                // means delete the record. Any other label opens the cancel-application dialog
                // instead.
                if (btCancel.text.length == 2)
                    showDelete()
                else
                    showExitPw()
            }
        }

        btReturn.setOnClickListener { RescheduleActivity.startReschedule(this@AfterSaleActivity, orderId) }
    }

    @SuppressLint("SetTextI18n")
    override fun setData(bean: AfterSaleDetailBean, infoList: List<Info>, detailList: List<Info>) = binding.run {

        adapterOrder.setOrderNo(bean.orderNo)

        // 顶部信息区：退货地址 或 审核结果
        if (TextUtils.isEmpty(bean.checkResult) && TextUtils.isEmpty(bean.backAddr)) {
            llResult.visibility = View.GONE
            tvOrderTips.visibility = View.GONE
        } else if (!TextUtils.isEmpty(bean.backAddr) && !bean.isPickup) {
            llResult.visibility = View.VISIBLE
            tvRefundTip.visibility = View.VISIBLE
            tvShip.visibility = View.VISIBLE
            // Html.fromHtml treats the newlines left by trimIndent as plain spaces. Only the br
            // tag breaks the line, so the address and contact share the first line and the tip
            // appears below in red.
            tvResult.text = Html.fromHtml(
                """
                            退货地址：${bean.backAddr}
                            联系人：${bean.backPhone}<br/>
                            <font color='#ff5c5c'>温馨提示：${bean.backRemark}</font>
                            """.trimIndent()
            )
        } else if (!TextUtils.isEmpty(bean.checkResult)) {
            llResult.visibility = View.VISIBLE
            tvRefundTip.visibility = View.GONE
            tvShip.visibility = View.GONE
            tvResult.text = bean.checkResult
        }

        orderState = bean.orderStatus

        // 进度
        tvBackState.text = bean.progressBarText
        tvBackTime.text = bean.progressBarDate
        initProgressBar(bean.progressBar)

        tvAfterSaleOrderNum.text = "订单号: ${bean.orderNo}"

        LogUtils.w("$state  $progress  ${bean.isPickup}")

        // 上门取件类型的按钮逻辑
        if (bean.isPickup) {
            btReturn.visibility = View.VISIBLE
            tvOrderTips.visibility = View.GONE
            llResult.visibility = View.GONE
            btChange.visibility = View.GONE
            when (progress) {
                0 -> {
                    btChange.visibility = View.VISIBLE; btCancel.visibility = View.VISIBLE
                }
                1 -> {
                    btChange.visibility = View.VISIBLE
                    btCancel.visibility = View.GONE
                }
                2 -> {
                    btChange.visibility = View.VISIBLE
                    btCancel.visibility = View.GONE
                }
                -1 -> {
                    btCancel.visibility = View.GONE; btReturn.visibility = View.GONE
                }
                -2 -> {
                    btCancel.visibility = View.GONE; btReturn.visibility = View.GONE; tvShip.visibility = View.GONE; tvRefundTip.visibility = View.GONE
                    llResult.visibility = View.VISIBLE
                    // At -2 the result panel is kept only when there is a checkResult to show.
                    if (TextUtils.isEmpty(bean.checkResult)) llResult.visibility = View.GONE
                }
                else -> {
                    btCancel.visibility = View.GONE; btReturn.visibility = View.GONE
                }
            }
        } else {
            // Non-pickup orders never show btReturn here. btCancel is left alone except at
            // progress -2, where it becomes the delete button.
            btChange.visibility = View.GONE; btReturn.visibility = View.GONE
            when (progress) {
                0 -> btChange.visibility = View.VISIBLE
                1, 2 -> btChange.visibility = View.GONE
                -2 -> {
                    btCancel.visibility = View.VISIBLE; btCancel.text = "删除"
                }
            }
        }

        // 状态(state)驱动的显隐
        when (state) {
            0 -> {
                btCancel.visibility = View.VISIBLE; tvProgressTips.visibility = View.VISIBLE
            }
            1 -> {
                // This relies on llResult visibility as set by the top-panel and pickup logic
                // above.
                if (llResult.visibility == View.VISIBLE) btChange.visibility = View.GONE
                if (bean.afterSaleType == "仅退款" || bean.isPickup) tvOrderTips.visibility = View.GONE
                else {
                    // A mail number already exists, so the ship button is relabelled for editing
                    // it.
                    if (!TextUtils.isEmpty(bean.mailNo)) tvShip.text = "修改运单号"
                    tvShip.visibility = View.VISIBLE
                }
                btCancel.visibility = View.GONE; tvProgressTips.visibility = View.GONE
                val statusText = bean.statusText
                if (statusText.contains("成功-")) {
                    btCancel.visibility = View.VISIBLE; btCancel.text = "删除"
                }
            }
            else -> {
                tvOrderTips.visibility = View.GONE; btReturn.visibility = View.GONE; tvProgressTips.visibility = View.GONE
                if (progress == -2) {
                    btCancel.visibility = View.VISIBLE; btCancel.text = "删除"
                }
            }
        }

        LogUtils.w("${bean.isCanBack}  ${bean.afterSaleType}  $state")
        // isCanBack forces btCancel visible regardless of the state rules above. The next check
        // hides it again for refund-only orders in state 1 whose button text has four characters,
        // meaning it is not the two-character delete label.
        if (bean.isCanBack) btCancel.visibility = View.VISIBLE
        if (bean.isCanBack && bean.afterSaleType == "仅退款" && state == 1 && btCancel.text.length == 4) {
            btCancel.visibility = View.GONE
        }

        // Refund-only orders never show the change button, whatever progress or state set earlier.
        if (bean.afterSaleType == "仅退款") btChange.visibility = View.GONE

        // The listener is replaced on each setData call, so it always captures the latest bean.
        btChange.setOnClickListener {
            ChangeReturnActivity.startChangeReturn(
                this@AfterSaleActivity, bean.changePick, bean.isPickup, bean.afterSaleNo
            )
        }

        // 商品列表
        listAfterGoods = bean.goods as ArrayList<GoodsBean>
        listOrderGoods = bean.orderGoods as ArrayList<GoodsBean>
        tvCountSaleAfter.text = "共${listAfterGoods.size}件"
        tvCountOrder.text = "共${listOrderGoods.size}件"

        adapterAfterSale.setListAll(listAfterGoods)
        adapterOrder.setListAll(listOrderGoods)
        infoAdapter.list = infoList
        detailAdapter.list = detailList
        adapterAfterSale.setWhere(1)
        adapterOrder.setWhere(2)
        adapterAfterSale.notifyDataSetChanged()
        adapterOrder.notifyDataSetChanged()

        // Only the info list is hidden when empty. The detail list stays visible even with no
        // rows.
        if (infoList.isEmpty()) rvReturnInfo.visibility = View.GONE else rvReturnInfo.visibility = View.VISIBLE
        infoAdapter.notifyDataSetChanged()
        detailAdapter.notifyDataSetChanged()
    }

    /**
     * PHONE opens the dialer with the tapped row's mapValue filled in, without placing the call.
     * LOGISTICS builds its page path from the loaded bean's routes.mailNo.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.PHONE -> startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${infoAdapter.list[position].mapValue}")
            })
            ClickType.LOGISTICS -> startActivity(Intent(this, FourOralActivity::class.java).apply {
                putExtra("title", "查看物流")
                putExtra("link", "/order/logistics/${presenter.bean.routes.mailNo}/22")
            })
            ClickType.CHANGE_ADDRESS -> RescheduleActivity.startReschedule(this@AfterSaleActivity, orderId)
            else -> {}
        }
    }

    /**
     * 初始化进度条
     */
    private fun initProgressBar(progressList: List<AfterSaleDetailBean.ProgressBean>?) {
        // A null or empty list hides the progress view rather than drawing an empty bar.
        if (progressList.isNullOrEmpty()) {
            binding.progressView.visibility = View.GONE
            return
        }
        binding.progressView.visibility = View.VISIBLE
        binding.progressView.setProgress(progressList)
    }

    private fun showDelete() {
        // Confirming asks the presenter to delete the record, and cancelling does nothing.
        ConfirmDialog(this, "确认删除售后单？", object : ConfirmDialog.Result {
            override fun confirm() = presenter.deleteAfterSale()
            override fun cancel() {}
        }, "提示", null, null, false, 0, R.dimen.sp18).show()
    }

    private fun showExitPw() {
        val bean = presenter.bean
        // The short question is used when the order cannot be sent back, state is below 1, or the
        // type is refund-only. Otherwise the longer warning about intercepting a shipped parcel is
        // shown. For example, with isCanBack true, state 1 and a non-refund type, the long text is
        // shown.
        val tips = if ((!bean.isCanBack || state < 1) || bean.afterSaleType == "仅退款") {
            "是否撤销申请"
        } else {
            "确认撤销售后单，如果快递已发出，请联系快递公司或苗苗客服进行拦截"
        }
        // The longer warning uses the smaller sp14 size and the short question uses sp18.
        val textSize = if (tips == "是否撤销申请") R.dimen.sp18 else R.dimen.sp14
        ConfirmDialog(this, tips, object : ConfirmDialog.Result {
            override fun confirm() = presenter.cancelAfterSale()
            override fun cancel() {}
        }, "提示", null, null, false, 0, textSize).show()
    }

    companion object {
        /**
         * The ORDER_ID key here matches the key the orderId getter reads.
         */
        fun startAfterSale(context: Context, orderId: String) {
            context.startActivity(Intent(context, AfterSaleActivity::class.java).apply {
                putExtra("ORDER_ID", orderId)
            })
        }
    }
}
