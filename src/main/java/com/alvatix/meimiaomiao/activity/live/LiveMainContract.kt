/*
 * Pairs the live-list screen with its presenter. The presenter fetches data, sends remind and
 * follow changes and loads prohibited words, then reports back through setData and setFollow;
 * setFollow receives the position that was given to updateFollow.
 */
package com.alvatix.meimiaomiao.activity.live

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.ActivityLiveMainBinding
import com.alvatix.meimiaomiao.entity.LiveHomeInfoIndex

interface LiveMainContract {
    
    interface View : BaseView<ActivityLiveMainBinding> {
        
        fun setData(data: LiveHomeInfoIndex)
        
        fun setFollow(position: Int, follow: Boolean)
    }
    
    interface Presenter : BasePresenter {
        
        fun getData()
        
        fun remind(cid: String, userId: String,remind: Boolean)
        
        fun updateFollow(position: Int,userId: String,follow: Boolean)
        
        fun getAllProhibitedWords()
        
    }
}
