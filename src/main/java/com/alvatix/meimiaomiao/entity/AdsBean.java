/*
 * Stores four string fields about an advertisement, each set and read through a plain setter and
 * getter.
 */
package com.alvatix.meimiaomiao.entity;

public class AdsBean {

    private String adLink;
    private String adUrl;
    private String adVersion;
    /**
     * Kept as a String rather than a boolean, so no true or false meaning is applied here; the
     * text is returned exactly as set.
     */
    private String isEnable;

    public String getAdLink() {
        return adLink;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdVersion() {
        return adVersion;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setAdVersion(String adVersion) {
        this.adVersion = adVersion;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }
}
