package com.alvatix.meimiaomiao.live;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.google.gson.Gson;
import com.netease.nim.uikit.CustomAttachment;
import com.netease.nim.uikit.business.chatroom.module.LotteryReceiveBean;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderText;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list of a live room (the RecyclerView messageListView of the room's message fragment):
 * text lines of the room are shown, the room's control messages (custom messages whose
 * CustomAttachment type names what happened) are handed to the listener instead.
 *
 * <p>Custom message types: {@link #TYPE_USER} a viewer is buying (content: the banner text),
 * {@link #TYPE_GOOD} the anchor recommends a product (content: LiveRoom.ProductInfo JSON),
 * {@link #TYPE_LIKE} the room's like total (content: the number), {@link #TYPE_GIFT} a gift was
 * given (content: LiveGiftRecord JSON), {@link #TYPE_CLOSE} the anchor ended the live (only
 * honoured from the anchor or the server), {@link #TYPE_ACTIVITY} the room's activity banner
 * (content: LiveRoom.ProductInfo JSON, name the link), and the lottery types 7 (drawn), 8
 * (started) and 9 (ended) with a LotteryReceiveBean JSON content.
 */
public class ChatRoomMsgListPanel {

    public static final String TYPE_USER = "1";
    public static final String TYPE_GOOD = "2";
    public static final String TYPE_LIKE = "3";
    public static final String TYPE_GIFT = "4";
    public static final String TYPE_CLOSE = "5";
    public static final String TYPE_ACTIVITY = "6";
    public static final String TYPE_LOTTERY_DRAWN = "7";
    public static final String TYPE_LOTTERY_BEGIN = "8";
    public static final String TYPE_LOTTERY_END = "9";

    /** The list keeps at most this many lines; the oldest go first. */
    static final int MAX_LINES = 200;

    /**
     * What the room's control messages mean to the screen.
     */
    public interface onReceiveCustomMsgListener {
        void onReceivedUserMsg(ChatRoomMessage message);

        void onReceivedGoodMsg(ChatRoomMessage message);

        void onReceiveLikeMsg(int like);

        void onReceiveGift(LiveGiftRecord record);

        void onReceiveClose();

        void onReceiveLotteryMsg(LotteryReceiveBean lotteryMsg, int type);

        void onReceiveActivMsg(ChatRoomMessage message);
    }

    private Container container;
    private final View rootView;
    private final FragmentManager fragmentManager;
    private onReceiveCustomMsgListener listener;
    private final List<ChatRoomMessage> items = new ArrayList<>();
    private final RecyclerView messageListView;
    private final MsgAdapter adapter;
    private final Gson gson = new Gson();
    private String streamerAccid;

    public ChatRoomMsgListPanel(Container container, View rootView, String announcement,
                                onReceiveCustomMsgListener listener, FragmentManager fragmentManager) {
        this.container = container;
        this.rootView = rootView;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
        messageListView = rootView.findViewById(R.id.messageListView);
        adapter = new MsgAdapter(messageListView, items);
        if (messageListView != null) {
            messageListView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
            messageListView.setAdapter(adapter);
        }
        showAnnouncement(announcement);
    }

    /** The room's announcement opens the list, as a line without a sender. */
    private void showAnnouncement(String announcement) {
        if (TextUtils.isEmpty(announcement) || container == null) {
            return;
        }
        ChatRoomMessage notice = ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, announcement);
        notice.setFromAccount(null);
        notice.setStatus(MsgStatusEnum.success);
        addLines(java.util.Collections.singletonList(notice));
    }

    /**
     * Messages that came in for the room: control messages go to the listener, text lines of
     * this room are added to the list. streamerAccid is the anchor's IM account.
     */
    public void onIncomingMessage(List<ChatRoomMessage> messages, String streamerAccid) {
        // Kept for TYPE_CLOSE: later close messages are checked against this account.
        this.streamerAccid = streamerAccid;
        List<ChatRoomMessage> lines = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            // Messages of another room are dropped, for control messages as well as text lines.
            if (message == null || !isMyMessage(message)) {
                continue;
            }
            // Control messages never reach the list, even when their type is not one of the known
            // ones.
            if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() instanceof CustomAttachment) {
                dispatchCustom(message, (CustomAttachment) message.getAttachment());
            } else if (message.getMsgType() == MsgTypeEnum.text) {
                lines.add(message);
            }
        }
        addLines(lines);
    }

    private boolean isMyMessage(ChatRoomMessage message) {
        // With no container every message counts as this room's.
        return container == null || TextUtils.equals(container.account, message.getSessionId());
    }

    private void dispatchCustom(ChatRoomMessage message, CustomAttachment attachment) {
        if (listener == null || attachment.getType() == null) {
            return;
        }
        String content = attachment.getContent();
        try {
            switch (attachment.getType()) {
                case TYPE_USER:
                    listener.onReceivedUserMsg(message);
                    break;
                case TYPE_GOOD:
                    listener.onReceivedGoodMsg(message);
                    break;
                case TYPE_LIKE:
                    if (!TextUtils.isEmpty(content)) {
                        // A non-numeric content throws NumberFormatException, which the catch
                        // below drops.
                        listener.onReceiveLikeMsg(Integer.parseInt(content.trim()));
                    }
                    break;
                case TYPE_GIFT:
                    LiveGiftRecord record = gson.fromJson(content, LiveGiftRecord.class);
                    if (record != null) {
                        listener.onReceiveGift(record);
                    }
                    break;
                case TYPE_CLOSE:
                    String from = message.getFromAccount();
                    // A close is honoured from a message without a sender, when the anchor is
                    // still unknown, or from the anchor; a close sent by a viewer is ignored.
                    if (TextUtils.isEmpty(from) || TextUtils.isEmpty(streamerAccid) || TextUtils.equals(from, streamerAccid)) {
                        listener.onReceiveClose();
                    }
                    break;
                case TYPE_ACTIVITY:
                    listener.onReceiveActivMsg(message);
                    break;
                case TYPE_LOTTERY_DRAWN:
                case TYPE_LOTTERY_BEGIN:
                case TYPE_LOTTERY_END:
                    LotteryReceiveBean lottery = gson.fromJson(content, LotteryReceiveBean.class);
                    if (lottery != null) {
                        // The type string is the number passed on: "8" becomes 8.
                        listener.onReceiveLotteryMsg(lottery, Integer.parseInt(attachment.getType()));
                    }
                    break;
                default:
                    break;
            }
        } catch (RuntimeException e) {
            // A payload that does not parse is dropped: a bad control message must not end the room.
            e.printStackTrace();
        }
    }

    /** A message this user sent (or a local line, such as a gift line): shown at once. */
    public void onMsgSend(IMMessage message) {
        if (message instanceof ChatRoomMessage) {
            addLines(java.util.Collections.singletonList((ChatRoomMessage) message));
        }
    }

    private void addLines(List<ChatRoomMessage> lines) {
        if (lines.isEmpty()) {
            return;
        }
        // Read before adding, because afterwards the last visible position falls behind the new
        // lines.
        boolean atBottom = isLastVisible();
        adapter.loadMore(lines);
        // items is the list the adapter was given, so its size counts the new lines too. For
        // example, 195 lines plus 10 gives an overflow of 5, and the 5 oldest lines are removed.
        int overflow = items.size() - MAX_LINES;
        if (overflow > 0) {
            items.subList(0, overflow).clear();
            adapter.notifyItemRangeRemoved(0, overflow);
        }
        if (atBottom) {
            scrollToBottom();
        }
    }

    /**
     * True when the list cannot be asked, or has nothing laid out yet (position -1), so new lines
     * are followed to the bottom.
     */
    private boolean isLastVisible() {
        if (messageListView == null || !(messageListView.getLayoutManager() instanceof LinearLayoutManager)) {
            return true;
        }
        int last = ((LinearLayoutManager) messageListView.getLayoutManager()).findLastVisibleItemPosition();
        // The user only stays pinned when the last line is already visible; someone reading older
        // lines is not pulled down.
        return last < 0 || last >= items.size() - 1;
    }

    public void scrollToBottom() {
        if (messageListView != null && !items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    /** The panel now works for another room: the old room's lines go. */
    public void reload(Container container) {
        // Lines that arrive after this are matched against the new room's account.
        this.container = container;
        int count = items.size();
        items.clear();
        // The count is read before clear(), so the adapter learns how many lines went.
        adapter.notifyItemRangeRemoved(0, count);
    }

    /** The panel has no pop-up of its own to close, so back is never consumed here. */
    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
        scrollToBottom();
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Control messages arriving after destroy are skipped by the null check in dispatchCustom.
        listener = null;
    }

    List<ChatRoomMessage> getItems() {
        return items;
    }

    /** Every line uses the text holder: "sender: text", or the text alone for gift lines. */
    static class MsgAdapter extends BaseMultiItemFetchLoadAdapter<ChatRoomMessage, BaseViewHolder> {
        private static final int VIEW_TYPE_TEXT = 0;

        MsgAdapter(RecyclerView recyclerView, List<ChatRoomMessage> data) {
            super(recyclerView, data);
            addItemType(VIEW_TYPE_TEXT, R.layout.chat_room_msg_item_text, ChatRoomMsgViewHolderText.class);
        }

        @Override
        protected int getViewType(ChatRoomMessage item) {
            // Every line uses the text holder; there are no other view types.
            return VIEW_TYPE_TEXT;
        }
    }
}
