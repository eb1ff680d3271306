/*
 * Plain mutable data holder with no logic: each field is read and written only through its own
 * getter and setter, and the nested DataBean is stored by reference, so edits to the object
 * getData returns show in this Model.
 */
package com.alvatix.meimiaomiao;

public class Model {

    private String action;
    private boolean isSuccess;
    /**
     * Typed as Object, so any value or null can be stored and callers must check its type before
     * using it.
     */
    private Object message;
    private DataBean data;
    private int resultID;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Returns false until setIsSuccess(true) is called, as the field starts at the boolean
     * default.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getResultID() {
        return resultID;
    }

    public void setResultID(int resultID) {
        this.resultID = resultID;
    }

    public static class DataBean {

        private String avatar;
        private String phone;
        /**
         * Also typed as Object, unlike avatar and phone, so readers must check the stored type
         * before casting.
         */
        private Object userName;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }
    }
}
