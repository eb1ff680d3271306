/*
 * Holds a version-check reply: a success flag, a numeric result id, message and action strings,
 * and a DataBean with the version text, a list of note lines and an androidUrl string. All values
 * are set and read through plain accessors with no checks.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * 检查新版本
 */

public class NewVersionBean {

    /**
     * data : {"version":" VES 4.0.6.1","msg":["1.产品文件列表上传手机，手机上显示","2.指定项目直播间参与人数及从属类别个数显示"]}
     * message : null
     * action : null
     */

    private DataBean data;
    /**
     * isSuccess is read through isIsSuccess and written through setIsSuccess; it stays false until
     * set.
     */
    private boolean isSuccess;
    private String message;
    private String action;

    public int getResultID() {
        return resultID;
    }

    /**
     * resultID is declared after its getter and stays 0 until setResultID is called.
     */
    private int resultID;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }


    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setResultID(int resultID) {
        this.resultID = resultID;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public static class DataBean {
        /**
         * version : VES 4.0.6.1
         * msg : ["1.产品文件列表上传手机，手机上显示","2.指定项目直播间参与人数及从属类别个数显示"]
         */

        private String version;
        /**
         * msg holds one String per note line, stored by reference in the list's own order; it is
         * null until set.
         */
        private List<String> msg;
        /**
         * androidUrl does not appear in the sample above and stays null unless set.
         */
        private String androidUrl;

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public String getVersion() {
            return version;
        }

        public List<String> getMsg() {
            return msg;
        }


        public void setVersion(String version) {
            this.version = version;
        }

        public void setMsg(List<String> msg) {
            this.msg = msg;
        }
    }
}
