/*
 * A getter/setter bean for one comment; nothing is computed or checked, and unset fields read as
 * null.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * A comment on a course video: the commenter (userId, name, avatar), the text and when it was written.
 */
public class SocialCourseComment {

    private String id;
    /**
     * userId is kept apart from the display name and avatar, so code that must tell commenters
     * apart should compare userId rather than name.
     */
    private String userId;
    private String name;
    private String avatar;
    private String content;
    /**
     * createTime is raw text; no date type or format is enforced.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
