/*
 * Adds or removes tags. The boolean picks one of two command types, the string goes to
 * StringCommand, and the tag list travels in the bundle under "tags".
 */
package com.vivo.push.command;

import com.vivo.push.BundleWrapper;

import java.io.Serializable;
import java.util.ArrayList;

public final class TagCommand extends StringCommand {
    private ArrayList<String> tags;

    public TagCommand(boolean isAdd, String value, ArrayList<String> tags) {
        super(isAdd ? 2004 : 2005, value);
        this.tags = tags;
    }

    @Override
    public final void onReceive(BundleWrapper bundle) {
        super.onReceive(bundle);
        // Replaces any list given to the constructor with the list the bundle holds.
        this.tags = bundle.getStringArrayList("tags");
    }

    @Override
    public final void onSend(BundleWrapper bundle) {
        super.onSend(bundle);
        // stored through the Serializable overload
        bundle.put("tags", (Serializable) this.tags);
    }

    @Override
    public final String toString() {
        return "TagCommand";
    }
}
