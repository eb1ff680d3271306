/*
 * Looks up the single check box of a SearchResultPopupAdapter.ViewHolder by id and stores it in
 * cbChoice. unbind clears the field and the holder reference, and throws if it runs a second time.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SearchResultPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchResultPopupAdapter.ViewHolder target;

    @UiThread
    public SearchResultPopupAdapter$ViewHolder_ViewBinding(SearchResultPopupAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws, naming cbChoice, if the id is missing or its view is not a CheckBox.
        target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_item_searchresult_choice, "field 'cbChoice'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultPopupAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbChoice = null;
    }
}
