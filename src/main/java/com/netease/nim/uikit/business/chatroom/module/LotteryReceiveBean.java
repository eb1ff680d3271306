/*
 * A plain data holder for a lottery event: its id, prize name, join word, type, cid and
 * participant list, with each participant kept as a nested ParticipationListDTO. Every field is
 * private and is read and written only through its matching getter and setter. No validation or
 * logic sits between the fields and those accessors.
 */
package com.netease.nim.uikit.business.chatroom.module;

import java.util.List;

/**
 * Function:活动抽奖
 */
public class LotteryReceiveBean {


    private String cid;
    private String joinWord;
    /**
     * The int fields lotteryId and type read as 0 until set, while the String fields and the list
     * read as null.
     */
    private int lotteryId;
    private List<ParticipationListDTO> participationList;
    private String prizeName;
    private int type;

    public String getCid() {
        return cid;
    }

    public String getJoinWord() {
        return joinWord;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this bean's list; it
     * is null until setParticipationList runs.
     */
    public List<ParticipationListDTO> getParticipationList() {
        return participationList;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getType() {
        return type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setJoinWord(String joinWord) {
        this.joinWord = joinWord;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show through
     * getParticipationList.
     */
    public void setParticipationList(List<ParticipationListDTO> participationList) {
        this.participationList = participationList;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested class, so instances are created without an outer LotteryReceiveBean; there is
     * one per participant entry.
     */
    public static class ParticipationListDTO {

        private String accid;
        private String cid;
        private String createDate;
        private String joinWord;
        private String prizeName;
        private String userId;
        /**
         * Stored as an int; nothing here assigns a meaning to its values, and it reads as 0 until
         * set.
         */
        private int whetherWin;

        public String getAccid() {
            return accid;
        }

        public String getCid() {
            return cid;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getJoinWord() {
            return joinWord;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Despite the is- prefix, this returns the raw int, not a boolean, so callers must compare
         * the value themselves.
         */
        public int isWhetherWin() {
            return whetherWin;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setJoinWord(String joinWord) {
            this.joinWord = joinWord;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWhetherWin(int whetherWin) {
            this.whetherWin = whetherWin;
        }
    }
}
