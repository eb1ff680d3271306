/*
 * Opens a web page in an AgentWeb view inside the layout's linear container. initView turns the
 * "intent_string" extra into an absolute URL and stores the LumberUtils token as a cookie for it.
 * It then sets the title, appends any HashMap extra as a query string and loads the page with zoom
 * settings. intentWeb writes the extra keys that initView reads.
 */
package com.alvatix.meimiaomiao.activity.web

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.constants.WebEnum
import com.alvatix.meimiaomiao.databinding.ActivityAgentWebBinding
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

/*** 打开web页面 */
@Deprecated("未使用")
class AgentWebActivity : BaseBindingActivity<ActivityAgentWebBinding>(), AgentWebContract.View {
    /**
     * Built lazily, with this activity as context, view and lifecycle owner.
     */
    private val presenter: AgentWebContract.Presenter by lazy {
        AgentWebPresenter(this, this@AgentWebActivity, this@AgentWebActivity)
    }

    override fun setBinding() = ActivityAgentWebBinding.inflate(layoutInflater)

    override fun initView() {
        var url = intent.getStringExtra("intent_string")?.let {
            when {
                it.startsWith("http") -> it
                !it.startsWith("/") -> "https://m.shop.example/$it"
                else -> "https://m.shop.example$it"
            }
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // The cookie is set for the URL before any query is appended, and flush persists it.
        val instance = CookieManager.getInstance()
        instance.setCookie(url, LumberUtils.getToken(this))
        instance.flush()

        intent.getStringExtra("intent_title")?.let { binding.tvTitle.text = it }

        intent.getSerializableExtra("intent_parcelable")?.let {
            if (it is HashMap<*, *>) {
                val block = StringBuilder("$url?").apply {
                    for (entry in it.entries) {
                        append("${entry.key}=${entry.value}&")
                    }
                }

                // Dropping the last character removes the trailing "&": {a=1} gives "...?a=1&",
                // then "...?a=1". An empty map drops the lone "?" instead.
                url = block.substring(0, block.length - 1)
            }
        }

        LogUtils.w(msg = url.toString())

        if (url != null) {
            // This first use of web builds the AgentWeb inside binding.linear, and only then is
            // the page loaded.
            web.go(url).webCreator.webView.settings.apply {
                setSupportZoom(true)    //是否可以支持缩放
                builtInZoomControls = true  //使用内置缩放控件
                displayZoomControls = false // 隐藏缩放按钮
                useWideViewPort = true  // 可依据自适应屏幕大小显示缩放比例
                loadWithOverviewMode = true // 缩小内容以适应屏幕宽度
            }

            // The share item is shown only when the URL contains the ranking link.
            if (url.contains(WebEnum.RANKING.link)) {
                LogUtils.w(msg = "RANKING")
                binding.toolbar.menu.findItem(R.id.menu_share).isVisible = true
            }
        }
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
    }

    /**
     * Layout params of -1, -1 make the web view fill its container.
     */
    private val web: AgentWeb.PreAgentWeb by lazy {
        AgentWeb.with(this)
        .setAgentWebParent(binding.linear, LinearLayout.LayoutParams(-1, -1))
        .useDefaultIndicator(0x00000000, 0x00000000)
        .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }}
        ).createAgentWeb().ready()
    }

    companion object {
        fun intentWeb(context: Context, url: String, title: String, arrayMap: HashMap<String, Any>) {
            Intent(context, AgentWebActivity::class.java).run {
                putExtra("intent_string", url)
                putExtra("intent_title", title)
                putExtra("intent_parcelable", arrayMap)
                context.startActivity(this)
            }
        }
    }
}
