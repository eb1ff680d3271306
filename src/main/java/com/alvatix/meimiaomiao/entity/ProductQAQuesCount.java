/*
 * Holds three counters for a product's Q&A (answers, likes and questions), each as a string, so
 * callers must parse them before doing arithmetic. Getters and setters store and return the values
 * unchanged.
 */
package com.alvatix.meimiaomiao.entity;

public class ProductQAQuesCount {

    private String answerCount;
    private String likeCount;
    private String questionCount;

    public String getAnswerCount() {
        return answerCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }
}
