/*
 * Adapts a plain function to QuickLoginListener: a one-click login success and a social login
 * success each log their event and then run onFun.
 */
package com.alvatix.meimiaomiao.utils

class LumberUtilsCheckTokenClickClosure(private val onFun: () -> Unit) : QuickLoginListener {
    override fun onLoginSuccess() { // 一键登录成功
        LogUtils.w("onLoginSuccess")
        onFun()
    }

    override fun onSocialLoginSuccess() {
        LogUtils.w("onSocialLoginSuccess")
        onFun()
    }
}
