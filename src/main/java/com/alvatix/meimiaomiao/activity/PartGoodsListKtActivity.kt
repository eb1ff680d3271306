/*
 * Lets the user pick goods from an order for a return or exchange, then checks whether the picks
 * bring gifts before moving on. initView builds the adapter that initData and initListener both
 * use, so it has to run first; initData then fills the adapter from orderProductList. The confirm
 * button sends the selection to searchSaleGift. With no gifts it opens BackGoodsActivity with a
 * copy of the selection; otherwise a dialog asks the user to accept the gifts, which are then
 * merged into the rows and selected. Item callbacks keep the select-all box and the price label in
 * step with the adapter.
 */
package com.alvatix.meimiaomiao.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.BackGoodsPartListAdapter
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.bean.UniformCode
import com.alvatix.meimiaomiao.databinding.ActivityPartGoodsListBinding
import com.alvatix.meimiaomiao.dialog.ConfirmDialog
import com.alvatix.meimiaomiao.entity.GoodsBean
import com.alvatix.meimiaomiao.entity.user.BackGoodsBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.common_utils.TT

class PartGoodsListKtActivity : BaseBindingActivity<ActivityPartGoodsListBinding>(),
    OnItemClickListener, OnItemCheckListener {
    lateinit var adapter: BackGoodsPartListAdapter   //退货的商品列表
    /**
     * Both extras fall back to an empty string when absent.
     */
    private val orderId: String by lazy {
        intent.getStringExtra("ORDER_ID") ?: ""
    }

    private val type: String by lazy {
        intent.getStringExtra("BACK_TYPE") ?: ""
    }


    override fun initData() {
        showLoading()

        ApiClient.orderProductList(orderId, "", object : HttpObserver<BackGoodsBean>(this) {
            override fun success(resultBean: BackGoodsBean) {
                hiddenLoading()
                // Replaces the adapter's rows with the goods returned for this order.
                var mList: List<GoodsBean> = resultBean.goods
                adapter.updateData(mList)
            }
        })
    }

    override fun initListener() {

        /**
         *  全选反选
         */
        binding.cbGoodsAll.setOnClickListener(View.OnClickListener {
            adapter.setAllChoice(
                binding.cbGoodsAll.isChecked
            )
        }
        )

        binding.imgOrderdetailBack.setOnClickListener { finish() }
        //确定
        binding.tvSure.setOnClickListener {
            // An empty selection only shows a toast and sends no request.
            if (adapter.selectList.size < 1) {
                TT.show("请选择需要退货的商品")
                return@setOnClickListener
            } else {
                // Each selected row becomes one UniformCode built from its amount, tag and uniform
                // code, with the second and third arguments fixed at 0.0 and an empty string.
                var list = mutableListOf<UniformCode>()
                adapter.selectList.forEach { item ->
                    list.add(
                        UniformCode(
                            item.amount,
                            0.toDouble(),
                            "",
                            item.tag,
                            item.uniformCode,
                            item.amount
                        )
                    )
                }
                ApiClient.searchSaleGift(
                    orderId,
                    list,
                    object : HttpObserver<MutableList<UniformCode>>(this) {
                        override fun success(resultBean: MutableList<UniformCode>) {
                            // An empty reply means the selection brings no gifts, so the flow
                            // moves straight on; the selection is copied into a new ArrayList for
                            // the extra.
                            if (resultBean.isEmpty()) {
                                BackGoodsActivity.ActionStart(
                                    this@PartGoodsListKtActivity,
                                    orderId,
                                    type,
                                    ArrayList<GoodsBean>().apply { addAll(adapter.selectList) }
                                )
                            } else {
                                ConfirmDialog(
                                    this@PartGoodsListKtActivity,
                                    "尊敬的医生您好，\n因为您售后的商品有赠品产生，所以需要您将赠品一同申请售后； 如需退货，请您将对应赠品一起退回，未退回商品将会按照对应金额进行扣除；\n抱歉给您带来不便敬请谅解！",
                                    object : ConfirmDialog.Result {
                                        override fun cancel() {

                                        }

                                        override fun confirm() {
                                            // For each returned gift, the row with the same
                                            // uniformCode is looked up. A row that is already
                                            // chosen gets the gift count added (amount 2 plus
                                            // count 1 gives 3), while an unchosen row takes the
                                            // count as its amount (1). Either way the row becomes
                                            // chosen, and gifts with no matching row are skipped.
                                            for (mItem in resultBean!!) {
                                                var item: GoodsBean? =
                                                    adapter.list.firstOrNull() { it.uniformCode == mItem.uniformCode }
                                                item?.let {
                                                    if (item.isChoose()) {
                                                        item.amount += mItem.count
                                                    } else {
                                                        item.amount = mItem.count
                                                    }
                                                    item.setChoose(true)
                                                }
                                                // These refresh calls sit inside the loop, so they
                                                // run once for each returned gift.
                                                adapter.setTips(true)
                                                adapter.updateData(adapter.list)
                                                adapter.notifyDataSetChanged()
                                            }
                                        }

                                    },
                                    "提示",
                                    "确认并选中",
                                    showCancel = false,
                                    contentColor = R.color.color_666666,
                                    contentSize = R.dimen.sp13,
                                    maxLines = 99
                                ).show()
                            }
                        }
                    })
            }
        }

        adapter.addItemClickListener(this)
        adapter.addItemCheckListener(this)
    }

    override fun initView() {
        // Type "1" titles the screen as a return list and "3" as an exchange list; any other value
        // keeps the title from the layout.
        if (type == "1") {
            binding.tvTitle.text = "退货清单"
        } else if (type == "3") {
            binding.tvTitle.text = "换货清单"
        }
        adapter = BackGoodsPartListAdapter(listOf<GoodsBean>(), this)
        binding.rvGoodList.setLayoutManager(LinearLayoutManager(this))
        binding.rvGoodList.setAdapter(adapter)
    }

    override fun setBinding(): ActivityPartGoodsListBinding {
        return ActivityPartGoodsListBinding.inflate(layoutInflater)
    }

    /**
     * The select-all box takes on whatever check state the adapter reports.
     */
    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        binding.cbGoodsAll.setChecked(check)
    }


    override fun onItemClick(position: Int, type: ClickType) {
        // Reads the adapter's text after each item click to refresh the price label.
        binding.tvPrice.text = adapter.text
    }


    companion object {
        /**
         * Stores orderId and type under the same keys that the lazy properties read back.
         */
        fun startActivity(context: Context, orderId: String, type: String) {
            val intent = Intent(context, PartGoodsListKtActivity::class.java)
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("BACK_TYPE", type)
            context.startActivity(intent)
        }
    }
}
