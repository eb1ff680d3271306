/*
 * Handles hyperlink clicks inside the Sobot chat. Product URLs open the commodity page, and every
 * other URL opens FourOralActivity with the link and an empty title. Phone and email links return
 * false, which leaves them to the SDK.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context
import android.content.Intent
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.sobot.chat.listener.NewHyperlinkListener

class LumberUtilsSetupSobotHyperlinkListenerClosure(private val context: Context) : NewHyperlinkListener {
    override fun onUrlClick(contxt: Context?, url: String): Boolean {
        //比如如果想要在自己的应用内打开，可以使用webview打开，代码如下：
        if (url.contains("/product/") || url.contains("/productnew/")){
            // The product id is the last path segment, so ".../product/123" gives "123". A
            // trailing slash gives an empty id.
            val goodsArray = url.split("/")
            ContainerActivity.startCommodity(context, goodsArray[goodsArray.size -1], true)
        }else {
            val intent = Intent(context, FourOralActivity::class.java)
            intent.putExtra("title", "")
            intent.putExtra("link", url)
            // NEW_TASK lets the start work even when the stored context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        return true
        //如果返回false，则由sdk自行处理
    }
    override  fun onPhoneClick(context: Context?, phone: String?): Boolean {
        //电话类型的超链接 点击回调  ，返回值：true 表示SDK开发者已经处理该点击事件；false表示由sdk处理
        return false
    }
    override fun onEmailClick(context: Context?, email: String?): Boolean { //邮箱类型的超链接 点击回调  ，返回值：true 表示SDK开发者已经处理该点击事件；false表示由sdk处理
        return false
    }
}
