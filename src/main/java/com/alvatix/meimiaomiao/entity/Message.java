package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * The message centre's list: the notices sent to the user.
 */
public class Message {

    /**
     * Null when the key is absent; an empty list means there are no notices.
     */
    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }

    /** One notice: its text, when it was sent, and the waybill number for a shipping notice ({@code typeId}). */
    public static class MessageBean {

        private String id;
        private String message;
        /**
         * Kept as the text sent. Nothing here parses it, so sorting by it sorts as text.
         */
        private String createTime;
        /**
         * Holds a waybill number for a shipping notice. Do not treat it as a type code.
         */
        private String typeId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
