// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/** The observers registered for one kind of event; register(o, false) removes o again. */
public final class ObserverList<T> {
    private final List<Observer<T>> observers = new ArrayList<>();

    public synchronized void register(Observer<T> observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public synchronized int size() {
        return observers.size();
    }

    /** Delivers the event to every registered observer, on the main thread. */
    public void deliver(final T event) {
        final List<Observer<T>> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        MainThread.run(() -> {
            for (Observer<T> o : copy) o.onEvent(event);
        });
    }
}
