package com.alvatix.meimiaomiao.gsyvideoplayer.listener;

/**
 * Callbacks of a video player; each does nothing until overridden.
 */
public class GSYSampleCallBack {

    /** The video at {@code url} played to its end. */
    public void onAutoComplete(String url, Object... objects) {
    }
}
