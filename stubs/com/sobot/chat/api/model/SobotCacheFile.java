// Stand-in for Sobot's com.sobot.chat.api.model.SobotCacheFile (Sobot customer-service SDK, not served): a file or
// video attached to a message.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class SobotCacheFile implements Serializable {
    private String msgId;
    private String url;
    private String fileName;
    private String fileSize;
    private int fileType;
    private String snapshot;

    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFileSize() { return fileSize; }
    public void setFileSize(String fileSize) { this.fileSize = fileSize; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public String getSnapshot() { return snapshot; }
    public void setSnapshot(String snapshot) { this.snapshot = snapshot; }
}
