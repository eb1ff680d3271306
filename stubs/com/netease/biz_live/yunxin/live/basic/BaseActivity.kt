// Stand-in for NetEase biz_live base screen (com.netease.biz_live.yunxin.live.basic.BaseActivity).
package com.netease.biz_live.yunxin.live.basic

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
