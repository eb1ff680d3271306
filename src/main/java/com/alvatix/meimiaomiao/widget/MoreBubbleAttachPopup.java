/*
 * Attach-style list popup whose container and row views come from two app layouts, with the
 * library's light theme applied as soon as the popup is created.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alvatix.meimiaomiao.R;
import com.lxj.xpopup.impl.AttachListPopupView;

public class MoreBubbleAttachPopup extends AttachListPopupView {

    public MoreBubbleAttachPopup(@NonNull Context context) {
        super(context,R.layout.more_bubble_attach_popup,R.layout.more_bubble_attach_item_popup);
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        applyLightTheme();
    }
}
