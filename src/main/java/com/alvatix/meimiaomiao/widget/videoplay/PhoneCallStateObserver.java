package com.alvatix.meimiaomiao.widget.videoplay;

import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the video and live screens about phone calls so that they stop playing while the phone
 * rings or a call is on, and play again when it ends. The screens register an {@link Observer}
 * with {@link #observeLocalPhoneObserver}; it hears {@link #CALL_STARTED} (1) when a call starts
 * and {@link #CALL_ENDED} (0) when the phone is idle again after one.
 * <p>
 * The call states come in through {@link #onCallStateChanged(int)} (the {@code TelephonyManager}
 * states) or {@link #onCallStateChanged(String)} (the {@code EXTRA_STATE} of a phone-state
 * broadcast), from whatever listens to the phone.
 */
public class PhoneCallStateObserver {

    public static final int CALL_ENDED = 0;
    public static final int CALL_STARTED = 1;

    /**
     * One instance for the process, created when the class loads.
     */
    private static final PhoneCallStateObserver INSTANCE = new PhoneCallStateObserver();

    /**
     * Guarded by this instance's lock. Listeners are told from a copy, so they may unregister
     * while being told.
     */
    private final List<Observer<Integer>> localPhoneObservers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts idle: the first non-idle state tells CALL_STARTED, and a first idle tells nothing.
     */
    private int callState = TelephonyManager.CALL_STATE_IDLE;

    private PhoneCallStateObserver() {
    }

    public static PhoneCallStateObserver getInstance() {
        return INSTANCE;
    }

    /**
     * Adds ({@code register} true) or removes an observer; adding one twice keeps one.
     */
    public synchronized void observeLocalPhoneObserver(Observer<Integer> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            // contains uses equals, so an observer equal to one already added is not added again.
            if (!localPhoneObservers.contains(observer)) {
                localPhoneObservers.add(observer);
            }
        } else {
            localPhoneObservers.remove(observer);
        }
    }

    /**
     * Takes a phone-state broadcast's {@code TelephonyManager.EXTRA_STATE}.
     */
    public void onCallStateChanged(String state) {
        // A null or unknown state matches none of these and changes nothing.
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            onCallStateChanged(TelephonyManager.CALL_STATE_RINGING);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            onCallStateChanged(TelephonyManager.CALL_STATE_IDLE);
        }
    }

    /**
     * Takes a {@code TelephonyManager.CALL_STATE_*}. Only the change from idle to a call and back
     * is told: ringing then off-hook is one call.
     */
    public void onCallStateChanged(int state) {
        int event;
        synchronized (this) {
            boolean wasInCall = callState != TelephonyManager.CALL_STATE_IDLE;
            // Ringing and off-hook both count as a call. E.g. idle, ringing, off-hook, idle tells
            // STARTED once, then ENDED once.
            boolean inCall = state != TelephonyManager.CALL_STATE_IDLE;
            // Stored even when nothing is told, so the next change is compared with the latest
            // state.
            callState = state;
            if (wasInCall == inCall) {
                return;
            }
            event = inCall ? CALL_STARTED : CALL_ENDED;
        }
        // Called outside the lock, after the new state is stored.
        notifyObservers(event);
    }

    private void notifyObservers(final int event) {
        Runnable notify = () -> {
            List<Observer<Integer>> observers;
            synchronized (PhoneCallStateObserver.this) {
                observers = new ArrayList<>(localPhoneObservers);
            }
            for (Observer<Integer> observer : observers) {
                observer.onEvent(event);
            }
        };
        // Listeners always run on the main thread, directly when already there, else posted in
        // order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            mainHandler.post(notify);
        }
    }
}
