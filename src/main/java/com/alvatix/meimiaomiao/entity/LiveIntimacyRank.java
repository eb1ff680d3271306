package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * The intimacy ranking of a live room (live-streaming/todayList): today's, this week's and this
 * month's lists of viewers.
 */
public class LiveIntimacyRank {

    /**
     * Each list is null when its key is absent. The odd spellings listRankToWeek and toMonth are
     * the JSON keys and must stay.
     */
    private List<LiveRankUser> listRankToday;
    private List<LiveRankUser> listRankToWeek;
    private List<LiveRankUser> toMonth;

    /**
     * There are no setters; only parsing fills these fields.
     */
    public List<LiveRankUser> getListRankToday() {
        return listRankToday;
    }

    public List<LiveRankUser> getListRankToWeek() {
        return listRankToWeek;
    }

    public List<LiveRankUser> getToMonth() {
        return toMonth;
    }

    /**
     * One ranked viewer: {@code intimacy} is the level shown by IntimacyView, {@code totalIntimacy}
     * the score.
     */
    public static class LiveRankUser {
        private String name;
        private String avatar;
        /**
         * intimacy is the level and totalIntimacy the score; do not swap them when showing a
         * viewer.
         */
        private int intimacy;
        private int totalIntimacy;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIntimacy() {
            return intimacy;
        }

        public int getTotalIntimacy() {
            return totalIntimacy;
        }
    }
}
