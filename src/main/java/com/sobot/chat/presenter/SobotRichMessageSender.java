/*
 * Decides where a composed rich or attachment message goes and reports each stage through a
 * Listener. send first rejects snapshots that no longer match the session or that hold a
 * disallowed attachment, then calls onSending. After that it either hands a robot request back to
 * the caller, or posts through SobotDraftSendApi and maps the server reply to
 * onSensitiveAuthorization or onResult.
 */
package com.sobot.chat.presenter;

import com.sobot.chat.api.SobotDraftSendApi;
import com.sobot.chat.api.model.CommonModelBase;
import com.sobot.chat.api.model.SobotRichSendSnapshot;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.network.http.callback.StringResultCallBack;

import java.util.HashMap;
import java.util.Map;

public final class SobotRichMessageSender {
    private SobotRichMessageSender() {}

    public interface Listener {
        void onInvalidSession();
        void onUnsupportedAttachment();
        void onSending();
        void onRobotRequest(String type, String content, String question,
                            Map<String, Object> additional);
        void onSensitiveAuthorization(CommonModelBase model);
        void onResult(boolean success, boolean switched, boolean failed,
                      String desensitizationWords);
    }

    public static void send(Object tag,
                     SobotRichSendSnapshot snapshot,
                     ZhiChiInitModeBase sessionModel,
                     int clientMode,
                     int chatStatus,
                     boolean noService,
                     boolean preferDraft,
                     Listener listener) {
        // The snapshot's uid and cid must both equal the session's, so a snapshot from another
        // partner or conversation is refused before anything is sent.
        if (snapshot == null
                || sessionModel == null
                || noService
                || !snapshot.getUid().equals(sessionModel.getPartnerid())
                || !snapshot.getCid().equals(sessionModel.getCid())) {
            listener.onInvalidSession();
            return;
        }

        // aiAgent is true only for client mode 301 with an AI-agent session. It changes the
        // attachment rules and the shape of the robot request below.
        boolean aiAgent = clientMode == 301
                && sessionModel.isAiAgent();
        // A single disallowed attachment rejects the whole send.
        for (SobotRichSendSnapshot.Attachment attachment : snapshot.getAttachments()) {
            if (!SobotRichDraftController.isAllowed(attachment.mName,
                    attachment.mSizeBytes, attachment.mKind, aiAgent, attachment.mMimeType)) {
                listener.onUnsupportedAttachment();
                return;
            }
        }

        listener.onSending();

        String content = SobotRichMessageMapper.createContent(snapshot);
        String type = SobotRichMessageMapper.getMessageType(snapshot);
        // && binds tighter than ||, so draft is preferDraft || (clientMode != 302 && chatStatus ==
        // 2). Example: preferDraft false, mode 301 and status 2 give draft true, so the message
        // goes to the draft API instead of the robot branch. Mode 302 never takes the robot
        // branch.
        boolean draft = preferDraft
                || clientMode != 302
                && chatStatus == 2;
        // This branch makes no network call here: the caller performs the robot request with the
        // type, content, question and extras built below.
        if (clientMode != 302 && !draft) {
            Map<String, Object> additional = new HashMap<>();
            // Kind-4 attachments pass their name as fileName. Rich messages pass msgType "RICH"
            // for AI agents, or 5 with richTextFlag 1 otherwise. The question is empty unless
            // aiAgent is set, in which case it is the snapshot's AI question for rich content or
            // the attachment URL.
            if (!snapshot.isRich() && snapshot.getAttachments().get(0).mKind == 4) {
                additional.put("fileName", snapshot.getAttachments().get(0).mName);
            }
            if (snapshot.isRich()) {
                additional.put("msgType", aiAgent ? "RICH" : 5);
                if (!aiAgent) {
                    additional.put("richTextFlag", 1);
                }
            }
            String question = aiAgent
                    ? snapshot.isRich() ? snapshot.getAiQuestion() : content
                    : "";
            listener.onRobotRequest(type, content, question, additional);
            return;
        }

        // Every other case, mode 302 or a draft send, goes through the API together with the
        // session's read flag.
        SobotDraftSendApi.send(tag, snapshot, content, type,
                sessionModel.getReadFlag(), draft,
                new StringResultCallBack<CommonModelBase>() {
                    @Override
                    public void onSuccess(CommonModelBase model) {
                        // A sensitive-content reply stops here and leaves the outcome to the
                        // authorization flow, so onResult is not called.
                        if (model.getSentisive() == 1) {
                            listener.onSensitiveAuthorization(model);
                            return;
                        }

                        // Status "1" reports success and "2" reports failed; any other status
                        // leaves both false. A network failure reports all flags false and an
                        // empty desensitized-word string.
                        listener.onResult(
                                "1".equals(model.getStatus()),
                                Boolean.parseBoolean(model.getSwitchFlag()),
                                "2".equals(model.getStatus()),
                                model.getDesensitizationWord());
                    }

                    @Override
                    public void onFailure(Exception error, String message) {
                        listener.onResult(false, false, false, "");
                    }
                });
    }

}
