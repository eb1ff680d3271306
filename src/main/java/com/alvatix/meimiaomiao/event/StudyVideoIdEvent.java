/*
 * An event carrying a video id and a video link as public strings.
 */
package com.alvatix.meimiaomiao.event;

public class StudyVideoIdEvent {
    public String videoId;
    public String videoLink;

    public StudyVideoIdEvent(String videoId, String videoLink) {
        this.videoId = videoId;
        this.videoLink = videoLink;
    }
}
