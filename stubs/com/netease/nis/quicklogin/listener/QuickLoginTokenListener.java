// Stand-in for the NetEase Yidun one-key sign-in SDK's token listener
// (com.netease.nis.quicklogin.listener.QuickLoginTokenListener): hears the outcome of the one-key
// sign-in page.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    /** @param accessCode the operator's token, which the app's server exchanges for a session */
    void onGetTokenSuccess(String ydToken, String accessCode);

    void onGetTokenError(String ydToken, String msg);

    /** The user closed the one-key page. */
    void onCancelGetToken();
}
