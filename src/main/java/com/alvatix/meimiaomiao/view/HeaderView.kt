/*
 * Serves as a SmartRefreshLayout pull-to-refresh header, holding a Lottie animation and a text
 * view inflated from one layout. The refresh layout calls it on state changes and on finish:
 * pulling down starts the animation, while finishing stops it and hides the text.
 */
package com.alvatix.meimiaomiao.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alvatix.meimiaomiao.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {
    private lateinit var mAnimationView: LottieAnimationView
    private lateinit var tvLevel: TextView
    init {
        // Inflating with this header as root attaches the layout's views to it, so the ids below
        // resolve inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.loading_lottie, this)
        mAnimationView = view.findViewById(R.id.loading_lottie)
        tvLevel = view.findViewById(R.id.tv_two_level)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mAnimationView.cancelAnimation()
        tvLevel.visibility = View.INVISIBLE
        return super.onFinish(refreshLayout, success)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout,
                                oldState: RefreshState,
                                newState: RefreshState
    ) {
        // Every state but PullDownToRefresh hides the text, and the animation keeps running until
        // onFinish cancels it.
        when(newState){
            RefreshState.PullDownToRefresh -> mAnimationView.playAnimation()

            RefreshState.ReleaseToRefresh -> tvLevel.visibility = View.INVISIBLE

            else -> tvLevel.visibility = View.INVISIBLE
        }
    }
}
