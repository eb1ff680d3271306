/*
 * Holds one user profile as plain fields, each with a getter and setter and no other logic: the
 * text fields name, avatar, resume and titlePost, several int counters, and boolean flags.
 */
package com.alvatix.meimiaomiao.entity;

public class SocialUserInfo {

    /**
     * authStatus and isAuth are stored independently; setting one never updates the other, so
     * callers must keep them consistent.
     */
    private int authStatus;
    private String avatar;
    /**
     * Plain ints with no range check, so a negative value passed to a setter is stored unchanged.
     */
    private int fansNum;
    private int focusNum;
    private boolean hasPlus;
    private int integral;
    private boolean isAuth;
    private String name;
    private String resume;
    private String titlePost;

    public int getAuthStatus() {
        return authStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public int getIntegral() {
        return integral;
    }

    public String getName() {
        return name;
    }

    public String getResume() {
        return resume;
    }

    public String getTitlePost() {
        return titlePost;
    }

    public boolean isHasPlus() {
        return hasPlus;
    }

    /**
     * Named isIsAuth because the field is isAuth; bean introspection maps isIsAuth and setIsAuth
     * to a property called isAuth.
     */
    public boolean isIsAuth() {
        return isAuth;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    public void setHasPlus(boolean hasPlus) {
        this.hasPlus = hasPlus;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setTitlePost(String titlePost) {
        this.titlePost = titlePost;
    }
}
