/*
 * Shows one flash-sale item by id. loadSeckillActivity fetches the activity, stores its status,
 * dealer flag and detail, and converts the server start and end times to the local clock using the
 * server-time offset. bindData then fills the product views, and updateUI chooses the status text,
 * the button label and enabled state, and which countdown to start. Dealer accounts see only the
 * dealer section and get no countdown. The action button dispatches on the stored status; a failed
 * order, a countdown reaching zero and each resume once detail is loaded all refetch, and every
 * refetch and UI update first cancels the running timers.
 */
package com.alvatix.meimiaomiao.activity.seckill

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.LoanTransferActivity
import com.alvatix.meimiaomiao.activity.QualificationCertificationActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.activity.main.MainActivity
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.databinding.ActivitySeckillBinding
import com.alvatix.meimiaomiao.databinding.DialogSeckillFlowBinding
import com.alvatix.meimiaomiao.entity.SeckillActivityBean
import com.alvatix.meimiaomiao.entity.SeckillDetail
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ApiException
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.utils.toTimePattern
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.toast
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * 秒杀详情页
 *
 * 处理各种情况：
 * - 秒杀未开始 / 进行中 / 已结束
 * - 无资质 / 已抢购 / 已使用（秒杀资格）
 * - 经销商账号（普通区域隐藏，显示经销商专属区域）
 */
class SeckillActivity : BaseBindingActivity<ActivitySeckillBinding>() {

    /**
     * Empty until initData reads the intent extra; an empty id finishes the activity before any
     * request is made.
     */
    private var seckillId: String = ""
    /**
     * Null until a response carrying a seckill arrives; onResume treats non-null as proof that a
     * load has completed, and handleUse and updateUI return early while it is null.
     */
    private var detail: SeckillDetail? = null
    /**
     * A missing or non-numeric server value falls back to 1; updateUI and handleAction branch on
     * values 0 to 5, and handleSeckill sets it to 2 locally after a successful order.
     */
    private var status: Int = 1
    /**
     * When true, updateUI shows only the dealer container and skips the status text, button and
     * countdowns.
     */
    private var isDealer: Boolean = false
    /** 服务器时间与本地时间的偏移量（毫秒） */
    private var serverTimeOffset: Long = 0L

    /** 倒计时及按服务器偏移量换算到本地时钟的开始/结束时间 */
    private var startCountDownTimer: CountDownTimer? = null
    private var endCountDownTimer: CountDownTimer? = null
    /**
     * Local epoch milliseconds already shifted by serverTimeOffset, so they compare directly with
     * System.currentTimeMillis(); internal visibility makes them readable from other classes in
     * the module. They stay 0 until a detail is parsed.
     */
    internal var startTargetTime: Long = 0L
    internal var endTargetTime: Long = 0L
    /** 距离开始秒数 */
    private var startSeconds: Double = 0.0
    /** 距离结束秒数 */
    private var endSeconds: Double = 0.0

    /** 抢购流程弹窗 */
    private var flowDialog: Dialog? = null


    companion object {
        private const val EXTRA_SECKILL_ID = "extra_seckill_id"

        /**
         * Starts the page with the flash-sale id as the only extra; initData reads it back under
         * the same key.
         */
        fun ActionStart(context: Context, id: String) {
            val intent = Intent(context, SeckillActivity::class.java)
            intent.putExtra(EXTRA_SECKILL_ID, id)
            context.startActivity(intent)
        }
    }

    override fun setBinding(): ActivitySeckillBinding = ActivitySeckillBinding.inflate(layoutInflater)

    override fun initView() {
        supportActionBar?.hide()
    }

    override fun initData() {
        // A missing extra becomes an empty string, so the single isEmpty check covers both an
        // absent id and an empty one.
        seckillId = intent.getStringExtra(EXTRA_SECKILL_ID) ?: ""
        if (seckillId.isEmpty()) {
            "活动不存在".toast(this)
            finish()
            return
        }
        loadSeckillActivity()
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.tvDetail.setOnClickListener {
            detail?.searchProductId?.let { ContainerActivity.startCommodity(this, it) }
        }
        binding.btnAction.setOnClickListener { handleAction() }
        binding.btnGoHome.setOnClickListener { goHome() }
        binding.tvFlowDetail.setOnClickListener { showFlowDialog() }
    }

    /**
     * 从服务器拉取秒杀活动数据并更新 UI
     */
    internal fun loadSeckillActivity() {
        // Cancelling first stops any countdown left from the previous response while the new
        // request is in flight.
        cancelTimers()
        showLoading()
        ApiClient.seckillActivity(seckillId, object : RxObserver<ResultBean<SeckillActivityBean>>(this) {
            override fun onSuccess(resultBean: ResultBean<SeckillActivityBean>) {
                hiddenLoading()
                // resultID 不为 1200 时视为失败
                if (resultBean.resultID != 1200) {
                    (resultBean.message.ifEmpty { "活动不存在或者已结束，请看看其他活动吧~" }).toast(this@SeckillActivity)
                    finish()
                    return
                }
                // A success code with no response body is handled like a failure: a toast, then
                // the page closes.
                val data = resultBean.response ?: run {
                    "活动不存在或者已结束，请看看其他活动吧~".toast(this@SeckillActivity)
                    finish()
                    return
                }
                status = data.status.toIntOrNull() ?: 1
                isDealer = data.isDealer
                // The seckill may be null here; then no times are computed, bindData is skipped,
                // and updateUI returns after choosing the normal or dealer container.
                detail = data.seckill

                // 记录服务器时间偏移量，用于所有时间计算
                serverTimeOffset = if (data.serverTime > 0) {
                    // Example: a serverTime of 1,000,500 ms with a local clock of 1,000,000 gives
                    // an offset of +500. A missing or non-positive serverTime leaves the offset at
                    // 0, so the local clock is used as is.
                    data.serverTime - System.currentTimeMillis()
                } else 0L

                // Start and end text is parsed as an ISO local date-time in the device zone, and
                // the offset is subtracted. A server-clock start of 2,000,500 ms with offset +500
                // becomes a local target of 2,000,000, the reading the device clock will show when
                // the server reaches the start. LocalDateTime.parse throws on text not in that
                // form.
                detail?.let { seckill ->
                    startTargetTime = LocalDateTime.parse(seckill.startTime).atZone(ZoneId.systemDefault())
                        .toInstant().toEpochMilli() - serverTimeOffset
                    endTargetTime = LocalDateTime.parse(seckill.endTime).atZone(ZoneId.systemDefault())
                        .toInstant().toEpochMilli() - serverTimeOffset
                    // Clamping at 0 turns an already-passed start into 0.0 rather than a negative
                    // value; updateUI recomputes both values anyway.
                    startSeconds = ((startTargetTime - System.currentTimeMillis()).coerceAtLeast(0) / 1000.0)
                    endSeconds = ((endTargetTime - System.currentTimeMillis()).coerceAtLeast(0) / 1000.0)
                    bindData(seckill)
                }
                // Runs even when the seckill is null, so the dealer or normal container choice
                // still applies.
                updateUI()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hiddenLoading()
            }
        })
    }

    /**
     * 绑定秒杀商品基本信息到 UI
     */
    private fun bindData(seckill: SeckillDetail) {
        // 商品图片
        val thumbUrl = if (seckill.picturePath.startsWith("http")) {
            // Paths starting with http are used unchanged; any other path has its "{0}"
            // placeholder replaced by 400x400 and is prefixed with the image host.
            seckill.picturePath
        } else {
            "https://image.shop.example/upload" + seckill.picturePath.replace("{0}", "400x400")
        }
        // The same drawable serves as the placeholder while loading and as the fallback when
        // loading fails.
        Glide.with(this)
            .load(thumbUrl)
            .placeholder(R.drawable.icon_loading_text_large)
            .error(R.drawable.icon_loading_text_large)
            .into(binding.ivProduct)

        // 价格：首字符使用小号字体
        binding.tvPrice.text =(StringBuilder(seckill.price.formatNumberDouble())).sizeSpan(12f, 0, 1, this)

        // 会员价
        binding.tvSalePrice.text = "会员价：${seckill.salePrice.formatNumberDouble()}"

        // 商品名称
        binding.tvName.text = seckill.productName
    }

    /**
     * 根据 status / startTime / endTime / isDealer 更新 UI
     */
    private fun updateUI() {
        // 取消旧的倒计时
        cancelTimers()

        // The dealer branch returns before touching the status tip, button or countdowns, so those
        // keep whatever state the layout or an earlier update left.
        if (isDealer) {
            // ---- 经销商账号：隐藏普通区域，显示经销商专属区域 ----
            binding.clNormal.visibility = View.GONE
            binding.clDealer.visibility = View.VISIBLE
            return
        }

        // ---- 普通用户 ----
        binding.clNormal.visibility = View.VISIBLE
        binding.clDealer.visibility = View.GONE

        // Without a detail, the normal container is shown but none of its contents are updated.
        val data = detail ?: return
        // 隐藏所有倒计时区域，启动倒计时时再显示
        binding.llCountdown.visibility = View.GONE
        binding.tvUsableTime.visibility = View.GONE
        binding.llStatusTip.visibility = View.VISIBLE

        // 重新计算距离开始、结束的秒数
        startSeconds = (startTargetTime - System.currentTimeMillis()).coerceAtLeast(0) / 1000.0
        // Recomputed from the stored targets, so the text reflects the time of this call rather
        // than of the response; negative values are clamped to 0.
        endSeconds = (endTargetTime - System.currentTimeMillis()).coerceAtLeast(0) / 1000.0


        // 1. 状态文本
        binding.tvStatusTip.text = when {
            // 秒杀未开始
            status == 1 && startSeconds > 0 -> {
                "${data.startTime.toTimePattern("yyyy.MM.dd HH:mm:ss")}开始抢购！"
            }

            // 秒杀进行中
            status == 1 && startSeconds <= 0 -> {
                "${data.endTime.toTimePattern("yyyy.MM.dd HH:mm:ss")}结束！"
            }

            else -> {
                // Any status other than 1 takes its tip from this table, and a status outside 0 to
                // 5 gets an empty tip. Status 1 is split by startSeconds: before the start the tip
                // shows the start time, afterwards the end time.
                mapOf(
                    0 to "抱歉，暂无购买该商品的资质",
                    2 to "1个秒杀资格购买",
                    3 to "资格已经使用，看看其他活动吧",
                    4 to "非常遗憾，已经被抢光啦~",
                    5 to "活动已经结束啦"
                ).get(status) ?: ""
            }
        }

        // 2. 按钮文本
        binding.btnAction.text = if (startSeconds > 0) "即将开始" else mapOf(
            0 to "更新资质",
            1 to "立即抢购",
            2 to "立即使用",
            3 to "已使用",
            4 to "去看看其他商品",
            5 to "去看看其他商品"
        ).get(status) ?: ""

        // 未开始或 status==3 的时候，设置不可用
        val disable = startSeconds > 0 || status == 3
        // Example: status 2 one minute before the start gives startSeconds 60, so the button reads
        // 即将开始 and is disabled; at or after the start it reads 立即使用 and is enabled. Status 3 stays
        // disabled at any time.
        binding.btnAction.isEnabled = !disable
        if (disable) {
            binding.btnAction.setBackgroundColor(Color.parseColor("#E1E1E1"))
            binding.btnAction.setTextColor(Color.parseColor("#BDBDBD"))
        } else {
            binding.btnAction.setBackgroundColor(Color.parseColor("#90D12E"))
            binding.btnAction.setTextColor(Color.WHITE)
        }

        // Only statuses 1 and 2 get time-based views; every other status keeps the countdown and
        // validity views hidden by the reset above.
        val now = System.currentTimeMillis()
        when (status) {
            1 -> {
                // 可抢购：未开始显示开始倒计时，进行中显示结束倒计时
                if (startTargetTime > now) {
                    // Before the start, the start countdown runs; between start and end, the end
                    // countdown runs; after the end, neither runs and only the status text
                    // remains.
                    showStartCountdown()
                } else if (endTargetTime > now) {
                    showEndCountdown()
                }
            }

            2 -> {
                // 已抢到资格：活动已开始时显示有效期
                if (startTargetTime <= now) {
                    // The validity line appears only once the activity has started, and it uses
                    // usableEndTime rather than endTime.
                    binding.tvUsableTime.visibility = View.VISIBLE
                    binding.tvUsableTime.text =
                        "有效期至${data.usableEndTime.toTimePattern("yyyy.MM.dd HH:mm:ss")}"
                }
            }
        }
    }

    /**
     * 启动秒杀未开始的倒计时
     */
    private fun showStartCountdown() {
        // Made visible here, although updateStartCountdownText can hide it again while eight hours
        // or more remain.
        binding.llCountdown.visibility = View.VISIBLE
        setCountdownStyle(true)
        val remain = (startTargetTime - System.currentTimeMillis()).coerceAtLeast(0)
        // If the start passed between updateUI's check and this point, a refetch runs instead of a
        // timer, so the new state comes from the server.
        if (remain <= 0) {
            // 已到开始时间
            loadSeckillActivity()
            return
        }
        // The handle is kept so cancelTimers can stop this timer on the next refetch, update or
        // destroy.
        startCountDownTimer = SeckillActivityShowStartCountdownClosure(remain, this).start()
    }

    /**
     * 启动秒杀未结束的倒计时
     */
    private fun showEndCountdown() {
        binding.llCountdown.visibility = View.VISIBLE
        setCountdownStyle(false)
        val remain = (endTargetTime - System.currentTimeMillis()).coerceAtLeast(0)
        if (remain <= 0) {
            // 已结束
            loadSeckillActivity()
            return
        }
        endCountDownTimer = SeckillActivityShowEndCountdownClosure(remain, this).start()
    }

    internal fun updateStartCountdownText(remainingMillis: Long) {
        // Adding 999 before dividing rounds up, so 1 ms left still shows 00:00:01. Example:
        // 3,661,001 ms gives 3,662 s, which splits into d 0, h 1, m 1 and s 2 and shows as
        // 01:01:02.
        val total = (remainingMillis + 999) / 1000 // 向上取整到秒
        val d = total / 86400
        val h = (total % 86400) / 3600
        val m = (total % 3600) / 60
        val s = total % 60
        // 剩余不足 8 小时才显示时分秒倒计时
        if (d > 0 || h >= 8) {
            // Hidden while eight hours or more remain: 28,800 s gives h 8 and hides the view,
            // while 28,799 s shows 07:59:59. The day fields are always hidden in the other branch,
            // since d is 0 there.
            binding.llCountdown.visibility = View.GONE
        } else {
            binding.llCountdown.visibility = View.VISIBLE
            binding.tvCountdownDay.visibility = View.GONE
            binding.tvCountdownDayLabel.visibility = View.GONE
            binding.tvCountdownHour.text = String.format("%02d", h)
            binding.tvCountdownMinute.text = String.format("%02d", m)
            binding.tvCountdownSecond.text = String.format("%02d", s)
        }

    }

    internal fun updateEndCountdownText(remainingMillis: Long) {
        // Uses the same round-up split as the start countdown, but always writes hours, minutes
        // and seconds. Example: 90,061 s gives d 1 in the day field and 01:01:01 beside it; hours
        // are taken modulo a day, so they stay below 24.
        val total = (remainingMillis + 999) / 1000 // 向上取整到秒
        val d = total / 86400
        val h = (total % 86400) / 3600
        val m = (total % 3600) / 60
        val s = total % 60
        // 超过一天时显示天数
        if (d > 0) {
            binding.tvCountdownDay.visibility = View.VISIBLE
            binding.tvCountdownDayLabel.visibility = View.VISIBLE
            binding.tvCountdownDay.text = d.toString()
        } else {
            binding.tvCountdownDay.visibility = View.GONE
            binding.tvCountdownDayLabel.visibility = View.GONE
        }
        binding.tvCountdownHour.text = String.format("%02d", h)
        binding.tvCountdownMinute.text = String.format("%02d", m)
        binding.tvCountdownSecond.text = String.format("%02d", s)
    }

    /**
     * 设置倒计时样式
     */
    private fun setCountdownStyle(isStart: Boolean) {
        // The start countdown uses the red background with white text, the end countdown the grey
        // background with color_999999 text; all four fields always share one style.
        val bgRes = if (isStart) R.drawable.bg_countdown_red else R.drawable.bg_countdown_grey
        val labelColor = if (isStart) {
            ContextCompat.getColor(this, android.R.color.white)
        } else {
            ContextCompat.getColor(this, R.color.color_999999)
        }

        binding.tvCountdownDay.setBackgroundResource(bgRes)
        binding.tvCountdownDay.setTextColor(labelColor)
        binding.tvCountdownHour.setBackgroundResource(bgRes)
        binding.tvCountdownHour.setTextColor(labelColor)
        binding.tvCountdownMinute.setBackgroundResource(bgRes)
        binding.tvCountdownMinute.setTextColor(labelColor)
        binding.tvCountdownSecond.setBackgroundResource(bgRes)
        binding.tvCountdownSecond.setTextColor(labelColor)
    }

    /**
     * 按钮点击处理
     */
    private fun handleAction() {
        // Status 3 does nothing, and its button is disabled anyway; a status outside 0 to 5
        // matches no branch and nothing happens.
        when (status) {
            0 -> jumpToCertification()
            1 -> handleSeckill()
            2 -> handleUse()
            3 -> {}
            4, 5 -> goHome()
        }
    }

    /**
     * 立即抢购 — 调用秒杀资格下单接口
     */
    private fun handleSeckill() {
        // Blocks an order before the start even if a click gets through. A startTargetTime of 0
        // means no time was parsed, so the check is skipped in that case.
        if (status == 1 && startTargetTime > 0 && System.currentTimeMillis() < startTargetTime) return
        showLoading()
        ApiClient.seckillQualificationOrder(
            seckillId,
            object : RxObserver<ResultBean<String>>(this) {
                override fun onSuccess(resultBean: ResultBean<String>) {
                    hiddenLoading()
                    // On a failure code, the server message is shown if there is one, and the page
                    // refetches to get the current status.
                    if (resultBean.resultID != 1200) {
                        if (resultBean.message.isNotEmpty()) resultBean.message.toast(this@SeckillActivity)
                        loadSeckillActivity()
                        return
                    }
                    // Success sets the status to 2 locally and redraws without a refetch, so the
                    // button switches to 立即使用 at once.
                    status = 2
                    "恭喜您抢购成功".toast(this@SeckillActivity)
                    updateUI()
                }

                // The base onError is not called here; only ApiException messages are toasted, and
                // every error ends in a refetch.
                override fun onError(e: Throwable) {
                    hiddenLoading()
                    if (e is ApiException)
                        e.message.orEmpty().toast(this@SeckillActivity)
                    loadSeckillActivity()
                }
            })
    }

    /**
     * 立即使用 — 跳转到 LoanTransferActivity
     */
    private fun handleUse() {
        // Passes the product id, 1 and the flash-sale id to LoanTransferActivity in that order;
        // nothing happens before a detail has loaded.
        val data = detail ?: return
        LoanTransferActivity.ActionStart(
            this,
            data.searchProductId,
            1,
            seckillId
        )
    }

    /**
     * 更新资质
     */
    private fun jumpToCertification() {
        val intent = Intent(this, QualificationCertificationActivity::class.java)
        // Both extras are sent as empty strings.
        intent.putExtra("authType", "")
        intent.putExtra("phone", "")
        startActivity(intent)
    }

    /**
     * 回到首页
     */
    private fun goHome() {
        // CLEAR_TOP brings an existing MainActivity to the top and removes the activities above
        // it, and the extra asks it to show the home fragment; this activity also finishes itself.
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("TO_WHICH_FRAGMENT", "HOME_FRAGMENT")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // 已加载过数据时，回到页面重新刷新
        if (seckillId.isNotEmpty() && detail != null) {
            // Refetches on return from the certification or loan-transfer screens. While the
            // detail is still null, for example before the first response arrives, no extra
            // request is made.
            loadSeckillActivity()
        }
    }

    private fun showFlowDialog() {
        // The dialog and its binding are built once, on the first tap, and reused afterwards; the
        // local binding shadows the activity's own. It is full width, anchored at the bottom, and
        // 85% of the screen tall, so a 2,000 px screen gives 1,700 px.
        if (flowDialog == null) {
            flowDialog = Dialog(this, R.style.bottomSheetDialogStyle)
            flowDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val binding = DialogSeckillFlowBinding.inflate(layoutInflater)
            binding.ivClose.setOnClickListener { flowDialog?.dismiss() }
            binding.btnKnow.setOnClickListener { flowDialog?.dismiss() }
            flowDialog?.setContentView(binding.root)
            flowDialog?.window?.setGravity(Gravity.BOTTOM)
            flowDialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (resources.displayMetrics.heightPixels * 0.85).toInt()
            )
        }
        flowDialog?.show()
    }

    /**
     * Safe to call repeatedly; nulling the fields means a later call finds no timer to cancel.
     */
    private fun cancelTimers() {
        startCountDownTimer?.cancel()
        startCountDownTimer = null
        endCountDownTimer?.cancel()
        endCountDownTimer = null
    }

    /**
     * Stops both timers and dismisses the flow dialog; the null-safe call does nothing if the
     * dialog was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimers()
        flowDialog?.dismiss()
    }
}
