// Stand-in for vivo push's com.vivo.push.PushCommand (vivo push SDK, not served): a numbered command that writes itself
// to a BundleWrapper and reads itself back.
package com.vivo.push;

public abstract class PushCommand {
    private final int command;

    public PushCommand(int command) {
        this.command = command;
    }

    public final int getCommand() {
        return command;
    }

    public final void send(BundleWrapper bundle) {
        bundle.put("command", command);
        onSend(bundle);
    }

    public final void receive(BundleWrapper bundle) {
        onReceive(bundle);
    }

    /** True for commands the client handles itself, without the push service. */
    public boolean isDirectCommand() {
        return false;
    }

    protected abstract void onSend(BundleWrapper bundle);

    protected abstract void onReceive(BundleWrapper bundle);

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
