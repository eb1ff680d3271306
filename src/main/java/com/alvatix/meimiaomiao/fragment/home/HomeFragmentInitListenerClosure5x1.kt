/*
 * Quick-login listener that opens the social contact list from the fragment's context after a
 * social login; an ordinary login success does nothing.
 */
package com.alvatix.meimiaomiao.fragment.home

import com.alvatix.meimiaomiao.activity.SocialContactListActivity
import com.alvatix.meimiaomiao.utils.QuickLoginListener

class HomeFragmentInitListenerClosure5x1(
    private val fragment: HomeFragment,
) : QuickLoginListener {

    override fun onLoginSuccess() {
    }

    override fun onSocialLoginSuccess() {
        SocialContactListActivity.ActionStart(fragment.context)
    }
}
