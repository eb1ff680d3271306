package com.alvatix.meimiaomiao.entity;

/**
 * One playback quality of a live room (live-streaming/realTimeTranscoding): its label, e.g.
 * "720P", and the stream address to switch to.
 */
public class LiveQualityBean {

    /**
     * There are no setters; parsing fills the fields, so their names must match the JSON keys.
     */
    private String resolvingPower;
    private String address;

    public String getResolvingPower() {
        return resolvingPower;
    }

    public String getAddress() {
        return address;
    }
}
