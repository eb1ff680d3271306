package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * A question on a product's Q&amp;A list: the question, the first answer and who gave it
 * ({@code name}), the number of answers and the avatars of up to three who answered.
 */
public class ProductQuestion {

    private String questionId;
    private String question;
    private String answer;
    private String name;
    /**
     * The total count of answers, which may be larger than the number of avatars shown.
     */
    private int num;
    /**
     * Null when the JSON has no list. Its size is not checked here, so the three-avatar limit
     * rests with the server.
     */
    private List<String> avatars;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }
}
