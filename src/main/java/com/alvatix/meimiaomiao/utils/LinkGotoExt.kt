/*
 * Turns an in-app link string into navigation or an action. linkGoto unwraps the link through
 * MainShareViewModel.PictureTo and, for a known source, records the visit. It then sends the link
 * to the first matching branch of a prefix table, and a link that matches none opens
 * FourOralActivity with the link and title. Mini-program links go through checkTinyPermissions,
 * tinyApp or tinyAppXT, and the IUniMP handle that tinyAppXT opens is stored in mUniMPCaches by
 * appid. sendParamsToApp and h5Refresh later send events to every handle in that cache.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context
import android.content.Intent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alvatix.meimiaomiao.activity.BrandIndexActivity
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.SocialDrMomentActivity
import com.alvatix.meimiaomiao.activity.SocialVideoDetailActivity
import com.alvatix.meimiaomiao.activity.ai.AiActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.activity.live.LiveMainActivity
import com.alvatix.meimiaomiao.activity.main.MainActivity
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel
import com.alvatix.meimiaomiao.activity.seckill.SeckillActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.alvatix.meimiaomiao.entity.LiveHomeInfo
import com.alvatix.meimiaomiao.entity.LiveHomeInfoIndex
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.live.LiveRoomUtil
import com.alvatix.meimiaomiao.utils.LumberUtils.checkTokenClick
import com.alvatix.meimiaomiao.utils.LumberUtils.getToken
import com.alvatix.meimiaomiao.utils.LumberUtils.rxBusPost
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import org.json.JSONObject
import java.util.Locale

object LinkGotoExt {

    private fun Context.live(link: String) {
        LogUtils.w(msg = link)
        // "/lives" opens the live main screen without a network call, but only when
        // MainActivity.isLive is false; otherwise it falls through to the room lookup.
        if (link == "/lives" && !MainActivity.isLive) {//如果在直播界面则忽略
            checkTokenClick {
                startActivity(Intent(this, LiveMainActivity::class.java))
            }
            return
        }
        // Anything else, including "/live/<cid>", fetches the full live list first and then picks
        // a room from the result.
        ApiClient.allLivePicture(object : RxObserver<ResultBean<LiveHomeInfoIndex>>() {

            private fun gotoLiveMain() {
                checkTokenClick {
                    startActivity(Intent(this@live, LiveMainActivity::class.java))
                }
            }

            override fun onSuccess(resultBean: ResultBean<LiveHomeInfoIndex>) {
                // On a failed result the server message is shown and nothing else happens.
                if (!resultBean.isSuccess) {
                    resultBean.message.toast(this@live)
                    return
                }
                // A null response or null list ends silently, with no fallback to the live main
                // screen.
                val homeInfoIndex = resultBean.response ?: return
                val allList = homeInfoIndex.allList ?: return
                // The room id is whatever follows the last slash. For example, "/live/abc" gives
                // cid "abc", and "/live/a/b" gives "b".
                val startsWith = link.startsWith("/live/")
                val cid: String = if (startsWith) link.substringAfterLast("/") else ""
                var liveHomeInfo: LiveHomeInfo? = null
                if (startsWith) {
                    // Takes the first entry whose cid matches, whose status equals 3 and whose
                    // userId is non-empty.
                    liveHomeInfo = allList.find { it.cid == cid && it.status == 3 && it.userId.isNotEmpty() }
                }
                if (liveHomeInfo != null) {
                    LiveRoomUtil.getRoomInfo(this@live, liveHomeInfo.cid, liveHomeInfo.userId, false)
                } else {
                    // A link without the "/live/" prefix (such as "/live", "live" or "/lives"
                    // while isLive is true) goes straight to the room when the list holds exactly
                    // one entry that passes the same status and userId checks.
                    if (!startsWith && allList.size == 1 && allList[0].status == 3 && allList[0].userId.isNotEmpty()) {
                        LiveRoomUtil.getRoomInfo(this@live, allList[0].cid, allList[0].userId, false)
                    } else {
                        // In any other case the live main screen opens behind the token check.
                        if (startsWith) {
                            gotoLiveMain()
                        } else {
                            gotoLiveMain()
                        }
                    }
                }
            }

        })
    }

    private fun Context.dentistCircle(link: String) {
        // "/dentistCircle/" is 15 characters long, so "/dentistCircle/42" yields cid "42". A link
        // made of the bare prefix is ignored.
        if (link.length <= 15) return
        checkTokenClick {
            val cid = link.substring(15)
            SocialDrMomentActivity.ActionStart(this, "/dentistCircle/", cid)
        }
    }

    private fun Context.product(link: String) {
        // The offset is the length of the matched prefix: 9 for "/product/" and 12 for
        // "/productnew/". For example, "/productnew/77" gives flag "77", and a bare prefix returns
        // without opening anything.
        var length = 9
        val isProductNew = link.startsWith("/productnew/")
        if (isProductNew) {
            length = 12
        } else if (!link.startsWith("/product/")) {
            return
        }
        if (link.length <= length) return
        val flag = link.substring(length)
        ContainerActivity.startCommodity(this, flag, true)
    }


    private fun Context.courseDetail(link: String) {
        // "/courseDetail/" is 14 characters, so only the text after it is passed on as the video
        // id.
        if (link.length <= 14) return
        val flag = link.substring(14, link.length)
        SocialVideoDetailActivity.ActionStart(this, flag)
    }

    private fun Context.orderList(link: String) {
        checkTokenClick(LinkGotoExtOrderListClosure(this))
    }

    private fun Context.market(link: String) {
        MarketUtils.getTools().startMarket(this, link)
    }

    private fun Context.zb(link: String) {
        checkTokenClick(LinkGotoExtZbClosure(this))
    }

    private fun Context.mmXia(link: String) {
        checkTokenClick(LinkGotoExtMmXiaClosure(this))
    }

    fun linkGoto(context: Context?, link: String, title: String, source: SourceEnum? = SourceEnum.UNKNOWN) {
        // A null context ends the call before the link is parsed or any source is recorded.
        context ?: return
        with(context) {
        val pictureTo = MainShareViewModel.PictureTo(link, title)
        val toLink = pictureTo.link
        // An empty link stops everything here, so no source record is written for it.
        if (toLink.isEmpty()) return
        LogUtils.w(msg = toLink)
        // The record uses the original link and title, not the unwrapped toLink. It is written
        // before navigation on every route, and both null and UNKNOWN skip it.
        if (source != null && source != SourceEnum.UNKNOWN) {
            this.source(link, title, source)
        }

        when {
            // Branches are tested in order and the first match wins. For example, "/lives" is
            // caught by the "/live" test and handled inside live(), and "/courseDetail/x" never
            // reaches the later "course" test because it starts with a slash.
            toLink.startsWith("/tinyApp") -> checkTinyPermissions(toLink)
            toLink.startsWith("/product/") || toLink.startsWith("/productnew/") -> {
                product(toLink)
            }

            toLink.startsWith("/courseDetail/") -> {
                courseDetail(toLink)
            }

            toLink.startsWith("/dentistCircle/") -> {
                dentistCircle(toLink)
            }

            toLink.startsWith("goToOrderList") -> {
                orderList(toLink)
            }

            toLink.startsWith("/live") || toLink == "live" -> {
                live(toLink)
            }

            toLink == "zb" -> {
                zb(toLink)
            }

            toLink.isNotEmpty() && (toLink.startsWith("mmxia") || toLink.startsWith("/mmxia")) -> {
                mmXia(toLink)
            }

            toLink.startsWith("com.") -> {
                market(toLink)
            }

            toLink.startsWith("brand") -> BrandIndexActivity.ActionStart(this)

            toLink.startsWith("/JumpPKDeviceList") -> {
                ContainerActivity.startActivity(this, ContainerEnum.DEVICE.containerEnum)
            }

            // The comparison ignores case, so "OFTENBUY" and "oftenbuy" both only post "often_buy"
            // on the bus and open no screen.
            toLink.uppercase(Locale.ROOT) == "oftenBuy".uppercase(Locale.ROOT) -> {
                "often_buy".rxBusPost()
            }

            // This is a substring test, not a prefix test, so the marker matches anywhere in the
            // link.
            toLink.contains("jumpToAiPage") -> {
                checkTokenClick {
                    AiActivity.startAi(this)
                }
            }

            toLink.startsWith("course") -> {
                tinyAppXT(this, toLink)
            }

            toLink.startsWith("/tinyCourse") -> {
                tinyAppXT(this, toLink)
            }

            toLink.startsWith("/seckill/") -> {
                checkTokenClick {
                    // The branch already guarantees the 9-character "/seckill/" prefix, so
                    // substring(9) cannot fail. An empty id opens nothing.
                    val linkId = toLink.substring(9)
                    if (linkId.isNotEmpty()) {
                        SeckillActivity.ActionStart(this, linkId)
                    }
                }
            }

            else -> {
                // The fallback for every link no earlier branch matched.
                val intent = Intent(this, FourOralActivity::class.java)
                intent.putExtra("link", toLink)
                intent.putExtra("title", pictureTo.title)
                startActivity(intent)
            }
        }
        }
    }

    /**
     * Sends {"msg":"refresh","uniObj":params} as a "NativeEvent" to every cached mini-program.
     * When the cache is empty it does nothing.
     */
    fun sendParamsToApp(params: String) {
        try {
            if (mUniMPCaches.isNotEmpty()) {
                val jsonObject = JSONObject()
                jsonObject.put("msg", "refresh")
                jsonObject.put("uniObj", params)
                mUniMPCaches.forEach {
                    it.value.sendUniMPEvent("NativeEvent", jsonObject)
                    LogUtils.w(msg = "sendParamsToApp")
                }
            }
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * 小程序域
     */
    fun h5Refresh() {
        // Unlike sendParamsToApp, this sends only the plain string "refresh" under the event name
        // "msg".
        if (mUniMPCaches.isNotEmpty()) {
            mUniMPCaches.forEach {
                it.value.sendUniMPEvent("msg", "refresh")
                LogUtils.w(msg = "h5Refresh")
            }
        }
    }

    /**
     * 小程序域
     */
    var mUniMPCaches: HashMap<String, IUniMP> = hashMapOf()

    private fun Context.checkTinyPermissions(link: String) {
        // Without storage permission a dialog is shown first. The mini-program opens only after
        // the user confirms and the permission is granted, and cancelling or denying ends the
        // flow.
        if (!checkStoragePermission()) {
            MaterialAlertDialogBuilder(this)
                .setTitle("请求开启存储")
                .setMessage("请求开启存储：小程序部分功能需要此权限，\n如证件拍摄，头像更换功能")
                .setPositiveButton("确定") { _, _ ->
                    PermissionExt.requestPermissions(this, PermissionExt.STORAGE) { granted ->
                        LogUtils.w(msg = granted.toString())
                        if (granted) {
                            tinyApp(this, link)
                        }
                    }
                }
                .setNegativeButton("取消", null)
                .show()
        } else {
            tinyApp(this, link)
        }
    }

    fun tinyAppXT(context: Context?, link: String, path: String = "") {
        context ?: return
        with(context) {
        try {
            val uniMPOpenConfiguration = UniMPOpenConfiguration()
            // 可通过 extraData 向小程序传递数据
            uniMPOpenConfiguration.extraData.put("token", getToken(this)?.ifBlank { null } ?: "")
            // Only the segment after the first comma is used as the path. For example,
            // "course,pages/a,b" gives "pages/a".
            if (link.contains(",")) {
                uniMPOpenConfiguration.extraData.put("path", link.split(",")[1])
            }

            // A non-empty path argument replaces any path taken from the link, because put
            // overwrites the same key.
            if (path.isNotEmpty()) {
                uniMPOpenConfiguration.extraData.put("path", path)
            }

            // The mini-program always starts on this page, and the real destination travels only
            // in extraData.
            uniMPOpenConfiguration.path = "pages/index/reloadPage"
            val iUniMP = DCUniMPSDK.getInstance().openUniMP(this, "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration)
            // Caching by appid means a reopened mini-program replaces its earlier handle. If
            // opening throws, the exception is printed and nothing is cached.
            mUniMPCaches[iUniMP.appid] = iUniMP
        } catch (e: Exception) {
            e.printStackTrace()
        }
        }
    }

    fun tinyApp(context: Context?, link: String, path: String = "") {
        context ?: return
        with(context) {
        // Unlike tinyAppXT, this hands the open to a closure that runs behind the token check.
        checkTokenClick(LinkGotoExtTinyAppClosure(this, link, path))
        }
    }

    fun Context.source(link: String, title: String, source: SourceEnum) {
        // Passes source.source, the enum's own value, to addRecord along with the raw link and
        // title.
        ApiClient.addRecord(link, title, source.source, LinkGotoExtSourceClosure(this))
    }
}
