/*
 * Models one topic post as a mutable bean: author fields, text and media, counters, moderation and
 * share data, and three lists of likers, comments and SelectGoodsBean items. The nested LikerBean
 * and CommentsBean classes are the element types of the liker and comment lists. Every accessor
 * reads or writes one field without checks, so the object reflects exactly what was last set;
 * unset ints read 0, booleans false, and Strings and lists null.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * feature:话题
 */
public class SocialMoment {

    private String id;
    private String userId;
    private String name;
    private String avatar;
    private String composeId;
    private int likerCount;
    /**
     * pubTime is kept as a String, so ordering posts by it compares text unless the value is
     * parsed first.
     */
    private String pubTime;
    /**
     * Boolean fields named with an is prefix (isTop, isHot, isLike, isMine, isAuth, isOfficial)
     * get accessors that drop it, such as isTop() and setTop(), so a JavaBeans-style property name
     * taken from the accessors is top, not isTop.
     */
    private boolean isTop;
    private boolean isHot;
    private String content;
    private String snapshot;
    /**
     * Picture and video sizes are plain ints that read 0 when unset, so a width-to-height ratio
     * built from them divides by zero until both values are filled.
     */
    private int picHeight;
    private int picWidth;
    private String ipPossession;
    private boolean isLike;
    private boolean isMine;
    private List<LikerBean> liker;
    private List<CommentsBean> comments;
    private String approvedOrNot;//是否审核通过
    private String reasonRejection;//拒绝原因

    /**
     * The video fields sit apart from the picture fields; nothing in the class ties them together
     * or marks which kind of media a post carries, so both sets may be filled or both empty.
     */
    private String video;
    private int vidWidth;
    private int vidHeight;

    /**
     * hasPlus and isAuth repeat flags of the same names in SocialDr, but they are stored on each
     * post independently of any SocialDr instance.
     */
    private boolean hasPlus;
    private boolean isAuth;
    private String address;
    private String photos;
    private int shareType;
    private String shareTitle;
    private String sharePicture;

    private boolean showRelation;
    private boolean isOfficial;
    /**
     * The field is named goodList but its accessors are getSelectGoodsBeans and
     * setSelectGoodsBeans, so a search for getGoodList finds nothing, and a JavaBeans-style
     * property name taken from the accessors is selectGoodsBeans.
     */
    private List<SelectGoodsBean> goodList;

    public String getId() {
        return id;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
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

    public boolean isHasPlus() {
        return hasPlus;
    }

    public void setHasPlus(boolean hasPlus) {
        this.hasPlus = hasPlus;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getComposeId() {
        return composeId;
    }

    public void setComposeId(String composeId) {
        this.composeId = composeId;
    }

    public int getLikerCount() {
        return likerCount;
    }

    public void setLikerCount(int likerCount) {
        this.likerCount = likerCount;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSnapshot() {
        return snapshot;
    }

    /**
     * approvedOrNot is a String, not a boolean, so any check against it must compare text; null
     * means it was never set.
     */
    public String getApprovedOrNot() {
        return approvedOrNot;
    }

    public void setApprovedOrNot(String approvedOrNot) {
        this.approvedOrNot = approvedOrNot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public String getIpPossession() {
        return ipPossession;
    }

    public void setIpPossession(String ipPossession) {
        this.ipPossession = ipPossession;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    /**
     * getLiker and setLiker pass the caller's list object itself, with no copy; the comments and
     * goods lists below work the same way.
     */
    public List<LikerBean> getLiker() {
        return liker;
    }

    public void setLiker(List<LikerBean> liker) {
        this.liker = liker;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public String getReasonRejection() {
        return reasonRejection;
    }

    public void setReasonRejection(String reasonRejection) {
        this.reasonRejection = reasonRejection;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getVidWidth() {
        return vidWidth;
    }

    public void setVidWidth(int vidWidth) {
        this.vidWidth = vidWidth;
    }

    public int getVidHeight() {
        return vidHeight;
    }

    public void setVidHeight(int vidHeight) {
        this.vidHeight = vidHeight;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public void setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
    }

    public boolean isShowRelation() {
        return showRelation;
    }

    public void setShowRelation(boolean showRelation) {
        this.showRelation = showRelation;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public List<SelectGoodsBean> getSelectGoodsBeans() {
        return goodList;
    }

    public void setSelectGoodsBeans(List<SelectGoodsBean> selectGoodsBeans) {
        goodList = selectGoodsBeans;
    }

    /**
     * One element of the liker list, holding only a userId and a name, both null until set.
     */
    public static class LikerBean {

        private String userId;
        private String name;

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
    }

    /**
     * One element of the comments list. It holds commentator and replier strings alongside
     * fromUserId and toUserId, plus its own isMine flag, whose accessors isMine() and setMine()
     * drop the is prefix as in the outer class.
     */
    public static class CommentsBean {

        private String id;
        private String commentator;
        private String toUserId;
        private String replier;
        private String content;
        private String ipPossession;
        private boolean isMine;
        private String fromUserId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommentator() {
            return commentator;
        }

        public void setCommentator(String commentator) {
            this.commentator = commentator;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getReplier() {
            return replier;
        }

        public void setReplier(String replier) {
            this.replier = replier;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIpPossession() {
            return ipPossession;
        }

        public void setIpPossession(String ipPossession) {
            this.ipPossession = ipPossession;
        }

        public boolean isMine() {
            return isMine;
        }

        public void setMine(boolean mine) {
            isMine = mine;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }
    }
}
