// Stand-in for vivo push's com.vivo.push.IPushActionListener (vivo push SDK, not served).
package com.vivo.push;

public interface IPushActionListener {
    /** 0 = success. */
    void onStateChanged(int state);
}
