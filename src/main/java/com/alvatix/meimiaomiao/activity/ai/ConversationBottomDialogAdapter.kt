/*
 * Shows a bottom dialog's conversation list, where rows whose createdTime is 0 act as date titles
 * and the rows after them are that date's conversations. getItemViewType picks a layout for each
 * row from its neighbours. onCreateViewHolder inflates that layout, and onBindViewHolder fills the
 * text and sends clicks to itemClick with the row position and, for menu actions, a ClickType.
 * setConversationId records the current and previous ids, and the diff callback treats both as
 * changed, so those rows rebind and their more button shows or hides again.
 */
package com.alvatix.meimiaomiao.activity.ai

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.button.MaterialButton
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseAdapter
import com.alvatix.meimiaomiao.bean.AiConversation
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.widget.MoreBubbleAttachPopup
import com.lxj.xpopup.XPopup

class ConversationBottomDialogAdapter : BaseAdapter<AiConversation, BaseAdapter.ViewHolder> {

    private val context: Context

    constructor(context: Context, list: MutableList<AiConversation>) : super(list) {
        this.context = context
    }

    override fun getItemCallback(): DiffUtil.ItemCallback<AiConversation> {
        return object : DiffUtil.ItemCallback<AiConversation>() {
            override fun areContentsTheSame(oldItem: AiConversation, newItem: AiConversation): Boolean {
                // Contents count as equal only when name and updatedTime match and the new row is
                // neither the current conversation nor the previous one kept in temp. Those two
                // rows always rebind, so bt_more visibility follows the selection.
                return oldItem.name == newItem.name &&
                        oldItem.updatedTime == newItem.updatedTime
                        && newItem.id != temp
                        && newItem.id != conversationId
            }

            override fun areItemsTheSame(oldItem: AiConversation, newItem: AiConversation): Boolean {
                // Rows are the same item only when both id and createdTime match.
                return oldItem.id == newItem.id &&
                        oldItem.createdTime == newItem.createdTime
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        // The first and last positions are decided before any title check. With one row, position
        // 0 gives SPACE. With rows [title, c1, c2], c1 is HEADER and c2 is END.
        return when (position) {
            0 -> ItemType.SPACE.type
            list.size - 1 -> ItemType.END.type
            else -> {
                val item = list[position]
                // 日期属于分组标题
                if (item.createdTime == 0L) {
                    return ItemType.SPACE.type
                }
                // 该日期下只存在1条数据
                val previous = if (position > 0) list[position - 1] else null
                val nextItem = if (position + 1 < list.size) list[position + 1] else null
                when {
                    // A conversation between two titles is alone under its date and gets LINE, as
                    // c1 does in [title, c1, title, c2].
                    previous?.createdTime == 0L && nextItem?.createdTime == 0L -> ItemType.LINE.type
                    previous?.createdTime == 0L -> ItemType.HEADER.type
                    nextItem?.createdTime == 0L -> ItemType.END.type
                    else -> ItemType.ITEM.type
                }
            }
        }
    }

    /**
     * Id of the conversation now in use; its row hides bt_more. It is empty until
     * setConversationId is called.
     */
    private var conversationId: String = ""

    /** Drops the row at [position]; a date title left with no conversation under it goes too. */
    fun removeItem(position: Int) {
        // An index outside the list is ignored; otherwise the removal is made on a copy and the
        // edited copy is handed to updateData.
        if (position !in list.indices) return
        val rows = list.toMutableList()
        rows.removeAt(position)
        val title = position - 1
        // If the row before is a title and the row that slid into this position is another title,
        // or no row is left, that title is now empty. For example, [T1, c1, T2, c2] with position
        // 1 becomes [T1, T2, c2] and then [T2, c2].
        if (title >= 0 && rows[title].createdTime == 0L && (position >= rows.size || rows[position].createdTime == 0L)) {
            rows.removeAt(title)
        }
        updateData(rows)
    }
    fun setConversationId(conversationId: String) {
        // Keeps the previous id in temp so that the diff callback also rebinds the row that stops
        // being current.
        temp = this.conversationId
        this.conversationId = conversationId
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = list[position]
        when (getItemViewType(position)) {
            ItemType.SPACE.type -> {
                holder.itemView.findViewById<TextView>(R.id.text).setText(item.name)
            }
            ItemType.HEADER.type, ItemType.ITEM.type, ItemType.LINE.type, ItemType.END.type -> {
                holder.itemView.findViewById<TextView>(R.id.text).setText(item.name)
                holder.itemView.setOnClickListener {
                    // Like the popup below, this reads absoluteAdapterPosition at click time.
                    itemClick?.onItemClick(holder.absoluteAdapterPosition)
                }
                // The current conversation's row hides its more button, so the rename and delete
                // menu can't be opened for it.
                holder.itemView.findViewById<MaterialButton>(R.id.bt_more).visibility = if (this.conversationId == item.id) View.GONE else View.VISIBLE
                holder.itemView.findViewById<MaterialButton>(R.id.bt_more).setOnClickListener {
                    XPopup.Builder(context).run {
                        isDestroyOnDismiss(true)
                        offsetX(40)
                        offsetY(50)
                        hasShadowBg(false)
                        atView(it)
                        asCustom(
                            MoreBubbleAttachPopup(context)
                                .setStringData(arrayOf("重命名", "删除"), intArrayOf(R.mipmap.ic_conversation_rename, R.mipmap.ic_conversation_delete))
                                .setContentGravity(Gravity.CENTER)
                                .setOnSelectListener { position, text ->
                                    when (position) {
                                        // Menu index 0 is rename and 1 is delete, matching the
                                        // order of the string and icon arrays passed to
                                        // setStringData.
                                        0 -> itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.CONVERSATION_RENAME)
                                        1 -> itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.CONVERSATION_DELETE)
                                    }
                                }
                        ).show()
                    }
                }
            }
        }
    }

    private var temp: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        // Each of the five ItemType values maps to one layout. Any other viewType leaves view
        // unset, and returning it throws.
        lateinit var view: View
        when (viewType) {
            ItemType.HEADER.type -> view = LayoutInflater.from(context).inflate(R.layout.item_conversation_dialog_header, parent, false)
            ItemType.ITEM.type -> view = LayoutInflater.from(context).inflate(R.layout.item_conversation_dialog_item, parent, false)
            ItemType.END.type -> view = LayoutInflater.from(context).inflate(R.layout.item_conversation_dialog_footer, parent, false)
            ItemType.SPACE.type -> view = LayoutInflater.from(context).inflate(R.layout.item_conversation_dialog_text, parent, false)
            ItemType.LINE.type -> view = LayoutInflater.from(context).inflate(R.layout.item_conversation_dialog_all_item, parent, false)
        }
        return BaseAdapter.ViewHolder(view)
    }

}
