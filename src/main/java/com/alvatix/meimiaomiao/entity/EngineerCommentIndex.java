/*
 * Holds one comment entry: avatar, username, creation time and evaluate text as strings, and a
 * star rating as a double. star is neither rounded nor range-checked, so a value such as 4.5, or
 * one outside any expected range, is returned exactly as set.
 */
package com.alvatix.meimiaomiao.entity;

public class EngineerCommentIndex {

    private String avatar;
    private String createDateTime;
    private String evaluate;
    private double star;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public double getStar() {
        return star;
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

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setStar(double star) {
        this.star = star;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
