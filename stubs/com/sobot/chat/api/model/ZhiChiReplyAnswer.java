// Stand-in for Sobot's com.sobot.chat.api.model.ZhiChiReplyAnswer (Sobot customer-service SDK, not served): the body
// of a message (msgType 0 text, 1 image, 3/5 rich, 12 file, 23 video).
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.List;

public class ZhiChiReplyAnswer implements Serializable {
    private int msgType;
    private String msg;
    private List<ChatMessageRichListModel> richList;
    private SobotCacheFile cacheFile;

    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<ChatMessageRichListModel> getRichList() { return richList; }
    public void setRichList(List<ChatMessageRichListModel> richList) { this.richList = richList; }
    public SobotCacheFile getCacheFile() { return cacheFile; }
    public void setCacheFile(SobotCacheFile cacheFile) { this.cacheFile = cacheFile; }
}
