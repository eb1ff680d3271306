package com.alvatix.meimiaomiao.entity;

/**
 * A question the user asked or answered on a product (my Q&amp;A): the product's name and picture,
 * the question and its id, the answer with its id and who gave it ({@code name}), the number of
 * answers, when it was asked, and the review {@code status} (1 passed, -1 failed with
 * {@code failureReason}, otherwise under review).
 */
public class ProductMyQABean {

    /**
     * Ids come as strings and are kept as given, never parsed.
     */
    private String questionId;
    private String answerId;
    private String productName;
    private String productPicture;
    private String question;
    private String answer;
    private String name;
    /**
     * The number of answers; 0 when the JSON has none, as for any unset int.
     */
    private int num;
    private String createTime;
    /**
     * An absent status reads as 0, which counts as under review, not passed or failed.
     */
    private int status;
    /**
     * Only meaningful when status is -1; otherwise it may be null.
     */
    private String failureReason;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }
}
