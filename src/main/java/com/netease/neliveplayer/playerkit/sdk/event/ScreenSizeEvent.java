/*
 * Carries a video's width and height together as two public, mutable int fields.
 */
package com.netease.neliveplayer.playerkit.sdk.event;

public class ScreenSizeEvent {
    public int videoWidth, videoHeight;

    public ScreenSizeEvent(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
