// Stand-in for Sobot's com.sobot.chat.api.model.ZhiChiMessageBase (Sobot customer-service SDK, not served): one chat
// message as the chat list holds it.
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.List;

public class ZhiChiMessageBase implements Serializable {
    private String id;
    private String msgId;
    private String cid;
    private String t;
    private String msg;
    private String content;
    private String servant;
    private int senderType;
    private String senderName;
    private String senderFace;
    private String sendStatus;
    private int sendSuccessState;
    private boolean aiAgentReceiveMsgEnd;
    private boolean showTransferBtn;
    private String multiGuideStrip;
    private transient Object customCard;
    private transient List<Object> buttonInfos;
    private transient List<Object> variableModels;
    private String[] variableValueEnums;
    private ZhiChiReplyAnswer answer;
    private List<ZhiChiReplyAnswer> answers;
    private ZhiChiMessageBase sdkMsg;
    private transient SobotRichSendSnapshot richSendSnapshot;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getCid() { return cid; }
    public void setCid(String cid) { this.cid = cid; }
    public String getT() { return t; }
    public void setT(String t) { this.t = t; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getServant() { return servant; }
    public void setServant(String servant) { this.servant = servant; }
    public int getSenderType() { return senderType; }
    public void setSenderType(int senderType) { this.senderType = senderType; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public String getSenderFace() { return senderFace; }
    public void setSenderFace(String senderFace) { this.senderFace = senderFace; }
    public String getSendStatus() { return sendStatus; }
    public void setSendStatus(String sendStatus) { this.sendStatus = sendStatus; }
    public int getSendSuccessState() { return sendSuccessState; }
    public void setSendSuccessState(int state) { this.sendSuccessState = state; }
    public boolean isAiAgentReceiveMsgEnd() { return aiAgentReceiveMsgEnd; }
    public void setAiAgentReceiveMsgEnd(boolean end) { this.aiAgentReceiveMsgEnd = end; }
    public boolean isShowTransferBtn() { return showTransferBtn; }
    public void setShowTransferBtn(boolean show) { this.showTransferBtn = show; }
    public String getMultiGuideStrip() { return multiGuideStrip; }
    public void setMultiGuideStrip(String strip) { this.multiGuideStrip = strip; }
    public Object getCustomCard() { return customCard; }
    public void setCustomCard(Object customCard) { this.customCard = customCard; }
    public List<Object> getButtonInfos() { return buttonInfos; }
    public void setButtonInfos(List<Object> buttonInfos) { this.buttonInfos = buttonInfos; }
    public List<Object> getVariableModels() { return variableModels; }
    public void setVariableModels(List<Object> variableModels) { this.variableModels = variableModels; }
    public String[] getVariableValueEnums() { return variableValueEnums; }
    public void setVariableValueEnums(String[] values) { this.variableValueEnums = values; }
    public ZhiChiReplyAnswer getAnswer() { return answer; }
    public void setAnswer(ZhiChiReplyAnswer answer) { this.answer = answer; }
    public List<ZhiChiReplyAnswer> getAnswers() { return answers; }
    public void setAnswers(List<ZhiChiReplyAnswer> answers) { this.answers = answers; }
    public ZhiChiMessageBase getSdkMsg() { return sdkMsg; }
    public void setSdkMsg(ZhiChiMessageBase sdkMsg) { this.sdkMsg = sdkMsg; }
    public SobotRichSendSnapshot getRichSendSnapshot() { return richSendSnapshot; }
    public void setRichSendSnapshot(SobotRichSendSnapshot snapshot) { this.richSendSnapshot = snapshot; }
}
