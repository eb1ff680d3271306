/*
 * Sends a single integer mode under "com.bbk.push.ikey.MODE_TYPE" and reads it back, with 0 as the
 * default when the key is absent.
 */
package com.vivo.push.command;

import com.vivo.push.BundleWrapper;
import com.vivo.push.PushCommand;

public final class PushModeCommand extends PushCommand {
    private int mode = 0;

    public PushModeCommand() {
        super(2011);
    }

    public final int getMode() {
        return this.mode;
    }

    /**
     * onSend and onReceive touch only the mode key and do not chain to PushCommand.
     */
    @Override
    public final void onSend(BundleWrapper bundle) {
        bundle.put("com.bbk.push.ikey.MODE_TYPE", this.mode);
    }

    @Override
    public final void onReceive(BundleWrapper bundle) {
        this.mode = bundle.getInt("com.bbk.push.ikey.MODE_TYPE", 0);
    }

    @Override
    public final String toString() {
        return "PushModeCommand";
    }

    @Override
    public final boolean isDirectCommand() {
        return true;
    }
}
