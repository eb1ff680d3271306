// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.List;

/** Payload of a chat room notification: who did it, and to whom (member in/out, room closed, ...). */
public class ChatRoomNotificationAttachment extends NotificationAttachment {
    private final String operator;
    private final String operatorNick;
    private final ArrayList<String> targets;
    private final ArrayList<String> targetNicks;

    public ChatRoomNotificationAttachment(NotificationType type, String operator, String operatorNick,
                                          List<String> targets, List<String> targetNicks) {
        super(type);
        this.operator = operator;
        this.operatorNick = operatorNick;
        this.targets = targets == null ? new ArrayList<>() : new ArrayList<>(targets);
        this.targetNicks = targetNicks == null ? new ArrayList<>() : new ArrayList<>(targetNicks);
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorNick() {
        return operatorNick;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public ArrayList<String> getTargetNicks() {
        return targetNicks;
    }

    @Override
    public String toJson(boolean send) {
        com.alibaba.fastjson.JSONObject o = new com.alibaba.fastjson.JSONObject();
        o.put("id", getType().name());
        o.put("operator", operator);
        o.put("opeNick", operatorNick);
        o.put("target", targets);
        o.put("tarNick", targetNicks);
        return o.toJSONString();
    }
}
