package com.alvatix.meimiaomiao.entity;

/**
 * A user in a fan or follow list: the user's id, name and avatar, and whether the signed-in user
 * follows them ({@code isAttention}).
 */
public class SocialFan {

    private String userId;
    private String name;
    private String avatar;
    /**
     * The field name is the JSON key. The accessors are named isIsAttention/setIsAttention so the
     * field keeps that name.
     */
    private boolean isAttention;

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

    /**
     * False when the JSON leaves the flag out.
     */
    public boolean isIsAttention() {
        return isAttention;
    }

    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }
}
