// Stand-in for Sobot's com.sobot.chat.api.model.Information (Sobot customer-service SDK, not served): the user and
// the consultation a customer-service chat opens with.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {
    private String app_key;
    private String partnerid;
    private String user_nick;
    private String user_tels;
    private String consultId;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public String getUser_tels() {
        return user_tels;
    }

    public void setUser_tels(String user_tels) {
        this.user_tels = user_tels;
    }

    /** The product the user asks about (its id), or empty. */
    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }
}
