// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Shows a chat room text message in the first TextView of its item: "sender: text", or, for a
 * gift line (subtype GIFT_TEXT_TYPE), the text alone.
 */
public class ChatRoomMsgViewHolderText extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, ChatRoomMessage> {
    /** Subtype of the local text lines that announce a gift. */
    public static final int GIFT_TEXT_TYPE = 1001;

    public ChatRoomMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, ChatRoomMessage data, int position, boolean isScrolling) {
        TextView text = firstTextView(holder.getConvertView());
        if (text == null || data == null) return;
        text.setText(lineOf(data));
    }

    /** The line shown for message. */
    public static String lineOf(ChatRoomMessage message) {
        String content = message.getContent() == null ? "" : message.getContent();
        if (message.getSubtype() == GIFT_TEXT_TYPE) return content;
        String sender = message.getFromAccount();
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(sender);
        if (info != null && info.getName() != null && !info.getName().isEmpty()) sender = info.getName();
        return (sender == null ? "" : sender + ": ") + content;
    }

    private static TextView firstTextView(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = firstTextView(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
