// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.stub.LocalMessage;
import com.netease.nimlib.stub.ObserverList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Observers of incoming messages and of the recent-contact list. They hear only what a test or run
 * pushes with pushIncomingMessages / pushIncomingText / pushIncomingCustom (and the changes that
 * the app's own sends make to the recent-contact list).
 */
public class MsgServiceObserve {
    private final ObserverList<List<IMMessage>> receive = new ObserverList<>();
    private final ObserverList<List<RecentContact>> recent = new ObserverList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receive.register(observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recent.register(observer, register);
    }

    void deliverRecentContacts(List<RecentContact> contacts) {
        recent.deliver(contacts);
    }

    /** Delivers messages as if they had just arrived from the server. */
    public static void pushIncomingMessages(List<IMMessage> messages) {
        if (messages == null || messages.isEmpty()) return;
        MsgService service = NIMClient.getService(MsgService.class);
        service.onIncoming(messages);
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.receive.deliver(new ArrayList<>(messages));
        observe.recent.deliver(service.queryRecentContactsBlock());
    }

    /** An incoming text message from account in a one-to-one conversation. */
    public static IMMessage pushIncomingText(String fromAccount, String text) {
        LocalMessage m = new LocalMessage(fromAccount, SessionTypeEnum.P2P, MsgTypeEnum.text, text, null, fromAccount);
        m.setStatus(MsgStatusEnum.unread);
        pushIncomingMessages(Collections.singletonList(m));
        return m;
    }

    /**
     * An incoming custom message from account in a one-to-one conversation, its payload given as
     * the JSON it travels in and read by the parser the app registered with MsgService.
     */
    public static IMMessage pushIncomingCustom(String fromAccount, String attachJson) {
        MsgAttachmentParser parser = NIMClient.getService(MsgService.class).getCustomAttachmentParser();
        MsgAttachment attachment = parser == null ? null : parser.parse(attachJson);
        LocalMessage m = new LocalMessage(fromAccount, SessionTypeEnum.P2P, MsgTypeEnum.custom, null, attachment, fromAccount);
        m.setStatus(MsgStatusEnum.unread);
        pushIncomingMessages(Collections.singletonList(m));
        return m;
    }
}
