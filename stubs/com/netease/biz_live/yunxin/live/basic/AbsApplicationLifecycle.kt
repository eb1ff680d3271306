// Stand-in for NetEase biz_live module lifecycle (com.netease.biz_live.yunxin.live.basic.AbsApplicationLifecycle):
// a named module that the application creates once.
package com.netease.biz_live.yunxin.live.basic

import android.app.Application

abstract class AbsApplicationLifecycle(val moduleName: String) {

    /** Called once from the application's onCreate. */
    abstract fun onModuleCreate(application: Application)
}
