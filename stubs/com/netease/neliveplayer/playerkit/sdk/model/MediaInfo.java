// Stand-in for NetEase player kit media info (com.netease.neliveplayer.playerkit.sdk.model.MediaInfo): what is known
// of the content once prepared (no media is read here, so only the path and the decoder choice).
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
    private final String path;
    private final boolean hardwareDecode;
    private final long duration;

    public MediaInfo(String path, boolean hardwareDecode, long duration) {
        this.path = path;
        this.hardwareDecode = hardwareDecode;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getVideoDecoderMode() {
        return hardwareDecode ? "MediaCodec" : "FFmpeg";
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "MediaInfo{path=" + path + ", decoder=" + getVideoDecoderMode() + ", duration=" + duration + "}";
    }
}
