// Stand-in for Sobot's com.sobot.chat.api.model.ZhiChiInitModeBase (Sobot customer-service SDK, not served): the
// session a chat was opened with.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class ZhiChiInitModeBase implements Serializable {
    private String partnerid;
    private String cid;
    private int readFlag;
    private boolean aiAgent;

    public String getPartnerid() { return partnerid; }
    public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
    public String getCid() { return cid; }
    public void setCid(String cid) { this.cid = cid; }
    public int getReadFlag() { return readFlag; }
    public void setReadFlag(int readFlag) { this.readFlag = readFlag; }
    public boolean isAiAgent() { return aiAgent; }
    public void setAiAgent(boolean aiAgent) { this.aiAgent = aiAgent; }
}
