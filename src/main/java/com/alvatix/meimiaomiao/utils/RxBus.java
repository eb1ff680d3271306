package com.alvatix.meimiaomiao.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app-wide event bus: {@link #post} hands an event to every subscriber that listens for its
 * type at that moment (nothing is kept for later subscribers). Posting is thread-safe.
 */
public class RxBus {

    /**
     * volatile lets the double-checked lock in getInstance hand out only a fully built instance.
     */
    private static volatile RxBus instance;

    /**
     * toSerialized lets several threads call onNext at once; a bare PublishSubject requires calls
     * one at a time.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** The events of the given type posted from now on. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
