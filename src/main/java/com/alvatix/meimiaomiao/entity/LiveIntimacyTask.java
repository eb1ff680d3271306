package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * The viewer's intimacy with the anchor today (live-streaming/getTodayHistory-v2):
 * {@code hisIntegrate} the total, {@code integrate} the level, {@code todayMax} whether today's
 * limit is reached, and the task list in fixed order (add to cart, product detail, follow,
 * comment, daily watch, share, watch 4/20/40 minutes, payment, likes, gifts).
 */
public class LiveIntimacyTask {

    private int hisIntegrate;
    private int integrate;
    private boolean todayMax;
    /**
     * LiveTask has no type field, so tasks are told apart only by their position in the fixed
     * order above. Reordering or dropping an entry shifts every task after it.
     */
    private List<LiveTask> taskList;

    public int getHisIntegrate() {
        return hisIntegrate;
    }

    public int getIntegrate() {
        return integrate;
    }

    public boolean isTodayMax() {
        return todayMax;
    }

    public List<LiveTask> getTaskList() {
        return taskList;
    }

    /**
     * One task: {@code numTask} done today, {@code taskIntimacy} its reward, {@code haveFinish}
     * done; the like task adds {@code count}/{@code intimacyCount}/{@code likeAllIntimacy}, the
     * gift task {@code todayCompleteCount}/{@code giftIntimacyMax}/{@code giftCount}/
     * {@code giftIntimacyCount}.
     */
    public static class LiveTask {
        /**
         * Fields that belong to another task read as 0. For example, a follow task has giftCount
         * 0, which does not mean no gifts were sent.
         */
        private int numTask;
        private int taskIntimacy;
        private boolean haveFinish;
        /**
         * Only the like task fills this field and the next two.
         */
        private int count;
        private int intimacyCount;
        private int likeAllIntimacy;
        /**
         * Only the gift task fills this field and the next three.
         */
        private int todayCompleteCount;
        private int giftIntimacyMax;
        private int giftCount;
        private int giftIntimacyCount;

        public int getNumTask() {
            return numTask;
        }

        public int getTaskIntimacy() {
            return taskIntimacy;
        }

        public boolean isHaveFinish() {
            return haveFinish;
        }

        public int getCount() {
            return count;
        }

        public int getIntimacyCount() {
            return intimacyCount;
        }

        public int getLikeAllIntimacy() {
            return likeAllIntimacy;
        }

        public int getTodayCompleteCount() {
            return todayCompleteCount;
        }

        public int getGiftIntimacyMax() {
            return giftIntimacyMax;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public int getGiftIntimacyCount() {
            return giftIntimacyCount;
        }
    }
}
