/*
 * Holds one history entry: avatar, username, phone and creation time, all as strings. The time
 * stays as text and is never parsed, so any sorting by date has to happen outside this class.
 */
package com.alvatix.meimiaomiao.entity;

public class EngineerHistoryIndex {

    private String avatar;
    private String createDateTime;
    private String phone;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
