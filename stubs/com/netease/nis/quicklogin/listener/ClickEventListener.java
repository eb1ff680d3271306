// Stand-in for the NetEase Yidun one-key sign-in click listener (com.netease.nis.quicklogin.listener.ClickEventListener).
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {
    /**
     * @param viewType what was clicked (1: a protocol link)
     * @param code     which one (for a protocol link: its place, 0 the operator's, 1 and 2 the app's)
     */
    void onClick(int viewType, int code);
}
