package com.alvatix.meimiaomiao.entity.live;

/**
 * The lucky bag running in a live room (live/details): the prize ({@code prizeName} ×
 * {@code prizeNum}), the comment to send to join ({@code joinWord}), how many joined, the draw
 * time in epoch milliseconds ({@code lotteryTimeStamp}), and {@code repeatSending}, true once the
 * user has joined.
 */
public class LiveLuckBagBean {

    private String prizeName;
    private int prizeNum;
    private String joinWord;
    /**
     * Unset reads 0, the same as a bag that nobody has joined.
     */
    private int theNumberOfParticipants;
    /**
     * A Long, not a long: null means no draw time was given, and unboxing it unchecked throws a
     * NullPointerException.
     */
    private Long lotteryTimeStamp;
    /**
     * Unset reads false, the same as not joined.
     */
    private boolean repeatSending;

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public String getJoinWord() {
        return joinWord;
    }

    public void setJoinWord(String joinWord) {
        this.joinWord = joinWord;
    }

    public int getTheNumberOfParticipants() {
        return theNumberOfParticipants;
    }

    public void setTheNumberOfParticipants(int theNumberOfParticipants) {
        this.theNumberOfParticipants = theNumberOfParticipants;
    }

    public Long getLotteryTimeStamp() {
        return lotteryTimeStamp;
    }

    public void setLotteryTimeStamp(Long lotteryTimeStamp) {
        this.lotteryTimeStamp = lotteryTimeStamp;
    }

    public boolean getRepeatSending() {
        return repeatSending;
    }

    public void setRepeatSending(boolean repeatSending) {
        this.repeatSending = repeatSending;
    }
}
