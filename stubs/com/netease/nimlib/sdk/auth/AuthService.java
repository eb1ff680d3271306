// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.stub.LocalFuture;

/**
 * Log-in and log-out. A log-in with a non-empty account and token completes locally and records
 * who logged in; one without them fails with code 302 (wrong account or token).
 */
public class AuthService {
    private LoginInfo loginInfo;
    private StatusCode status = StatusCode.UNLOGIN;

    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || !info.valid()) {
            return LocalFuture.failed(302);
        }
        loginInfo = info;
        status = StatusCode.LOGINED;
        return LocalFuture.success(info);
    }

    public synchronized void logout() {
        loginInfo = null;
        status = StatusCode.UNLOGIN;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    /** Who logged in last, or null when logged out. */
    public synchronized LoginInfo getLoginInfo() {
        return loginInfo;
    }
}
