/*
 * Plain data holder for one comment, with getters and setters only. It holds the author's avatar
 * and name, the text, the creation time as a string, the ids of the comment, its author and
 * message, an IP-location string, and the like state with its count.
 */
package com.alvatix.meimiaomiao.entity;

public class PatientCommentBean {

    private String avatar;
    private String comment;
    /**
     * Kept as a raw string, with no parsing or format check here.
     */
    private String createTime;
    private String fromUserId;
    private String id;
    private String ipPossession;
    /**
     * Exposed through isIsLike and setIsLike. Nothing here keeps likeCount in step with this flag,
     * so changing one leaves the other as it was.
     */
    private boolean isLike;
    private int likeCount;
    private String msgId;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getId() {
        return id;
    }

    public String getIpPossession() {
        return ipPossession;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getName() {
        return name;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpPossession(String ipPossession) {
        this.ipPossession = ipPossession;
    }

    public void setIsLike(boolean like) {
        isLike = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
