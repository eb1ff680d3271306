// Stand-in for DCloud's io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack (uni-app mini-program SDK, not served):
// the app's handler of events a mini-program sends.
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
}
