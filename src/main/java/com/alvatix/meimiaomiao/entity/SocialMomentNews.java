package com.alvatix.meimiaomiao.entity;

/**
 * One entry of the community's news list (likes and comments on the user's moments): who (userId,
 * name, avatar), when, the kind (type 1 a like, else a comment), the comment text and the moment it is on.
 */
public class SocialMomentNews {

    private String id;
    /**
     * The moment the like or comment is on, not this entry's own id.
     */
    private String dynamicId;
    private String userId;
    private String name;
    private String avatar;
    private String createTime;
    /**
     * Only 1 means a like. Any other value, including an absent 0, is read as a comment.
     */
    private int type;
    /**
     * Text of the comment; a like has none to show.
     */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
