// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The app's custom message payload (a card): type, title, content, desc (the id or link the card
 * opens) and icon. toJson gives the JSON that CustomAttachParser reads back.
 */
public class CustomAttachment implements MsgAttachment {
    private String type;
    private String title;
    private String content;
    private String desc;
    private String icon;

    public CustomAttachment() {
    }

    public void fromJson(String title, String content, String type, String desc, String icon) {
        this.title = title;
        this.content = content;
        this.type = type;
        this.desc = desc;
        this.icon = icon;
    }

    @Override
    public String toJson(boolean send) {
        // the keys CustomAttachParser reads back; null fields are left out
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("type", type);
        object.put("content", content);
        object.put("desc", desc);
        object.put("icon", icon);
        object.put("title", title);
        return object.toJSONString();
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
