/*
 * Passes two string lists, content and error messages, through a bundle under "content" and
 * "error_msg". The caller supplies the command type.
 */
package com.vivo.push.command;

import com.vivo.push.BundleWrapper;

import java.util.ArrayList;
import java.util.List;

public final class OnSetTagsCommand extends BaseCommand {
    /**
     * Both lists stay null until onReceive fills them, and null is what onSend writes before then.
     * The getters return these same list objects.
     */
    private ArrayList<String> content = null;
    private ArrayList<String> errorMsg = null;

    public OnSetTagsCommand(int commandType) {
        super(commandType);
    }

    public final ArrayList<String> getContent() {
        return this.content;
    }

    public final List<String> getErrorMsg() {
        return this.errorMsg;
    }

    @Override
    public final void onSend(BundleWrapper bundle) {
        super.onSend(bundle);
        bundle.put("content", this.content);
        bundle.put("error_msg", this.errorMsg);
    }

    @Override
    public final void onReceive(BundleWrapper bundle) {
        super.onReceive(bundle);
        // Each receive replaces both lists with whatever the bundle holds under those keys.
        this.content = bundle.getStringArrayList("content");
        this.errorMsg = bundle.getStringArrayList("error_msg");
    }

    @Override
    public final String toString() {
        return "OnSetTagsCommand";
    }
}
