// Stand-in for NetEase biz_live chat text builder (com.netease.biz_live.yunxin.live.chatroom.ChatRoomMsgCreator): the
// text of a chat row, "nickname: content", with an anchor mark before the anchor's name.
package com.netease.biz_live.yunxin.live.chatroom

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object ChatRoomMsgCreator {

    private const val ANCHOR_MARK = "[主播] "
    private val NAME_COLOR = Color.parseColor("#FFD08A")
    private val NOTICE_COLOR = Color.parseColor("#90AAEC")

    @JvmStatic
    fun createText(isAnchor: Boolean, nickname: String?, content: String?): CharSequence {
        val builder = SpannableStringBuilder()
        appendName(builder, isAnchor, nickname)
        builder.append(content ?: "")
        return builder
    }

    /** Same as createText with a label (e.g. "图片消息") in place of the content; the label ends the text. */
    @JvmStatic
    fun createTextImg(isAnchor: Boolean, nickname: String?, label: String): CharSequence {
        return createText(isAnchor, nickname, label)
    }

    @JvmStatic
    fun createNotice(nickname: String?, content: String?): CharSequence {
        val builder = SpannableStringBuilder()
        val start = builder.length
        builder.append(nickname ?: "").append(' ')
        builder.setSpan(ForegroundColorSpan(NOTICE_COLOR), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(content ?: "")
        return builder
    }

    private fun appendName(builder: SpannableStringBuilder, isAnchor: Boolean, nickname: String?) {
        val start = builder.length
        if (isAnchor) {
            builder.append(ANCHOR_MARK)
        }
        builder.append(nickname ?: "").append(": ")
        builder.setSpan(ForegroundColorSpan(NAME_COLOR), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
