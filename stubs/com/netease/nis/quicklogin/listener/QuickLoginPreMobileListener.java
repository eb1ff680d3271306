// Stand-in for the NetEase Yidun one-key sign-in SDK's pre-fetch listener
// (com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener): hears whether the operator
// can offer the device's number for one-key sign-in.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    /** @param mobileNumber the masked number, e.g. 138****0000 */
    void onGetMobileNumberSuccess(String ydToken, String mobileNumber);

    void onGetMobileNumberError(String ydToken, String msg);
}
