/*
 * Binds chat-room messages into one row layout that holds three areas: a plain text line, a pinned
 * notice block, and a header-plus-content card. Each bind shows exactly one area and hides the
 * other two. The choice depends on isPortrait, isNotice and noticeTop. A content string with the
 * app package name plus ":920" marks an image message. That marker is stripped to get the image
 * URL, which opens in an ImageDialog when tapped. Messages are added at the end with appendItem or
 * appendItems. Notices go at the top with appendItemNotice.
 */
package com.netease.biz_live.yunxin.live.audience.adapter

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.bean.MsgArrivedBean
import com.netease.biz_live.yunxin.live.chatroom.ChatRoomMsgCreator
import com.netease.biz_live.yunxin.live.dialog.ImageDialog

class ChatMsgListAdapter(context: Context?, dataSource: MutableList<MsgArrivedBean?>?) :
    LiveBaseAdapter<MsgArrivedBean?>(context, dataSource) {

    var mContext: Context? = context

    /**
     * Null messages are dropped. The new item is last, so only index size-1 is reported inserted.
     */
    fun appendItem(sequence: MsgArrivedBean?) {
        if (sequence == null) {
            return
        }
        dataSource.add(sequence)
        notifyItemInserted(dataSource.size - 1)
    }

    fun appendItemNotice(sequence: MsgArrivedBean?) {
        if (sequence == null) {
            return
        }
        // Inserting at index 0 shifts every existing row down by one, and notifyItemInserted(0)
        // lets the list animate that shift.
        dataSource.add(0, sequence)
        notifyItemInserted(0)
    }

    fun appendItems(sequenceList: List<MsgArrivedBean>?) {
        if (sequenceList.isNullOrEmpty()) {
            return
        }
        // itemCount is read before addAll so it becomes the first new index. With 5 rows and 3
        // added, the range reported is positions 5 to 7.
        val size = itemCount
        dataSource.addAll(sequenceList)
        notifyItemRangeInserted(size, sequenceList.size)
    }

    fun clearAll() {
        dataSource.clear()
        // Clearing removes every row at once, so the whole list is invalidated rather than a
        // range.
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_item_msg_img_content_layout
    }

    override fun onCreateViewHolder(itemView: View): LiveViewHolder {
        return LiveViewHolder(itemView)
    }

    /**
     * The base adapter skips null items before calling here. Even so, a null isPortrait or
     * noticeTop throws at the !! checks.
     */
    override fun onBindViewHolder(holder: LiveViewHolder, itemData: MsgArrivedBean?) {
        // Regular chat messages
        val tvMsgContent = holder.getView<TextView>(R.id.tv_msg_content)

        // picture
        val rlType = holder.getView<RelativeLayout>(R.id.rl_type)
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val ivContentImg = holder.getView<ImageView>(R.id.iv_content_img)
        val ivAnchor = holder.getView<ImageView>(R.id.iv_anchor)

        // Pin announcement
        val llNotice = holder.getView<LinearLayout>(R.id.ll_notice)
        val tvTitleNotice = holder.getView<TextView>(R.id.tv_title_notice)
        val tvContentNotice = holder.getView<TextView>(R.id.tv_content_notice)
        if (itemData?.isPortrait!!) {
            // Pinned notices fill the notice block. noticeTop is only read, and must be non-null,
            // when isNotice is true.
            if (itemData.isNotice && itemData.noticeTop!!) {
                llNotice?.visibility = View.VISIBLE
                tvMsgContent?.visibility = View.GONE
                rlType?.visibility = View.GONE
                tvContentNotice?.text = itemData.content.toString()
                tvTitleNotice?.setTextColor(ColorUtils.getColor(R.color.translucent_white_30))
                tvContentNotice?.setTextColor(ColorUtils.getColor(R.color.translucent_white_30))
            } else {
                llNotice?.visibility = View.GONE
                tvMsgContent?.visibility = View.VISIBLE
                rlType?.visibility = View.GONE
                // Holders are recycled, so any click listener left by an earlier image message is
                // removed first.
                tvMsgContent?.setOnClickListener(null)
                if (itemData.isNotice) {
                    tvMsgContent?.text = ChatRoomMsgCreator.createNotice(
                        itemData.nickname,
                        itemData.content
                    )
                } else {
                    // Content holding the package name plus ":920" carries an image URL
                    if (itemData.content!!
                            .contains(AppUtils.getAppPackageName() + ":920", false)
                    ) {
                        // The label "图片消息" is four characters long, which is why the underline
                        // below covers the last four characters of the built text.
                        val sequence = ChatRoomMsgCreator.createTextImg(
                            itemData.isAnchor, itemData.nickname,
                            "图片消息"
                        )
                        val spannable = SpannableString(sequence)
                        spannable.setSpan(
                            UnderlineSpan(),
                            sequence.length - 4,
                            sequence.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        tvMsgContent?.text = spannable
                        tvMsgContent?.setOnClickListener {
                            // The listener needs mContext to be an Activity. The cast throws
                            // otherwise.
                            val activity = mContext as Activity
                            val dialog = ImageDialog(activity)
                            var url: String? =
                                itemData.content?.replace(AppUtils.getAppPackageName() + ":920", "")
                            dialog.setUrl(url)
                            dialog.show()
                        }
                    } else {
                        tvMsgContent?.text = ChatRoomMsgCreator.createText(
                            itemData.isAnchor,
                            itemData.nickname,
                            itemData.content
                        )
                    }
                }
            }
        } else {
            // Landscape notices use a dark-text style with their own background. Portrait notices
            // use translucent white text.
            if (itemData.isNotice && itemData.noticeTop!!) {
                llNotice?.visibility = View.VISIBLE
                rlType?.visibility = View.GONE
                tvMsgContent?.visibility = View.GONE
                tvContentNotice?.text = itemData.content.toString()
                llNotice?.setBackgroundResource(R.drawable.shape_chat_msg_bg_notice)
                tvTitleNotice?.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tvContentNotice?.setTextColor(ColorUtils.getColor(R.color.color_333333))
            } else if (itemData.isNotice) {
                llNotice?.visibility = View.GONE
                tvMsgContent?.visibility = View.VISIBLE
                rlType?.visibility = View.GONE
                // The background and click listener are reset because this row may have been used
                // for another message before.
                tvMsgContent?.background = null
                tvMsgContent?.setOnClickListener(null)
                // Non-pinned notices in landscape are shown as plain "nickname content" text,
                // without the ChatRoomMsgCreator formatting that portrait uses.
                tvMsgContent?.text = itemData.nickname + " " + itemData.content
                tvMsgContent?.setTextColor(ColorUtils.getColor(R.color.color_90aaec))
            } else {
                llNotice?.visibility = View.GONE
                tvMsgContent?.visibility = View.GONE
                rlType?.visibility = View.VISIBLE
                // The avatar value is added to a fixed base string to form the image address.
                // mContext and ivHead must be non-null.
                Glide.with(mContext!!)
                    .load("http://vod-bucket.example/bucket" + itemData.avatar)
                    .into(ivHead!!)
                tvName?.text = itemData.nickname
                if (itemData.isAnchor) {
                    ivAnchor?.visibility = View.VISIBLE
                } else {
                    ivAnchor?.visibility = View.GONE
                }
                // Content holding the package name plus ":920" carries an image URL
                if (itemData.content!!
                        .contains(AppUtils.getAppPackageName() + ":920", false)
                ) {
                    // For an image message, the text view is hidden. The stripped URL is loaded
                    // into the image, and tapping it opens the same URL in the dialog.
                    ivContentImg?.visibility = View.VISIBLE
                    tvContent?.visibility = View.GONE
                    var url: String? =
                        itemData.content?.replace(AppUtils.getAppPackageName() + ":920", "")
                    Glide.with(mContext!!).load(url).into(ivContentImg!!)
                    ivContentImg.setOnClickListener {
                        val activity = mContext as Activity
                        val dialog = ImageDialog(activity)
                        dialog.setUrl(url)
                        dialog.show()
                    }
                } else {
                    // For a text message, the image is hidden, so its old click listener can no
                    // longer be tapped.
                    ivContentImg?.visibility = View.GONE
                    tvContent?.visibility = View.VISIBLE
                    tvContent?.text = itemData.content
                }
            }
        }
    }
}
