// Stand-in for Sobot's com.sobot.chat.api.model.ChatMessageRichListModel (Sobot customer-service SDK, not served): one
// node of a rich message (type 0 text, 1 image, 3 video, 4 file, 5 table; showType 1 = own line).
package com.sobot.chat.api.model;

import java.io.Serializable;

public class ChatMessageRichListModel implements Serializable {
    private int type;
    private int showType;
    private String msg;
    private String name;
    private String fileSize;
    private String videoImgUrl;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getShowType() { return showType; }
    public void setShowType(int showType) { this.showType = showType; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFileSize() { return fileSize; }
    public void setFileSize(String fileSize) { this.fileSize = fileSize; }
    public String getVideoImgUrl() { return videoImgUrl; }
    public void setVideoImgUrl(String videoImgUrl) { this.videoImgUrl = videoImgUrl; }
}
