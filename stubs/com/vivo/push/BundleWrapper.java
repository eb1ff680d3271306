// Stand-in for vivo push's com.vivo.push.BundleWrapper (vivo push SDK, not served): the typed bundle a command is
// written to and read from.
package com.vivo.push;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

public final class BundleWrapper {
    private final Bundle bundle;

    public BundleWrapper() {
        this(new Bundle());
    }

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public Bundle getBundle() { return bundle; }

    public void put(String key, String value) { bundle.putString(key, value); }
    public void put(String key, int value) { bundle.putInt(key, value); }
    public void put(String key, long value) { bundle.putLong(key, value); }
    public void put(String key, boolean value) { bundle.putBoolean(key, value); }
    public void put(String key, Serializable value) { bundle.putSerializable(key, value); }
    public void put(String key, ArrayList<String> value) { bundle.putStringArrayList(key, value); }

    public String getString(String key) { return bundle.getString(key); }
    public int getInt(String key, int defaultValue) { return bundle.getInt(key, defaultValue); }
    public long getLong(String key, long defaultValue) { return bundle.getLong(key, defaultValue); }
    public boolean getBoolean(String key, boolean defaultValue) { return bundle.getBoolean(key, defaultValue); }

    @SuppressWarnings("unchecked")
    public ArrayList<String> getStringArrayList(String key) {
        Object v = bundle.get(key);
        return v instanceof ArrayList ? (ArrayList<String>) v : null;
    }
}
