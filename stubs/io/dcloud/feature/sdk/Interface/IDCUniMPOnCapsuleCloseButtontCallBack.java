// Stand-in for DCloud's io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleCloseButtontCallBack (uni-app mini-program
// SDK, not served): the app's handler of the capsule close button.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPOnCapsuleCloseButtontCallBack {
    void CloseButtonClicked(String appid);
}
