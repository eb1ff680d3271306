// Stand-in for DCloud's io.dcloud.feature.sdk.DCUniMPSDK (uni-app mini-program SDK, not served): there is no
// mini-program runtime. Opening one records what was asked and reports it as opened (a handle that is running until
// closed and that records the events sent to it). Events from a mini-program and capsule-button clicks come only
// from what a test or a run pushes through sendEventFromUniMP / clickCapsuleCloseButton.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleCloseButtontCallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private final List<OpenedUniMP> opened = new ArrayList<>();
    private volatile IOnUniMPEventCallBack eventCallBack;
    private volatile IDCUniMPOnCapsuleCloseButtontCallBack closeCallBack;

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    public void setCapsuleCloseButtonClickCallBack(IDCUniMPOnCapsuleCloseButtontCallBack callBack) {
        closeCallBack = callBack;
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (appid == null || appid.isEmpty()) {
            throw new IllegalArgumentException("appid is empty");
        }
        OpenedUniMP uniMP = new OpenedUniMP(appid, configuration);
        synchronized (opened) {
            opened.add(uniMP);
        }
        return uniMP;
    }

    public IUniMP openUniMP(Context context, String appid) throws Exception {
        return openUniMP(context, appid, new UniMPOpenConfiguration());
    }

    /** Every mini-program the app opened, oldest first. */
    public List<OpenedUniMP> getOpened() {
        synchronized (opened) {
            return new ArrayList<>(opened);
        }
    }

    /** A mini-program sends an event to the app; returns the callback that holds the app's answers. */
    public DCUniMPJSCallback sendEventFromUniMP(String appid, String event, Object data) {
        DCUniMPJSCallback callback = new DCUniMPJSCallback();
        IOnUniMPEventCallBack cb = eventCallBack;
        if (cb != null) {
            cb.onUniMPEventReceive(appid, event, data, callback);
        }
        return callback;
    }

    /** The user taps the capsule close button of a mini-program. */
    public void clickCapsuleCloseButton(String appid) {
        IDCUniMPOnCapsuleCloseButtontCallBack cb = closeCallBack;
        if (cb != null) {
            cb.CloseButtonClicked(appid);
        }
    }

    /** The handle of one opened mini-program. */
    public static final class OpenedUniMP implements IUniMP {
        public static final class Event {
            public final String name;
            public final Object data;

            Event(String name, Object data) {
                this.name = name;
                this.data = data;
            }
        }

        private final String appid;
        private final UniMPOpenConfiguration configuration;
        private final List<Event> events = new ArrayList<>();
        private volatile boolean running = true;
        private volatile boolean shown = true;

        OpenedUniMP(String appid, UniMPOpenConfiguration configuration) {
            this.appid = appid;
            this.configuration = configuration;
        }

        public UniMPOpenConfiguration getConfiguration() {
            return configuration;
        }

        public List<Event> getEvents() {
            synchronized (events) {
                return new ArrayList<>(events);
            }
        }

        public boolean isShown() {
            return shown;
        }

        @Override
        public String getAppid() {
            return appid;
        }

        @Override
        public boolean isRuning() {
            return running;
        }

        @Override
        public boolean closeUniMP() {
            boolean was = running;
            running = false;
            shown = false;
            return was;
        }

        @Override
        public boolean showUniMP() {
            if (!running) {
                return false;
            }
            shown = true;
            return true;
        }

        @Override
        public boolean hideUniMP() {
            if (!running) {
                return false;
            }
            shown = false;
            return true;
        }

        @Override
        public boolean sendUniMPEvent(String event, Object data) {
            if (!running) {
                return false;
            }
            synchronized (events) {
                events.add(new Event(event, data));
            }
            return true;
        }

        @Override
        public String getCurrentPageUrl() {
            return configuration == null ? null : configuration.path;
        }
    }
}
