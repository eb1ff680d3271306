package com.alvatix.meimiaomiao.widget.videoplay;

import java.io.Serializable;

/**
 * A listener for one kind of event of the players' helpers (e.g. the phone's call state).
 */
public interface Observer<T> extends Serializable {

    /**
     * PhoneCallStateObserver always calls this on the main thread.
     */
    void onEvent(T t);
}
