/*
 * Holds one product question together with its answers. It carries the product's id, name and
 * picture, the question text and id, its creation time, a canAnswer flag and a list of AnswersBean
 * entries. Values pass through getters and setters unchanged, so an absent answers list stays null
 * rather than becoming empty.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class ProductQADetail {

    /**
     * Read through isCanAnswer; it stays false until set.
     */
    private boolean canAnswer;
    private String createTime;
    private String productId;
    private String productName;
    private String productPicture;
    private String question;
    private String questionId;
    /**
     * Kept apart from productId. Both are plain strings, and nothing here ties one to the other.
     */
    private String searchProductId;
    private List<AnswersBean> answers;

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSearchProductId() {
        return searchProductId;
    }

    public boolean isCanAnswer() {
        return canAnswer;
    }

    public void setAnswers(List<AnswersBean> answers) {
        this.answers = answers;
    }

    public void setCanAnswer(boolean canAnswer) {
        this.canAnswer = canAnswer;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setSearchProductId(String searchProductId) {
        this.searchProductId = searchProductId;
    }

    /**
     * One answer with its author's id, name and avatar, its text, time and like count, plus three
     * flags: anonymous, liked and official.
     */
    public static class AnswersBean {

        private String answerId;
        private String answer;
        private boolean isAnonymous;
        private boolean isLike;
        private boolean isOfficial;
        /**
         * Changes only through setLikeCount. Nothing here keeps it in step with isLike.
         */
        private int likeCount;
        private String userId;
        private String name;
        private String avatar;
        private String createTime;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getName() {
            return name;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * The accessor names repeat the field's "is" (isIsAnonymous, setIsAnonymous), so
         * bean-style property lookups see a property named isAnonymous rather than anonymous.
         */
        public boolean isIsAnonymous() {
            return isAnonymous;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public boolean isIsOfficial() {
            return isOfficial;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsAnonymous(boolean isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public void setIsOfficial(boolean isOfficial) {
            this.isOfficial = isOfficial;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
