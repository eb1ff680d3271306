// Stand-in for vivo push's com.vivo.push.command.StringCommand (vivo push SDK, not served): a command with one string value.
package com.vivo.push.command;

import com.vivo.push.BundleWrapper;

public abstract class StringCommand extends BaseCommand {
    private String value;

    public StringCommand(int command, String value) {
        super(command);
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public void onSend(BundleWrapper bundle) {
        super.onSend(bundle);
        bundle.put("command_value", value);
    }

    @Override
    public void onReceive(BundleWrapper bundle) {
        super.onReceive(bundle);
        value = bundle.getString("command_value");
    }
}
