// Stand-in for vivo push's com.vivo.push.listener.IPushQueryActionListener (vivo push SDK, not served).
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer code);
}
