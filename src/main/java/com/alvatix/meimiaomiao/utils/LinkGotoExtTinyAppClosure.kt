/*
 * Opens a uni mini program through DCUniMPSDK when invoked, passing the stored token and an
 * optional page path in extraData. The returned instance is cached in LinkGotoExt.mUniMPCaches
 * under its appid. Any exception thrown while opening is printed and swallowed.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration

internal class LinkGotoExtTinyAppClosure(private val context: Context,private val link :String,private val path :String) : () -> Unit {
    override fun invoke() {
            try {
                val appid = "__UNI__APPID"
                val openConfig = UniMPOpenConfiguration()
                openConfig.extraData.put("token", LumberUtils.getToken(context))
                LogUtils.w("opening uni mini program")
                // A link such as "x,y" sends "y", its second comma-separated part, as the path; a
                // non-empty path argument set below overwrites it.
                if (link.contains(",")) {
                    openConfig.extraData.put("path", link.split(",")[1])
                }
                if (path.isNotEmpty()){
                    openConfig.extraData.put("path", path)
                }
                // The mini program opens at its reload page, and the requested page is carried
                // only in extraData.
                openConfig.path = "pages/home/reloadPage"
                val mUniMP = DCUniMPSDK.getInstance().openUniMP(context, appid, openConfig)
                LinkGotoExt.mUniMPCaches[mUniMP.appid] = mUniMP
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }
}
