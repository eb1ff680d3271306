// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk;

/** Connection and login state of the IM client (and of a chat room). */
public enum StatusCode {
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    LOGINED,
    KICKOUT,
    FORBIDDEN,
    PWD_ERROR;

    public boolean wontAutoLogin() {
        return this == KICKOUT || this == FORBIDDEN || this == PWD_ERROR;
    }
}
