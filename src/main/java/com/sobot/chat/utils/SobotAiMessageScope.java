/*
 * Groups AI-agent messages into request rounds so that streamed pieces can be matched, validated
 * and closed together. begin creates a Request; bind, bindLoading and inherit attach messages to
 * it; isValid, sameMessage, cursorKey and finish later read that binding. Both registries are
 * WeakHashMaps, and a Request stays registered while any bound message is still referenced,
 * because OWNERS holds its values strongly. invalidate marks every round of a conversation stale,
 * so late stream data for that cid fails isValid.
 */
package com.sobot.chat.utils;

import com.sobot.chat.api.model.ZhiChiMessageBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public final class SobotAiMessageScope {
    /**
     * Maps each bound message to its round; binding a message again replaces its round.
     */
    private static final Map<ZhiChiMessageBase, Request> OWNERS = new WeakHashMap<>();
    /**
     * Used as a weak set of live rounds, searched linearly by id in invalidate, bindLoading and
     * isValidRequest.
     */
    private static final Map<Request, Boolean> REQUESTS = new WeakHashMap<>();

    private SobotAiMessageScope() {}

    public static final class Request {
        /**
         * The random id lets callers refer to the round by string, and it prefixes cursorKey.
         */
        private final String mId = UUID.randomUUID().toString();
        private final String mCid;
        private final String mQuestionId;
        /**
         * Ids of the non-loading messages bound to this round, in bind order and without
         * duplicates.
         */
        private final List<String> mMessageIds = new ArrayList<>();
        private boolean isValid = true;
        /**
         * isFinished is set by end or finish; isDisplayFinished is set only by finish.
         */
        private boolean isFinished;
        private boolean isDisplayFinished;

        private Request(String cid, String questionId) {
            this.mCid = cid;
            this.mQuestionId = questionId;
        }

        public String getId() {
            return mId;
        }
    }

    public static synchronized Request begin(String cid, String questionId) {
        Request request = new Request(cid, questionId);
        REQUESTS.put(request, Boolean.TRUE);
        return request;
    }

    public static boolean isLoading(ZhiChiMessageBase message) {
        return message != null
                && "aiagent".equals(message.getServant())
                && "0".equals(message.getSendStatus());
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * The message is mapped to the round whenever both arguments are non-null. Its id is recorded
     * only once it is no longer loading and has a msgId, so binding the final message after its
     * placeholder adds the id.
     */
    public static synchronized void bind(ZhiChiMessageBase message, Request request) {
        if (message == null || request == null) return;
        OWNERS.put(message, request);
        if (!isLoading(message)
                && !empty(message.getMsgId())
                && !request.mMessageIds.contains(message.getMsgId())) {
            request.mMessageIds.add(message.getMsgId());
        }
    }

    /**
     * An unknown or already collected id leaves the message unbound.
     */
    public static synchronized void bindLoading(ZhiChiMessageBase message, String requestId) {
        for (Request request : REQUESTS.keySet()) {
            if (request.mId.equals(requestId)) {
                bind(message, request);
                return;
            }
        }
    }

    /**
     * If source has no round, OWNERS.get returns null and bind does nothing.
     */
    public static synchronized void inherit(ZhiChiMessageBase source,
                                            ZhiChiMessageBase target) {
        bind(target, OWNERS.get(source));
    }

    /**
     * Unbound messages fall back to their own cid and are valid when it is empty or equals cid.
     * Bound messages need their round to be still valid and for the same cid.
     */
    public static synchronized boolean isValid(ZhiChiMessageBase message, String cid) {
        Request request = OWNERS.get(message);
        if (request == null) {
            return message != null && (empty(message.getCid())
                    || equal(message.getCid(), cid));
        }
        return isValid(request, cid);
    }

    public static synchronized boolean isScoped(ZhiChiMessageBase message) {
        return OWNERS.containsKey(message);
    }

    public static synchronized boolean sameRound(ZhiChiMessageBase first,
                                                 ZhiChiMessageBase second) {
        Request firstRequest = OWNERS.get(first);
        Request secondRequest = OWNERS.get(second);
        return firstRequest != null && firstRequest == secondRequest;
    }

    /**
     * messageKey prefers msgId over id. Identical references match; otherwise second needs a
     * non-empty key. If either message is bound, both must share a round and have equal keys; if
     * neither is, cids and keys must both be equal. Example: two unbound messages with cid c, no
     * msgId and id 7 match.
     */
    public static boolean sameMessage(ZhiChiMessageBase first,
                                      ZhiChiMessageBase second) {
        if (first == second) return first != null;
        if (first == null || second == null || empty(messageKey(second))) return false;
        if (isScoped(first) || isScoped(second)) {
            return sameRound(first, second)
                    && equal(messageKey(first), messageKey(second));
        }
        return equal(first.getCid(), second.getCid())
                && equal(messageKey(first), messageKey(second));
    }

    public static ZhiChiMessageBase find(List<ZhiChiMessageBase> messages,
                                         ZhiChiMessageBase target) {
        if (messages == null) return null;
        for (ZhiChiMessageBase message : messages) {
            // Loading placeholders are skipped, so only a real message is returned.
            if (!isLoading(message) && sameMessage(message, target)) return message;
        }
        return null;
    }

    /**
     * Flags the round finished, then walks the list backwards so removals don't shift indices not
     * yet visited. Matching placeholders and messages with no display content are removed and
     * returned. The rest are marked ended with send status "2", which also means isLoading no
     * longer sees them as loading.
     */
    public static List<ZhiChiMessageBase> finish(List<ZhiChiMessageBase> messages,
                                                 ZhiChiMessageBase source) {
        List<ZhiChiMessageBase> removed = new ArrayList<>();
        if (messages == null || source == null) return removed;

        synchronized (SobotAiMessageScope.class) {
            Request request = OWNERS.get(source);
            if (request != null) {
                request.isFinished = true;
                request.isDisplayFinished = true;
            }
        }

        for (int index = messages.size() - 1; index >= 0; index--) {
            ZhiChiMessageBase message = messages.get(index);
            if (!sameRound(message, source) && !sameMessage(message, source)) continue;

            if (isLoading(message) || !SobotAiAnswerContent.hasDisplayContent(message)) {
                removed.add(messages.remove(index));
                continue;
            }

            message.setAiAgentReceiveMsgEnd(true);
            message.setSendStatus("2");
        }
        return removed;
    }

    public static synchronized void invalidate(String cid) {
        for (Request request : REQUESTS.keySet()) {
            if (equal(request.mCid, cid)) request.isValid = false;
        }
    }

    /**
     * An empty id is accepted, and an id that is no longer registered is rejected.
     */
    public static synchronized boolean isValidRequest(String requestId, String cid) {
        if (empty(requestId)) return true;
        for (Request request : REQUESTS.keySet()) {
            if (request.mId.equals(requestId)) return isValid(request, cid);
        }
        return false;
    }

    /**
     * The round-id prefix keeps equal message ids from different rounds apart, for example r1:42
     * and r2:42.
     */
    public static synchronized String cursorKey(ZhiChiMessageBase message) {
        Request request = OWNERS.get(message);
        String messageId = empty(message.getMsgId()) ? message.getId() : message.getMsgId();
        return request == null ? messageId : request.mId + ":" + messageId;
    }

    public static synchronized String questionId(ZhiChiMessageBase message) {
        Request request = OWNERS.get(message);
        return request == null ? null : request.mQuestionId;
    }

    /**
     * Returns a copy, so callers cannot change the round's list.
     */
    public static synchronized List<String> messageIds(ZhiChiMessageBase message) {
        Request request = OWNERS.get(message);
        return request == null
                ? new ArrayList<>()
                : new ArrayList<>(request.mMessageIds);
    }

    public static synchronized boolean isFinished(ZhiChiMessageBase message) {
        Request request = OWNERS.get(message);
        return request != null && request.isFinished;
    }

    public static synchronized boolean isDisplayFinished(ZhiChiMessageBase message) {
        Request request = OWNERS.get(message);
        return request != null && request.isDisplayFinished;
    }

    /**
     * Unlike finish, this leaves isDisplayFinished unset and touches no messages.
     */
    public static synchronized void end(Request request) {
        if (request != null) request.isFinished = true;
    }

    public static synchronized boolean isValid(Request request, String cid) {
        return request != null && request.isValid && equal(request.mCid, cid);
    }

    private static boolean equal(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    private static String messageKey(ZhiChiMessageBase message) {
        return empty(message.getMsgId()) ? message.getId() : message.getMsgId();
    }
}
