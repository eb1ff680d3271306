/*
 * Base for notification commands: it adds a notify id and a security string to whatever the parent
 * class writes and reads, under fixed bundle keys.
 */
package com.vivo.push.command;

import com.vivo.push.BundleWrapper;

public abstract class NotifyCommand extends BaseCommand {
    private long notifyId;
    private String securityContent;

    public NotifyCommand(int commandType) {
        super(commandType);
    }

    public final long getNotifyId() {
        return this.notifyId;
    }

    public final void setNotifyId(long notifyId) {
        this.notifyId = notifyId;
    }

    public final String getSecurityContent() {
        return this.securityContent;
    }

    @Override
    public void onSend(BundleWrapper bundle) {
        super.onSend(bundle);
        bundle.put("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT", this.securityContent);
        bundle.put("notify_id", this.notifyId);
    }

    @Override
    public void onReceive(BundleWrapper bundle) {
        super.onReceive(bundle);
        this.securityContent = bundle.getString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT");
        // An absent notify id reads as -1. Subclasses call this first, so getNotifyId is already
        // filled in when they parse their own fields.
        this.notifyId = bundle.getLong("notify_id", -1L);
    }
}
