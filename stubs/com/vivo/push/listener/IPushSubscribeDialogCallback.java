// Stand-in for vivo push's com.vivo.push.listener.IPushSubscribeDialogCallback (vivo push SDK, not served).
package com.vivo.push.listener;

import java.util.List;

public interface IPushSubscribeDialogCallback {
    /** resultCode 0 = shown; channelDisplays holds com.vivo.push.subscribedialog.ChannelDisplay items. */
    @SuppressWarnings("rawtypes")
    void onDialogResult(int resultCode, String message, List channelDisplays);
}
