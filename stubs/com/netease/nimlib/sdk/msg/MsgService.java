// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.stub.LocalFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages of one-to-one and team conversations. Sending records the message (see
 * getSentMessages) and completes locally; the recent-contact list and unread counts are built only
 * from what is sent and from what a test or run pushes through MsgServiceObserve.
 */
public class MsgService {
    private final List<IMMessage> sent = new ArrayList<>();
    private final Map<String, RecentContact> recents = new LinkedHashMap<>();
    private final Map<String, Integer> antiSpamLexicon = new LinkedHashMap<>();
    private MsgAttachmentParser customAttachmentParser;

    /**
     * resend is ignored in this stub; the real SDK uses it to mark a resend of a failed message.
     */
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        synchronized (this) {
            msg.setStatus(MsgStatusEnum.success);
            sent.add(msg);
            recentFor(msg).update(msg, false);
        }
        notifyRecentChanged();
        return LocalFuture.success(null);
    }

    /** Everything sent so far, oldest first. */
    public synchronized List<IMMessage> getSentMessages() {
        return new ArrayList<>(sent);
    }

    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (RecentContact c : recents.values()) n += c.getUnreadCount();
        return n;
    }

    /** Recent conversations, the latest first. */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            RecentContact c = recents.get(sessionType + "/" + account);
            if (c == null || c.getUnreadCount() == 0) return;
            c.setUnreadCount(0);
        }
        notifyRecentChanged();
    }

    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        customAttachmentParser = parser;
    }

    public synchronized MsgAttachmentParser getCustomAttachmentParser() {
        return customAttachmentParser;
    }

    /**
     * Sets the local anti-spam word list, as the server would hand it out: word -> operator
     * (1 = replace the word, 2 = block the message). A test or run gives it; it starts empty.
     */
    public synchronized void updateLocalAntiSpamLexicon(Map<String, Integer> wordOperators) {
        antiSpamLexicon.clear();
        if (wordOperators != null) antiSpamLexicon.putAll(wordOperators);
    }

    /** Checks text against the local word list: 2 if a blocking word occurs, else 1 with the
     * replacing words replaced by replacement, else 0 with the text unchanged. */
    public synchronized LocalAntiSpamResult checkLocalAntiSpam(String text, String replacement) {
        if (text == null) return new LocalAntiSpamResult(0, null);
        String out = text;
        boolean replaced = false;
        for (Map.Entry<String, Integer> e : antiSpamLexicon.entrySet()) {
            String word = e.getKey();
            if (word == null || word.isEmpty() || !text.contains(word)) continue;
            if (e.getValue() != null && e.getValue() == 2) return new LocalAntiSpamResult(2, text);
            if (e.getValue() != null && e.getValue() == 1) {
                out = out.replace(word, replacement == null ? "" : replacement);
                replaced = true;
            }
        }
        return replaced ? new LocalAntiSpamResult(1, out) : new LocalAntiSpamResult(0, text);
    }

    synchronized void onIncoming(List<IMMessage> messages) {
        for (IMMessage m : messages) {
            if (m.getSessionType() == SessionTypeEnum.ChatRoom) continue;
            recentFor(m).update(m, true);
        }
    }

    private RecentContact recentFor(IMMessage msg) {
        String key = msg.getSessionType() + "/" + msg.getSessionId();
        RecentContact c = recents.get(key);
        if (c == null) {
            c = new RecentContact(msg.getSessionId(), msg.getSessionType());
            recents.put(key, c);
        }
        return c;
    }

    private void notifyRecentChanged() {
        com.netease.nimlib.sdk.NIMClient.getService(MsgServiceObserve.class).deliverRecentContacts(queryRecentContactsBlock());
    }
}
