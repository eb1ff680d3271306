// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Payload of a message addressed to (or answered by) an IM robot account. */
public class RobotAttachment implements MsgAttachment {
    private final String fromRobotAccount;
    private final String type;
    private final String content;
    private final String target;
    private final String params;

    public RobotAttachment(String fromRobotAccount, String type, String content, String target, String params) {
        this.fromRobotAccount = fromRobotAccount;
        this.type = type;
        this.content = content;
        this.target = target;
        this.params = params;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toJson(boolean send) {
        com.alibaba.fastjson.JSONObject o = new com.alibaba.fastjson.JSONObject();
        o.put("robotAccid", fromRobotAccount);
        o.put("type", type);
        o.put("content", content);
        o.put("target", target);
        o.put("params", params);
        return o.toJSONString();
    }
}
