/*
 * Holds a review outcome: reviewStatus as an int and refuseMessage as text, each set and read
 * directly with no link enforced between them.
 */
package com.alvatix.meimiaomiao.entity;

public class EngineerCertificResponse {

    private String refuseMessage;
    private int reviewStatus;

    public String getRefuseMessage() {
        return refuseMessage;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setRefuseMessage(String refuseMessage) {
        this.refuseMessage = refuseMessage;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }
}
