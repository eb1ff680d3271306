// Stand-in for NetEase NERtc (com.netease.lava) webrtc EglBase: only the shared-context type a renderer is initialised with (no GL here).
package com.netease.lava.webrtc;

public interface EglBase {

    /** An EGL context that renderers may share; the stand-in holds none. */
    interface Context {
    }
}
