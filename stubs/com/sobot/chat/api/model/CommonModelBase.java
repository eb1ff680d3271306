// Stand-in for Sobot's com.sobot.chat.api.model.CommonModelBase (Sobot customer-service SDK, not served): the answer
// to a send (status "1" sent, "2" failed; sentisive 1 = needs the user's consent for sensitive words).
package com.sobot.chat.api.model;

import java.io.Serializable;

public class CommonModelBase implements Serializable {
    private String status;
    private String switchFlag;
    private int sentisive;
    private String desensitizationWord;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getSwitchFlag() { return switchFlag; }
    public void setSwitchFlag(String switchFlag) { this.switchFlag = switchFlag; }
    public int getSentisive() { return sentisive; }
    public void setSentisive(int sentisive) { this.sentisive = sentisive; }
    public String getDesensitizationWord() { return desensitizationWord; }
    public void setDesensitizationWord(String word) { this.desensitizationWord = word; }
}
