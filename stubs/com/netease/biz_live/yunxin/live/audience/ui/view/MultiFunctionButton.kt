// Stand-in for NetEase biz_live audience button (com.netease.biz_live.yunxin.live.audience.ui.view.MultiFunctionButton):
// the button of the audience's bottom bar whose action (e.g. apply for a seat) changes with the state.
package com.netease.biz_live.yunxin.live.audience.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MultiFunctionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr)
