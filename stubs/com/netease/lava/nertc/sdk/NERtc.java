// Stand-in for NetEase NERtc (com.netease.lava.nertc.sdk.NERtc): the RTC engine base. There is no media here:
// the engine keeps its state (joined channel, local audio/video on or off, muted) and answers from it.
package com.netease.lava.nertc.sdk;

public abstract class NERtc {

    /** Result codes of the stand-in engine. */
    public static final int OK = 0;
    public static final int ERR_INVALID_PARAM = 30003;
    public static final int ERR_INVALID_OPERATION = 30005;

    /** Version of the engine, as reported to the app's logs. */
    public static final class NERtcVersion {
        public final String versionName;
        public final int versionCode;
        public final String buildType;

        public NERtcVersion(String versionName, int versionCode, String buildType) {
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.buildType = buildType;
        }
    }

    /**
     * A fixed version for every build, unlike the real engine, which reports the name, code and
     * build type of the SDK it ships in.
     */
    private static final NERtcVersion VERSION = new NERtcVersion("0.0.0-stub", 0, "stub");

    public static NERtcVersion version() {
        return VERSION;
    }

    private String channelName;
    private long uid;
    private boolean localAudioEnabled;
    private boolean localVideoEnabled;
    private boolean localAudioMuted;
    private boolean localVideoMuted;

    /** Joins a channel (no media flows). Fails while already in a channel or without a channel name. */
    public synchronized int joinChannel(String token, String channelName, long uid) {
        if (channelName == null || channelName.isEmpty()) {
            return ERR_INVALID_PARAM;
        }
        if (this.channelName != null) {
            return ERR_INVALID_OPERATION;
        }
        this.channelName = channelName;
        this.uid = uid;
        return OK;
    }

    /** Leaves the current channel; local audio and video go off with it. */
    public synchronized int leaveChannel() {
        if (channelName == null) {
            return ERR_INVALID_OPERATION;
        }
        channelName = null;
        uid = 0L;
        localAudioEnabled = false;
        localVideoEnabled = false;
        return OK;
    }

    public synchronized boolean isInChannel() {
        return channelName != null;
    }

    public synchronized String getChannelName() {
        return channelName;
    }

    public synchronized long getUid() {
        return uid;
    }

    public synchronized int enableLocalAudio(boolean enable) {
        localAudioEnabled = enable;
        return OK;
    }

    public synchronized int enableLocalVideo(boolean enable) {
        localVideoEnabled = enable;
        return OK;
    }

    public synchronized int muteLocalAudioStream(boolean mute) {
        localAudioMuted = mute;
        return OK;
    }

    public synchronized int muteLocalVideoStream(boolean mute) {
        localVideoMuted = mute;
        return OK;
    }

    public synchronized boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public synchronized boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized boolean isLocalVideoMuted() {
        return localVideoMuted;
    }
}
