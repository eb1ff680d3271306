// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit;

import java.io.Serializable;

/**
 * A card to open a chat with (a case, a second-hand listing, ...): title, content, type, desc (the
 * id the card points at) and icon, as CustomAttachment carries them, plus the request type that
 * tells the chat screen what the card is for.
 */
public class InfoPkg implements Serializable {
    private final String title;
    private final String content;
    private final String type;
    private final String desc;
    private final String icon;
    private int requestType;

    public InfoPkg(String title, String content, String type, String desc, String icon) {
        this.title = title;
        this.content = content;
        this.type = type;
        this.desc = desc;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /** The card as the payload of a custom message. */
    public CustomAttachment toAttachment() {
        CustomAttachment a = new CustomAttachment();
        a.fromJson(title, content, type, desc, icon);
        return a;
    }
}
