/*
 * Decides whether an AI-agent reply has anything to show and whether it should be hidden from the
 * list. hasDisplayContent checks extras, then answers, then text. shouldHide applies that check to
 * AI-agent bot messages, and for loading placeholders it asks SobotAiMessageScope whether their
 * round has finished.
 */
package com.sobot.chat.utils;

import com.sobot.chat.api.model.ChatMessageRichListModel;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.api.model.ZhiChiReplyAnswer;

public final class SobotAiAnswerContent {
    private SobotAiAnswerContent() {}

    public static boolean hasDisplayContent(ZhiChiMessageBase message) {
        if (message == null) return false;

        // Any one of these extras counts as content on its own: transfer button, guide strip,
        // card, non-empty buttons, variables or value enums.
        if (message.isShowTransferBtn()
                || hasText(message.getMultiGuideStrip())
                || message.getCustomCard() != null
                || message.getButtonInfos() != null
                && !message.getButtonInfos().isEmpty()
                || message.getVariableModels() != null
                && !message.getVariableModels().isEmpty()
                || message.getVariableValueEnums() != null
                && message.getVariableValueEnums().length > 0) {
            return true;
        }

        // Falls back to the SDK message's answer when the message itself has none.
        ZhiChiReplyAnswer answer = message.getAnswer() != null
                ? message.getAnswer()
                : message.getSdkMsg() == null
                ? null
                : message.getSdkMsg().getAnswer();
        if (message.getAnswers() != null && !message.getAnswers().isEmpty()) {
            return true;
        }
        if (answer != null) {
            int type = answer.getMsgType();
            // Types other than 0 and 3 count as content without checking text. For those two
            // types, a rich item with visible text or a type above 4, or visible answer text, is
            // needed.
            if (type != 0 && type != 3) return true;
            if (answer.getRichList() != null) {
                for (ChatMessageRichListModel value : answer.getRichList()) {
                    if (value != null && (hasText(value.getMsg()) || value.getType() > 4)) {
                        return true;
                    }
                }
            }
            if (hasText(answer.getMsg())) return true;
        }

        // The message's own msg is used only when no answer exists. hasText treats whitespace-only
        // strings as empty.
        return hasText(message.getContent()) || answer == null && hasText(message.getMsg());
    }

    private static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static boolean shouldHide(ZhiChiMessageBase message) {
        if (message == null
                || !"aiagent".equals(message.getServant())
                || message.getSenderType() != 1
                && message.getSenderType() != 50) {
            return false;
        }

        // A loading placeholder is hidden once its round is finished, and any other message is
        // hidden when it has nothing to display. Messages outside the aiagent servant, or with
        // sender types other than 1 and 50, are never hidden.
        return SobotAiMessageScope.isLoading(message)
                ? SobotAiMessageScope.isFinished(message)
                : !hasDisplayContent(message);
    }
}
