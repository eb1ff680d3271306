/*
 * Shows a product's detail page in a WebView, using the page URL from the product bean in the
 * activity-scoped view model. initData observes the bean and runs initWebView for each non-null
 * page, which sets up the client, touch listener and settings and then loads the URL. When a page
 * finishes loading, the WebView is resized to its measured content height after 600 ms. Links
 * ending in .pdf open in DocumentActivity, and other links load in the same WebView. Tapped images
 * open in CheckImgNoScanActivity.
 */
package com.alvatix.meimiaomiao.fragment.commodity.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailWebBinding
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.widget.mupdf.DocumentActivity
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommodityDetailWebFragment : BaseBindingFragment<FragmentCommodityDetailWebBinding>() {

    /** 获取viewModel */
    private val viewModel: CommodityDetailViewModel by activityViewModels()
    /** 获取binding */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommodityDetailWebBinding
        get() = { layoutInflater, viewGroup, _ ->
            FragmentCommodityDetailWebBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun initView() {}

    override fun initListener() {}

    override fun initData() {
        // Each emission with a non-null page runs initWebView again, which replaces the client and
        // listener and reloads.
        viewModel.productDetailBean.observe(this) {
            it.page?.apply {
                initWebView(this)
            }
        }
    }

    @SuppressLint("JavascriptInterface", "ClickableViewAccessibility")
    private fun initWebView(url: String) {
        if (url.isEmpty()) return
        // Parsed once per call. Every later link is checked against this origin to decide whether
        // the "mmm" bridge stays attached.
        val pageUri = Uri.parse(url)

        binding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(webView: WebView?, url: String?) {
                    try {
                        // isAdded is checked before posting and again when the delayed runnable
                        // runs, because the fragment can be detached during the 600 ms wait.
                        if (isAdded) {
                            binding?.webView?.apply {
                                postDelayed({
                                    if (isAdded) {
                                        onGetWebContentHeight()
                                    }
                                }, 600)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    request?.apply {
                        val url = this.url.toString()
                        when {
                            // The check ignores case. For example, ".../spec.PDF" opens
                            // DocumentActivity with a one-item "PATHLIST" and the product name as
                            // "title", and the WebView itself loads nothing.
                            url.lowercase().endsWith(".pdf") -> {
                                val paths = arrayListOf(url)
                                Intent(requireContext(), DocumentActivity::class.java).apply {
                                    putStringArrayListExtra("PATHLIST", paths)
                                    val title = viewModel.productDetailBean.value?.productName
                                    putExtra("title", title)
                                    requireContext().startActivity(this)
                                }
                            }
                            else -> {
                                if (isSameOrigin(pageUri, this.url)) {
                                    view?.addJavascriptInterface(requireActivity(), "mmm")
                                } else {
                                    view?.removeJavascriptInterface("mmm")
                                }
                                view?.loadUrl(url)
                            }
                        }
                    }
                    // Returns true for every request, including a null one. Navigation only
                    // happens through the explicit loadUrl above.
                    return true
                }
            }

            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // On ACTION_UP, hitTestResult describes the element under the finger, and for
                    // an image its extra holds the image URL.
                    val hitTestResult = this.hitTestResult
                    if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE) {
                        val imgUrl = hitTestResult.extra
                        CoroutineScope(Dispatchers.Main).launch {
                            // After a 200 ms wait, the shared ContainerActivity.isJsFun flag is
                            // read. If it is true or the URL is empty, no preview opens and the
                            // flag is reset to false.
                            delay(200)
                            if (!imgUrl.isNullOrEmpty() && !ContainerActivity.isJsFun) {
                                CheckImgNoScanActivity.ActionStart(context, imgUrl)
                            } else {
                                ContainerActivity.isJsFun = false
                            }
                        }
                    }
                }
                // Returning false leaves the touch to the WebView, so scrolling, zooming and link
                // clicks still work.
                false
            }

            with(settings) {
                useWideViewPort = true //将图片调整到适合WebView的大小
                loadWithOverviewMode = true //缩放至屏幕的大小
                setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
                builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
                displayZoomControls = false //隐藏原生的缩放控件
                javaScriptEnabled = true //支持js
                userAgentString += " MMMMessenger"
            }
            addJavascriptInterface(requireActivity(), "mmm") //添加js监听 这样html就能调用客户端

            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            loadUrl(url)
        }
    }

    /**
     * A null b never matches. Scheme and host are compared ignoring case, and ports must be equal.
     */
    private fun isSameOrigin(a: Uri, b: Uri?): Boolean {
        if (b == null) return false
        return a.scheme.equals(b.scheme, ignoreCase = true) &&
                a.host.equals(b.host, ignoreCase = true) &&
                a.port == b.port
    }

    private fun onGetWebContentHeight() {
        binding?.webView?.apply {
            // Passing 0 for both specs measures with MeasureSpec.UNSPECIFIED, so measuredHeight is
            // the height the content wants. The layout height is then set to that value.
            measure(0, 0)
            // 获取HTML页面的内容高度
            val contentHeight = measuredHeight
            layoutParams = layoutParams.apply {
                // 将WebView的高度设置为内容的高度
                height = contentHeight
            }
        }
    }
}
