package com.alvatix.meimiaomiao.entity.live;

import java.util.List;

/**
 * A lecturer's live rooms as the study pages list them.
 */
public class LiveItemBean {

    /**
     * Has no setter here, so nothing in this class fills it; it stays null until something else
     * does.
     */
    private List<UserLiveRoomsBean> userLiveRooms;

    public List<UserLiveRoomsBean> getUserLiveRooms() {
        return userLiveRooms;
    }

    /**
     * One room: status 1 not started ({@code stimeStr} its start), 2 replay, 3 live.
     */
    public static class UserLiveRoomsBean {
        private String picturePath;
        private String courseName;
        /**
         * Unset reads 0, which is none of the codes 1 to 3.
         */
        private int status;
        private String stimeStr;
        private String lecturerName;
        /**
         * Kept as text, not a number, so convert it before doing any arithmetic with it.
         */
        private String price;

        public String getPicturePath() {
            return picturePath;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getStatus() {
            return status;
        }

        public String getStimeStr() {
            return stimeStr;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public String getPrice() {
            return price;
        }
    }
}
