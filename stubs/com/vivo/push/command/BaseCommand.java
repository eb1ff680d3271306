// Stand-in for vivo push's com.vivo.push.command.BaseCommand (vivo push SDK, not served): a command that also carries
// the sending app's package name.
package com.vivo.push.command;

import com.vivo.push.BundleWrapper;
import com.vivo.push.PushCommand;

public abstract class BaseCommand extends PushCommand {
    private String packageName;

    public BaseCommand(int command) {
        super(command);
    }

    public final String getPackageName() {
        return packageName;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void onSend(BundleWrapper bundle) {
        bundle.put("client_pkgname", packageName);
    }

    @Override
    public void onReceive(BundleWrapper bundle) {
        packageName = bundle.getString("client_pkgname");
    }
}
