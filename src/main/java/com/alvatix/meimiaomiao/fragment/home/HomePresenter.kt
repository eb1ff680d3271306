/*
 * Presenter for the home screen: it loads the home sections from ApiClient into HomeViewModel,
 * draws the page-indicator dots, rotates the search hint and shows at most one daily advert
 * dialog. start() fills the view model from the cached JSON that the success handlers in
 * getPartialData write, so the screen has content before the network answers. The first, second
 * and third home requests are sent one after another without waiting and may finish in any order.
 * A 3800 ms interval runs while the screen is resumed and visible, and stops on pause or hide; on
 * each tick it calls view.intervalUI and moves to the next search word.
 */
package com.alvatix.meimiaomiao.fragment.home

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.MyApp
import com.alvatix.meimiaomiao.bean.AdItem
import com.alvatix.meimiaomiao.bean.HomeFirst
import com.alvatix.meimiaomiao.bean.HomeSecond
import com.alvatix.meimiaomiao.bean.HomeThird
import com.alvatix.meimiaomiao.bean.ProductRedirectBean
import com.alvatix.meimiaomiao.bean.Word
import com.alvatix.meimiaomiao.databinding.FragmentNewHomeBinding
import com.alvatix.meimiaomiao.dialog.DialogAdv
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.RxUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class HomePresenter(
    private val context: Context,
    private val view: HomeContract.View,
    private val viewModel: HomeViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), HomeContract.Presenter {
    /**
     * The latest non-empty search-word list; it stays null until homeWord first returns words, and
     * setWord does nothing until then.
     */
    private var words: List<Word>? = null
    /**
     * Index into words of the hint now shown; getData resets it when a shorter list arrives, so it
     * always stays within the stored list.
     */
    private var sequenceWord = 0

    /**
     * Marks one dot as selected: every child is reset to normal, then only the child at current
     * gets focused. An index with no child leaves every dot normal.
     */
    override fun setIndicatorDots(linearLayout: LinearLayout?, last: Int, current: Int, future: Int) {
        if (linearLayout != null) {
            val childSize = linearLayout.childCount
            for (i in 0 until childSize) {
                val child = linearLayout.getChildAt(i)
                child?.setBackgroundResource(R.mipmap.normal)
            }
            val child = linearLayout.getChildAt(current)
            child?.setBackgroundResource(R.mipmap.focused)
        }
    }

    override fun setIconIndicatorDots(linearLayout: LinearLayout?, last: Int, current: Int, future: Int) {
        if (linearLayout != null) {
            val lSize = linearLayout.childCount
            for (p in 0 until lSize) {
                val imgView = linearLayout.getChildAt(p)
                imgView?.setBackgroundResource(R.mipmap.normal)
            }
            val imgView = linearLayout.getChildAt(current)
            imgView?.setBackgroundResource(R.mipmap.focused)
        }
    }

    /**
     * Builds one 15x15 px dot for each offer page, with the first one focused. One page or none
     * leaves the row empty, because a single dot would tell the user nothing.
     */
    override fun initIconIndicatorDots(iconSize: Int) {
        (view.binding as FragmentNewHomeBinding).llIndicatorOffer.removeAllViews()
        val margin = 10
        val btmMargin = 0
        if (iconSize > 1) {
            for (i in 0 until iconSize) {
                val imgView = ImageView(context)
                if (i == 0) {
                    imgView.setBackgroundResource(R.mipmap.focused)
                } else {
                    imgView.setBackgroundResource(R.mipmap.normal)
                }
                val layoutParams = LinearLayout.LayoutParams(15, 15)
                layoutParams.setMargins(margin, btmMargin, margin, btmMargin)
                imgView.setLayoutParams(layoutParams)
                (view.binding as FragmentNewHomeBinding).llIndicatorOffer.addView(imgView)
            }
        }
    }

    /**
     * Same as initIconIndicatorDots but for the banner: the dots wrap their image and have only a
     * right margin of 10, so the row has no space before the first dot.
     */
    override fun initIndicatorDots(bannerSize: Int) {
        (view.binding as FragmentNewHomeBinding).llIndicator.removeAllViews()
        val margin = 10
        val btmMargin = 0
        if (bannerSize > 1) {
            for (i in 0 until bannerSize) {
                val imgView = ImageView(context)
                if (i == 0) {
                    imgView.setBackgroundResource(R.mipmap.focused)
                } else {
                    imgView.setBackgroundResource(R.mipmap.normal)
                }
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, btmMargin, margin, btmMargin)
                imgView.setLayoutParams(layoutParams)
                imgView.adjustViewBounds = true
                (view.binding as FragmentNewHomeBinding).llIndicator.addView(imgView)
            }
        }
    }

    override fun getPartialData(test: Boolean) {
        val header = ArrayMap<String, String>()
        header.put("appVersionCode", "2.0.45")
        // The reply is cached under home_first_data for start() to read, so the keys written here
        // and read there must stay the same.
        ApiClient.homeFirst(header, object : HttpObserver<HomeFirst>(context) {
            override fun success(homeFirst: HomeFirst) {
                // An exception in any step is printed and stops the steps after it, including
                // finishRefresh, so a failure early on can leave the refresh open.
                try {
                    viewModel.setHomeFirst(homeFirst)
                    view.setSocialNum(homeFirst.count, homeFirst.show)
                    setHomeAdvertList(homeFirst.adList ?: emptyList())
                    LumberUtils.saveSpStringAny(context, "home_first_data", homeFirst)
                    // Only the web cache check needs a webVersion; the icons, the icon version and
                    // finishing the refresh follow for every response.
                    if (!homeFirst.webVersion.isNullOrEmpty()) {
                        // With nothing saved, the stored value falls back to the default string,
                        // so the first reply that has a webVersion sets the clear-cache flag and
                        // saves it.
                        if (homeFirst.webVersion == LumberUtils.getSpString(context, "WEB_VERSION", "new version")) {
                            // 已经刷新过 不需要再刷新
                            MyApp.isClearWebCach = false
                        } else {
                            LumberUtils.saveSpString(context, "WEB_VERSION", homeFirst.webVersion)
                            // 版本号不同 需要刷新
                            MyApp.isClearWebCach = true
                        }
                    }
                    // 首页图标列表
                    view.setIcons(homeFirst.indexIcon)
                    if (!homeFirst.appIcon.isNullOrEmpty()) {
                        LumberUtils.saveSpString(context, "icon_version", homeFirst.appIcon, "ALL")
                    }
                    (view.binding as FragmentNewHomeBinding).refreshLayout
                        .finishRefresh(1000, true, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // finishRefresh is called with different arguments from the success path, and a toast
            // is shown, so a network failure still ends the pull-to-refresh.
            override fun error(result: ERROR, message: String) {
                super.error(result, message)
                try {
                    (view.binding as FragmentNewHomeBinding).refreshLayout
                        .finishRefresh(600, false, false)
                    view.showToast("刷新失败，请检查网络")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // 首页分类
        ApiClient.homeSecond(object : HttpObserver<HomeSecond>(context) {
            // Cached under home_second_data for start(). The third section below is kept only in
            // the view model.
            override fun success(t: HomeSecond) {
                viewModel.setHomeSecond(t)
                LumberUtils.saveSpStringAny(context, "home_second_data", t)
            }
        })

        // N字头优惠
        ApiClient.homeThird(object : HttpObserver<List<HomeThird>>(context) {
            override fun success(t: List<HomeThird>) {
                viewModel.setHomeThird(t)
            }
        })
    }

    /**
     * Moves to the next word and wraps around: with 3 words the index goes 0, 1, 2, 0. words is
     * only ever set to a non-empty list, so index 0 always exists.
     */
    private fun setWord() {
        var _words = words
        if (_words != null) {
            if (sequenceWord + 1 < _words.size) {
                sequenceWord++
            } else {
                sequenceWord = 0
            }
            viewModel.setWord(_words[sequenceWord])
        }
    }

    /**
     * Stops everything startLoop starts: the disposable added there and the recyclerZon scrolling.
     */
    private fun cancelLoop() {
        removeDisposable()
        (view.binding as FragmentNewHomeBinding).recyclerZon.stop()
    }

    private fun startLoop() {
        // Stopping first puts the loop in the same state on every start, so a resume that follows
        // another resume does not rely on an earlier hide.
        cancelLoop()
        // The first tick comes 3800 ms after start and the rest follow every 3800 ms. The hint
        // does not change at the moment the screen is shown.
        val disposable = RxUtils.intervalUI(3800, 3800, TimeUnit.MILLISECONDS) {
            view.intervalUI()
            setWord()
        }
        addDisposable(disposable)
        (view.binding as FragmentNewHomeBinding).recyclerZon.start()
    }

    /**
     * The single place where the loop starts or stops. Lifecycle callbacks and visibility changes
     * both come through here.
     */
    override fun onHide(hide: Boolean) {
        if (hide) {
            cancelLoop()
        } else {
            // 开始循环显示的轮播图
            startLoop()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onHide(false)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        onHide(true)
    }

    override fun getData() {
        // 局部首页数据
        getPartialData()
        // 首页搜索词
        ApiClient.homeWord(object : HttpObserver<List<Word>>(context) {
            // An empty reply keeps the previous list and index. If a new list is shorter, an index
            // that is too large goes back to 0: index 4 with 3 new words shows word 0.
            override fun success(words: List<Word>) {
                if (words.isNotEmpty()) {
                    this@HomePresenter.words = words
                    if (sequenceWord >= words.size) {
                        sequenceWord = 0
                    }
                    viewModel.setWord(words[sequenceWord])
                }
            }
        })

        ApiClient.productRedirect(object : HttpObserver<List<ProductRedirectBean>>(context) {
            override fun success(t: List<ProductRedirectBean>) {
                LumberUtils.saveSpStringAny(context, "product_redirect_data", t)
            }
        })
    }

    override fun getLoadData() {
        // Adds one to the loading counter. A null value stays null: 2 becomes 3, but null is not
        // turned into 1.
        viewModel.loading.value = viewModel.loading.value.let { num -> num?.plus(1) }
    }

    /**
     * After login, fetches the offers and redirect data again, because their content can change
     * once the user is signed in. The cached first and second sections are not fetched again.
     */
    override fun getLoginData() {
        // 已登录优惠
        ApiClient.homeThird(object : HttpObserver<List<HomeThird>>(context) {
            override fun success(t: List<HomeThird>) {
                viewModel.setHomeThird(t)
            }
        })

        // 产品重定向
        ApiClient.productRedirect(object : HttpObserver<List<ProductRedirectBean>>(context) {
            override fun success(t: List<ProductRedirectBean>) {
                LumberUtils.saveSpStringAny(context, "product_redirect_data", t)
            }
        })
    }

    private var hasCheckedAdv = false
    /**
     * Shows at most one advert dialog per call, and at most once a day for each adUrl.
     */
    private fun setHomeAdvertList(adList: List<AdItem>) {
        if (adList.isEmpty()) {
            return
        }
        // No advert is shown until the user has agreed to the privacy terms; nothing is recorded
        // in that case either.
        if (!LumberUtils.isAgreePrivacy(context)) {
            return
        }

        val filteredList = adList.filter {
            it.adUrl.isNotEmpty()
        }

        if (filteredList.isEmpty()) {
            return
        }

        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDate = dateFormat.format(Date())

        // ADV_RECORD is a JSON map from adUrl to the day it was last shown, written as yyyyMMdd.
        // Bad JSON becomes an empty map, so every advert then counts as not yet shown.
        val advStatusJson = LumberUtils.getSpString(context, "ADV_RECORD", "{}", "mmmAdv")
        val advStatusMap: Map<*, *> = try {
            val gson = Gson()
            gson.fromJson(advStatusJson, Map::class.java) as? Map<*, *> ?: emptyMap<String, String>()
        } catch (e: Exception) {
            emptyMap<String, String>()
        }

        for (adItem in filteredList) {
            // A missing entry, or one that is not a string, becomes "" and never equals today, so
            // that advert counts as not yet shown.
            val lastShowDate = advStatusMap[adItem.adUrl] as? String ?: ""

            if (lastShowDate == currentDate) {
                continue
            }

            // 只保留当前广告列表的记录，本次展示的广告记为今天
            val updatedMap = filteredList.associate { ad ->
                ad.adUrl to (if (ad.adUrl == adItem.adUrl) currentDate else advStatusMap[ad.adUrl] as? String ?: "")
            }

            // The record is saved before the dialog opens, so the advert counts as shown even if
            // the dialog fails later.
            LumberUtils.saveSpString(context, "ADV_RECORD", Gson().toJson(updatedMap), "mmmAdv")

            // The click callback opens adLink only when one is set; otherwise tapping just closes
            // the image.
            val dialogAdv = DialogAdv(context) {
                if (adItem.adLink.isNotEmpty()) {
                    LinkGotoExt.linkGoto(context, adItem.adLink, "活动页面")
                }
            }
            dialogAdv.show()
            dialogAdv.setData(adItem.adUrl)

            // Stops after the first advert shown, so the remaining unseen adverts wait for a later
            // call.
            break
        }
    }

    /**
     * Restores the cached first and second sections into the view model. An empty stored string
     * means there is no cache and that step is skipped.
     */
    override fun start() {
        // 首页数据
        val localBean = LumberUtils.getSpString(context, "home_first_data")
        if (localBean.isNotEmpty()) {
            val data: HomeFirst = Gson().fromJson(localBean, HomeFirst::class.java)
            viewModel.setHomeFirst(data)
        }

        // 分类数据
        val localCate = LumberUtils.getSpString(context, "home_second_data")
        if (localCate.isNotEmpty()) {
            val data: HomeSecond = Gson().fromJson(localCate, HomeSecond::class.java)
            viewModel.setHomeSecond(data)
        }
    }
}
