/*
 * Lets any existing View act as a refresh footer by handing it to the SimpleComponent base and
 * tagging it as a RefreshFooter.
 */
package com.sobot.chat.widget.refresh.layout.wrapper;

import android.annotation.SuppressLint;
import android.view.View;

import com.sobot.chat.widget.refresh.layout.api.RefreshFooter;
import com.sobot.chat.widget.refresh.layout.simple.SimpleComponent;

@SuppressLint("ViewConstructor")
public class RefreshFooterWrapper extends SimpleComponent implements RefreshFooter {

    public RefreshFooterWrapper(View wrapper) {
        super(wrapper);
    }

}
