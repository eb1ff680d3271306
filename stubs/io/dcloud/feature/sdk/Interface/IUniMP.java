// Stand-in for DCloud's io.dcloud.feature.sdk.Interface.IUniMP (uni-app mini-program SDK, not served): a handle of one
// opened mini-program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();

    boolean isRuning();

    boolean closeUniMP();

    boolean showUniMP();

    boolean hideUniMP();

    /** Sends an event from the app to the mini-program; false when it is not running. */
    boolean sendUniMPEvent(String event, Object data);

    String getCurrentPageUrl();
}
