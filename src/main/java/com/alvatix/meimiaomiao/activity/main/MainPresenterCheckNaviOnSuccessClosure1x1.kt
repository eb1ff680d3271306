/*
 * Handles the user's answer to the privacy dialog. Agreeing continues through presenter.agreeNavi,
 * and refusing shuts the app down.
 */
package com.alvatix.meimiaomiao.activity.main

import com.alvatix.meimiaomiao.base.ActivityCollector
import com.alvatix.meimiaomiao.dialog.DialogPrivacy

class MainPresenterCheckNaviOnSuccessClosure1x1(private val presenter: MainPresenter) :
    DialogPrivacy.onPrivaciedListener {
    override fun onAgreed() {
        presenter.agreeNavi()
    }

    override fun onDisAgreed() {
        ActivityCollector.getInstance().finishAll()
        // All activities are finished first, and only then is the process itself killed.
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}
