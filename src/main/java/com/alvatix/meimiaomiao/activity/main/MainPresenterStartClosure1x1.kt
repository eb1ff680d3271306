/*
 * Implements QuickLoginListener with empty handlers, so both login-success events are ignored.
 */
package com.alvatix.meimiaomiao.activity.main

import com.alvatix.meimiaomiao.utils.QuickLoginListener

class MainPresenterStartClosure1x1 : QuickLoginListener {
    override fun onSocialLoginSuccess() {
    }

    override fun onLoginSuccess() {
    }
}
