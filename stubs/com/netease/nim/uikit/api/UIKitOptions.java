// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.api;

/** Switches of the UIKit that the app reads. */
public class UIKitOptions {
    /** Whether @-mentions are handled at all. */
    public boolean aitEnable = true;
    /** Whether @-mentions of robots are handled in chat rooms. */
    public boolean aitChatRoomRobot = true;
    /** Longest text the input box accepts, counted by StringUtil.counterChars. */
    public int maxInputTextLength = 5000;
}
